/*
 * One page of online results. It holds the items, page number and size, whether more pages follow,
 * an optional total reported by the provider, and counts of items received and items unavailable.
 * Equality and hashing cover all seven fields, and toString prints the whole item list.
 */
package portal;

import java.util.ArrayList;

public final class PortalOnlinePage {
   public final ArrayList items;
   public final boolean hasMore;
   public final int pageNum;
   public final int pageSize;
   public final Long providerTotal;
   public final int receivedItems;
   public final int unavailableItems;

   public PortalOnlinePage(ArrayList items, int pageNum, int pageSize, boolean hasMore, Long providerTotal, int receivedItems, int unavailableItems) {
      this.items = items;
      this.pageNum = pageNum;
      this.pageSize = pageSize;
      this.hasMore = hasMore;
      this.providerTotal = providerTotal;
      this.receivedItems = receivedItems;
      this.unavailableItems = unavailableItems;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortalOnlinePage)) {
         return false;
      } else {
         PortalOnlinePage page = (PortalOnlinePage)other;
         // ArrayList.equals compares items in order, so two pages with the same items in a
         // different order are not equal.
         if (!this.items.equals(page.items)) {
            return false;
         } else if (this.pageNum != page.pageNum) {
            return false;
         } else if (this.pageSize != page.pageSize) {
            return false;
         } else if (this.hasMore != page.hasMore) {
            return false;
         } else if (!L4.k_2.a(this.providerTotal, page.providerTotal)) {
            return false;
         } else if (this.receivedItems != page.receivedItems) {
            return false;
         } else {
            return this.unavailableItems == page.unavailableItems;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: items hash h, pageNum 2, pageSize 20, hasMore true, providerTotal null, received
      // 20 and unavailable 1 give (((((h*31+2)*31+20)*31+1231)*31+0)*31+20)*31+1. A false hasMore
      // uses 1237 instead of 1231.
      int hash = (this.items.hashCode() * 31 + this.pageNum) * 31 + this.pageSize;
      hash = (hash * 31 + (this.hasMore ? 1231 : 1237)) * 31;
      Long total = this.providerTotal;
      int totalHash;
      // A missing provider total contributes 0.
      if (total == null) {
         totalHash = 0;
      } else {
         totalHash = total.hashCode();
      }

      return ((hash + totalHash) * 31 + this.receivedItems) * 31 + this.unavailableItems;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PortalOnlinePage(items=");
      builder.append(this.items);
      builder.append(", pageNum=");
      builder.append(this.pageNum);
      builder.append(", pageSize=");
      builder.append(this.pageSize);
      builder.append(", hasMore=");
      builder.append(this.hasMore);
      builder.append(", providerTotal=");
      builder.append(this.providerTotal);
      builder.append(", receivedItems=");
      builder.append(this.receivedItems);
      builder.append(", unavailableItems=");
      builder.append(this.unavailableItems);
      builder.append(')');
      return builder.toString();
   }
}
