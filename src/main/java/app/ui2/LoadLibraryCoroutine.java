/*
 * Implements a coroutine body that loads a title's Xtream series episodes through the App's filter
 * settings (SettingsRepository.resolveStream) and returns the outcome wrapped in a kotlin Result. Any Throwable from the load is
 * stored as a failure value rather than thrown. invoke builds a fresh instance through create,
 * which stores the scope as receiver, and then runs it with Unit.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.Title;

import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final App app;
    public final Title title;

    public LoadLibraryCoroutine(App app, Title title, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadLibraryCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LoadLibraryCoroutine loadLibraryCoroutine = new LoadLibraryCoroutine(this.app, this.title, continuation);
        loadLibraryCoroutine.receiver = obj;
        return loadLibraryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the load runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        App app = this.app;
        Title title = this.title;
        Object result;
        try {
            // This is a direct call with no suspension point, so the Result is returned from this
            // single invokeSuspend call.
            result = app.getFilterSettings().resolveStream(title);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return new x4.l_2(result);
    }
}
