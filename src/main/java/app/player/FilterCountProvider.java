/*
 * Produces an initial state holder from an optional library snapshot, with the field chosen by
 * mode. Mode 0 gives a state holding the sort order, or YEAR_DESC when the snapshot or its order
 * is null. Mode 1 gives an int state of period, mode 2 of format, and any other mode of offset,
 * each 0 when the snapshot is null.
 */
package app.player;

import app.functions.Action;
import app.iptv2.SortOrder;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerUtils;

public final class FilterCountProvider implements Action {
    public final int mode;
    public final JanLibrarySnapshot filters;

    public FilterCountProvider(JanLibrarySnapshot jan, int i) {
        this.mode = i;
        this.filters = jan;
    }

    @Override
    public final Object invoke() {
        SortOrder sortOrder;
        switch (this.mode) {
            case 0: {
                JanLibrarySnapshot snapshot = this.filters;
                // The assignment inside the condition runs only when the snapshot is non-null. A
                // null order then falls through to the default just as a missing snapshot does.
                if (snapshot == null || (sortOrder = snapshot.order) == null) {
                    sortOrder = SortOrder.YEAR_DESC;
                }
                return ComposerUtils.stateOf(sortOrder, ComposerEmpty.policy);
            }
            case 1: {
                JanLibrarySnapshot snapshot = this.filters;
                return ComposerUtils.intStateOf(snapshot != null ? snapshot.period : 0);
            }
            case 2: {
                JanLibrarySnapshot snapshot = this.filters;
                return ComposerUtils.intStateOf(snapshot != null ? snapshot.format : 0);
            }
            default: {
                JanLibrarySnapshot snapshot = this.filters;
                return ComposerUtils.intStateOf(snapshot != null ? snapshot.offset : 0);
            }
        }
    }
}
