/*
 * Five fixed tabs in this order: home, search, live, catalog, favorites. Each has a Spanish label,
 * and their ids match routes MainContent handles.
 */
package app.ui;

import java.util.List;

public abstract class NavigationTabs {
    public static final List tabs = y4.n_2.J(new JanTab[]{new JanTab("home", "Inicio", "home"),
            new JanTab("search", "Buscar", "search"), new JanTab("live", "TV", "live"),
            new JanTab("catalog", "Cat\u00e1logo", "catalog"), new JanTab("favorites", "Favoritos", "favorites")});
}
