/*
 * Fixed list of eight long values; mergeGroups picks an entry index as the list size modulo this
 * length.
 */
package app.iptv;

import java.util.List;

public abstract class ColorPalette {
    public static final List<Long> colors = y4.n_2.J(new Long[]{4293200148L, 4280191205L, 4282622023L, 4294675456L, 4287505578L, 4278234305L, 4292352864L, 4285353025L});
}
