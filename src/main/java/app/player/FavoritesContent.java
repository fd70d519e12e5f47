/*
 * Draws the top of the favorites grid: a starred title, a subtitle off TV, a search field bound to
 * the query state, a horizontal filter row, a progress bar while loading, and an error message
 * with a retry button. Callbacks are stored and reused until the state they depend on reports a
 * change; the retry callback is stored once with no key. TV profiles get a smaller second padding
 * value and no subtitle.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.ui.PortalScreenContent;
import v0.h_2;

// Header, search field, filter row and loading/error states of the favorites grid.
public final class FavoritesContent implements G3.f_2 {
    /**
     * Only tvDevice is read, both for padding and for the title color and subtitle choice.
     */
    public final DeviceProfile $state;
    public final float $padding;
    /**
     * Captured into the retry callback only when that callback is first stored. Since it has no
     * key, later recompositions keep the first instance.
     */
    public final M.g0_2 $onRetry;
    public final d0.g $listState;
    public final M.c0_2 $query;
    public final M.c0_2 $filterState;
    public final M.c0_2 $sortState;
    /**
     * Checked separately from $hasError, so the progress bar and the error block can appear
     * together.
     */
    public final M.c0_2 $isLoading;
    public final M.c0_2 $hasError;

    public FavoritesContent(float padding, DeviceProfile state, d0.g listState, M.c0_2 query$delegate, M.c0_2 filterState$delegate, M.c0_2 sortState$delegate, M.c0_2 isLoading$delegate, M.c0_2 hasError$delegate, M.g0_2 onRetry$delegate) {
        this.$padding = padding;
        this.$state = state;
        this.$listState = listState;
        this.$query = query$delegate;
        this.$filterState = filterState$delegate;
        this.$sortState = sortState$delegate;
        this.$isLoading = isLoading$delegate;
        this.$hasError = hasError$delegate;
        this.$onRetry = onRetry$delegate;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 gridScope = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        H3.k_2.e(gridScope, "$this$JanBrowseGrid");
        // The body is skipped only when bit 4 of the mask is set, bit 0 is clear, and composer.B()
        // agrees; for example, $changed = 16.
        if (($changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            float f;
            Y.n_2 modifier2 = Y.n_2.a;
            DeviceProfile deviceProfile = this.$state;
            // The second padding value is 6 on TV and 14 otherwise.
            if (deviceProfile.tvDevice) {
                f = (float) 6;
            } else {
                f = (float) 14;
            }
            Y.q_2 modifierI = androidx.compose.foundation.layout.a_2.i(modifier2, this.$padding, f);
            w.c_2 columnArrangementTopStart = w.j_2.a;
            w.u measurePolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 6);
            int compoundKeyHash = composer.P;
            M.n0_2 compositionLocalsM = composer.m();
            Y.q_2 modifierD = Y.a_2.d(composer, modifierI);
            v0.j_2.j.getClass();
            v0.n_2 ComposeUiNode$Companion = v0.i_2.b;
            composer.a0();
            // The node sequence matches the catalog header: create or reuse the node, then apply
            // the measure policy, locals, key hash and modifier through the setters captured here.
            if (composer.O) {
                composer.l(ComposeUiNode$Companion);
            } else {
                composer.j0();
            }
            h_2 finalInstance = v0.i_2.e;
            M.d_2.c0(finalInstance, composer, measurePolicy);
            h_2 setUpdate = v0.i_2.d;
            M.d_2.c0(setUpdate, composer, compositionLocalsM);
            h_2 setDeactivated = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(compoundKeyHash))) {
                V1.G_2.S(compoundKeyHash, composer, compoundKeyHash, setDeactivated);
            }
            h_2 setDeactivated2 = v0.i_2.c;
            M.d_2.c0(setDeactivated2, composer, modifierD);
            E0.K_2 color;
            // The title color is field g of the theme object on TV and field e elsewhere.
            if (deviceProfile.tvDevice) {
                composer.W(817652827);
                color = ((J.c2) composer.k(J.d2_2.a)).g;
            } else {
                composer.W(817654143);
                color = ((J.c2) composer.k(J.d2_2.a)).e;
            }
            composer.p(false);
            J0.k_2 fontWeight = J0.k_2.p;
            J.X1_2.b("\u2605 Favoritos", null, Dimens.titleColor, 0, null, fontWeight, null, 0, null, null, 0, 0, false, 0, 0, null, color, composer, 196614, 0, 65498);
            composer.W(817657449);
            if (!deviceProfile.tvDevice) {
                E0.K_2 color2 = ((J.c2) composer.k(J.d2_2.a)).l;
                J.X1_2.b("Tus canales, pel\u00edculas y series, juntos para encontrarlos r\u00e1pido.", null, Dimens.subtitleColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, color2, composer, 6, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            M.c0_2 query = this.$query;
            String strJ = (String) query.getValue();
            Y.q_2 fieldModifier = android.support.v4.media.session.b_2.q0(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.$padding, 0.0f, 2), this.$state.tvDevice, composer);
            D.h0_2 keyboardOptions = new D.h0_2(0, 3, !this.$state.tvDevice, 87);
            composer.W(-985357937);
            d0.g listState = this.$listState;
            // The keyboard handler is built from listState with tag 0 and is rebuilt only when
            // composer.h reports listState as changed.
            boolean listStateChanged = composer.h(listState);
            Object cachedActions = composer.L();
            M.W_2 empty = M.l_2.a;
            if (listStateChanged || cachedActions == empty) {
                cachedActions = new KeyboardActionHandler2(listState, 0);
                composer.g0(cachedActions);
            }
            G3.c_2 keyboardActionHandler2 = (G3.c_2) cachedActions;
            composer.p(false);
            D.g0_2 keyboardActions = new D.g0_2(47, keyboardActionHandler2);
            composer.W(-985375926);
            // Typed text goes through a setter built from the query state, rebuilt only when that
            // state changes or nothing is stored yet.
            boolean queryChanged = composer.f(query);
            Object cachedSetter = composer.L();
            if (queryChanged || cachedSetter == empty) {
                cachedSetter = new StateSetterLambda(query, 0);
                composer.g0(cachedSetter);
            }
            G3.c_2 stateSetterLambda = (G3.c_2) cachedSetter;
            composer.p(false);
            J.e1_2.a(strJ, stateSetterLambda, fieldModifier, false, false, null, null, PlaybackError.searchPlaceholder, PlaybackError.searchIcon, U.f_2.b(1792437098, new PortalScreenContent(query, 1), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 918552576, 12582912, 0, 8158328);
            w.N_2 contentPadding = androidx.compose.foundation.layout.a_2.a(this.$padding, 2);
            w.g spacing = B1.n0_2.u(8, composer, -985352590);
            // The row content reads both filterState and sortState, but only a change to
            // filterState rebuilds it.
            M.c0_2 filterState$delegate = this.$filterState;
            boolean z = composer.f(filterState$delegate);
            Object cachedRow = composer.L();
            if (z || cachedRow == empty) {
                cachedRow = new FilterRowContent(filterState$delegate, this.$sortState, 0);
                composer.g0(cachedRow);
            }
            G3.c_2 rowContent = (G3.c_2) cachedRow;
            composer.p(false);
            i3.c_2.d(null, null, contentPadding, false, spacing, null, null, false, rowContent, composer, 24576, 235);
            composer.W(-985342287);
            if (((Boolean) this.$isLoading.getValue()).booleanValue()) {
                J.q1_2.c(0.0f, 0, 0, 30, 0, 0, composer, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.$padding, 0.0f, 2));
            }
            composer.p(false);
            // The error block is a column with the message and a retry button that is drawn only
            // while $hasError is true.
            if (((Boolean) this.$hasError.getValue()).booleanValue()) {
                Y.q_2 errorModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.$padding, 0.0f, 2);
                Y.h_2 rowAlignment = Y.b_2.u;
                w.U_2 columnMeasurePolicy = w.T_2.a(w.j_2.a, rowAlignment, composer, 48);
                int compoundKeyHash2 = composer.P;
                M.n0_2 compositionLocalsM2 = composer.m();
                Y.q_2 modifierD2 = Y.a_2.d(composer, errorModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(v0.i_2.b);
                } else {
                    composer.j0();
                }
                M.d_2.c0(finalInstance, composer, columnMeasurePolicy);
                M.d_2.c0(setUpdate, composer, compositionLocalsM2);
                if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(compoundKeyHash2))) {
                    V1.G_2.S(compoundKeyHash2, composer, compoundKeyHash2, setDeactivated);
                }
                M.d_2.c0(setDeactivated2, composer, modifierD2);
                J.X1_2.b("No se pudieron cargar los favoritos.", w.v_2.h(w.V_2.a, modifier2, 1.0f), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).l, composer, 6, 0, 65532);
                composer.W(817710431);
                // The retry callback is created only when the slot is empty; no input is checked
                // for changes.
                Object cachedRetry = composer.L();
                if (cachedRetry == empty) {
                    cachedRetry = new CacheValue(0, this.$onRetry);
                    composer.g0(cachedRetry);
                }
                G3.a_2 retryAction = (G3.a_2) cachedRetry;
                composer.p(false);
                J.v1_2.i(retryAction, null, false, null, null, null, null, null, null, PlaybackError.retryButtonContent, composer, 805306374, 510);
                composer.p(true);
            }
        }
        return t3.y_2.a;
    }
}
