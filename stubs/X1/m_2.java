// Stand-in for androidx.media3.datasource.DataSpec under its R8 name X1.m_2; hands on to the real class.
package X1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class m_2 {
    /** The real spec this one stands for. */
    public final DataSpec spec;
    public final Uri a;
    public final int b;
    public final Map d;
    public final long e;
    public final long f;

    public m_2(DataSpec spec) {
        this.spec = spec;
        this.a = spec.uri;
        this.b = spec.httpMethod;
        this.d = spec.httpRequestHeaders;
        this.e = spec.position;
        this.f = spec.length;
    }

    /** buildUpon. */
    public l_2 a() {
        return new l_2(spec);
    }
}
