// Stand-in for kotlinx.serialization.json.JsonNames under its R8 name l5.s_2.
package l5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Alternative names of a property. */
@Retention(RetentionPolicy.RUNTIME)
public @interface s_2 {
    String[] names();
}
