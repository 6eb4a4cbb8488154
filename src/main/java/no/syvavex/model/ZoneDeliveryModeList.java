package no.syvavex.model;

import java.util.List;

import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode;

/**
 * The delivery modes the current cart can use.
 */
public class ZoneDeliveryModeList {
    // The running checkout (app.checkout5) reads the fuller mode (cost, lead time, name, info); the
    // older chain (no.syvavex.checkout), which reads the library's, is on no running path.
    private List<no.syvavex.model.data.order.ZoneDeliveryMode> deliveryModes;

    public List<ZoneDeliveryMode> getDeliveryModes() {
        return (List) this.deliveryModes;
    }
}
