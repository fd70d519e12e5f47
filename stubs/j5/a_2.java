// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its R8 name j5.a_2; hands on to the real class.
package j5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** A real composite decoder seen through its renamed type. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private final CompositeDecoder real;

    a_2(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeElementIndex. */
    public int l(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** decodeStringElement. */
    public String w(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /** decodeIntElement. */
    public int y(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    /** decodeLongElement. */
    public long h(SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    /** decodeBooleanElement. */
    public boolean i(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    /** decodeSerializableElement. */
    public Object r(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /** decodeNullableSerializableElement. */
    public Object x(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    /** endStructure. */
    public void p(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
