/*
 * Writes the repository's timestamp map to validation.json in the app's files directory as one
 * JSON object. It is a coroutine body: create builds a fresh copy bound to the same repository,
 * and invoke runs it straight through, since invokeSuspend never suspends. The write holds the
 * repository's monitor, so it cannot overlap other code synchronized on the same repository.
 */
package app.iptv;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class ValidationSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelRepository repository;

    public ValidationSaver(ChannelRepository channelRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = channelRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidationSaver(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ValidationSaver saver = (ValidationSaver) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ChannelRepository channelRepository = this.repository;
        synchronized (channelRepository) {
            try {
                File file = new File(channelRepository.context.getFilesDir(), "validation.json");
                ConcurrentHashMap timestamps = channelRepository.timestamps;
                // Copies into a map of JSON numbers first. Iteration over the concurrent map is
                // weakly consistent, so entries changed during the copy may or may not appear in
                // the file.
                LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(timestamps.size()));
                for (Object item : timestamps.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    map.put(entry.getKey(), JsonElementKt.JsonPrimitive((Number) entry.getValue()));
                }
                // The whole file is replaced with the object's text, quoted keys and numbers.
                FilesKt.writeText(file, new JsonObject(map).toString(), Charsets.UTF_8);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
