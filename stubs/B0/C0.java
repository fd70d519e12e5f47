// Stand-in for androidx.compose.ui.platform.ComposeView under its R8 name B0.C0; hands on to the real class.
package B0;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

/** A ComposeView: shows the composable lambda last given to {@link #setContent}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class C0 extends AbstractComposeView {
    private final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private boolean shouldCreateComposition;

    public C0(Context context) {
        super(context, null, 0);
    }

    @Override
    public void Content(Composer composer, int changed) {
        kotlin.jvm.functions.Function2 c = (kotlin.jvm.functions.Function2) content.getValue();
        if (c != null) {
            b0.a_2.fn2(c).invoke(composer, 0);
        }
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    /** setContent(content) */
    public void setContent(Object content) {
        shouldCreateComposition = true;
        this.content.setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return C0.class.getName();
    }
}
