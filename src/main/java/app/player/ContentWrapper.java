/*
 * Replays one MediaScreen call with the app, label, the two callbacks and the content lambda
 * stored at construction. The composer and changed value it is invoked with are supplied at that
 * time.
 */
package app.player;

import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ContentWrapper implements Function2 {
    public final App app;
    public final String label;
    public final Function0 onAction;
    public final Function1 onSecondary;
    public final Function2 content;
    public final int flags;

    public ContentWrapper(App app, String label, Function0 onAction, Function1 onSecondary, Function2 content, int flags) {
        this.app = app;
        this.label = label;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Ignores the passed changed value apart from unboxing it. It forwards the stored flags with
     * the lowest bit set through updateChangedFlags, then returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedArg).intValue();
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        ContentUi.MediaScreen(this.app, this.label, this.onAction, this.onSecondary, this.content, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
