/*
 * Coroutine body that loads content for one channel through the app's preferences and returns the
 * outcome wrapped in t3.l_2 instead of throwing it.
 */
package app.player;

import co.privinor.iptv.App;

import catalog.Channel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadContentCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final App app;
    public final Channel channel;

    public LoadContentCoroutine(App app, Channel channel, Continuation completion) {
        this.app = app;
        this.channel = channel;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadContentCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same app and channel and stores the given scope on it;
        // invoke then runs that instance.
        LoadContentCoroutine coroutine = new LoadContentCoroutine(app, channel, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        App app = this.app;
        Channel channel = this.channel;
        Object result;
        // loadContent is called directly, with no suspension point. Any throwable it raises is
        // captured with createFailure, so the wrapped result holds either the loaded value or the
        // failure.
        try {
            result = app.getPreferences().loadContent(channel);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return new t3.l_2(result);
    }
}
