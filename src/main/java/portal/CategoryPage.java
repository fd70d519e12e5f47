/*
 * A Source for one page of a catalog category. The constructor copies catalog, title, slug, icon
 * and link key out of the CatalogNode and keeps no reference to the node.
 */
package portal;

public final class CategoryPage implements Source {
   public final l5.A_2 catalog;
   public final String icon;
   public final String key;
   public final int pageNum;
   public final int pageSize;
   public final CacheKey section;
   public final String slug;
   public final String title;

   public CategoryPage(CacheKey section, CatalogNode category, int pageNum, int pageSize) {
      L4.k_2.e(section, "section");
      L4.k_2.e(category, "category");
      this.section = section;
      // pageNum and pageSize are stored exactly as given, with no range check.
      this.pageNum = pageNum;
      this.pageSize = pageSize;
      this.catalog = category.catalog;
      this.title = category.title;
      this.slug = category.slug;
      this.icon = category.icon;
      this.key = category.link.key;
   }

   @Override
   public final String toString() {
      return "CategoryPage(<public selection identity>)";
   }
}
