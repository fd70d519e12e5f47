/*
 * Holds two composable bodies, chosen by kind. The default body emits a "Tu biblioteca" header and
 * a full-width constraints box. That box's content is a kind-0 LibrarySection with the same
 * captures. The kind-0 body runs inside the box: it works out a card width and emits a grid whose
 * content is a Channel2 built from the items, width, selection and click handler. Both bodies skip
 * work when the changed bits and composer.B() allow it.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.player.CatalogScreensKt;
import app.iptv.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LibrarySection implements Function3 {
    public final int kind;
    public final AppConfig appConfig;
    public final MutableState libraryItems;
    public final MutableState selectedItem;
    public final Function1 onItemClick;

    public LibrarySection(AppConfig appConfig, MutableState libraryItems, MutableState selectedItem, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.appConfig = appConfig;
        this.libraryItems = libraryItems;
        this.selectedItem = selectedItem;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                z.r_2 boxWithConstraints = (z.r_2) scope;
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                // If the low changed bits (mask 6) are unset, they are filled from whether the box
                // scope changed (4) or not (2). The body is skipped only when the bits under 0x13
                // equal 18 and composer.B() is true.
                if ((((changed & 6) == 0 ? changed | (composer.f(boxWithConstraints) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.Q();
                } else {
                    float cardWidth;
                    if (this.appConfig.tvMode) {
                        // TV mode uses a fixed card width of 146 whatever the box width.
                        cardWidth = 146;
                    } else {
                        // Three cards per row, kept between 84 and 132 dp.
                        float fitted = (boxWithConstraints.a() - 48) / 3;
                        cardWidth = ((V0.e_2) Z3.a_2.x(new V0.e_2(fitted), new V0.e_2(84), new V0.e_2(132))).l;
                    }
                    z.Z_2 paddingValues = androidx.compose.foundation.layout.a_2.a(2, 16);
                    z.c_2 columnArrangement = z.j_2.a;
                    z.g verticalArrangement = new z.g(8);
                    composer.W(1083258759);
                    MutableState itemsState = this.libraryItems;
                    // The Channel2 is rebuilt when the items state, card width, selection state or
                    // click handler changes. The non-short-circuit | runs every check on each
                    // pass.
                    boolean itemsChanged = composer.f(itemsState) | composer.c(cardWidth);
                    MutableState selectedState = this.selectedItem;
                    boolean selectedChanged = itemsChanged | composer.f(selectedState);
                    Function1 onClick = this.onItemClick;
                    boolean anyChanged = selectedChanged | composer.f(onClick);
                    Object contentValue = composer.L();
                    if (anyChanged || contentValue == P.l_2.a) {
                        contentValue = new LazyRowContent((P.Y_2) itemsState, cardWidth, (P.Y_2) selectedState, (K4.c_2) onClick);
                        composer.g0(contentValue);
                    }
                    Function1 builder = (Function1) contentValue;
                    composer.p(false);
                    N4.a_2.f(null, null, paddingValues, false, verticalArrangement, null, null, false, builder, composer, 24960, 235);
                }
                return unit;
            }
            default: {
                A.c_2 itemScope = (A.c_2) scope;
                P.p_2 composer2 = (P.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed2 & 0x11) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    CatalogScreensKt.sectionHeader("Tu biblioteca", null, composer2, 6, 2);
                    b0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F);
                    // A new kind-0 LibrarySection is built on each run of this item and passed
                    // through X.g.b under a fixed key.
                    z.d_2.a(fullWidth, null, false, X.g.b(820698368, new LibrarySection(this.appConfig, this.libraryItems, this.selectedItem, this.onItemClick, 0), composer2), composer2, 3078);
                }
                return unit;
            }
        }
    }
}
