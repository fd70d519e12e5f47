/*
 * Stores the arguments for one of two content calls and replays them when invoked with a composer
 * and an integer. The first constructor sets kind 1, whose branch calls
 * CatalogScreens.ContentSection. The second sets kind 0, whose branch calls
 * PlayerScreensKt.SectionContent. Both kinds share the same fields, so item, status and onAction
 * hold different types depending on the constructor and are cast back in invoke. A field's content
 * is only valid for the kind whose constructor filled it.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.SectionKind;
import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import portal.CacheKey;

public final class AppContentLambda implements Function2 {
    /**
     * Always 0 or 1, fixed by the constructor used; invoke treats every value other than 0 as the
     * ContentSection branch.
     */
    public final int kind;
    public final App app;
    public final ObservedPolicy repository;
    public final String route;
    public final Function1 onClick;
    /**
     * Declared as Enum so it can hold either the CacheKey or the SourceCategory argument; invoke
     * casts it to the type its kind stored.
     */
    public final Enum item;
    public final Object status;
    /**
     * Holds a Function1 for kind 1 and a PendingItemHolder for kind 0.
     */
    public final Object onAction;
    public final K4.a_2 onDismiss;
    public final int flags;

    public AppContentLambda(App app, ObservedPolicy repository, String route, Function1 onClick, CacheKey item, SectionKind status, Function1 onAction, K4.a_2 onDismiss, int flags) {
        this.kind = 1;
        this.app = app;
        this.repository = repository;
        this.route = route;
        this.onClick = onClick;
        this.item = item;
        this.status = status;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public AppContentLambda(App app, SourceCategory item, ObservedPolicy repository, String route, Function1 onClick, K4.a_2 onDismiss, PendingItemHolder onAction, String status, int flags) {
        this.kind = 0;
        this.app = app;
        this.item = item;
        this.repository = repository;
        this.route = route;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.status = status;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                P.p_2 composer = (P.p_2) p1;
                ((Integer) p2).intValue();
                PlayerScreensKt.SectionContent(this.app, (SourceCategory) this.item, this.repository, this.route, this.onClick, this.onDismiss, (PendingItemHolder) this.onAction, (String) this.status, composer, P.d_2.f0(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                P.p_2 composer = (P.p_2) p1;
                ((Integer) p2).getClass();
                // Like kind 0, the stored flags get their lowest bit set before passing through
                // P.d_2.f0, so both branches hand the callee a derived value, never the raw field.
                int changedFlags = P.d_2.f0(this.flags | 1);
                App app = this.app;
                Function1 action = (Function1) this.onAction;
                K4.a_2 onDismiss = this.onDismiss;
                CatalogScreens.ContentSection(app, this.repository, this.route, this.onClick, (CacheKey) this.item, (SectionKind) this.status, action, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
