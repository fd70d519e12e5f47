/*
 * Orders two values by reading the ChannelEntry in each one's b field and giving it a rank. Rank 0
 * means the entry's record id is in preferredKeys, rank 1 means
 * ChannelResolver.isAllChannelsKeyword accepts its tag, and rank 2 covers everything else. The two
 * ranks are then passed to u3.y_2.i.
 */
package app.portal2;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ranks preferred entries first, then entries tagged for all channels, then the rest.
 */
public final class PreferredFirstComparator implements Comparator {
   public final LinkedHashSet preferredKeys;
   public final ChannelResolver selector;

   public PreferredFirstComparator(LinkedHashSet preferredKeys, ChannelResolver selector) {
      this.preferredKeys = preferredKeys;
      this.selector = selector;
   }

   @Override
   public final int compare(Object first, Object second) {
      u3.x_2 firstValue = (u3.x_2)first;
      String firstId = ((ChannelEntry)firstValue.b).record.getId();
      Set preferred = this.preferredKeys;
      boolean contains = preferred.contains(firstId);
      ChannelResolver selector = this.selector;
      // secondRank starts at 2 and is lowered only when a check below matches. Membership in
      // preferredKeys is tested first, so an entry that is both preferred and tagged gets rank 0.
      int secondRank = 2;
      Integer firstRank = contains ? 0 : ChannelResolver.isAllChannelsKeyword(selector, ((ChannelEntry)firstValue.b).tag) ? 1 : 2;

      u3.x_2 secondValue = (u3.x_2)second;
      if (preferred.contains(((ChannelEntry)secondValue.b).record.getId())) {
         secondRank = 0;
      } else if (ChannelResolver.isAllChannelsKeyword(selector, ((ChannelEntry)secondValue.b).tag)) {
         secondRank = 1;
      }

      return u3.y_2.i(firstRank, secondRank);
   }
}
