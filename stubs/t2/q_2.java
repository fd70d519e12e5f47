// Stand-in for androidx.media3.extractor.ExtractorsFactory under its R8 name t2.q_2; hands on to the real class.
package t2;

import android.net.Uri;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface q_2 extends ExtractorsFactory {
    /** createExtractors(uri, responseHeaders). */
    Extractor[] g(Uri uri, Map map);

    @Override
    default Extractor[] createExtractors() {
        return g(Uri.EMPTY, Collections.emptyMap());
    }

    @Override
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return g(uri, responseHeaders);
    }
}
