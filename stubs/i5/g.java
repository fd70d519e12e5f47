// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM under its R8 name i5.g; hands on to the real class.
package i5;

import kotlinx.serialization.descriptors.SerialKind;

public final class g {
    /** SerialKind.ENUM. */
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;

    private g() {
    }
}
