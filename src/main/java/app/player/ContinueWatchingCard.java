/*
 * Renders one entry of the continue-watching row for a given index. f takes the ContinueCard at
 * that index and lays out a column sized for the device. The column holds a progress card built
 * from the entry's Title and progress, a label, a minutes line and, when the card has a link, an
 * extra button. Its handlers are FilterFlag over tileState, SelectionUpdateAction and
 * SelectChannelAction. Each is stored in the composer and reused until one of its checked inputs
 * changes.
 */
package app.player;

import app.iptv2.ContinueCard;
import app.iptv2.DeviceProfile;
import app.iptv2.ObservedPolicy;
import app.iptv2.Title;
import app.iptv2.WatchEntry;
import app.ui.UiComponents;

import co.privinor.iptv.App;

import java.util.List;

import v0.h_2;

public final class ContinueWatchingCard extends H3.l_2 implements G3.g {
    public final List items;
    public final DeviceProfile layout;
    public final M.c0_2 tileState;
    public final M.c0_2 progressState;
    public final App app;
    public final String title;
    public final ObservedPolicy contentDetails;
    public final G3.e_2 playAction;
    public final G3.c_2 detailsAction;
    public final G3.c_2 resumeAction;
    public final M.c0_2 visibleState;

    public ContinueWatchingCard(List list, DeviceProfile deviceProfile, M.c0_2 tileState, M.c0_2 progressState, App app, String str, ObservedPolicy observedPolicy, G3.e_2 playAction, G3.c_2 detailsAction, G3.c_2 resumeAction, M.c0_2 visibleState) {
        super(4);
        this.items = list;
        this.layout = deviceProfile;
        this.tileState = tileState;
        this.progressState = progressState;
        this.app = app;
        this.title = str;
        this.contentDetails = observedPolicy;
        this.playAction = playAction;
        this.detailsAction = detailsAction;
        this.resumeAction = resumeAction;
        this.visibleState = visibleState;
    }

    /**
     * Arguments are the item scope, the index into items, the composer and a changed bit mask;
     * t3.y_2.a is returned whether the body runs or is skipped.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 item = (x.c_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        int i = iIntValue;
        // Under mask 6, bits left at 0 by the caller are filled with 4 if composer.f(item) reports
        // a change and 2 otherwise; under mask 48, the index is treated the same way with 32 or
        // 16.
        if ((iIntValue & 6) == 0) {
            i |= composer.f(item) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when the bits under mask 147 equal 146 (2 | 16 | 128) and
        // composer.B() is true. For example, i = 146 with B() true goes to Q(), while i = 148
        // gives 144 under the mask and runs the body.
        if ((i & 147) != 146 || !composer.B()) {
            // The index must lie inside items, or List.get throws IndexOutOfBoundsException.
            ContinueCard item2 = (ContinueCard) this.items.get(index);
            composer.W(-611639611);
            // Width is 166 on large screens and 146 otherwise; the size later passed to
            // progressCard repeats this choice, so both must change together.
            Y.q_2 modifierP = androidx.compose.foundation.layout.c_2.p(Y.n_2.a, this.layout.largeScreen ? (float) 166 : 146);
            w.c_2 arrangement = w.j_2.a;
            w.u uVarA = w.s_2.a(new w.g(7), Y.b_2.w, composer, 6);
            int i2 = composer.P;
            M.n0_2 compositionLocalMapM = composer.m();
            Y.q_2 modifierD = Y.a_2.d(composer, modifierP);
            v0.j_2.j.getClass();
            v0.n_2 composeNodeFactory = v0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, uVarA);
            M.d_2.c0(v0.i_2.d, composer, compositionLocalMapM);
            h_2 setCompositeKeyHash = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(i2))) {
                V1.G_2.S(i2, composer, i2, setCompositeKeyHash);
            }
            M.d_2.c0(v0.i_2.c, composer, modifierD);
            // Only the entry id, name and image come from the card; the other fields get null or
            // an empty string.
            Title title = new Title(item2.entry.id, item2.name, null, null, null, item2.image, "", null, null, null, null, 1920);
            WatchEntry watchEntry = item2.entry;
            float fB = watchEntry.progress();
            float f = this.layout.largeScreen ? (float) 166 : 146;
            composer.W(-678501462);
            M.c0_2 tileState = this.tileState;
            boolean zF = composer.f(tileState);
            Object objL = composer.L();
            // The handler is rebuilt only if tileState reports a change or the slot still holds
            // the M.l_2.a marker; otherwise the stored one is reused across calls.
            if (zF || objL == M.l_2.a) {
                objL = new FilterFlag(tileState, 5);
                composer.g0(objL);
            }
            G3.c_2 action = (G3.c_2) objL;
            composer.p(false);
            composer.W(-678500499);
            M.c0_2 progressState = this.progressState;
            boolean zF2 = composer.f(progressState);
            App app = this.app;
            zF2 |= composer.h((Object) app);
            String str = this.title;
            boolean zF3 = zF2 | composer.f(str);
            ObservedPolicy observedPolicy = this.contentDetails;
            boolean zH = zF3 | composer.h((Object) observedPolicy) | composer.f(this.playAction) | composer.h((Object) item2);
            Object objL2 = composer.L();
            if (zH || objL2 == M.l_2.a) {
                objL2 = new SelectionUpdateAction(app, this.playAction, item2, str, observedPolicy, progressState, this.visibleState);
                composer.g0(objL2);
            }
            G3.a_2 action2 = (G3.a_2) objL2;
            composer.p(false);
            UiComponents.progressCard(title, fB, f, action, action2, composer, 8, 0);
            J.X1_2.b(item2.label, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 0, 3120, 55290);
            // Shows the saved position in minutes, e.g. 180000 ms gives "3 min · Continuar".
            J.X1_2.b(watchEntry.positionMs / 60000 + " min · Continuar", null, ThemeColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 0, 0, 65530);
            composer.W(-678484165);
            // The extra button appears only when detailsLink or altLink is non-null; a card with
            // both null shows just the progress card and two text lines.
            if (item2.detailsLink != null || item2.altLink != null) {
                composer.W(-678481858);
                M.c0_2 progressState2 = this.progressState;
                boolean zF4 = composer.f(progressState2) | composer.h((Object) this.app) | composer.f(this.title) | composer.h((Object) this.contentDetails) | composer.h((Object) item2) | composer.f(this.detailsAction) | composer.f(this.resumeAction);
                Object objL3 = composer.L();
                if (zF4 || objL3 == M.l_2.a) {
                    objL3 = new SelectChannelAction(this.app, item2, this.detailsAction, this.resumeAction, this.title, this.contentDetails, progressState2, this.visibleState);
                    composer.g0(objL3);
                }
                G3.a_2 action3 = (G3.a_2) objL3;
                composer.p(false);
                J.v1_2.i(action3, null, false, null, null, null, null, new w.N_2(0.0f, 0.0f, 0.0f, 0.0f), null, ComposableSingletons.buttonContent, composer, 817889280, 382);
            }
            // Every W call in this method has one matching p(false). The W before the link check
            // is matched here in both branches, p(true) follows the a0 start, and the last call
            // matches the first W.
            composer.p(false);
            composer.p(true);
            composer.p(false);
        } else {
            composer.Q();
        }
        return t3.y_2.a;
    }
}
