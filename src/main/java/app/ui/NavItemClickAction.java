/*
 * Handles clicks for the navigation items and one other action, with kind choosing the behaviour.
 * Kinds 0 and 1 behave the same way. They first run the owner callback and then store the clicked
 * tab's key in primaryState. When that key is "live", they also clear the refreshing and menu
 * flags and move the page counter on by one. Any other kind first clears tertiaryState and then
 * launches an InitTask on the target. It does this only when primaryState,
 * y4.z_2.i(secondaryState) and the owner's isInProgress() all give false.
 */
package app.ui;

import app.ui2.InitTask;
import app.ui2.JanPlanPurchaseState;

public final class NavItemClickAction implements K4.a_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final P.Y_2 primaryState;
    public final P.Y_2 secondaryState;
    public final P.Y_2 tertiaryState;
    /**
     * For kinds 0 and 1, extra must be a P.c0_2 counter. For other kinds it must be an A.H_2. A
     * value of the wrong type fails at the cast in b().
     */
    public final Object extra;

    public NavItemClickAction(Object owner, Object target, P.Y_2 primaryState, P.Y_2 secondaryState,
            P.Y_2 tertiaryState, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.extra = extra;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    ((K4.a_2) owner).b();
                    JanTab tab = (JanTab) this.target;
                    String key = tab.key;
                    // The route is written before the "live" check, so choosing live both switches
                    // the route and resets the flags. For example, a counter reading 4 is set to
                    // 5.
                    this.primaryState.setValue(key);
                    if (L4.k_2.a(tab.key, "live")) {
                        AppContent.setRefreshing(secondaryState, false);
                        AppContent.setMenuOpen(tertiaryState, false);
                        P.c0_2 counter = (P.c0_2) this.extra;
                        AppContent.setPageIndex(counter.k() + 1, counter);
                    }
                    return x4.y_2.a;
                }
            case 1:
                {
                    ((K4.a_2) owner).b();
                    JanTab tab = (JanTab) this.target;
                    String key = tab.key;
                    this.primaryState.setValue(key);
                    if (L4.k_2.a(tab.key, "live")) {
                        AppContent.setRefreshing(secondaryState, false);
                        AppContent.setMenuOpen(tertiaryState, false);
                        P.c0_2 counter = (P.c0_2) this.extra;
                        AppContent.setPageIndex(counter.k() + 1, counter);
                    }
                    return x4.y_2.a;
                }
            default:
                // For this kind, primaryState must hold a Boolean, while kinds 0 and 1 write a
                // String into it. Any one of the three true results means nothing is launched.
                if (!(Boolean) this.primaryState.getValue() && !y4.z_2.i(secondaryState)
                        && !((JanPlanPurchaseState) owner).isInProgress()) {
                    tertiaryState.setValue(null);
                    InitTask task = new InitTask((A.H_2) this.extra);
                    W4.x.r((b5.c_2) this.target, null, null, task, 3);
                }
                return x4.y_2.a;
        }
    }
}
