/*
 * Renders one of two settings list items, chosen by variant. Variant 0 builds a row around a
 * column with the fixed heading "Panel de administrador" and the email stored in the app's
 * preferences. It then calls J.v1_2.i with a ServiceFactory(app, 25) and
 * ComposableCache.logoutLabel. Any other variant passes the app's update manager, an
 * UpdateDownloadRef bound to App's downloadUpdate method, and the current profileStore value to
 * android.support.v4.media.session.b_2.i. In both variants the created object is cached and
 * rebuilt only when composer.h(app) reports a change or the stored value is M.l_2.a.
 */
package app.player;

import co.privinor.iptv.App;

import app.ui.ServiceFactory;
import app.core.UpdateDownloadRef;
import app.update.UpdateChecker;
import app.update.UpdateState;

import v0.h_2;

public final class SettingsItemContent implements G3.f_2 {
    public final int variant;
    public final App app;

    public SettingsItemContent(App app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the admin item. Every other value shows the update item.
        switch (variant) {
            case 0:
                x.c_2 item = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(item, "$this$item");
                // Early exit as in the default branch: flags 16 with composer.B() true call Q and
                // draw nothing.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                    return t3.y_2.a;
                }
                Y.n_2 companion = Y.n_2.a;
                Y.q_2 mDe2 = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                // Two nodes are opened: one with a row measure policy, then one with a column
                // measure policy inside it. The p(true) after the email text closes the column,
                // and the p(true) after J.v1_2.i closes the row.
                w.U_2 mRememberRowMeasurePolicy = w.T_2.a(w.j_2.e, Y.b_2.u, composer, 54);
                int i2 = composer.P;
                M.n0_2 mCurrentCompositionLocalScope = composer.m();
                Y.q_2 mMaterialize2 = Y.a_2.d(composer, mDe2);
                v0.j_2.j.getClass();
                v0.n_2 composeNodeFactory = v0.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.j0();
                }
                h_2 composeUiApplierSetMeasurePolicy = v0.i_2.e;
                M.d_2.c0(composeUiApplierSetMeasurePolicy, composer, mRememberRowMeasurePolicy);

                h_2 composeUiApplierSetLocals = v0.i_2.d;
                M.d_2.c0(composeUiApplierSetLocals, composer, mCurrentCompositionLocalScope);

                h_2 composeUiApplierSetIndex = v0.i_2.f;
                Integer numValueOf = Integer.valueOf(i2);
                // The index step runs only when O is set or the stored value differs from
                // composer.P captured just above.
                if (composer.O || !H3.k_2.a(composer.L(), numValueOf)) {
                    V1.G_2.S(i2, composer, i2, composeUiApplierSetIndex);
                }

                h_2 composeUiApplierSetModifier = v0.i_2.c;
                M.d_2.c0(composeUiApplierSetModifier, composer, mMaterialize2);
                // The inner column uses the plain companion modifier and flag 0, unlike the outer
                // row, which uses full width and flag 54.
                w.u mRememberColumnMeasurePolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                int i3 = composer.P;
                M.n0_2 mCurrentCompositionLocalScope2 = composer.m();
                Y.q_2 mMaterialize3 = Y.a_2.d(composer, companion);
                composer.a0();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.j0();
                }
                M.d_2.c0(composeUiApplierSetMeasurePolicy, composer, mRememberColumnMeasurePolicy);
                M.d_2.c0(composeUiApplierSetLocals, composer, mCurrentCompositionLocalScope2);

                Integer numValueOf3 = Integer.valueOf(i3);
                if (composer.O || !H3.k_2.a(composer.L(), numValueOf3)) {
                    V1.G_2.S(i3, composer, i3, composeUiApplierSetIndex);
                }
                M.d_2.c0(composeUiApplierSetModifier, composer, mMaterialize3);
                M.a1_2 typographyKey = J.d2_2.a;
                E0.K_2 titleStyle = ((J.c2) composer.k(typographyKey)).e;
                J.X1_2.b("Panel de administrador", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
                // A missing "email" key yields the "" default. A null result is also replaced by
                // "" before it is shown.
                String strValue = this.app.getPreferences().prefs.getString("email", "");
                if (strValue == null) {
                    strValue = "";
                }
                J.X1_2.b(strValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typographyKey)).l, composer, 0, 0, 65534);
                composer.p(true);
                composer.W(1710800141);
                boolean zChanged = composer.h(this.app);
                Object objRememberedValue = composer.L();
                // The ServiceFactory is cached across passes and rebuilt only when app changes or
                // the stored value is M.l_2.a.
                if (zChanged || objRememberedValue == M.l_2.a) {
                    objRememberedValue = new ServiceFactory(this.app, 25);
                    composer.g0(objRememberedValue);
                }
                G3.a_2 onClick = (G3.a_2) objRememberedValue;
                composer.p(false);
                J.v1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableCache.logoutLabel, composer, 805306368, 510);
                composer.p(true);
                return t3.y_2.a;
            default:
                x.c_2 item2 = (x.c_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    // The update manager is fetched on every pass. Only the download reference is
                    // cached.
                    UpdateChecker checker = this.app.getUpdateManager();
                    composer2.W(-859420373);
                    boolean zChanged2 = composer2.h(this.app);
                    Object objRememberedValue2 = composer2.L();
                    if (zChanged2 || objRememberedValue2 == M.l_2.a) {
                        // The name and descriptor strings passed here must match App's
                        // downloadUpdate method, or the reference will not refer to it.
                        objRememberedValue2 = new UpdateDownloadRef(1, this.app, App.class, "downloadUpdate", "downloadUpdate(Lco/privinor/iptv/data/update/JanRelease;)V", 0, 9);
                        composer2.g0(objRememberedValue2);
                    }
                    H3.i_2 downloadRef = (H3.i_2) objRememberedValue2;
                    composer2.p(false);
                    // The cached object is cast from H3.i_2 to G3.c_2, so UpdateDownloadRef must
                    // be both. profileStore must hold an UpdateState, or the cast throws.
                    android.support.v4.media.session.b_2.i(checker, (G3.c_2) downloadRef, (UpdateState) this.app.profileStore.getValue(), composer2, 8);
                }
                return t3.y_2.a;
        }
    }
}
