/*
 * Forwards one call to a screen function chosen by kind, passing first and second as its two
 * arguments cast to that function's types. Each branch ors flags with 1 and runs the result
 * through P.d_2.f0 before passing it on, so flags 6 goes in as f0(7), and flags 7 also goes in as
 * f0(7). The changed argument is read, but its value is not passed along.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.checkout.UiComponents;
import p5.ComposeScreensKt;
import app.iptv.DeviceSession;
import app.iptv.ObservedRecord;
import app.player.CatalogScreensKt;
import app.player2.PlayerScreens;
import app.ui.main.ScreenStatus;

import java.util.Set;

public final class DelegatingComposable implements K4.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final int flags;

   /**
    * first and second must match the types the chosen kind casts to, or h throws
    * ClassCastException. Kind 0, for example, needs a DeviceSession and a K4.c_2.
    */
   public DelegatingComposable(int flags, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flags = flags;
   }

   @Override
   public final Object h(Object var1, Object var2) {
      int kind = this.kind;
      P.p_2 composer = (P.p_2)var1;
      Integer changed = (Integer)var2;
      switch(kind) {
         case 0: {
            changed.intValue();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            ComposeScreensKt.RevokeSection((DeviceSession)this.first, (K4.c_2)this.second, composer, updatedFlags);
            return x4.y_2.a;
         }
         case 1: {
            changed.getClass();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            UiComponents.TitleWithSubtitle((String)this.first, (String)this.second, composer.real(), updatedFlags);
            return x4.y_2.a;
         }
         case 2: {
            changed.getClass();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            CatalogScreensKt.showLabel((String)this.first, (b0.q_2)this.second, composer, updatedFlags);
            return x4.y_2.a;
         }
         case 3: {
            changed.intValue();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            ContentBrowserKt.RecordCard((ObservedRecord)this.first, (kotlin.jvm.functions.Function0) this.second, composer.real(), updatedFlags);
            return x4.y_2.a;
         }
         case 4: {
            changed.intValue();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            PlayerScreens.CategoryContent((App)this.first, (Set)this.second, composer, updatedFlags);
            return x4.y_2.a;
         }
         // Every kind from 5 up, and any negative kind, lands here and calls StatusScreen with a
         // ScreenStatus and a K4.a_2.
         default: {
            changed.intValue();
            int updatedFlags = P.d_2.f0(this.flags | 1);
            CatalogScreensKt.StatusScreen((ScreenStatus)this.first, (K4.a_2)this.second, composer, updatedFlags);
            return x4.y_2.a;
         }
      }
   }
}
