// Stand-in for kotlinx.serialization.json.internal.StreamingJsonEncoder (Encoder and CompositeEncoder) under its R8 name m5.r_2; hands on to the real class.
package m5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/** A real encoder, or the composite encoder it began, seen through its renamed type. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    public final Object real;

    public r_2(Object real) {
        this.real = real;
    }

    private CompositeEncoder out() {
        return (CompositeEncoder) real;
    }

    /** beginStructure. */
    public r_2 a(SerialDescriptor descriptor) {
        return new r_2(((Encoder) real).beginStructure(descriptor));
    }

    /** encodeBooleanElement. */
    public void c(SerialDescriptor descriptor, int index, boolean value) {
        out().encodeBooleanElement(descriptor, index, value);
    }

    /** encodeIntElement. */
    public void l(int index, int value, SerialDescriptor descriptor) {
        out().encodeIntElement(descriptor, index, value);
    }

    /** encodeLongElement. */
    public void n(SerialDescriptor descriptor, int index, long value) {
        out().encodeLongElement(descriptor, index, value);
    }

    /** encodeNullableSerializableElement. */
    public void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        out().encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeSerializableElement. */
    public void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        out().encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeStringElement. */
    public void u(SerialDescriptor descriptor, int index, String value) {
        out().encodeStringElement(descriptor, index, value);
    }

    /** endStructure. */
    public void v(SerialDescriptor descriptor) {
        out().endStructure(descriptor);
    }

    /** shouldEncodeElementDefault (the encoder answers alike for every element). */
    public boolean w(SerialDescriptor descriptor) {
        return out().shouldEncodeElementDefault(descriptor, 0);
    }
}
