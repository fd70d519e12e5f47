/*
 * Supplies the inner content of many different buttons and list items through one Function3, with
 * the branch fixed by caseIndex at construction. Each call gets the scope receiver, the composer
 * and a changed-flags integer. Every branch null-checks the receiver, decides from the flags and
 * the composer whether to skip, and otherwise reads the shared state object and turns its current
 * value into a label or a small layout. Case 10 nests another instance of this class with case 9
 * over the same state object.
 */
package app.player;

import java.util.List;

import G3.Function0;
import G3.Function3;
import H3.Intrinsics;
import U.f_2;
import Y.Modifier;
import app.update.DownloadingState;
import install.InstallState;
import app.update.NeedsPermissionState;
import app.iptv2.BrowsePages;
import app.iptv2.ChannelFilter;
import app.iptv2.FavoritesSnapshot;
import t3.Unit;
import w.RowScope;

public final class ActionButtonContent implements Function3 {
    /**
     * Values 0 to 12 pick a named case; any other value, including 13 or a negative one, falls to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Each case casts getValue() to its own type: Boolean in cases 0, 2, 4, 9 and 11,
     * FavoritesSnapshot in 1, ChannelFilter in 3, BrowsePages in 5, and InstallState in 12 and the
     * default. Cases 6 and 8 pass the object to helpers, and 7 and 10 hand it to click handlers.
     * Pairing a caseIndex with a state of another type fails with ClassCastException when
     * rendered.
     */
    public final M.c0_2 state;

