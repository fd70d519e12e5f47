/*
 * Identifies one catalog column by its catalog, column id, section id and context id. Two bindings
 * are equal when all four match under L4.k_2.a, and hashCode folds the same four with multiplier
 * 31. toString hides the values.
 */
package portal;

public final class PortalColumnBinding {
   public final kotlinx.serialization.json.JsonPrimitive catalog;
   public final String columnId;
   public final String sectionId;
   public final String contextId;

   public PortalColumnBinding(kotlinx.serialization.json.JsonPrimitive catalog, String columnId, String sectionId, String contextId) {
      this.catalog = catalog;
      this.columnId = columnId;
      this.sectionId = sectionId;
      this.contextId = contextId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortalColumnBinding)) {
         return false;
      } else {
         PortalColumnBinding binding = (PortalColumnBinding)other;
         if (!L4.k_2.a(this.catalog, binding.catalog)) {
            return false;
         } else if (!L4.k_2.a(this.columnId, binding.columnId)) {
            return false;
         } else if (!L4.k_2.a(this.sectionId, binding.sectionId)) {
            return false;
         } else {
            return L4.k_2.a(this.contextId, binding.contextId);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.catalog.hashCode() * 31;
      String columnId = this.columnId;
      // A null columnId or sectionId adds 0. Example: catalog hash c, both ids null and context
      // hash x gives ((c*31+0)*31+0)*31 + x.
      int withColumn = (hash + (columnId == null ? 0 : columnId.hashCode())) * 31;
      String sectionId = this.sectionId;
      int withSection = (withColumn + (sectionId != null ? sectionId.hashCode() : 0)) * 31;
      return this.contextId.hashCode() + withSection;
   }

   @Override
   public final String toString() {
      return "PortalColumnBinding(<private catalog context>)";
   }
}
