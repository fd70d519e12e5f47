/*
 * One Comparator class whose kind selects among eight orderings, with delegate holding what the
 * chosen ordering reads. Kinds 0, 2, 4, 5 and 6 ask a delegate comparator first and add their own
 * tie-break only when it returns 0, and any kind above 6 behaves the same way. Kinds 4, 5 and
 * above 6 cast the delegate to SortComparator, so orderings can be stacked. For example, a kind-4
 * comparator whose delegate is kind 3 compares availability flags first and only then
 * missing-source flags.
 */
package app.portal2;

import app.iptv2.CatalogSearch;
import app.iptv2.Channel;
import app.iptv2.ChannelOption;
import app.iptv2.ObservedRecord;
import app.player.FamilyComparator;
import app.player.IndexedFamily;
import co.privinor.iptv.App;

import java.util.Comparator;

/**
 * Shared comparator; {@code kind} selects the ordering and {@code delegate} holds what it needs.
 */
public final class SortComparator implements Comparator {
   public final int kind;
   public final Object delegate;

   public SortComparator(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object delegate = this.delegate;

      switch (this.kind) {
         case 0: {
            int compare = ((PreferredFirstComparator) delegate).compare(first, second);
            // Ties from the preferred-first ranking fall back to the a values of the two compared
            // objects.
            return compare == 0 ? u3.y_2.i(Integer.valueOf(((u3.x_2) first).a), Integer.valueOf(((u3.x_2) second).a)) : compare;
         }
         case 1: {
            ObservedRecord record = (ObservedRecord) first;
            // Each record's normalized name is checked against the delegate string, and the two
            // mismatch flags are compared, so an exact normalized match differs from a non-match.
            String title = CatalogSearch.normalizeTitle(record.name);
            String target = (String) delegate;
            return u3.y_2.i(!title.equals(target), !CatalogSearch.normalizeTitle(((ObservedRecord) second).name).equals(target));
         }
         case 2: {
            int compare = ((FamilyComparator) delegate).compare(first, second);
            return compare == 0 ? u3.y_2.i(((IndexedFamily) first).sortKey, ((IndexedFamily) second).sortKey) : compare;
         }
         case 3: {
            ChannelOption option = (ChannelOption) first;
            App app = (App) delegate;
            // Each option gets a flag from comparing its cached availability with Boolean.FALSE
            // through H3.k_2.a. The two flags are then compared.
            Boolean available = app.getAvailabilityCache().isAvailable(option.id);
            Boolean unavailable = Boolean.FALSE;
            Boolean firstUnavailable = H3.k_2.a(available, unavailable);
            ChannelOption otherOption = (ChannelOption) second;
            return u3.y_2.i(firstUnavailable, H3.k_2.a(app.getAvailabilityCache().isAvailable(otherOption.id), unavailable));
         }
         case 4: {
            int compare = ((SortComparator) delegate).compare(first, second);
            if (compare == 0) {
               Channel channel = ((ChannelOption) first).channel;
               String sourceId;
               if (channel != null) {
                  sourceId = channel.sourceId;
               } else {
                  sourceId = null;
               }
               // An option counts as missing a source when it has no channel, the channel's
               // sourceId is null, or P3.o_2.r1 holds for that sourceId.
               Boolean firstMissing = sourceId == null || P3.o_2.r1(sourceId);
               Channel otherChannel = ((ChannelOption) second).channel;
               String otherSourceId = null;
               if (otherChannel != null) {
                  otherSourceId = otherChannel.sourceId;
               }
               compare = u3.y_2.i(firstMissing, otherSourceId == null || P3.o_2.r1(otherSourceId));
            }
            return compare;
         }
         case 5: {
            int compare = ((SortComparator) delegate).compare(first, second);
            if (compare == 0) {
               ChannelOption option = (ChannelOption) first;
               boolean firstMissing;
               if (option.fallback == null) {
                  Channel channel = option.channel;
                  String sourceId;
                  if (channel != null) {
                     sourceId = channel.sourceId;
                  } else {
                     sourceId = null;
                  }
                  // Unlike kind 4, an option with a non-null fallback never counts as missing,
                  // whatever its channel holds.
                  firstMissing = sourceId == null || P3.o_2.r1(sourceId);
               } else {
                  firstMissing = false;
               }
               ChannelOption otherOption = (ChannelOption) second;
               boolean secondMissing = false;
               if (otherOption.fallback == null) {
                  Channel channel = otherOption.channel;
                  String sourceId = null;
                  if (channel != null) {
                     sourceId = channel.sourceId;
                  }
                  if (sourceId == null || P3.o_2.r1(sourceId)) {
                     secondMissing = true;
                  }
               }
               compare = u3.y_2.i(firstMissing, secondMissing);
            }
            return compare;
         }
         case 6: {
            int compare = ((Comparator) delegate).compare(first, second);
            if (compare == 0) {
               v0.D_2 node = ((C0.o_2) first).c;
               v0.D_2 otherNode = ((C0.o_2) second).c;
               // Ties from the wrapped comparator are settled by v0.D_2.V applied to the c fields.
               compare = v0.D_2.V.compare(node, otherNode);
            }
            return compare;
         }
         default: {
            int compare = ((SortComparator) delegate).compare(first, second);
            // Any kind above 6 lands here, and ties fall back to the g values of the two objects.
            return compare == 0 ? u3.y_2.i(Integer.valueOf(((C0.o_2) first).g), Integer.valueOf(((C0.o_2) second).g)) : compare;
         }
      }
   }

   /**
    * Sets kind to 6, so delegate may be any Comparator, unlike kinds 4, 5 and the default, which
    * need a SortComparator.
    */
   public SortComparator(Comparator delegate) {
      this.kind = 6;
      this.delegate = delegate;
   }
}
