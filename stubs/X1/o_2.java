// Stand-in for androidx.media3.datasource.DefaultHttpDataSource.Factory under its R8 name X1.o_2; hands on to the real class.
package X1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import java.util.Map;

public final class o_2 implements DataSource.Factory {
    private final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
    /** userAgent, read on each createDataSource. */
    public String m;

    /** setDefaultRequestProperties. */
    public o_2 c(Map<String, String> headers) {
        factory.setDefaultRequestProperties(headers);
        return this;
    }

    @Override
    public DataSource createDataSource() {
        factory.setUserAgent(m);
        return factory.createDataSource();
    }
}
