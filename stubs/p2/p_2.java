// Stand-in for androidx.media3.exoplayer.upstream.ParsingLoadable.Parser under its R8 name p2.p_2; hands on to the
// real class.
package p2;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.io.InputStream;

public interface p_2 extends ParsingLoadable.Parser<Object> {
    /** parse. */
    Object C(Uri uri, InputStream inputStream) throws IOException;

    @Override
    default Object parse(Uri uri, InputStream inputStream) throws IOException {
        return C(uri, inputStream);
    }

    /** A real parser seen as this one. */
    static p_2 of(ParsingLoadable.Parser<?> real) {
        return real::parse;
    }
}
