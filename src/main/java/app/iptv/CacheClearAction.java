/*
 * A coroutine body that only clears the repository cache, with no source sync before it; h makes a
 * fresh instance through m and runs o right away with the unit value.
 */
package app.iptv;

public final class CacheClearAction extends D4.j_2 implements K4.e_2 {
    public final SettingsRepository repository;

    public CacheClearAction(SettingsRepository settingsRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        CacheClearAction cacheClearAction = (CacheClearAction) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        cacheClearAction.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        // The incoming argument is dropped, since o needs nothing but the repository.
        return new CacheClearAction(this.repository, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        SettingsRepository.clearCache(this.repository);
        return x4.y_2.a;
    }
}
