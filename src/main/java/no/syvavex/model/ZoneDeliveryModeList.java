package no.syvavex.model;

import java.util.List;

import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode;

/**
 * The delivery modes the current cart can use.
 */
public class ZoneDeliveryModeList {
    private List<ZoneDeliveryMode> deliveryModes;

    public List<ZoneDeliveryMode> getDeliveryModes() {
        return this.deliveryModes;
    }
}