    public ActionButtonContent(M.c0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    // Each caseIndex renders the content of a different button or list item; when the
    // changed flags report no change and the composer is skipping, the group is skipped.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String filterLabel;
        // Shared label variable; every case that uses it assigns it on both branches first, so the
        // label shown always comes from that case's own condition.
        String primaryButtonLabel = "Cancelar";
        // Sentinel compared with the values read back from the composer in cases 7 and 10, to
        // decide whether a click handler must be built.
        M.W_2 composerEmpty = M.l_2.a;
        
        Unit unit = Unit.INSTANCE;
        M.c0_2 eventCallback = this.state;
        switch (caseIndex) {
            case 0:
                RowScope ButtonScope = (RowScope) receiver;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope, "$this$OutlinedButton");
                // The mask 17 keeps bits 0 and 4 of changed. The content is skipped only when the
                // result is exactly 16 and composer.B() is true. For example, changed 16 or 18
                // gives 16 and defers to B(), while 17 or 1 always renders.
                if ((changed & 17) != 16 || !composer.B()) {
                    // A true state shows the filled-star label and false the outline-star label;
                    // nothing else in the call varies.
                    J.X1_2.b(((Boolean) eventCallback.getValue()).booleanValue() ? "\u2605 En favoritos" : "\u2606 Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                y.i_2 LazyItemScope = (y.i_2) receiver;
                M.p_2 composer2 = (M.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) LazyItemScope, "$this$item");
                // Same test as the other cases with the condition negated, so the skip path comes
                // first here.
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                    break;
                } else {
                    // The count is concatenated directly into the message, so a missingCount of 3
                    // reads "3 favorito(s) no están disponibles…". A count of zero is not filtered
                    // out here.
                    String string = ((FavoritesSnapshot) eventCallback.getValue()).missingCount
                            + " favorito(s) no est\u00e1n disponibles en las fuentes actuales de este perfil. Se conservan guardados.";
                    // Unlike the button labels, this text also passes a style (field l of the
                    // value the composer returns for J.d2_2.a) and the colour
                    // AppColors.secondaryText.
                    E0.K_2 textStyle = ((J.c2) composer2.k(J.d2_2.a)).l;
                    J.X1_2.b(string, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    break;
                }
            case 2:
                RowScope ButtonScope2 = (RowScope) receiver;
                M.p_2 composer3 = (M.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope2, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.B()) {
                    if (((Boolean) eventCallback.getValue()).booleanValue()) {
                        filterLabel = "Ocultar filtros";
                    } else {
                        filterLabel = "Filtros";
                    }
                    J.X1_2.b(filterLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 3:
                RowScope ButtonScope3 = (RowScope) receiver;
                M.p_2 composer4 = (M.p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope3, "$this$OutlinedButton");
                if ((changed4 & 17) != 16 || !composer4.B()) {
                    // Only ChannelFilter.ANIME gets the anime label; every other filter value gets
                    // the catalogue label.
                    J.X1_2.b(((ChannelFilter) eventCallback.getValue()) == ChannelFilter.ANIME ? "Explorar Anime" : "Explorar cat\u00e1logo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            case 4:
                RowScope ButtonScope4 = (RowScope) receiver;
                M.p_2 composer5 = (M.p_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope4, "$this$OutlinedButton");
                if ((changed5 & 17) != 16 || !composer5.B()) {
                    List list = ContentUi.typeFilters;
                    J.X1_2.b(((Boolean) eventCallback.getValue()).booleanValue() ? "\u2605 En favoritos" : "\u2606 Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 5:
                y.i_2 LazyItemScope2 = (y.i_2) receiver;
                M.p_2 composer6 = (M.p_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) LazyItemScope2, "$this$item");
                if ((changed6 & 17) != 16 || !composer6.B()) {
                    // hiddenByProfile picks the message for a page whose titles the profile hides
                    // over the one for an empty category. The colour is field s of the value the
                    // composer returns for J.i0_2.a.
                    J.X1_2.b(((BrowsePages) eventCallback.getValue()).hiddenByProfile ? "Esta p\u00e1gina no contiene t\u00edtulos visibles para tu perfil. Puedes seguir explorando." : "No hay t\u00edtulos disponibles para este perfil en esta categor\u00eda.", null, ((J.g0_2) composer6.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131066);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 6:
                RowScope ButtonScope5 = (RowScope) receiver;
                M.p_2 composer7 = (M.p_2) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope5, "$this$OutlinedButton");
                if ((changed7 & 17) != 16 || !composer7.B()) {
                    // The whole state goes to CatalogScreen.isLoading; while that returns true the
                    // button reads "Cargando…".
                    if (CatalogScreen.isLoading(eventCallback)) {
                        primaryButtonLabel = "Cargando\u2026";
                    } else {
                        primaryButtonLabel = "Cargar m\u00e1s t\u00edtulos";
                    }
                    J.X1_2.b(primaryButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 7:
                x.c_2 gridScope = (x.c_2) receiver;
                M.p_2 composer8 = (M.p_2) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) gridScope, "$this$item");
                if ((changed8 & 17) != 16 || !composer8.B()) {
                    // Between W(-71314624) and p(false) the handler is read back from the
                    // composer. A new ClickHandlerFactory with case 1 is built and passed to g0
                    // only when the value read is the composerEmpty sentinel; otherwise the object
                    // read back is used as is.
                    composer8.W(-71314624);
                    Object onClick = composer8.L();
                    if (onClick == composerEmpty) {
                        onClick = new ClickHandlerFactory(eventCallback, 1);
                        composer8.g0(onClick);
                    }
                    composer8.p(false);
                    // The content is the fixed ButtonContents.content rather than a branch of this
                    // class, so this tile's body does not depend on the state value.
                    J.v1_2.c((Function0) onClick, null, false, C.e_2.a(16), null, null, null, null, ButtonContents.content, composer8, 100663302, 246);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 8:
                RowScope ButtonScope6 = (RowScope) receiver;
                M.p_2 composer9 = (M.p_2) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope6, "$this$OutlinedButton");
                if ((changed9 & 17) != 16 || !composer9.B()) {
                    // The state goes to J3.a_2.j; true shows "Listo" and false "Administrar
                    // perfiles".
                    J.X1_2.b(J3.a_2.j(eventCallback) ? "Listo" : "Administrar perfiles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            case 9:
                RowScope ButtonScope7 = (RowScope) receiver;
                M.p_2 composer10 = (M.p_2) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope7, "$this$Button");
                if ((changed10 & 17) != 16 || !composer10.B()) {
                    if (((Boolean) eventCallback.getValue()).booleanValue()) {
                        primaryButtonLabel = "Cancelar";
                    } else {
                        primaryButtonLabel = "\uff0b Agregar fuente";
                    }
                    J.X1_2.b(primaryButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            case 10:
                x.c_2 gridScope2 = (x.c_2) receiver;
                M.p_2 composer11 = (M.p_2) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) gridScope2, "$this$item");
                if ((changed11 & 17) != 16 || !composer11.B()) {
                    // This case builds its layout node step by step: modifier and measure policy
                    // first, then creating or reusing the node, then four setters, then the
                    // children.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    w.U_2 measurePolicy = w.T_2.a(w.j_2.e, Y.b_2.u, composer11, 54);
                    int compositeHash = composer11.P;
                    M.n0_2 compositeKeyHashCompositionLocal = composer11.m();
                    Modifier materializedModifier = Y.a_2.d(composer11, paddedModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // a0() begins the sequence that p(true) completes at the end. composer11.O
                    // chooses between creating a node from nodeFactory and calling j0(), and the
                    // setters below must follow that choice.
                    composer11.a0();
                    if (composer11.O) {
                        composer11.l(nodeFactory);
                    } else {
                        composer11.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer11, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer11, compositeKeyHashCompositionLocal);
                    v0.h_2 setCompositeHash = v0.i_2.f;
                    // The composite hash is written only when O is true or the value read back
                    // differs from compositeHash, so an unchanged hash on a reused node is not
                    // rewritten.
                    if (composer11.O || !Intrinsics.areEqual(composer11.L(), Integer.valueOf(compositeHash))) {
                        V1.G_2.S(compositeHash, composer11, compositeHash, setCompositeHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer11, materializedModifier);
                    // Children go between the node setup and p(true): this "Mis fuentes" title,
                    // styled with field g of the J.d2_2.a value, and then the button.
                    J.X1_2.b("Mis fuentes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer11.k(J.d2_2.a)).g, composer11, 6, 0, 65534);
                    composer11.W(1710828811);
                    Object onClick2 = composer11.L();
                    if (onClick2 == composerEmpty) {
                        // Same read-back-or-build pattern as case 7, but with the key 1710828811
                        // and a ClickHandlerFactory of case 4.
                        onClick2 = new ClickHandlerFactory(eventCallback, 4);
                        composer11.g0(onClick2);
                    }
                    composer11.p(false);
                    // The button content is a new instance of this class with case 9 over the same
                    // state. Its label therefore switches between "Cancelar" and "＋ Agregar
                    // fuente" on the same Boolean the handler receives.
                    J.v1_2.b((Function0) onClick2, null, false, null, null, null, null, null, null, f_2.b(-153108058, new ActionButtonContent(eventCallback, 9), composer11), composer11, 805306374, 510);
                    // Pairs with a0() above, so the title and button emitted in between belong to
                    // this layout.
                    composer11.p(true);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            case 11:
                RowScope ButtonScope8 = (RowScope) receiver;
                M.p_2 composer12 = (M.p_2) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope8, "$this$TextButton");
                if ((changed12 & 17) != 16 || !composer12.B()) {
                    if (((Boolean) eventCallback.getValue()).booleanValue()) {
                        primaryButtonLabel = "Ocultar";
                    } else {
                        primaryButtonLabel = "Ver";
                    }
                    J.X1_2.b(primaryButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            case 12:
                RowScope ButtonScope9 = (RowScope) receiver;
                M.p_2 composer13 = (M.p_2) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope9, "$this$Button");
                if ((changed13 & 17) != 16 || !composer13.B()) {
                    // Only NeedsPermissionState yields "Continuar". Every other InstallState
                    // yields "Instalar", and so does null, because instanceof is false for null.
                    if ((InstallState) eventCallback.getValue() instanceof NeedsPermissionState) {
                        primaryButtonLabel = "Continuar";
                    } else {
                        primaryButtonLabel = "Instalar";
                    }
                    J.X1_2.b(primaryButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
            default:
                RowScope ButtonScope10 = (RowScope) receiver;
                M.p_2 composer14 = (M.p_2) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((Object) ButtonScope10, "$this$TextButton");
                if ((changed14 & 17) != 16 || !composer14.B()) {
                    // A DownloadingState reads "Cancelar"; any other state, including null, reads
                    // "Cerrar".
                    if ((InstallState) eventCallback.getValue() instanceof DownloadingState) {
                        primaryButtonLabel = "Cancelar";
                    } else {
                        primaryButtonLabel = "Cerrar";
                    }
                    J.X1_2.b(primaryButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.Q();
                    break;
                }
        }
        // Every branch breaks out of the switch, so skipped and rendered calls alike return
        // Unit.INSTANCE.
        return unit;
    }
}
