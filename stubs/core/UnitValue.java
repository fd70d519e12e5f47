// Stand-in for kotlin.Unit under the made-up name core.UnitValue (the real class is final: this is its own one value).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
