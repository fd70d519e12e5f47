/*
 * Fills a list item with one of four source settings rows chosen by kind, reading selectedState,
 * whose value type depends on kind. Kinds 0 and 1 show a labeled toggle row for a source. Kind 2
 * shows the Nueva fuente form (SearchUiKt.SourceFormScreen), whose close switches the toggle off.
 * Any other kind turns the stored source list into an id set for the category view. Callbacks for kinds 0 to 2 are fetched with composer.L() and built
 * anew only when the conditions below hold.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.Source2;
import app.player2.PlayerScreens;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SourceListContent implements K4.f_2 {
   public final int kind;
   public final App app;
   public final P.Y_2 selectedState;

   public SourceListContent(App app, P.Y_2 selectedState, int kind) {
      this.kind = kind;
      this.app = app;
      this.selectedState = selectedState;
   }

   @Override
   public final Object f(Object var1, Object var2, Object var3) {
      switch(this.kind) {
         case 0: {
            A.c_2 itemScope = (A.c_2)var1;
            P.p_2 composer = (P.p_2)var2;
            int changed = ((Number)var3).intValue();
            L4.k_2.e(itemScope, "$this$item");
            // The mask 17 is applied to changed. A result of 16 with composer.B() true runs only
            // composer.Q(); any other masked value draws the row.
            if ((changed & 17) == 16 && composer.B()) {
               composer.Q();
            } else {
               // For this kind, selectedState holds a Boolean, and unboxing a null would throw
               // NullPointerException.
               boolean isSelection = (Boolean)this.selectedState.getValue();
               composer.W(-859442944);
               App app = this.app;
               boolean appChanged = composer.h(app);
               Object transform = composer.L();
               // A new SelectionPredicate with code 2 is built when composer.h(app) returns true
               // or the fetched value is P.l_2.a.
               if (appChanged || transform == P.l_2.a) {
                  transform = new SelectionPredicate(app, 2);
                  composer.g0(transform);
               }

               K4.c_2 onToggle = (K4.c_2)transform;
               composer.p(false);
               PlayerScreens.LabeledContent("Canales abiertos (iptv-org)", "Directorio público de canales, verificado automáticamente", isSelection, onToggle, composer, 54);
            }

            return x4.y_2.a;
         }
         case 1: {
            A.c_2 itemScope = (A.c_2)var1;
            P.p_2 composer = (P.p_2)var2;
            int changed = ((Number)var3).intValue();
            L4.k_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
               composer.Q();
            } else {
               boolean isSelection = (Boolean)this.selectedState.getValue();
               composer.W(-859437184);
               App app = this.app;
               boolean appChanged = composer.h(app);
               Object transform = composer.L();
               if (appChanged || transform == P.l_2.a) {
                  // Same as kind 0, with code 3 and the public-domain film labels.
                  transform = new SelectionPredicate(app, 3);
                  composer.g0(transform);
               }

               K4.c_2 onToggle = (K4.c_2)transform;
               composer.p(false);
               PlayerScreens.LabeledContent("Películas de dominio público (Internet Archive)", "Largometrajes, cine mudo, animación y TV clásica", isSelection, onToggle, composer, 54);
            }

            return x4.y_2.a;
         }
         case 2: {
            A.c_2 itemScope = (A.c_2)var1;
            P.p_2 composer = (P.p_2)var2;
            int changed = ((Number)var3).intValue();
            L4.k_2.e(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
               composer.Q();
            } else {
               composer.W(-859421782);
               Object transform = composer.L();
               // Unlike kinds 0 and 1, no input is checked here, so the StateSetter is built only
               // when composer.L() yields P.l_2.a.
               if (transform == P.l_2.a) {
                  transform = new StateSetter(this.selectedState, 6);
                  composer.g0(transform);
               }

               K4.a_2 onClick = (K4.a_2)transform;
               composer.p(false);
               SearchUiKt.SourceFormScreen(this.app, onClick, (runtime.Composer) composer, 48);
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
               Iterable sources = (List)this.selectedState.getValue();
               ArrayList sourceIds = new ArrayList(y4.o_2.Q(sources, 10));
               for (Source2 source : (Iterable<Source2>)sources) {
                  sourceIds.add(source.id);
               }

               // Here selectedState holds a List of Source2, and each source adds its id in list
               // order. The id list goes through y4.m_2.B0, and the resulting Set is what
               // CategoryContent receives, with flags 0.
               Set enabledIds = y4.m_2.B0(sourceIds);
               PlayerScreens.CategoryContent(this.app, enabledIds, composer, 0);
            }

            return x4.y_2.a;
         }
      }
   }
}
