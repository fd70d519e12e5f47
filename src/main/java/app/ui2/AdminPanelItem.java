/*
 * Renders one of three lazy-list items for the admin area, selected by mode. Mode 0 shows
 * notification settings from the server state. Mode 1 shows an admin header row with the release
 * store's status. Any other mode shows the update status section, with a remembered handler that
 * opens the official update. Each branch returns x4.y_2.a.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.checkout.CheckoutHelpers;
import app.update.CheckStep;
import app.update.ScheduleStep;
import p5.ComposeScreensKt;

public final class AdminPanelItem implements K4.f_2 {
    /**
     * The mode is fixed at construction. Values other than 0 and 1 all take the update-status
     * branch.
     */
    public final int mode;
    public final App app;

    public AdminPanelItem(App app, int i) {
        this.mode = i;
        this.app = app;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                A.c_2 item = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(item, "$this$item");
                // When (changed & 17) equals 16 and B() returns true, Q() is called and nothing is
                // drawn. Otherwise the item is rebuilt.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    CheckoutHelpers.guestReminderSetting(this.app.getServerState(), (runtime.Composer) composer, 0);
                }
                return x4.y_2.a;
            }
            case 1: {
                A.c_2 item2 = (A.c_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                L4.k_2.e(item2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    b0.q_2 modifierH = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    // The row uses the z.j_2.e arrangement with b0.b_2.v alignment. Its first
                    // child is a column holding the header and the status, and its second child is
                    // the confirmation text.
                    z.f0_2 rowMeasurePolicy = z.e0_2.b(z.j_2.e, b0.b_2.v, composer2, 54);
                    int keyHash = composer2.P_3;
                    P.i0_2 localMap = composer2.m();
                    b0.q_2 modifierMaterialize = b0.a_2.d(composer2, modifierH);
                    A0.k_2.a.getClass();
                    A0.i constructor = A0.j_2.b;
                    // Both nodes follow the same steps: a0(), then l(constructor) when O is set or
                    // j0() otherwise, then the policy, the locals, the key hash when O is set or
                    // the stored value differs, and the modifier. Each stays open until its
                    // p(true).
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }
                    A0.h_2 setMeasurePolicy = A0.j_2.f;
                    P.d_2.c0(setMeasurePolicy, composer2, rowMeasurePolicy);
                    A0.h_2 setCompositionLocals = A0.j_2.e;
                    P.d_2.c0(setCompositionLocals, composer2, localMap);
                    A0.h_2 setCompositeKeyHash = A0.j_2.g;
                    if (composer2.O || !L4.k_2.a(composer2.L(), Integer.valueOf(keyHash))) {
                        t2.E_2.o(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    A0.h_2 setModifier = A0.j_2.d;
                    P.d_2.c0(setModifier, composer2, modifierMaterialize);
                    z.u_2 columnMeasurePolicy = z.s_2.a(z.j_2.c, b0.b_2.x, composer2, 0);
                    int keyHash2 = composer2.P_3;
                    P.i0_2 localMap2 = composer2.m();
                    b0.q_2 modifierMaterialize2 = b0.a_2.d(composer2, modifierCompanion);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }
                    P.d_2.c0(setMeasurePolicy, composer2, columnMeasurePolicy);
                    P.d_2.c0(setCompositionLocals, composer2, localMap2);
                    if (composer2.O || !L4.k_2.a(composer2.L(), Integer.valueOf(keyHash2))) {
                        t2.E_2.o(keyHash2, composer2, keyHash2, setCompositeKeyHash);
                    }
                    P.d_2.c0(setModifier, composer2, modifierMaterialize2);
                    P.V0_2 typography = M.Y1_2.a;
                    J0.K_2 headerStyle = ((M.X1_2) composer2.k(typography)).e;
                    M.S1_2.b("Panel de administrador", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 6, 0, 65534);
                    // currentStatus() is called on every pass that draws this item, so the text
                    // follows the store's current value.
                    String status = this.app.getReleaseStore().currentStatus();
                    J0.K_2 bodyStyle = ((M.X1_2) composer2.k(typography)).l;
                    M.S1_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65534);
                    // This closes the column. The confirmation text below therefore sits in the
                    // row beside the header block, and the next p(true) closes the row.
                    composer2.p(true);
                    M.S1_2.b("Acceso confirmado por el servidor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer2.k(typography)).o, composer2, 6, 0, 65534);
                    composer2.p(true);
                }
                return x4.y_2.a;
            }
            default: {
                A.c_2 item3 = (A.c_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                L4.k_2.e(item3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    App app = this.app;
                    CheckStep databaseSettings = app.getDatabaseSettings();
                    // The W/p(false) pair brackets the remembered handler, so the value is cached
                    // in its own group.
                    composer3.W(1939858890);
                    boolean zChanged = composer3.h(app);
                    Object objRememberedValue = composer3.L();
                    // A new reference to App.openOfficialUpdate is built and stored with g0 only
                    // when h(app) returns true or the slot read by L() equals P.l_2.a. Otherwise
                    // the stored reference is reused across passes.
                    if (zChanged || objRememberedValue == P.l_2.a) {
                        B0.s_2 updateReference = new B0.s_2(1, app, App.class, "openOfficialUpdate", "openOfficialUpdate(Lco/privinor/iptv/data/update/JanRelease;)V", 0, 12);
                        composer3.g0(updateReference);
                        objRememberedValue = updateReference;
                    }
                    L4.i iVar = (L4.i) objRememberedValue;
                    composer3.p(false);
                    // The section receives the database settings and the handler, plus
                    // catalogState's value cast to ScheduleStep; a value of another type makes the
                    // cast throw.
                    ComposeScreensKt.UpdateStatusSection(databaseSettings, (K4.c_2) iVar, (ScheduleStep) app.catalogState.getValue(), composer3, 0);
                }
                return x4.y_2.a;
            }
        }
    }
}
