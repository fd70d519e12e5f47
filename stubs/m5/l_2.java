// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under its R8 name m5.l_2; hands on to the real class.
package m5;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class l_2 {
    private l_2() {
    }

    /** namingStrategy(json): the Json's naming strategy for a class descriptor, else null. */
    public static JsonNamingStrategy j(SerialDescriptor descriptor, l5.c_2 json) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.a.namingStrategy() : null;
    }

    /** putOrThrow: enters name for index, refusing a name already taken by another element. */
    @SuppressWarnings("unchecked")
    public static void c(Map map, SerialDescriptor descriptor, String name, int index) {
        if (map.containsKey(name)) {
            String other = descriptor.getElementName(((Number) map.get(name)).intValue());
            throw new kotlinx.serialization.SerializationException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property " + other
                    + " in " + descriptor);
        }
        map.put(name, index);
    }
}
