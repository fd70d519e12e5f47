// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its R8 name k5.w_2; hands on to the real class.
package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** The project's generated serializers implement this; a() lists the element serializers. */
@SuppressWarnings("rawtypes")
public interface w_2 extends g5.a_2, GeneratedSerializer {
    g5.a_2[] a();

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }
}
