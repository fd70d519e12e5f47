/*
 * A marker interface with no members, implemented by CategoryPage and SearchPage.
 */
package app.portal2;

public interface PortalPage {
}
