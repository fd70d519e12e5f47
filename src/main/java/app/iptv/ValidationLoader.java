/*
 * Loads validation.json from the app's files directory as a coroutine body and copies each key and
 * its timestamp into the repository's timestamps map. h creates a fresh instance bound to the same
 * repository through m, then runs it at once.
 */
package app.iptv;

import android.content.Context;
import java.io.File;
import java.util.Map;
import java.util.Set;

public final class ValidationLoader extends D4.j_2 implements K4.e_2 {
    public final ChannelRepository host;

    public ValidationLoader(ChannelRepository channelRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.host = channelRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        ValidationLoader validationLoader = (ValidationLoader) m((B4.d_2) obj2, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        validationLoader.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new ValidationLoader(this.host, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        ChannelRepository channelRepository = this.host;
        Context context = channelRepository.context;
        try {
            if (new File(context.getFilesDir(), "validation.json").exists()) {
                for (Map.Entry entry : (Set<Map.Entry>) l5.m_2.i(l5.c_2.d.c(I4.a_2.c0(new File(context.getFilesDir(), "validation.json")))).l.entrySet()) {
                    String str = (String) entry.getKey();
                    l5.l_2 value = (l5.l_2) entry.getValue();
                    // putIfAbsent keeps any timestamp already in the map, so entries already
                    // present win over the file.
                    channelRepository.timestamps.putIfAbsent(str, l5.m_2.k(l5.m_2.j(value)));
                }
            }
        } catch (Throwable th) {
            // Any failure while reading or parsing the file is caught here, so the load still
            // returns the unit value.
            x4.a_2.b(th);
        }
        return x4.y_2.a;
    }
}
