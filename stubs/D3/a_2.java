// Stand-in for coil.memory.MemoryCache.Builder under its R8 name D3.a_2; hands on to the real class.
package D3;

import android.content.Context;

public final class a_2 {
    public final Context context;
    /** maxSizePercent */
    public double b = 0.2;
    /** maxSizeBytes (unset while negative) */
    public int c = -1;
    /** weakReferencesEnabled */
    public boolean e = true;

    public a_2(Context context) {
        this.context = context;
    }

    /** build() */
    public coil.memory.MemoryCache a() {
        coil.memory.MemoryCache.Builder builder = new coil.memory.MemoryCache.Builder(this.context).maxSizePercent(this.b).weakReferencesEnabled(this.e);
        if (this.c >= 0) {
            builder.maxSizeBytes(this.c);
        }
        return builder.build();
    }
}
