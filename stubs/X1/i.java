// Stand-in for androidx.media3.datasource.DataSource under its R8 name X1.i; hands on to the real class.
package X1;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface i extends DataSource, S1.h_2 {
    void z(D_2 transferListener);

    long k0(m_2 dataSpec) throws IOException;

    Uri b0();

    Map B();

    @Override
    default void addTransferListener(TransferListener transferListener) {
        z(D_2.of(transferListener));
    }

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return k0(new m_2(dataSpec));
    }

    @Override
    default Uri getUri() {
        return b0();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Map<String, List<String>> getResponseHeaders() {
        // Unchecked cast: a B() map holding other value types fails only when a value is read,
        // whereas media3's default returns an empty map.
        return (Map<String, List<String>>) B();
    }
}
