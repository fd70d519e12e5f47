// Stand-in for androidx.compose.ui.unit.TextUnitType.Companion under the made-up name units.UnitType; its Unspecified type is 0.
package units;

public final class UnitType {
    /** TextUnitType.Unspecified */
    public static final int baseType = 0;

    private UnitType() {
    }
}
