/*
 * String-taking function bound to a SettingsRepository. Kind 0 passes the string to the store's
 * json with the Source2 serializer wrapped in k5.c_2, and any other kind passes it with the
 * LibraryData serializer. Both ignore the call's result and return a fixed value.
 */
package app.iptv;

public final class LibraryStoreLambda implements K4.c_2 {
    public final int kind;
    public final SettingsRepository store;

    public LibraryStoreLambda(SettingsRepository settingsRepository, int kind) {
        this.kind = kind;
        this.store = settingsRepository;
    }

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0: {
                L4.k_2.e(str, "it");
                l5.c_2 json = this.store.json;
                json.getClass();
                json.a(new k5.c_2(Source2.Companion.serializer()), str);
                return x4.y_2.a;
            }
            default: {
                L4.k_2.e(str, "it");
                l5.c_2 json = this.store.json;
                json.getClass();
                json.a(LibraryData.Companion.serializer(), str);
                return x4.y_2.a;
            }
        }
    }
}
