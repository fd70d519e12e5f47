// Stand-in for kotlinx.serialization.encoding.Decoder under its R8 name j5.b_2; hands on to the real class.
package j5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** A real decoder seen through its renamed type. */
public final class b_2 {
    private final Decoder real;

    private b_2(Decoder real) {
        this.real = real;
    }

    public static b_2 wrap(Decoder decoder) {
        return new b_2(decoder);
    }

    public Decoder real() {
        return real;
    }

    /** beginStructure. */
    public a_2 m(SerialDescriptor descriptor) {
        return new a_2(real.beginStructure(descriptor));
    }
}
