/*
 * Renders the continue-watching section as one list item: a header with two fixed Spanish texts,
 * then a horizontal row padded by a_2.a(24, 2) with spacing 12. The row's content comes from
 * CategoryRowContent, which h builds from all eleven fields. It is stored in the composer and
 * rebuilt only when a checked input changes.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.ObservedPolicy;

import co.privinor.iptv.App;

public final class ContinueWatchingSection implements G3.f_2 {
    public final M.c0_2 progressState;
    public final ObservedPolicy contentDetails;
    public final G3.e_2 playAction;
    public final G3.c_2 resumeAction;
    public final G3.c_2 detailsAction;
    public final M.c0_2 watchedState;
    public final DeviceProfile layout;
    public final String title;
    public final M.c0_2 selectedState;
    public final App app;
    public final M.c0_2 visibleState;

    public ContinueWatchingSection(M.c0_2 watchedState, DeviceProfile layout, M.c0_2 selectedState, M.c0_2 progressState, App app, String title, ObservedPolicy contentDetails, G3.e_2 playAction, G3.c_2 detailsAction, G3.c_2 resumeAction, M.c0_2 visibleState) {
        this.watchedState = watchedState;
        this.layout = layout;
        this.selectedState = selectedState;
        this.progressState = progressState;
        this.app = app;
        this.title = title;
        this.contentDetails = contentDetails;
        this.playAction = playAction;
        this.detailsAction = detailsAction;
        this.resumeAction = resumeAction;
        this.visibleState = visibleState;
    }

    /**
     * The body is skipped only when the bits of changed under 17 equal 16 and composer.B() is
     * true. For example, 16 with B() true calls Q(), while 0 or 17 always runs the body.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        x.c_2 item = (x.c_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        H3.k_2.e(item, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) {
            android.support.v4.media.session.b_2.f("Sigue donde lo dejaste", "Tus series y películas en curso", null, composer, 54, 4);
            w.N_2 paddings = androidx.compose.foundation.layout.a_2.a(24, 2);
            w.c_2 horizontalArrangement = w.j_2.a;
            w.g horizontal = new w.g(12);
            composer.W(-642252655);
            // Combining with | rather than || makes every change check run on each call, not just
            // until the first true one.
            boolean z = composer.f(this.watchedState) | composer.h(this.layout) | composer.f(this.selectedState);
            M.c0_2 progressState = this.progressState;
            boolean z2 = z | composer.f(progressState);
            App app = this.app;
            boolean z3 = z2 | composer.h(app) | composer.f(this.title) | composer.h(this.contentDetails) | composer.f(this.playAction) | composer.f(this.detailsAction) | composer.f(this.resumeAction);
            Object objL = composer.L();
            // Without a change or the M.l_2.a marker, the row content from an earlier call is
            // reused and keeps the holders it captured then.
            if (z3 || objL == M.l_2.a) {
                objL = new CategoryRowContent(this.watchedState, this.layout, this.selectedState, progressState, app, this.title, this.contentDetails, this.playAction, this.detailsAction, this.resumeAction, this.visibleState);
                composer.g0(objL);
            }
            G3.c_2 rowContent = (G3.c_2) objL;
            composer.p(false);
            i3.c_2.d(null, null, paddings, false, horizontal, null, null, false, rowContent, composer, 24960, 235);
        } else {
            composer.Q();
        }
        return t3.y_2.a;
    }
}
