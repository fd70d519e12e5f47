/*
 * Packs several unrelated UI callbacks into one class: the kind set by a constructor selects which
 * branch of b runs, and the four Object fields carry that branch's captured values. The branches
 * submit a search, fill lazy rows with items or category sections, store category text input with
 * an anime season reset, filter channel rows by query tokens and tab, and toggle update-check
 * scheduling with a notification permission request. Each branch casts the fields to the types it
 * expects, so a value stored for the wrong kind fails with a ClassCastException only when b is
 * called.
 */
package app.ui;

import app.iptv2.CatalogSearch;
import app.iptv2.DeviceProfile;
import app.o3.ItemMapper;
import app.player.CatalogContentLambda;
import app.player.CategoryItems;
import app.player.CategoryType;
import app.player.ChannelTab;
import app.player.ContentTypeLookup;
import app.player.IndexedChannel;
import app.player.ItemClickHandler2;
import app.player.ItemListContent;
import app.player.ItemLookup;
import app.player.ListItemContent2;
import app.portal2.ChannelEntry;
import app.update.UpdateCheckScheduler;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class UiActions implements G3.c_2 {
   /**
    * Selects the branch in b; kinds 0, 3, 5 and the default branch can be reached only through the
    * two constructors that take kind as a parameter.
    */
   public final int kind;
   /**
    * The four slots have no fixed meaning; each branch of b decides which value lives in which
    * slot, and the constructors assign them out of parameter order to match.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Its Object parameters suit kinds 3, 5 and the default branch; secondValue must be an M.c0_2
    * for all of them, since each of those branches casts it so.
    */
   public UiActions(Object fourthValue, Object firstValue, Object thirdValue, M.c0_2 secondValue, int kind) {
      this.kind = kind;
      this.fourth = fourthValue;
      this.first = firstValue;
      this.third = thirdValue;
      this.second = secondValue;
   }

   /**
    * Its parameter types match the casts in kind 0: fourth is the action run first, second takes
    * the query, third is the counter and first takes the mode string.
    */
   public UiActions(Object fourthValue, M.c0_2 secondValue, M.g0_2 thirdValue, M.c0_2 firstValue, int kind) {
      this.kind = kind;
      this.fourth = fourthValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.first = firstValue;
   }

   /**
    * Fixes kind 2: the first callback drives the header and the first category section, the second
    * callback the next two sections, and the action the footer.
    */
   public UiActions(G3.a_2 action, G3.c_2 firstCallback, G3.c_2 secondCallback, M.c0_2 state) {
      this.kind = 2;
      this.first = firstCallback;
      this.second = state;
      this.third = secondCallback;
      this.fourth = action;
   }

   /**
    * Fixes kind 1; itemsState must hold a List, read on every call so the row follows the current
    * state value.
    */
   public UiActions(M.c0_2 itemsState, DeviceProfile profile, M.c0_2 selection, G3.c_2 onSelect) {
      this.kind = 1;
      this.second = itemsState;
      this.fourth = profile;
      this.first = selection;
      this.third = onSelect;
   }

   /**
    * Fixes kind 4 for filtering channel rows; tokens may be empty, which skips the text check so
    * that only the tab decides.
    */
   public UiActions(ArrayList tokens, String query, ChannelTab tab, Set selectedIds) {
      this.kind = 4;
      this.fourth = tokens;
      this.second = query;
      this.first = tab;
      this.third = selectedIds;
   }

   @Override
   public final Object b(Object arg) {
      t3.y_2 unit;
      boolean matches;
      t3.y_2 done;
      switch (this.kind) {
         case 0:
            String query = (String)arg;
            H3.k_2.e(query, "query");
            ((G3.a_2)this.fourth).a();
            ((M.c0_2)this.second).setValue(query);
            M.g0_2 searchCounter = (M.g0_2)this.third;
            // Passes j() plus one to k on each submission, even when the query equals the stored
            // one; the mode string is set only after this.
            searchCounter.k(searchCounter.j() + 1);
            ((M.c0_2)this.first).setValue("search");
            unit = t3.y_2.a;
            return unit;
         case 1:
            x.h_2 rowScope = (x.h_2)arg;
            H3.k_2.e(rowScope, "$this$LazyRow");
            // The list is read from state at call time, and itemCount fixes how many entries the
            // row gets for this pass.
            List items = (List)((M.c0_2)this.second).getValue();
            ItemMapper keyMapper = new ItemMapper(20);
            ItemMapper typeMapper = new ItemMapper(21);
            int itemCount = items.size();
            // Key and type lookups wrap the same list with different mappers and tags, so both
            // index into items in step with content.
            D.Q_2 itemKeys = new D.Q_2(keyMapper, 23, items);
            D.Q_2 itemTypes = new D.Q_2(typeMapper, 24, items);
            M.c0_2 selection = (M.c0_2)this.first;
            G3.c_2 onSelect = (G3.c_2)this.third;
            Object profile = this.fourth;
            ItemListContent content = new ItemListContent(items, (DeviceProfile)profile, selection, onSelect);
            rowScope.C(itemCount, itemKeys, itemTypes, new U.a_2(-632812321, content, true));
            unit = t3.y_2.a;
            return unit;
         case 2:
            x.h_2 lazyRow = (x.h_2)arg;
            H3.k_2.e(lazyRow, "$this$LazyRow");
            M.c0_2 state = (M.c0_2)this.second;
            G3.c_2 callback = (G3.c_2)this.first;
            // Five sections are added one at a time in a fixed order: header, category sections 1
            // to 3, then footer; reordering these calls reorders what the row receives.
            CatalogContentLambda header = new CatalogContentLambda(5, callback, state, false);
            w.v_2.a(lazyRow, null, new U.a_2(-1129740198, header, true), 3);
            CategoryItems categoryItems = new CategoryItems(1, callback);
            w.v_2.a(lazyRow, null, new U.a_2(195645827, categoryItems, true), 3);
            // From here the second callback replaces the first, so sections 2 and 3 report to a
            // different handler than the header and section 1.
            callback = (G3.c_2)this.third;
            CategoryItems secondItems = new CategoryItems(2, callback);
            w.v_2.a(lazyRow, null, new U.a_2(-605421534, secondItems, true), 3);
            categoryItems = new CategoryItems(3, callback);
            w.v_2.a(lazyRow, null, new U.a_2(-1406488895, categoryItems, true), 3);
            G3.a_2 action = (G3.a_2)this.fourth;
            ListItemContent2 footer = new ListItemContent2(action, 1);
            w.v_2.a(lazyRow, null, new U.a_2(2087411040, footer, true), 3);
            unit = t3.y_2.a;
            return unit;
         case 3:
            String input = (String)arg;
            H3.k_2.e(input, "it");
            // The stored value is the result of J1 with 160, not the raw input; later steps read
            // it back from state rather than using this local.
            String trimmed = P3.o_2.J1(input, 160);
            ((M.c0_2)this.second).setValue(trimmed);
            // Only anime categories whose season index is still 0 are checked; any other category
            // or an already changed index leaves both counters untouched.
            if ((CategoryType)this.fourth == CategoryType.ANIME) {
               M.g0_2 seasonIndex = (M.g0_2)this.third;
               if (seasonIndex.j() == 0) {
                  Set titles = u3.B_2.G(new String[]{"dragon ball", "dragon ball z", "dragon ball gt", "dragon ball super", "tokyo revengers", "naruto", "one piece"});
                  P3.l_2 pattern = CatalogSearch.DIACRITICS;
                  // A title counts only when the whole normalized text equals one set entry; a
                  // match passes 1 to the season index and 0 to the first slot's counter.
                  String normalized = CatalogSearch.normalizeTitle((String)((M.c0_2)this.second).getValue());
                  if (titles.contains(normalized)) {
                     seasonIndex.k(1);
                     ((M.g0_2)this.first).k(0);
                  }
               }
            }

            unit = t3.y_2.a;
            return unit;
         case 4:
            IndexedChannel row = (IndexedChannel)arg;
            H3.k_2.e(row, "row");
            ArrayList tokens = (ArrayList)this.fourth;
            // every token must be in the name, otherwise the compact name must contain the query
            tokenCheck: {
               // An empty token list skips the text test entirely, so every row goes straight to
               // the tab check.
               if (!tokens.isEmpty() && !tokens.isEmpty()) {
                  Iterator tokenIterator = tokens.iterator();

                  while(true) {
                     if (!tokenIterator.hasNext()) {
                        break tokenCheck;
                     }

                     String token = (String)tokenIterator.next();
                     // Example: with tokens [a, b], where the name passes a but not b, the row
                     // survives only if the compact name passes against the full query; this
                     // fallback is rerun for each failing token.
                     matches = P3.o_2.h1(row.name, token, false);
                     if (!matches) {
                        matches = P3.o_2.h1(row.compact, (String)this.second, false);
                        if (!matches) {
                           // Returns Boolean false at the first token that fails both tests,
                           // before the tab is consulted.
                           return false;
                        }
                     }
                  }
               }
            }

            // Tab ordinal 0 accepts all rows, 1 and 2 read the row's espn and sports flags, and 3
            // keeps rows whose option id is in the selected set; any further ordinal throws.
            switch (((ChannelTab)this.first).ordinal()) {
               case 0:
                  matches = true;
                  break;
               case 1:
                  matches = row.espn;
                  break;
               case 2:
                  matches = row.sports;
                  break;
               case 3:
                  matches = ((Set)this.third).contains(row.option.id);
                  break;
               default:
                  throw new B1.O_2(0);
            }

            if (matches) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         case 5:
            x.h_2 listScope = (x.h_2)arg;
            H3.k_2.e(listScope, "$this$LazyRow");
            ItemClickHandler2 entryKeyMapper = new ItemClickHandler2(15);
            List entries = (List)this.fourth;
            int entryCount = entries.size();
            // Count, keys and types are all built over entries, so they stay aligned with the list
            // that content renders.
            ItemLookup entryKeys = new ItemLookup(entryKeyMapper, 21, entries);
            ContentTypeLookup entryTypes = new ContentTypeLookup(6, entries);
            List extraEntries = (List)this.third;
            M.c0_2 entryState = (M.c0_2)this.second;
            ChannelEntry channelEntry = (ChannelEntry)this.first;
            // Content gets both lists, the state and the channel entry; extraEntries feed only
            // content, not the count or keys.
            ItemListContent entryContent = new ItemListContent(entries, channelEntry, extraEntries, entryState, 3);
            listScope.C(entryCount, entryKeys, entryTypes, new U.a_2(-632812321, entryContent, true));
            unit = t3.y_2.a;
            return unit;
         default:
            boolean enabled = (Boolean)arg;
            ((M.c0_2)this.second).setValue(null);
            UpdateCheckScheduler scheduler = (UpdateCheckScheduler)this.fourth;
            // Turning off only unschedules; no permission or notification check is done.
            if (!enabled) {
               scheduler.setScheduled(false);
            } else if (Build.VERSION.SDK_INT >= 33 && ((Context)this.first).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
               f.d_2 launcher = ((d.i_2)this.third).k.a;
               if (launcher != null) {
                  c.j_2 registry = launcher.k;
                  LinkedHashMap keyToCode = registry.b;
                  String launcherKey = launcher.l;
                  // The launcher's key must be registered in the registry map; a missing request
                  // code throws, naming the contract in the message.
                  Object requestCode = keyToCode.get(launcherKey);
                  X0.c_2 contract = launcher.m;
                  if (requestCode == null) {
                     StringBuilder message = new StringBuilder();
                     message.append("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                     message.append(contract);
                     message.append(" and input ");
                     message.append("android.permission.POST_NOTIFICATIONS");
                     message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                     throw new IllegalStateException(message.toString().toString());
                  }

                  int code = ((Number)requestCode).intValue();
                  ArrayList launchedKeys = registry.d;
                  // The key is recorded as launched before dispatch and removed again if dispatch
                  // throws, so a failed launch leaves no stale entry.
                  launchedKeys.add(launcherKey);

                  try {
                     registry.b(code, contract, "android.permission.POST_NOTIFICATIONS");
                     unit = t3.y_2.a;
                  } catch (Exception e) {
                     launchedKeys.remove(launcherKey);
                     throw e;
                  }
               } else {
                  // A null launcher leaves unit null, which the check below turns into an
                  // IllegalStateException.
                  unit = null;
               }

               if (unit == null) {
                  throw new IllegalStateException("Launcher has not been initialized");
               }
            } else if (!scheduler.notificationsEnabled()) {
               ((M.c0_2)this.second).setValue("Permite las notificaciones de JAN en los ajustes de Android.");
            } else if (!scheduler.setScheduled(true)) {
               ((M.c0_2)this.second).setValue("Android no permitió programar los avisos. Puedes buscar actualizaciones manualmente.");
            }

            // Every outcome except a thrown exception ends here; the two messages above, asking
            // the user to allow notifications in Android settings or to check for updates
            // manually, are the only feedback this branch stores.
            done = t3.y_2.a;
            return done;
      }
   }
}
