/*
 * Renders the item at a given index by reading its record from the shared items list. Variant 0
 * shows the record with ContentUi.RecordCard, and any other variant shows it through J.v1_2.g with
 * a RecordButtonLabel label. Both paths fold per-argument change bits into the incoming flags and
 * skip when nothing changed. Otherwise they reuse or rebuild a remembered RecordClickAction that
 * hands the record to the content callback.
 */
package app.player;

import java.util.List;

import app.iptv2.ObservedRecord;

public final class ItemContentLambda extends H3.l_2 implements G3.g {
   public final int variant;
   public final List items;
   public final G3.c_2 content;

   public ItemContentLambda(List items, G3.c_2 content, int variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.content = content;
   }

   @Override
   public final Object f(Object arg1, Object arg2, Object arg3, Object arg4) {
      t3.y_2 result;
      M.p_2 composer;
      switch (this.variant) {
         case 0: {
            y.i_2 itemScope = (y.i_2) arg1;
            int index = ((Number) arg2).intValue();
            composer = (M.p_2) arg3;
            int changed = ((Number) arg4).intValue();
            // Bits 6 hold the scope's change state. When the caller left them clear, the composer
            // is asked, and 4 (changed) or 2 (same) is ORed in.
            if ((changed & 6) == 0) {
               changed |= composer.f(itemScope) ? 4 : 2;
            }

            // Bits 48 do the same for the index, with 32 if it changed and 16 if not. For example,
            // an unchanged scope and index plus the caller's 128 bit give 128|2|16 = 146, which
            // matches the 147 mask below.
            if ((changed & 48) == 0) {
               changed |= composer.d(index) ? 32 : 16;
            }

            // Skip when the inputs are unchanged and recomposition may be skipped
            if ((changed & 147) == 146 && composer.B()) {
               composer.Q();
            } else {
               // Variant 0 reads the list through v3.b_2, so the items passed in must be of that
               // type or this cast throws.
               ObservedRecord record = (ObservedRecord) ((v3.b_2) this.items).get(index);
               // The two W calls with fixed keys are closed by the two p(false) calls that follow.
               composer.W(1269550085);
               composer.W(1703521834);
               G3.c_2 onSelect = this.content;
               // A plain OR rather than || means f and h are both called on every pass.
               boolean recompute = composer.f(onSelect) | composer.h(record);
               Object remembered = composer.L();
               // A new click action is built only when the callback or the record changed, or when
               // the slot still holds the empty marker M.l_2.a; g0 then stores it. Otherwise the
               // stored action is reused.
               if (recompute || remembered == M.l_2.a) {
                  remembered = new RecordClickAction(onSelect, record, 4);
                  composer.g0(remembered);
               }

               G3.a_2 onClick = (G3.a_2) remembered;
               composer.p(false);
               ContentUi.RecordCard(record, onClick, composer, 8);
               composer.p(false);
            }

            result = t3.y_2.a;
            break;
         }
         default: {
            x.c_2 itemScope = (x.c_2) arg1;
            int index = ((Number) arg2).intValue();
            composer = (M.p_2) arg3;
            int changed = ((Number) arg4).intValue();
            if ((changed & 6) == 0) {
               changed |= composer.f(itemScope) ? 4 : 2;
            }

            if ((changed & 48) == 0) {
               changed |= composer.d(index) ? 32 : 16;
            }

            if ((changed & 147) == 146 && composer.B()) {
               composer.Q();
            } else {
               ObservedRecord record = (ObservedRecord) this.items.get(index);
               composer.W(1018046352);
               composer.W(-1906821736);
               G3.c_2 onSelect = this.content;
               boolean recompute = composer.f(onSelect) | composer.h(record);
               Object remembered = composer.L();
               if (recompute || remembered == M.l_2.a) {
                  remembered = new RecordClickAction(onSelect, record, 5);
                  composer.g0(remembered);
               }

               G3.a_2 onClick = (G3.a_2) remembered;
               composer.p(false);
               J.v1_2.g(onClick, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0F), false, null, null, null, null, null, null, U.f_2.b(1673329733, new RecordButtonLabel(record, 1), composer), composer, 805306416, 508);
               composer.p(false);
            }

            result = t3.y_2.a;
         }
      }

      return result;
   }
}
