/*
 * Fixed lists of pairs for movie and classic TV categories, each pair a Spanish display label
 * first and an identifier string second.
 */
package app.iptv;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class GenreCatalog
{
    public static final List movieCategories;
    public static final List classicTvCategories;
    
    static {
        movieCategories = CollectionsKt.listOf(new Pair[] { new Pair("Largometrajes", "feature_films"), new Pair("Ciencia ficci\u00f3n y terror", "SciFi_Horror"), new Pair("Cine mudo", "silent_films"), new Pair("Animaci\u00f3n", "animationandcartoons") });
        classicTvCategories = CollectionsKt.listOf(new Pair("TV cl\u00e1sica", "classic_tv"));
    }
}
