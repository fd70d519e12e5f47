/*
 * Captures one page request: a section, a page number and size, and the category's id, name, code,
 * title and location path copied out at construction. toString prints a placeholder instead.
 */
package app.portal2;

public final class CategoryPage implements PortalPage {
    public final SectionKind section;
    public final int pageNum;
    public final int pageSize;
    public final g4.A_2 categoryId;
    public final String categoryName;
    public final String categoryCode;
    public final String categoryTitle;
    public final String categoryPath;

    public CategoryPage(SectionKind section, PortalCategory category, int pageNum, int pageSize) {
        H3.k_2.e(section, "section");
        H3.k_2.e(category, "category");
        this.section = section;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.categoryId = category.id;
        this.categoryName = category.name;
        this.categoryCode = category.code;
        this.categoryTitle = category.title;
        // The path is read through category.location, so a category whose location is null throws
        // NullPointerException here.
        this.categoryPath = category.location.path;
    }

    @Override
    public String toString() {
        return "CategoryPage(<public selection identity>)";
    }
}
