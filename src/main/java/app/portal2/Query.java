/*
 * Describes a portal list request by operation, root id, list id and page size, and PageKey pairs
 * it with a page number. equals checks all four fields, so two queries that differ only in
 * pageSize are distinct.
 */
package app.portal2;

import app.util.StringFormat;

public final class Query {
   public final String operation;
   public final String rootId;
   public final String listId;
   public final int pageSize;

   /**
    * The constructor takes pageSize first, unlike the field order. Only rootId and listId are
    * passed to H3.k_2.e.
    */
   public Query(int pageSize, String operation, String rootId, String listId) {
      H3.k_2.e(rootId, "rootId");
      H3.k_2.e(listId, "listId");
      this.operation = operation;
      this.rootId = rootId;
      this.listId = listId;
      this.pageSize = pageSize;
   }

   @Override
   public final String toString() {
      return StringFormat.appendInt(new StringBuilder("Query(operation=").append(this.operation).append(", rootId=").append(this.rootId)
            .append(", listId=").append(this.listId).append(", pageSize="), this.pageSize, ")");
   }

   @Override
   public final int hashCode() {
      // Calls operation.hashCode() directly, so operation must be non-null whenever a Query is
      // hashed, for example as part of a PageKey used in a hash map.
      return StringFormat.combineHash(StringFormat.combineHash(this.operation.hashCode() * 31, 31, this.rootId), 31, this.listId) + this.pageSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Query)) {
         return false;
      } else {
         Query that = (Query)other;
         if (!H3.k_2.a(this.operation, that.operation)) {
            return false;
         } else if (!H3.k_2.a(this.rootId, that.rootId)) {
            return false;
         } else if (!H3.k_2.a(this.listId, that.listId)) {
            return false;
         } else {
            return this.pageSize == that.pageSize;
         }
      }
   }
}
