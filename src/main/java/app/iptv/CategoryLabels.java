/*
 * Pairs each English category name with a Spanish display label in a fixed table built once at
 * class load; "Undefined" is shown as "Otros", while names such as General, Relax and Series keep
 * the same spelling.
 */
package app.iptv;

public abstract class CategoryLabels {
    public static final Object labels = y4.z_2.A(new x4.i("General", "General"), new x4.i("News", "Noticias"), new x4.i("Entertainment", "Entretenimiento"), new x4.i("Religious", "Religión"), new x4.i("Music", "Música"), new x4.i("Movies", "Películas"), new x4.i("Sports", "Deportes"), new x4.i("Series", "Series"), new x4.i("Kids", "Infantil"), new x4.i("Documentary", "Documentales"), new x4.i("Legislative", "Legislativo"), new x4.i("Undefined", "Otros"), new x4.i("Animation", "Animación"), new x4.i("Business", "Negocios"), new x4.i("Comedy", "Comedia"), new x4.i("Cooking", "Cocina"), new x4.i("Culture", "Cultura"), new x4.i("Education", "Educación"), new x4.i("Family", "Familia"), new x4.i("Lifestyle", "Estilo de vida"), new x4.i("Outdoor", "Aire libre"), new x4.i("Relax", "Relax"), new x4.i("Science", "Ciencia"), new x4.i("Shop", "Compras"), new x4.i("Travel", "Viajes"), new x4.i("Weather", "Clima"), new x4.i("Auto", "Autos"), new x4.i("Classic", "Clásicos"), new x4.i("Interactive", "Interactivo"));
}
