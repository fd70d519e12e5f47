// Stand-in for kotlinx.serialization.KSerializer under its R8 name g5.a_2; hands on to the real class.
package g5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The project's serializers implement the renamed side (b serialize, c deserialize, d descriptor);
 * the library's serializers stand here with the real side. Each side's default hands on to the other.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface a_2 extends KSerializer {
    default void b(m5.r_2 encoder, Object value) {
        serialize((Encoder) encoder.real, value);
    }

    default Object c(j5.b_2 decoder) {
        return deserialize(decoder.real());
    }

    default i5.e_2 d() {
        return i5.e_2.wrap(getDescriptor());
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new m5.r_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(j5.b_2.wrap(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
