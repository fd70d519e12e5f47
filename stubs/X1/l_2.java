// Stand-in for androidx.media3.datasource.DataSpec.Builder under its R8 name X1.l_2; hands on to the real class.
package X1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class l_2 {
    private final DataSpec.Builder builder;
    /** uri. */
    public Uri e;
    /** httpRequestHeaders. */
    public Map g;

    public l_2(DataSpec spec) {
        this.builder = spec.buildUpon();
        this.e = spec.uri;
        this.g = spec.httpRequestHeaders;
    }

    /** build. */
    @SuppressWarnings("unchecked")
    public m_2 d() {
        return new m_2(builder.setUri(e).setHttpRequestHeaders(g).build());
    }
}
