// Stand-in for androidx.media3.datasource.BaseDataSource under its R8 name X1.c_2; hands on to the real class.
package X1;

import android.net.Uri;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import java.util.Collections;
import java.util.Map;

public abstract class c_2 extends BaseDataSource implements i {
    private DataSpec initializing;

    protected c_2(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final long open(DataSpec dataSpec) throws java.io.IOException {
        initializing = dataSpec;
        return k0(new m_2(dataSpec));
    }

    @Override
    public void z(D_2 transferListener) {
        addTransferListener(transferListener);
    }

    @Override
    public Map B() {
        return Collections.emptyMap();
    }

    /** transferInitializing, for the spec being opened. */
    protected final void f() {
        // BaseDataSource takes the spec as an argument. This one uses the spec last given to open,
        // or a spec with an empty Uri if open was never called.
        transferInitializing(initializing != null ? initializing : new DataSpec(Uri.EMPTY));
    }

    /** transferStarted. */
    protected final void i(m_2 dataSpec) {
        transferStarted(dataSpec.spec);
    }

    /** bytesTransferred. */
    protected final void c(int bytes) {
        bytesTransferred(bytes);
    }

    /** transferEnded. */
    protected final void d() {
        transferEnded();
    }
}
