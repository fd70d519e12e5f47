// Stand-in for kotlinx.serialization.json.JsonConfiguration under its R8 name l5.j_2; hands on to the real class.
package l5;

import kotlinx.serialization.json.JsonConfiguration;

public final class j_2 {
    final JsonConfiguration real;
    /** decodeEnumsCaseInsensitive. */
    public final boolean m;

    j_2(JsonConfiguration real) {
        this.real = real;
        this.m = real.getDecodeEnumsCaseInsensitive();
    }

    /** namingStrategy. */
    public kotlinx.serialization.json.JsonNamingStrategy namingStrategy() {
        return real.getNamingStrategy();
    }
}
