// Stand-in for androidx.compose.ui.text.AnnotatedString under its R8 name J0.f_2; hands on to the real class.
package J0;

import androidx.compose.ui.text.AnnotatedString;

public final class f_2 {
    public final AnnotatedString real;

    /** AnnotatedString(text), span and paragraph styles left empty (mask 6) */
    public f_2(String text, Object unused, int mask) {
        this.real = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
    }
}
