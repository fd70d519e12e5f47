/*
 * Immutable pair of a flag saying whether payments are available and an optional environment
 * string, compared by both.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCapabilities
{
    public final boolean available;
    public final String environment;
    
    /**
     * Arguments come as environment first, then the flag, which is the reverse of the field order.
     */
    public PaymentCapabilities(final String environment, final boolean available) {
        this.available = available;
        this.environment = environment;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PaymentCapabilities)) {
                return false;
            }
            final PaymentCapabilities paymentCapabilities = (PaymentCapabilities)o;
            if (this.available != paymentCapabilities.available || !Intrinsics.areEqual(this.environment, paymentCapabilities.environment)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The flag contributes 1231 or 1237 times 31, and a null environment adds 0. So two values
        // with a null environment and the same flag hash alike.
        final int available = (this.available ? 1231 : 1237) * 31;
        final String environment = this.environment;
        int hashCode;
        if (environment == null) {
            hashCode = 0;
        }
        else {
            hashCode = environment.hashCode();
        }
        return available + hashCode;
    }
    
    @Override
    public final String toString() {
        return "JanPaymentCapabilities(available=" + this.available + ", environment=" + this.environment + ")";
    }
}
