/*
 * Coroutine body that copies a title into a Compose MutableState, capped at 160 characters and
 * skipped when the title is blank. invoke builds a fresh instance through create and runs it at
 * once, reusing the captured title and state.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TitleUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String title;
    public final MutableState<String> titleState;

    public TitleUpdater(String title, MutableState<String> titleState, Continuation continuation) {
        super(2, continuation);
        this.title = title;
        this.titleState = titleState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed result, before any state is touched.
        ResultKt.throwOnFailure(result);
        String resolvedInfo = title;
        // An empty or whitespace-only title leaves the current state value unchanged.
        if (!StringsKt.isBlank(resolvedInfo)) {
            // A 200-character title is cut to its first 160 characters; shorter titles pass
            // through whole.
            String substring = StringsKt.take(resolvedInfo, 160);
            titleState.setValue(substring);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new TitleUpdater(title, titleState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TitleUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
