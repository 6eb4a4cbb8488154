/*
 * Maps each ZoneDeliveryMode.DeliveryModeType ordinal to a fixed case number from 1 to 7 for use
 * in switch statements. The table is built once, in the static initializer.
 */
package app.checkout5;

import no.syvavex.model.data.order.ZoneDeliveryMode;

public abstract class DeliveryModeSwitchMap {
    public static final int[] $SwitchMap$no$syvavex$model$data$order$ZoneDeliveryMode$DeliveryModeType;

    static {
        // The array is sized to the enum's constant count at run time; the ordinal of any constant
        // not listed below keeps 0.
        int[] iArr = new int[ZoneDeliveryMode.DeliveryModeType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so if a listed constant is missing
        // at run time only its slot stays 0 and the rest still load.
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.LETTER_MAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.PICKUP_POST_OFFICE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ZoneDeliveryMode.DeliveryModeType.MOBILE_CHECKOUT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$no$syvavex$model$data$order$ZoneDeliveryMode$DeliveryModeType = iArr;
    }
}
