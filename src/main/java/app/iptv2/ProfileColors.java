/*
 * Exposes one fixed list of eight Long constants, built once when the class loads.
 */
package app.iptv2;

import java.util.List;

public abstract class ProfileColors {
    public static final List COLORS = u3.n_2.E(new Long[]{4293200148L, 4280191205L, 4282622023L, 4294675456L, 4287505578L,
            4278234305L, 4292352864L, 4285353025L});
}
