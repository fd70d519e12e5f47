// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its R8 name i5.a_2; hands on to the real class.
package i5;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** A real descriptor builder seen through its renamed type. */
public final class a_2 {
    public final ClassSerialDescriptorBuilder real;

    public a_2(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    /** element(name, descriptor) with no annotations, not optional. */
    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
