// Stand-in for kotlin.Unit under the made-up name x4.Unit (the real class is final: this is its own one value).
package x4;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
