package app.player;

import app.iptv.ObservedRecord;
import app.iptv.QueueItem;

/**
 * Composable lambda bodies; {@link #branch} selects which body runs. Built here: the detail page's play
 * button (kind 13, DetailItemContent's label); the other bodies stand in CatalogContentLambda.2.java.
 */
public final class CatalogContentLambda implements G3.f_2 {
    /**
     * branch picks the body run by h(). Values 0–14 are handled explicitly, and any other value
     * renders the profile card. primary and secondary carry that body's inputs and are cast to a
     * different type in each branch.
     */
    public final int branch;
    public final Object primary;
    public final Object secondary;

    public CatalogContentLambda(int branch, Object primary, Object secondary, boolean marker) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets the same fields as the four-argument constructor, but takes secondary first.
     */
    public CatalogContentLambda(Object secondary, int branch, Object primary) {
        this.branch = branch;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Every body starts the same way. The flags word is masked with 0x11, and only the result 16
     * (bit 0x10 set, bit 0x01 clear) combined with B() takes the Q() path; every other value runs
     * the body. A body for a new branch must keep this check and cast its arguments to the types
     * it expects.
     */
    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 13:
                return renderPlayButton(scopeArg, composerArg, changedArg);
            default:
                // The other bodies (kinds 0-12 and 14, the profile card) stand in CatalogContentLambda.2.java, out
                // of the build: nothing built shows them.
                throw new IllegalStateException("CatalogContentLambda kind " + this.branch);
        }
    }

    private final Object renderPlayButton(Object scopeArg, Object composerArg, Object changedArg) {
        z.g0_2 buttonScope = (z.g0_2) scopeArg;
        P.p_2 composer = (P.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        H3.k_2.e(buttonScope, "$this$Button");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            // The "series_or_season" type takes precedence over playability: such a record shows
            // "Selecciona un episodio" even when primary holds a QueueItem. For other types a null
            // primary gives "Fuente no disponible". secondary must not be null, because its type
            // is read first.
            M.S1_2.b(H3.k_2.a(((ObservedRecord) this.secondary).entityKind, "series_or_season") ? "Selecciona un episodio"
                    : (QueueItem) this.primary != null ? "Reproducir" : "Fuente no disponible", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
