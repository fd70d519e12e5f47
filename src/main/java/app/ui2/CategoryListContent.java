/*
 * Draws one catalog section inside a list item: a header with a title and click action, then the
 * view model's items with selection and open callbacks. Kind 0 gives the "Novelas" section and
 * every other kind gives the "Anime" one. The two differ only in the title, the numbers passed to
 * composer.W and the kind codes handed to CategoryClickAction, StateSetterLambda and
 * ForwardingCallback. Each callback is fetched with composer.L(). It is rebuilt and handed to
 * composer.g0 only when composer.f on its input returns true or the fetched value is P.l_2.a.
 */
package app.ui2;

import app.iptv.BrowseResult;
import app.player.CatalogScreensKt;
import app.ui.CategoryClickAction;
import app.ui.StateSetterLambda;

public final class CategoryListContent implements K4.f_2 {
   public final int kind;
   public final K4.c_2 category;
   public final BrowseResult viewModel;
   public final P.Y_2 selectedState;
   public final K4.c_2 onSelect;

   public CategoryListContent(K4.c_2 category, BrowseResult viewModel, P.Y_2 selectedState, K4.c_2 onSelect, int kind) {
      this.kind = kind;
      this.category = category;
      this.viewModel = viewModel;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
   }

   @Override
   public final Object f(Object var1, Object var2, Object var3) {
      switch(this.kind) {
         case 0: {
            A.c_2 itemScope = (A.c_2)var1;
            P.p_2 composer = (P.p_2)var2;
            int changed = ((Number)var3).intValue();
            L4.k_2.e(itemScope, "$this$item");
            // changed is a bit mask from the caller. A value of 16 passes the test (16 & 17 = 16),
            // and if composer.B() also returns true, only composer.Q() runs and nothing is drawn.
            // Values of 17 or 0 always draw.
            if ((changed & 17) == 16 && composer.B()) {
               composer.Q();
            } else {
               composer.W(1083239772);
               K4.c_2 category = this.category;
               boolean categoryChanged = composer.f(category);
               Object headerAction = composer.L();
               P.S_2 empty = P.l_2.a;
               // The header action uses kind 5 and depends on category alone, so a new category
               // gives a new CategoryClickAction.
               if (categoryChanged || headerAction == empty) {
                  headerAction = new CategoryClickAction(5, category);
                  composer.g0(headerAction);
               }

               K4.a_2 onHeaderClick = (K4.a_2)headerAction;
               // Each composer.W(...) here is matched by a composer.p(false) right after its
               // callback is settled, and the three pairs never nest.
               composer.p(false);
               CatalogScreensKt.SectionHeader("Novelas", onHeaderClick, composer, 6, 0);
               java.util.List items = this.viewModel.items;
               composer.W(1083242445);
               P.Y_2 selectedState = this.selectedState;
               boolean stateChanged = composer.f(selectedState);
               Object selectAction = composer.L();
               if (stateChanged || selectAction == empty) {
                  selectAction = new StateSetterLambda(selectedState, 10);
                  composer.g0(selectAction);
               }

               K4.c_2 onItemSelected = (K4.c_2)selectAction;
               composer.p(false);
               composer.W(1083243247);
               K4.c_2 onSelect = this.onSelect;
               boolean onSelectChanged = composer.f(onSelect);
               Object forwardAction = composer.L();
               if (onSelectChanged || forwardAction == empty) {
                  forwardAction = new ForwardingCallback(2, onSelect);
                  composer.g0(forwardAction);
               }

               K4.c_2 onItemOpened = (K4.c_2)forwardAction;
               composer.p(false);
               // Both callbacks go to showItemList together with the items read from viewModel on
               // this call.
               CatalogScreensKt.showItemList(items, onItemSelected, onItemOpened, composer, 0);
            }

            return x4.y_2.a;
         }
         default: {
            A.c_2 itemScope = (A.c_2)var1;
            P.p_2 composer = (P.p_2)var2;
            int changed = ((Number)var3).intValue();
            L4.k_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
               composer.Q();
            } else {
               composer.W(1083230106);
               K4.c_2 category = this.category;
               boolean categoryChanged = composer.f(category);
               Object headerAction = composer.L();
               P.S_2 empty = P.l_2.a;
               if (categoryChanged || headerAction == empty) {
                  // Same as kind 0, with kind codes 15, 13 and 5 in place of 5, 10 and 2.
                  headerAction = new CategoryClickAction(15, category);
                  composer.g0(headerAction);
               }

               K4.a_2 onHeaderClick = (K4.a_2)headerAction;
               composer.p(false);
               // Any kind other than 0 lands here, so kinds 1 and 7 both show the "Anime" section.
               CatalogScreensKt.SectionHeader("Anime", onHeaderClick, composer, 6, 0);
               java.util.List items = this.viewModel.items;
               composer.W(1083232717);
               P.Y_2 selectedState = this.selectedState;
               boolean stateChanged = composer.f(selectedState);
               Object selectAction = composer.L();
               if (stateChanged || selectAction == empty) {
                  selectAction = new StateSetterLambda(selectedState, 13);
                  composer.g0(selectAction);
               }

               K4.c_2 onItemSelected = (K4.c_2)selectAction;
               composer.p(false);
               composer.W(1083233519);
               K4.c_2 onSelect = this.onSelect;
               boolean onSelectChanged = composer.f(onSelect);
               Object forwardAction = composer.L();
               if (onSelectChanged || forwardAction == empty) {
                  forwardAction = new ForwardingCallback(5, onSelect);
                  composer.g0(forwardAction);
               }

               K4.c_2 onItemOpened = (K4.c_2)forwardAction;
               composer.p(false);
               CatalogScreensKt.showItemList(items, onItemSelected, onItemOpened, composer, 0);
            }

            return x4.y_2.a;
         }
      }
   }
}
