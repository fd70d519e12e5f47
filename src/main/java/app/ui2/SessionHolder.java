/*
 * Builds three shared values once, when the class loads: a RequestQueue, a lazily made options
 * value, and a StyledAttributes. The RequestQueue runs on a new job combined with
 * DefaultContext.dispatcher and is given a reference to FailureReporter.reportFailure. The options
 * value is built from ValueProvider(25), and the StyledAttributes points back at that queue.
 * runGuarded packs two Clock callbacks and a Transform into one ActionLambda and queues it under
 * the given PersistenceKey, returning enqueue's boolean.
 */
package app.ui2;

import app.ui.ActionLambda;
import app.ui.StyledAttributes;
import app.ui.ValueProvider;
import app.ui.main.FailureReporter;
import app.util.l_2;

import core.CoreKt;
import core.Lazy;
import coroutines.Async;
import coroutines.DispatcherHolder;
import coroutines.JobHandle;
import functions.Clock;
import functions.Transform;
import scheduling.DefaultContext;
import scheduling.SchedulerDispatcher;
import scopes.LaunchScope;

import java.util.HashMap;

public abstract class SessionHolder {
    public static final RequestQueue authReporter;
    public static final Lazy defaultOptions;
    public static final StyledAttributes sessionStore;

    static {
        JobHandle job = Async.newJob();
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        LaunchScope scope = Async.scopeOf(l_2.T(job, DefaultContext.dispatcher));
        authReporter = new RequestQueue((b5.c_2) scope, new B0.r_2(0, FailureReporter.INSTANCE, FailureReporter.class, "reportFailure", "reportFailure$app_release()V", 0, 18));
        defaultOptions = CoreKt.lazyOf(new ValueProvider(25));
        StyledAttributes styledAttributes = new StyledAttributes();
        // sessionStore's context is the same authReporter instance, so both statics share one
        // queue; its cache map starts empty.
        styledAttributes.context = authReporter;
        styledAttributes.typedArray = new Object();
        styledAttributes.cachedValue = new HashMap<>();
        sessionStore = styledAttributes;
    }

    public static boolean runGuarded(PersistenceKey key, Clock clock, Clock clock2, Transform transform) {
        ActionLambda action = new ActionLambda((K4.a_2) clock, (K4.a_2) clock2, (K4.c_2) transform);
        return authReporter.enqueue(key, false, action);
    }
}
