// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.PaymentDetailsList,
// written from its callers: the user's saved payment cards ("payments").
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailsList implements Serializable {

    private List<PaymentDetails> payments;

    public List<PaymentDetails> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentDetails> payments) {
        this.payments = payments;
    }
}
