// Stand-in for androidx.media3.datasource.ByteArrayDataSource under its R8 name X1.d_2; hands on to the real class.
package X1;

import android.net.Uri;
import androidx.media3.datasource.ByteArrayDataSource;
import java.io.IOException;

public final class d_2 extends c_2 {
    private final ByteArrayDataSource source;

    public d_2(byte[] data) {
        super(false);
        this.source = new ByteArrayDataSource(data);
    }

    @Override
    public void z(D_2 transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long k0(m_2 dataSpec) throws IOException {
        return source.open(dataSpec.spec);
    }

    @Override
    public int p0(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri b0() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
