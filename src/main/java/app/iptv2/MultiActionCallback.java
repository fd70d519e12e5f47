/*
 * A single callback class in which the action number, fixed at construction, picks one of eight
 * unrelated handlers. target and argument carry that handler's captured values and are cast to the
 * types it expects, so they must match the action. The handlers compute library statistics on a
 * source, track focus, check profile PINs, toggle a source, remove a posted runnable, handle
 * notice permission results, register a lifecycle observer and release a mutex.
 */
package app.iptv2;

import androidx.lifecycle.LifecycleOwner;

import app.coroutine.Launchers;
import app.coroutine.TaskDispatchers;
import app.dispatch.IoDispatcher;
import app.dispatch.PoolDispatcher;
import app.effects.LifecycleDisposal;
import app.focus.FocusInfo;
import app.functions.Callback;
import app.handler.DispatchRunnable;
import app.handler.HandlerDispatcher;
import app.jvm.Checks;
import app.jvm.ValueHolder;
import app.observers.LifecycleCallback;
import app.result.ResultUtils;
import app.result.UnitValue;
import app.state.EffectScope;
import app.state.MutableValue;
import app.sync.CheckMutex;
import app.sync.LockWaiter;
import app.update.NoticeManager;
import co.privinor.iptv.App;

import java.util.Iterator;

public final class MultiActionCallback implements Callback {

    public final int action;

    public final Object target;

    public final Object argument;

    public MultiActionCallback(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.action) {
            // Returns a copy of the incoming source carrying the current time and counts taken
            // from the library in target. Episodes are summed across series, e.g. two series with
            // 3 and 5 episodes give seriesCount 2 and episodeCount 8.
            case 0:
                Source source = (Source) obj;
                long currentTimeMillis = System.currentTimeMillis();
                LibraryData library = (LibraryData) target;
                int size = library.channels.size();
                int size2 = library.movies.size();
                Iterator it = library.series.iterator();
                int seriesCount = 0;
                int episodeCount = 0;
                while (it.hasNext()) {
                    episodeCount += ((Title) it.next()).episodes.size();
                    seriesCount++;
                }
                // The source's own EPG URL wins. Only when it is null is the value in the argument
                // holder used.
                String str = source.epgUrl;
                if (str == null) {
                    str = (String) ((ValueHolder) argument).value;
                }
                return Source.copy(source, false, currentTimeMillis, size, size2, seriesCount, episodeCount, (String) null, str, 127);
            // Mirrors the focus state into the argument value on every focus change.
            case 1:
                FocusInfo focus = (FocusInfo) obj;
                Checks.checkParameterIsNotNull(focus, "it");
                ((MutableValue) argument).setValue(focus.isFocused());
                if (focus.isFocused()) {
                    Checks.checkParameterIsNotNull((String) target, "key");
                }
                return unit;
            case 2:
                String pin = (String) obj;
                Checks.checkParameterIsNotNull(pin, "it");
                ((App) target).getProfileManager().getClass();
                Profile profile = (Profile) argument;
                Checks.checkParameterIsNotNull(profile, "p");
                String pinHash = profile.pinHash;
                // A profile with no PIN hash accepts any input. Otherwise the entered PIN must
                // verify against the stored hash.
                if (pinHash == null || CryptoHelper.verifyPassword(pin, pinHash)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                boolean enabled = ((Boolean) obj).booleanValue();
                SourceRepository repository = ((App) target).getPreferences();
                Source toggled = (Source) argument;
                repository.getClass();
                String id = toggled.id;
                Checks.checkParameterIsNotNull(id, "id");
                // Stores the new enabled flag. A failure here is swallowed, and the refresh job
                // below is still launched.
                try {
                    repository.updateSource(id, new EnabledFlagUpdate(enabled));
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                PoolDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                CacheResetJob job = new CacheResetJob(repository, null);
                // Starts CacheResetJob on the IO dispatcher in the repository's scope, so the
                // refresh runs off the calling thread.
                Launchers.launch(repository.scope, ioDispatcher, null, job, 2);
                return unit;
            case 4:
                // Removes the posted runnable from the handler so it does not run. The cause is
                // not used.
                Throwable cause = (Throwable) obj;
                ((HandlerDispatcher) target).handler.removeCallbacks((DispatchRunnable) argument);
                return unit;
            case 5:
                // If permission is denied, the message says notices stay off. If it is granted but
                // enableNotice(true) fails, a failure message is set. On success the message is
                // set to null, which clears it. The state is refreshed in all three cases.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NoticeManager notices = (NoticeManager) target;
                String message = null;
                if (!booleanValue) {
                    message = "Los avisos siguen desactivados. Puedes permitirlos en los ajustes de Android.";
                } else if (!notices.enableNotice(true)) {
                    message = "No se pudo activar el aviso. Comprueba los ajustes de Android.";
                }
                ((MutableValue) argument).setValue(message);
                notices.refreshState();
                return unit;
            case 6:
                // Registers an observer for the notice manager on the owner's lifecycle and
                // returns a disposal object built from the owner and that observer.
                EffectScope effectScope = (EffectScope) obj;
                Checks.checkParameterIsNotNull(effectScope, "$this$DisposableEffect");
                LifecycleCallback observer = new LifecycleCallback(2, (NoticeManager) argument);
                LifecycleOwner owner = (LifecycleOwner) target;
                owner.getLifecycle().addObserver(observer);
                return new LifecycleDisposal(owner, 1, observer);
            // Releases the mutex held for the waiter's owner. The cause is not used.
            default:
                Throwable failure = (Throwable) obj;
                ((CheckMutex) target).unlock(((LockWaiter) argument).owner);
                return unit;
        }
    }
}
