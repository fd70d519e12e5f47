/*
 * Implements many single-method callback interfaces in one class, with one selector and one
 * captured value per instance. Whichever interface method a caller invokes casts that value to the
 * type it needs. Of the two held here, i branches on the selector, while g ignores it and assumes a
 * fixed value type. An instance is therefore usable only through the methods that match the value
 * it was built with; any other call fails on the cast. The library bodies R8 merged into the same
 * class stand in DispatchCallback.2.java.
 */
package app.credentials.dispatch;

import android.net.Uri;

import androidx.media3.extractor.Extractor;

import java.util.Map;

import app.player.SpanSeekMap;
import app.ui2.HttpMediaDataSource;
import app.ui2.IndexedVodSource;
import app.ui2.PreparedDataSource;
import app.ui2.SeekMapExtractor;

public final class DispatchCallback implements t2.q_2, X1.h_2 {
    // Picks which of the merged lambda bodies runs.
    public final int selector;
    public final Object value;

    public DispatchCallback(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public Extractor[] g(Uri uri, Map map) {
        return new SeekMapExtractor[]{new SeekMapExtractor((SpanSeekMap) value)};
    }

    @Override
    public X1.i i() {
        // Selector 23 yields an OkHttp-backed source; every other selector yields a
        // PreparedDataSource.
        switch (selector) {
            case 23:
                return new HttpMediaDataSource((o5.s_2) value);
            default:
                return new PreparedDataSource((IndexedVodSource) value);
        }
    }
}
