// Stand-in for androidx.media3.datasource.TransferListener under its R8 name X1.D_2; hands on to the real class.
package X1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public interface D_2 extends TransferListener {
    /** Wraps a listener handed in by the library so it can pass through the renamed signatures. */
    static D_2 of(TransferListener listener) {
        if (listener instanceof D_2) {
            return (D_2) listener;
        }
        return new D_2() {
            @Override
            public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                listener.onTransferInitializing(source, dataSpec, isNetwork);
            }

            @Override
            public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                listener.onTransferStart(source, dataSpec, isNetwork);
            }

            @Override
            public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
                listener.onBytesTransferred(source, dataSpec, isNetwork, bytes);
            }

            @Override
            public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                listener.onTransferEnd(source, dataSpec, isNetwork);
            }
        };
    }
}
