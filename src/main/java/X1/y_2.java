/*
 * The app's own one-argument functions that R8 merged into one class under the library-looking name
 * X1.y_2; id picks the function and captured is the object it closes over. 28 holds the verified
 * built-in sources (a list of VerifiedBuiltinSource) and puts their channels into a channel list.
 */
package X1;

import app.iptv.Channel;
import app.iptv.VerifiedBuiltinSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class y_2 {
    public final int id;
    public final Object captured;

    public y_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    /**
     * The built-in channels first, then the given channels whose id none of them has; so an empty
     * list gives the built-in channels alone.
     */
    public final List T(List channels) {
        ArrayList result = new ArrayList();
        HashSet ids = new HashSet();
        for (VerifiedBuiltinSource source : (List<VerifiedBuiltinSource>) this.captured) {
            if (ids.add(source.channel.id)) {
                result.add(source.channel);
            }
        }
        for (Channel channel : (List<Channel>) channels) {
            if (ids.add(channel.id)) {
                result.add(channel);
            }
        }
        return result;
    }
}
