package app.ui;

import java.util.List;

/**
 * Fixed tab order. Each id is a route case in MainContent; "library" has no tab.
 */
public abstract class NavigationTabs {
    public static final List tabs = u3.n_2.E(new NavTab[]{new NavTab("home", "Inicio", "home"),
            new NavTab("search", "Buscar", "search"), new NavTab("live", "TV", "live"),
            new NavTab("catalog", "Cat\u00e1logo", "catalog"), new NavTab("favorites", "Favoritos", "favorites")});
}
