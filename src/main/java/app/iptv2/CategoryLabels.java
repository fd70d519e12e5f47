/*
 * Builds a fixed table that pairs each English category key with its Spanish display label, once,
 * when the class is first loaded.
 */
package app.iptv2;

import t3.i_2;
import u3.y_2;

public abstract class CategoryLabels {

    /**
     * Typed only as Object, it holds whatever y_2.v returns for the 29 i_2 pairs below.
     */
    public static final Object categories;

    static {
        // The key "Undefined" maps to "Otros", not to a translation of the word, while keys such
        // as "Series" and "Relax" keep the same text on both sides.
        categories = y_2.v(new i_2("General", "General"), new i_2("News", "Noticias"), new i_2("Entertainment", "Entretenimiento"), new i_2("Religious", "Religi\u00f3n"), new i_2("Music", "M\u00fasica"), new i_2("Movies", "Pel\u00edculas"), new i_2("Sports", "Deportes"), new i_2("Series", "Series"), new i_2("Kids", "Infantil"), new i_2("Documentary", "Documentales"), new i_2("Legislative", "Legislativo"), new i_2("Undefined", "Otros"), new i_2("Animation", "Animaci\u00f3n"), new i_2("Business", "Negocios"), new i_2("Comedy", "Comedia"), new i_2("Cooking", "Cocina"), new i_2("Culture", "Cultura"), new i_2("Education", "Educaci\u00f3n"), new i_2("Family", "Familia"), new i_2("Lifestyle", "Estilo de vida"), new i_2("Outdoor", "Aire libre"), new i_2("Relax", "Relax"), new i_2("Science", "Ciencia"), new i_2("Shop", "Compras"), new i_2("Travel", "Viajes"), new i_2("Weather", "Clima"), new i_2("Auto", "Autos"), new i_2("Classic", "Cl\u00e1sicos"), new i_2("Interactive", "Interactivo"));
    }
}
