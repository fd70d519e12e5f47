/*
 * Writes a value passed in into a state holder, with kind picking how the input is checked or
 * converted first. Most kinds store the string as given. Kind 1 keeps the current value on null,
 * kind 2 stores a derived value, kind 3 stores the result of T4.r_2.b1, kind 4 stores a looked-up
 * name and kind 6 stores a Boolean. Every branch returns x4.y_2.a.
 */
package app.ui2;

import app.cache.MemoryCache;

import java.util.Iterator;
import java.util.List;

import portal.CacheKey;

public final class StateSetterAction implements K4.c_2 {
   public final int kind;
   public final P.Y_2 state;

   public StateSetterAction(P.Y_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object a(Object var1) {
      x4.y_2 unit = x4.y_2.a;
      P.Y_2 state = this.state;
      switch(this.kind) {
         case 0: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            List types = ContentBrowserKt.mediaTypes;
            state.setValue(value);
            return unit;
         }
         case 1: {
            String value = (String)var1;
            // A null input writes the current value back, so the state keeps what it held before.
            if (value == null) {
               List types = ContentBrowserKt.mediaTypes;
               value = (String)state.getValue();
            }

            List types = ContentBrowserKt.mediaTypes;
            state.setValue(value);
            return unit;
         }
         case 2:
            // The stored value is what L4.k_2.a returns for the input and "En línea", not the
            // input string.
            state.setValue(L4.k_2.a((String)var1, "En línea"));
            return unit;
         case 3: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            // The input and the limit 120 go to T4.r_2.b1, and that result, not the raw input, is
            // stored.
            String shortened = T4.r_2.b1(value, 120);
            MemoryCache cache = CatalogCache.cache;
            state.setValue(shortened);
            return unit;
         }
         case 4: {
            String value = (String)var1;
            Iterator iterator = CacheKey.ALL.iterator();
            CacheKey match;

            // Linear search of CacheKey.ALL for the first key whose label equals the input. If two
            // keys share a label, the earlier one wins.
            while(true) {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }

               Object element = iterator.next();
               if (((CacheKey)element).label.equals(value)) {
                  match = (CacheKey)element;
                  break;
               }
            }

            // No match leaves the state untouched. A match stores the key's name(), not its label.
            if (match != null) {
               String currentName = match.name();
               MemoryCache cache = CatalogCache.cache;
               state.setValue(currentName);
            }

            return unit;
         }
         case 5: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 6: {
            Boolean enabled = (Boolean)var1;
            // Unboxing here makes a null input throw NullPointerException before anything is
            // stored.
            enabled.booleanValue();
            state.setValue(enabled);
            return unit;
         }
         case 7: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 8: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 9: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 10: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         default: {
            String value = (String)var1;
            L4.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
      }
   }
}
