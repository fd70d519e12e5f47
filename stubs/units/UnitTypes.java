// Stand-in for androidx.compose.ui.unit.TextUnitType.equals-impl0 under the made-up name units.UnitTypes; the real
// member's mangled name Java cannot name, and it compares the packed values.
package units;

public final class UnitTypes {
    private UnitTypes() {
    }

    /** TextUnitType.equals-impl0 */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
