// Stand-in for kotlinx.serialization.json.JsonBuilder under its R8 name g4.h_2 (the G3 build's name); hands on to the real class.
package g4;

/** The settings a Json { } block sets, in the real builder's field order. */
public final class h_2 {
    /** encodeDefaults. */
    public boolean a;
    /** explicitNulls. */
    public boolean b = true;
    /** ignoreUnknownKeys. */
    public boolean c;
    /** isLenient. */
    public boolean d;
}
