/*
 * Three parameterless actions keyed by kind. Kind 0 configures a D3.a_2 builder from the app's
 * memory cache size, kind 1 yields the selected Filter passed to P.d_2.Q, and other kinds invoke a
 * callback unless flag is set.
 */
package app.ui;

import co.privinor.iptv.App;

import app.ui2.Filter;
import app.ui2.HashedPrefs;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryProvider implements K4.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CategoryProvider(App target, boolean flag) {
        kind = 0;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    App app = (App) target;
                    D3.a_2 builder = new D3.a_2(app);
                    int size = app.getDownloadConfig().imageCacheBytes;
                    // A negative size from the download config throws here before the builder is
                    // touched; 0 is accepted.
                    if (size < 0) {
                        throw new IllegalArgumentException("size must be >= 0.");
                    }
                    builder.b = 0.0;
                    builder.c = size;
                    // flag is stored inverted, so true here sets e to false.
                    builder.e = !flag;
                    return builder.a();
                }
            case 1:
                {
                    Filter filter;
                    // When flag is true, the preferences are never read and ESPN is returned.
                    if (flag) {
                        filter = Filter.ESPN;
                    } else {
                        HashedPrefs prefs = (HashedPrefs) target;
                        String fallback = "ALL";
                        Object parsed;
                        // Stored category, falling back to ALL when missing or unknown.
                        try {
                            // The key is the prefs prefix plus _category, so prefix main reads
                            // main_category. A missing key gives ALL.
                            String stored = prefs.prefs.getString(prefs.keyHash + "_category", "ALL");
                            parsed = Filter.valueOf(stored != null ? stored : fallback);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        Filter all = Filter.ALL;
                        // Any failure, including valueOf rejecting a name that matches no Filter
                        // constant, becomes ALL rather than an exception.
                        filter = (Filter) (parsed instanceof Result.Failure ? all : parsed);
                    }
                    return P.d_2.Q(filter, P.S_2.q);
                }
            default:
                if (!flag) {
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is passed in directly. Using 0 here still requires target to be an App, or the cast in
     * kind 0 fails.
     */
    public CategoryProvider(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
