// Stand-in for kotlin.text's LinesIterator (internal in kotlin.text) under its R8 name T4.h_2: the lines of
// a text, split at \r\n, \n or \r; hands on to the real StringsKt.lineSequence.
package T4;

import java.util.Iterator;

public final class h_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public h_2(CharSequence text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
