// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its R8 name k5.O_2; hands on to the real class.
package k5;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class O_2 extends PluginGeneratedSerialDescriptor implements i5.e_2 {
    public O_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement. */
    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
