/*
 * Builds a lookup table once at class load, sized to the PaymentOrderStatus value count; slots 4
 * and 5 hold labels 1 and 2, and every other slot stays 0.
 */
package app.iptv;

public abstract class PaymentStatusSwitchMap {
    // Maps enum ordinals to the case labels of a switch statement.
    public static final int[] $SwitchMap$app$iptv$PaymentOrderStatus;

    static {
        int[] mapping = new int[PaymentOrderStatus.values().length];
        try {
            PaymentOrderStatus status = PaymentOrderStatus.ALL;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentOrderStatus status = PaymentOrderStatus.ALL;
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$iptv$PaymentOrderStatus = mapping;
    }
}
