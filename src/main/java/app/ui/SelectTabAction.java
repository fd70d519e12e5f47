/*
 * Tab-selection click handler: it runs a supplied action, records the tab's key as the selected
 * value, and for the "live" tab also clears a flag and bumps a counter.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTabAction implements Function0 {
    public final int caseId;
    public final Function0 action;
    public final NavTab tab;
    public final M.c0_2 selected;
    public final M.c0_2 liveFlag;
    public final M.g0_2 counter;

    public SelectTabAction(Function0 action, NavTab tab, M.c0_2 selected, M.c0_2 liveFlag, M.g0_2 counter, int caseId) {
        this.caseId = caseId;
        this.action = action;

        this.tab = tab;

        this.selected = selected;

        this.liveFlag = liveFlag;

        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so caseId does not change the outcome.
        switch (caseId) {
            case 0: {
                // The action runs while selected still holds the previous key.
                this.action.invoke();
                String key = this.tab.key;
                this.selected.setValue(key);
                if (key.equals("live")) {
                    this.liveFlag.setValue(Boolean.FALSE);
                    M.g0_2 c = this.counter;
                    // Increments the counter by one, so 4 becomes 5, each time the live tab is
                    // chosen, even if it was already selected.
                    c.k(c.j() + 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                String key = this.tab.key;
                this.selected.setValue(key);
                if (key.equals("live")) {
                    this.liveFlag.setValue(Boolean.FALSE);
                    M.g0_2 c = this.counter;
                    c.k(c.j() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
