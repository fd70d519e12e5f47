// Stand-in for kotlin.Unit under the made-up name app.core.Unit (the real class is final: this is its own one value).
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
