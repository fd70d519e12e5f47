/*
 * A coroutine body that reads the stored library of every configured source (its store checks it)
 * and then merges those of the enabled sources (clearCache). h builds a fresh instance through m, passing the scope, and runs o at once
 * with the unit value. o reads the sources list a single time and works through it in order.
 */
package app.iptv;

import java.util.List;

public final class CacheClearCoroutine extends D4.j_2 implements K4.e_2 {
    public Object result;
    public final SettingsRepository repository;

    public CacheClearCoroutine(SettingsRepository settingsRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        CacheClearCoroutine cacheClearCoroutine = (CacheClearCoroutine) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        cacheClearCoroutine.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        CacheClearCoroutine cacheClearCoroutine = new CacheClearCoroutine(this.repository, continuation);
        cacheClearCoroutine.result = obj;
        return cacheClearCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        SettingsRepository settingsRepository = this.repository;
        // A failing source does not stop the others from being read.
        for (Source2 source : (List<Source2>) settingsRepository.sources.getValue()) {
            try {
                settingsRepository.storeFor(source.id).get();
            } catch (Throwable th) {
                x4.a_2.b(th);
            }
        }
        // Runs only after every source has been tried, so the merge runs even when some reads
        // threw.
        SettingsRepository.clearCache(settingsRepository);
        return x4.y_2.a;
    }
}
