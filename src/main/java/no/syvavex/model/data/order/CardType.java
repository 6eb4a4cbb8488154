package no.syvavex.model.data.order;

import java.io.Serializable;

/**
 * Kind of payment card, e.g. "visa".
 */
public class CardType implements Serializable {
    private String code;

    public String getCode() {
        return this.code;
    }
}
