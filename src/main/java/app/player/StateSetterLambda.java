/*
 * Turns a one-argument callback into a write to one shared state holder, with the variant number
 * choosing how the argument becomes the new value. Most variants store the argument or b() of it
 * directly. Others store fixed status text, a shortened string, a boolean match or an enum name
 * found by label. Variants 6 and 7 instead add chips to a row scope, and each chip receives the
 * same state.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

import app.iptv2.ChannelFilter;
import app.iptv2.TimedCache;
import app.portal2.LabeledOption;
import x.h_2;

public final class StateSetterLambda implements G3.c_2 {
   public final int variant;
   public final M.c0_2 state;

   public StateSetterLambda(M.c0_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object b(Object arg) {
      t3.y_2 unit = t3.y_2.a;
      M.c0_2 state = this.state;
      // Every case returns the unit value. Case 15 leaves the state untouched when no label
      // matches, and case 10 does so when the entry repeats the last one.
      switch (this.variant) {
         case 0: {
            String text = (String) arg;
            H3.k_2.e(text, "it");
            // Stores P3.o_2.J1 of the text with 160; case 14 uses the same call with 120.
            state.setValue(P3.o_2.J1(text, 160));
            return unit;
         }
         case 1: {
            d0.r_2 value = (d0.r_2) arg;
            H3.k_2.e(value, "it");
            // Stores b() of the incoming value, not the value itself; cases 8 and 9 do the same.
            state.setValue(value.b());
            return unit;
         }
         // Cases 2 to 4 use the argument only for its cast and check, and store a fixed status
         // string chosen by the argument's class.
         case 2:
            H3.k_2.e((X2.f_2) arg, "it");
            state.setValue("loading");
            return unit;
         case 3:
            H3.k_2.e((X2.g) arg, "it");
            state.setValue("ready");
            return unit;
         case 4:
            H3.k_2.e((X2.e_2) arg, "it");
            state.setValue("error");
            return unit;
         case 5: {
            String text = (String) arg;
            H3.k_2.e(text, "it");
            state.setValue(P3.o_2.J1(text, 160));
            return unit;
         }
         case 6: {
            h_2 scope = (h_2) arg;
            H3.k_2.e(scope, "$this$LazyRow");

            ChannelFilter filter;
            FilterChipContent content;
            // The for-loop's update clause runs after the body, so filter and content are already
            // set when w.v_2.a adds the chip keyed by filter.name(). This gives one chip per
            // ChannelFilter entry, in entry order.
            for (Iterator<ChannelFilter> filters = ((Iterable<ChannelFilter>) ChannelFilter.entries).iterator(); filters.hasNext(); w.v_2.a(scope, filter.name(), new U.a_2(811960494, content, true), 2)) {
               filter = filters.next();
               content = new FilterChipContent(filter, 10, state);
            }

            return unit;
         }
         case 7: {
            h_2 scope = (h_2) arg;
            H3.k_2.e(scope, "$this$LazyRow");
            Iterator labels = ((List<String>) u3.n_2.E(new String[]{"ESPN", "Fútbol", "Acción", "Comedia"})).iterator();

            String label;
            while (labels.hasNext()) {
               label = (String) labels.next();
               // Each of the four fixed labels becomes a chip keyed by the label itself.
               w.v_2.a(scope, label, new U.a_2(-1193367551, new FilterChipContent(11, state, label, false), true), 2);
            }

            return unit;
         }
         case 8: {
            d0.r_2 value = (d0.r_2) arg;
            H3.k_2.e(value, "it");
            state.setValue(value.b());
            return unit;
         }
         case 9: {
            d0.r_2 value = (d0.r_2) arg;
            H3.k_2.e(value, "it");
            state.setValue(value.b());
            return unit;
         }
         case 10: {
            String entry = (String) arg;
            H3.k_2.e(entry, "it");
            // Append only when it differs from the last entry
            if (!H3.k_2.a(u3.m_2.f0((List) state.getValue()), entry)) {
               state.setValue(u3.m_2.i0((List) state.getValue(), entry));
            }

            return unit;
         }
         case 11: {
            String filter = (String) arg;
            H3.k_2.e(filter, "it");
            List filters = ContentUi.typeFilters;
            state.setValue(filter);
            return unit;
         }
         case 12: {
            String filter = (String) arg;
            // A null selection keeps the current value
            if (filter == null) {
               List filters = ContentUi.typeFilters;
               filter = (String) state.getValue();
            }

            List filters = ContentUi.typeFilters;
            // After the null check, filter is either the argument or the current value, so this
            // write can leave the state equal to what it was.
            state.setValue(filter);
            return unit;
         }
         case 13:
            // Stores a Boolean, not the string: true only when the argument equals "En línea", and
            // false for any other text.
            state.setValue(H3.k_2.a((String) arg, "En línea"));
            return unit;
         case 14: {
            String text = (String) arg;
            H3.k_2.e(text, "it");
            String shortened = P3.o_2.J1(text, 120);
            TimedCache cache = StateHelper.cache;
            state.setValue(shortened);
            return unit;
         }
         case 15: {
            String label = (String) arg;
            // Searches the LabeledOption entries in order for the first whose label equals the
            // argument. The enum's name is stored, not its label, and a null or unmatched label
            // leaves the state as it was.
            Iterator options = LabeledOption.entries.iterator();

            LabeledOption match;
            while (true) {
               if (!options.hasNext()) {
                  match = null;
                  break;
               }

               LabeledOption option = (LabeledOption) options.next();
               if (option.label.equals(label)) {
                  match = option;
                  break;
               }
            }

            if (match != null) {
               String name = match.name();
               TimedCache cache = StateHelper.cache;
               state.setValue(name);
            }

            return unit;
         }
         case 16: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 17: {
            Boolean flag = (Boolean) arg;
            // Unboxing here makes a null argument throw NullPointerException before the state is
            // written.
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         case 18: {
            // Cases 16 to 23 and the default all store the string unchanged after the same check
            // on the argument.
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 19: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 20: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 21: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 22: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         case 23: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
         default: {
            String value = (String) arg;
            H3.k_2.e(value, "it");
            state.setValue(value);
            return unit;
         }
      }
   }
}
