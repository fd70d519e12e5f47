/*
 * A no-argument callback whose kind picks one of nine behaviours. Each case casts value, other and
 * output to the types it needs, so the objects passed in must suit the kind. The cases run a
 * callback and open settings, route a category to a section handler, test whether a stream
 * resolver matches a key and scope, reset state, store a chosen category, build a player selection
 * snapshot, delete a profile with its local preferences, and add a suggested m3u source. Most
 * cases return the unit value t3.y_2.a; case 2 returns a Boolean, case 6 a PlayerSelectionSnapshot
 * and case 7 an error message or null.
 */
package app.ui;

import app.iptv2.CatalogSection;
import app.iptv2.ObservedCategory;
import app.iptv2.PlayItem;
import app.iptv2.Profile;
import app.iptv2.ProfileStore;
import app.iptv2.SelectionToken;
import app.iptv2.SourceRepository;
import app.iptv2.SuggestedList;
import app.player.CategoryType;
import app.player.ContentUi;
import app.player.PlayerSelectionSnapshot;
import app.portal2.CacheMode;
import app.portal2.PortalScopedState;
import app.portal2.StreamSourceResolver;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import co.privinor.iptv.App;

public final class ProfileActions implements G3.a_2 {
   public final int kind;
   public final Object value;
   public final Object other;
   public final Object output;

   /**
    * Stores the second argument in other and the third in output; the overload below takes them in
    * the opposite order, so callers must pick the one that puts each object where its case reads
    * it.
    */
   public ProfileActions(Object value, Object other, M.c0_2 output, int kind) {
      this.kind = kind;
      this.value = value;
      this.other = other;
      this.output = output;
   }

   public ProfileActions(Object value, Object output, Object other, int kind) {
      this.kind = kind;
      this.value = value;
      this.output = output;
      this.other = other;
   }

   @Override
   public final Object a() {
      boolean matched = false;
      t3.y_2 unit;
      switch (this.kind) {
         case 0:
            ((G3.a_2)this.value).a();
            Profile profile = (Profile)((M.c0_2)this.output).getValue();
            // Switches to "settings" when no profile is set or the profile is not a kids profile;
            // for a kids profile the callback still runs but other is left unchanged.
            if (profile == null || !profile.kids) {
               ((M.c0_2)this.other).setValue("settings");
            }

            unit = t3.y_2.a;
            return unit;
         case 1:
            Enum section;
            Object target;
            // Only NOVELAS goes to output with CatalogSection.NOVELAS; every other category goes
            // to other with CacheMode.ANIME.
            if ((CategoryType)this.value == CategoryType.NOVELAS) {
               section = CatalogSection.NOVELAS;
               target = this.output;
            } else {
               section = CacheMode.ANIME;
               target = this.other;
            }

            ((G3.c_2)target).b(section);
            unit = t3.y_2.a;
            return unit;
         case 2:
            String key = (String)this.value;
            StreamSourceResolver resolver = (StreamSourceResolver)this.output;
            PortalScopedState scopedState = (PortalScopedState)this.other;
            // All four tests must pass for true: the key equals the resolver's profileKey,
            // accessGate yields true, scopedState is the very instance held in resolver.connection
            // (a reference comparison), and its scope equals profileName.
            if (H3.k_2.a(key, resolver.profileKey.a()) && ((Boolean)resolver.accessGate.a()).booleanValue() && scopedState == resolver.connection && H3.k_2.a(scopedState.scope, resolver.profileName.a())) {
               matched = true;
            }

            return matched;
         case 3:
            ((M.c0_2)this.output).setValue(Boolean.FALSE);
            ((G3.c_2)this.value).b(this.other);
            return t3.y_2.a;
         case 4:
            ((M.c0_2)this.output).setValue("");
            w0.L0_2 keyboard = (w0.L0_2)this.value;
            if (keyboard != null) {
               ((w0.j0_2)keyboard).a();
            }

            V1.G_2.u((d0.g)this.other);
            return t3.y_2.a;
         case 5:
            String categoryKey = ((ObservedCategory)this.value).key;
            List contentItems = ContentUi.items;
            ((M.c0_2)this.output).setValue(categoryKey);
            ((M.c0_2)this.other).setValue(Boolean.FALSE);
            return t3.y_2.a;
         case 6:
            M.g0_2 indexState = (M.g0_2)this.output;
            // index and the id lookup read the same counter, so the token's index matches the item
            // whose id it carries; an index outside the playlist throws from get.
            int index = indexState.j();
            indexState = (M.g0_2)this.output;
            List playlist = (List)this.value;
            String itemId = ((PlayItem)playlist.get(indexState.j())).id;
            long position = ((M.h0_2)this.other).j();
            SelectionToken token = new SelectionToken(index, position, itemId);
            Object snapshot = new PlayerSelectionSnapshot(playlist, token);
            return snapshot;
         case 7:
            ProfileStore store = ((App)this.value).getSettingsStore();
            Profile removed = (Profile)this.other;
            store.getClass();
            String profileId = removed.id;
            H3.k_2.e(profileId, "id");
            V3.F_2 profiles = store.profiles;
            String error;
            // Deletion is refused while one profile or fewer remains, and the message saying so is
            // returned instead of null.
            if (((List)profiles.getValue()).size() <= 1) {
               error = "Debe quedar al menos un perfil";
            } else {
               Iterable current = (Iterable)profiles.getValue();
               ArrayList remaining = new ArrayList();
               // Keeps each profile whose id differs, so every entry sharing the removed id is
               // dropped.
               for (Object candidate : current) {
                  if (!H3.k_2.a(((Profile)candidate).id, profileId)) {
                     remaining.add(candidate);
                  }
               }

               store.saveProfiles(remaining);
               Context context = store.context;
               // The preference name is "jjgv_local" for the id "default" and "jjgv_local_" plus
               // the id otherwise, so "p7" gives "jjgv_local_p7". On API 24 and up that name goes
               // to A1.c_2.q; below 24 the preferences with that name are cleared with a blocking
               // commit.
               if (Build.VERSION.SDK_INT >= 24) {
                  String localName = "jjgv_local";
                  if (!H3.k_2.a(profileId, "default")) {
                     StringBuilder nameBuilder = new StringBuilder();
                     nameBuilder.append("jjgv_local_");
                     nameBuilder.append(profileId);
                     localName = nameBuilder.toString();
                  }

                  A1.c_2.q(context, localName);
               } else {
                  String legacyName = "jjgv_local";
                  if (!H3.k_2.a(profileId, "default")) {
                     StringBuilder legacyBuilder = new StringBuilder();
                     legacyBuilder.append("jjgv_local_");
                     legacyBuilder.append(profileId);
                     legacyName = legacyBuilder.toString();
                  }

                  context.getSharedPreferences(legacyName, 0).edit().clear().commit();
               }

               error = null;
            }

            // output is cleared only when the profile was removed.
            if (error == null) {
               ((M.c0_2)this.output).setValue(null);
            }

            return error;
         default:
            SourceRepository sources = ((App)this.value).getPreferences();
            SuggestedList suggestion = (SuggestedList)this.other;
            // A null return from addSource shows "Agregando" plus the name; any string it returns
            // is shown as the status instead.
            String added = sources.addSource(suggestion.name, "m3u", suggestion.url, null, null, null);
            String status = added == null ? V1.G_2.P(new StringBuilder("Agregando "), suggestion.name, "…") : added;
            ((M.c0_2)this.output).setValue(status);
            unit = t3.y_2.a;
            return unit;
      }
   }
}
