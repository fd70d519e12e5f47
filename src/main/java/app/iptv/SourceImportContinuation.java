/*
 * Runs one import of a saved source as a coroutine body. create makes a fresh instance bound to
 * the same provider, repository and source id, and invoke runs it at once. invokeSuspend fetches
 * the library, stores it as JSON in the source's store, and records success or a failure message
 * as the source status. Whatever happens, the finally block then removes the source id from the
 * repository's pending imports and refreshes repository state, so a source never stays marked as
 * importing.
 */
package app.iptv;

import app.sources.ImportResultUpdate;
import app.secure.ProtectedDataException;
import app.secure.ProtectedValue;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SourceImportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Source2 provider;
    public final SettingsRepository repository;
    public final String sourceId;

    public SourceImportContinuation(final Source2 provider, final SettingsRepository repository, final String sourceId, final Continuation completion) {
        super(2, completion);
        this.provider = provider;
        this.repository = repository;
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each run works on a new instance from create rather than on this one, so the result
        // field belongs to that run alone.
        final SourceImportContinuation continuation = (SourceImportContinuation) this.create(coroutineScope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so invokeSuspend runs to completion inside this call
        // and Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final SettingsRepository repository = this.repository;
        final String sourceId = this.sourceId;
        final SourceImportContinuation continuation = new SourceImportContinuation(this.provider, repository, sourceId, completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(final Object outcome) {
        final Source2 provider = this.provider;
        final String sourceId = this.sourceId;
        final SettingsRepository repository = this.repository;
        ResultKt.throwOnFailure(outcome);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        try {
            try {
                final Ref.ObjectRef objectRef = new Ref.ObjectRef();
                LibraryData library;
                // Only a type exactly equal to "xtream" goes through importXtream; every other
                // type, including null, is imported as a playlist.
                if (Intrinsics.areEqual(provider.type, "xtream")) {
                    library = SettingsRepository.importXtream(repository, provider);
                } else {
                    library = SettingsRepository.importPlaylist(repository, provider, new ObservedPolicyCollector(objectRef, 0));
                }
                final ProtectedValue store = repository.storeFor(sourceId);
                final l5.c_2 json = repository.json;
                // The library is written before the status update, so a source is reported as
                // imported only after its JSON is stored; a ProtectedDataException from this write lands
                // in the catch below.
                store.set(json.b(LibraryData.Companion.serializer(), library));
                repository.updateSourceStatus(sourceId, new ImportResultUpdate(library, 2, objectRef));
            } catch (Exception ex) {
                // Storage failures get the protected-storage message; any other exception gets the
                // connection and credentials message.
                final String message = ex instanceof ProtectedDataException
                        ? "No se pudo guardar esta fuente en el almacenamiento protegido."
                        : "No se pudo importar esta fuente. Comprueba la conexi\u00f3n y los datos de acceso.";
                try {
                    repository.updateSourceStatus(sourceId, new FilterPredicate(message, 2));
                } catch (Throwable failure) {
                    // A failure while recording the error status is swallowed, so invokeSuspend
                    // still reaches the cleanup and returns Unit.
                    ResultKt.createFailure(failure);
                }
            }
        } finally {
            // The source is no longer being imported
            final MutableStateFlow pendingImports = repository.pendingImports;
            // minus returns a new map without sourceId, and setValue publishes it; an id that is
            // absent leaves the same entries.
            final Map remaining = MapsKt.minus((Map) pendingImports.getValue(), sourceId);
            pendingImports.setValue(remaining);
            SettingsRepository.refreshState(repository);
        }
        return Unit.INSTANCE;
    }
}
