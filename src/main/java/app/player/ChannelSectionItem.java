/*
 * Renders one of four list items, chosen by variant, from one shared state holder called
 * sourceList. Variants 0 and 1 read the holder as a Boolean and pass it, with fixed Spanish texts
 * and a SelectionCallback over app, to SearchUiKt.WarningBanner. Variant 2 passes app and a
 * StateUpdater that wraps the holder itself to ContentSourcesSection. Any other variant reads the
 * holder as a list of Source, turns their ids into a set and passes that set to
 * ToggleSourcesSection.
 */
package app.player;

import co.privinor.iptv.App;

import app.iptv2.Source;
import app.ui2.SearchUiKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChannelSectionItem implements G3.f_2 {
    /**
     * Selects the branch in h. Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int variant;
    public final App app;
    /**
     * Its content type must match the variant: Boolean for 0 and 1, List of Source for the default
     * branch. A mismatch makes the cast in h throw ClassCastException.
     */
    public final M.c0_2 sourceList;

    public ChannelSectionItem(App app, M.c0_2 eventCallback, int i) {
        this.variant = i;
        this.app = app;
        this.sourceList = eventCallback;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        G3.c_2 rememberedToggle;
        G3.c_2 rememberedToggle2;
        G3.a_2 rememberedAction;
        switch (this.variant) {
            case 0:
                x.c_2 item = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(item, "$this$item");
                // Early exit. With flags 16, 16 & 17 is 16, so if composer.B() also returns true,
                // Q is called and nothing is drawn. With flags 17 or 0 the test fails and the item
                // is always built.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                    return t3.y_2.a;
                }
                boolean zBooleanValue = ((Boolean) this.sourceList.getValue()).booleanValue();
                composer.W(-859414784);
                boolean zChanged = composer.h(this.app);
                Object objRememberedValue = composer.L();
                // A new SelectionCallback is made only when composer.h(app) reports a change or
                // the stored value is M.l_2.a. Otherwise the instance saved by g0 on an earlier
                // pass is reused.
                if (zChanged || objRememberedValue == M.l_2.a) {
                    objRememberedValue = new SelectionCallback(this.app, 1);
                    composer.g0(objRememberedValue);
                }
                rememberedToggle = (G3.c_2) objRememberedValue;
                composer.p(false);
                SearchUiKt.WarningBanner("Canales abiertos (iptv-org)", "Directorio público de canales, verificado automáticamente", zBooleanValue, rememberedToggle, composer, 54);
                return t3.y_2.a;
            case 1:
                x.c_2 item2 = (x.c_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                    return t3.y_2.a;
                }
                boolean zBooleanValue2 = ((Boolean) this.sourceList.getValue()).booleanValue();
                composer2.W(-859409024);
                boolean zChanged2 = composer2.h(this.app);
                Object objRememberedValue2 = composer2.L();
                if (zChanged2 || objRememberedValue2 == M.l_2.a) {
                    // Same caching as variant 0, but SelectionCallback gets 2 instead of 1, so the
                    // two banners hold different callbacks over the same app.
                    objRememberedValue2 = new SelectionCallback(this.app, 2);
                    composer2.g0(objRememberedValue2);
                }
                rememberedToggle2 = (G3.c_2) objRememberedValue2;
                composer2.p(false);
                SearchUiKt.WarningBanner("Películas de dominio público (Internet Archive)", "Largometrajes, cine mudo, animación y TV clásica", zBooleanValue2, rememberedToggle2, composer2, 54);
                return t3.y_2.a;
            case 2:
                x.c_2 item3 = (x.c_2) obj;
                M.p_2 composer3 = (M.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                H3.k_2.e(item3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                    return t3.y_2.a;
                }
                composer3.W(-859393622);
                Object objRememberedValue3 = composer3.L();
                // There is no h check here, so the StateUpdater is made once and then reused. This
                // holds because it wraps the holder rather than its current value.
                if (objRememberedValue3 == M.l_2.a) {
                    objRememberedValue3 = new StateUpdater(this.sourceList, 5);
                    composer3.g0(objRememberedValue3);
                }
                rememberedAction = (G3.a_2) objRememberedValue3;
                composer3.p(false);
                SearchUiKt.ContentSourcesSection(this.app, rememberedAction, composer3, 48);
                return t3.y_2.a;
            default:
                x.c_2 item4 = (x.c_2) obj;
                M.p_2 composer4 = (M.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                H3.k_2.e(item4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.Q();
                    return t3.y_2.a;
                }
                // Each source contributes its id. u3.o_2.L(iterable, 10) only sets the ArrayList's
                // initial capacity.
                Iterable<Source> iterable = (List) this.sourceList.getValue();
                ArrayList<Object> arrayList = new ArrayList<>(u3.o_2.L(iterable, 10));
                for (Source source : iterable) {
                    arrayList.add(source.id);
                }
                // Building a Set collapses duplicate ids from different sources into one entry. An
                // empty source list gives an empty set.
                Set set = u3.m_2.v0(arrayList);
                SearchUiKt.ToggleSourcesSection(this.app, set, composer4, 0);
                return t3.y_2.a;
        }
    }
}
