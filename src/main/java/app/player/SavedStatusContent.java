/*
 * Draws a column with a two-option chooser, "En línea" and "Guardado", above a box whose content
 * follows the chosen option. The online flag lives in a state created from a ValueSupplier over
 * the app, and picking an option reaches that flag through StateSetterLambda kind 13. While the
 * flag is true, the box shows StateHelper.renderCategoryTabs with all stored fields; otherwise it
 * shows ContentUi.CatalogSection over the app's local catalog store and passes whether the catalog
 * repository is enabled.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import co.privinor.iptv.App;
import app.iptv2.ChannelRow;
import app.iptv2.LocalCatalog;
import app.iptv2.ObservedPolicy;
import app.portal2.PortalPlayback;
import app.playback.PlaybackUtilsKt;
import app.ui.ValueSupplier;

import java.util.List;

public final class SavedStatusContent implements G3.e_2 {
    public final App app;
    public final ChannelRow channelRow;
    public final ObservedPolicy categoryState;
    public final G3.c_2 categorySelectedCallback;
    public final String sharedController;
    public final PortalPlayback streamPlayback;
    public final G3.c_2 subtitleState;

    public SavedStatusContent(App app, ObservedPolicy categoryState, String sharedController, G3.c_2 categorySelectedCallback, PortalPlayback streamPlayback, ChannelRow channelRow, G3.c_2 subtitleState) {
        this.app = app;
        this.categoryState = categoryState;
        this.sharedController = sharedController;
        this.categorySelectedCallback = categorySelectedCallback;
        this.streamPlayback = streamPlayback;
        this.channelRow = channelRow;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // Builds the content unless the low two bits of the flags equal 2 and composer.B() is
        // true, in which case composer.Q() is called instead. For example, flags 2 with B() true
        // skip the build, while flags 0 always build.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            Object[] inputs = new Object[0];
            composer.W(-490687068);
            App app = this.app;
            boolean appChanged = composer.h(app);
            Object remembered = composer.L();
            M.W_2 empty = M.l_2.a;
            // The ValueSupplier is rebuilt only when composer.h(app) returns true or nothing is
            // stored yet.
            if (appChanged || remembered == empty) {
                remembered = new ValueSupplier(app);
                composer.g0(remembered);
            }
            G3.a_2 initialValue = (G3.a_2) remembered;
            composer.p(false);
            // true while the "En línea" option is selected
            M.c0_2 onlineState = (M.c0_2) n0.c_2.p0(inputs, null, initialValue, composer, 0, 6);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            w.u columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
            int keyHash = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, fillElement);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            composer.a0();
            // When composer.O is set, a node is made through l(nodeFactory); otherwise j0() is
            // called. The same sequence repeats for the box below.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, columnPolicy);
            M.d_2.c0(v0.i_2.d, composer, localMap);
            v0.h_2 composeSetter = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                V1.G_2.S(keyHash, composer, keyHash, composeSetter);
            }
            M.d_2.c0(v0.i_2.c, composer, columnModifier);
            composer.W(-1553375659);
            String str = "Guardado";
            List options = u3.n_2.E(new String[]{"En línea", "Guardado"});
            // The label passed to TrackChooser comes from the flag: true gives "En línea", and
            // false keeps "Guardado".
            if (((Boolean) onlineState.getValue()).booleanValue()) {
                str = "En línea";
            }
            composer.W(-1553371691);
            boolean stateChanged = composer.f(onlineState);
            Object remembered2 = composer.L();
            if (stateChanged || remembered2 == empty) {
                // StateSetterLambda kind 13 over onlineState becomes the chooser's selection
                // callback and is rebuilt only when composer.f(onlineState) returns true or
                // nothing is stored yet.
                remembered2 = new StateSetterLambda(onlineState, 13);
                composer.g0(remembered2);
            }
            G3.c_2 onOptionSelected = (G3.c_2) remembered2;
            composer.p(false);
            PlaybackUtilsKt.TrackChooser(options, str, false, null, onOptionSelected, composer, 390, 8);
            composer.p(false);
            Y.q_2 boxModifier = w.v_2.g();
            t0.H_2 boxPolicy = w.o_2.e(Y.b_2.k, false);
            int keyHash2 = composer.P;
            M.n0_2 localMap2 = composer.m();
            Y.q_2 boxModifier2 = Y.a_2.d(composer, boxModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, boxPolicy);
            M.d_2.c0(v0.i_2.d, composer, localMap2);
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(keyHash2))) {
                V1.G_2.S(keyHash2, composer, keyHash2, composeSetter);
            }
            M.d_2.c0(v0.i_2.c, composer, boxModifier2);
            if (((Boolean) onlineState.getValue()).booleanValue()) {
                composer.W(-855943293);
                StateHelper.renderCategoryTabs(this.app, this.categoryState, this.sharedController, this.categorySelectedCallback, this.streamPlayback, this.channelRow, this.subtitleState, composer, 64);
                composer.p(false);
            } else {
                composer.W(-855938908);
                LocalCatalog localCatalog = this.app.getLocalCatalogStore();
                // Only the repository's enabled flag reaches CatalogSection; the repository itself
                // is not passed.
                boolean z = this.app.getCatalogRepository().enabled;
                P3.l_2 pattern = LocalCatalog.sha256Pattern;
                ContentUi.CatalogSection(localCatalog, this.categoryState, this.categorySelectedCallback, z, composer, 72);
                composer.p(false);
            }
            // One p(true) is issued for each of the two a0() blocks opened above, the box and the
            // column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        return t3.y_2.a;
    }
}
