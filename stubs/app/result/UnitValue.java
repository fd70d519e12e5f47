// Stand-in for kotlin.Unit under the made-up name app.result.UnitValue; its INSTANCE is the real Unit.
package app.result;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
