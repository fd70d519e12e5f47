/*
 * Holds two category lists fixed once in a static initializer: four feature entries and one
 * classic entry, each built from a Spanish display label and an identifier string.
 */
package app.iptv2;

import java.util.List;

public abstract class CategoryCatalog {

    public static final List featureCategories;
    public static final List classicCategories;

    static {
        List feature = u3.n_2.E(new t3.i_2[]{
                new t3.i_2("Largometrajes", "feature_films"),
                new t3.i_2("Ciencia ficción y terror", "SciFi_Horror"),
                new t3.i_2("Cine mudo", "silent_films"),
                new t3.i_2("Animación", "animationandcartoons")
        });

        featureCategories = feature;

        List classic = i3.c_2.t(new t3.i_2("TV clásica", "classic_tv"));
        classicCategories = classic;
    }
}
