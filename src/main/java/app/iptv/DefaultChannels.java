/*
 * Builds, once at class load, a fixed list of built-in streaming sources and wraps it in the
 * shared VERIFIED_SOURCES. Each entry pairs a display name with a stream address through a.a_2.E;
 * one entry is further adjusted with Channel.copy before wrapping. Several entries share a display
 * name, so names are not unique within the list.
 */
package app.iptv;

import java.util.List;

public abstract class DefaultChannels {
    public static final X1.y_2 VERIFIED_SOURCES;

    static {
        List sources = y4.n_2.J(new VerifiedBuiltinSource[]{
                new VerifiedBuiltinSource(a.a_2.E("ESPN3", "http://203.0.113.1:16123/play/ch18/index.m3u8"), 0),
                new VerifiedBuiltinSource(a.a_2.E("ESPN7", "http://203.0.113.2:8001/play/a0m5/index.m3u8"), 0),
                new VerifiedBuiltinSource(Channel.copy$default(a.a_2.E("DSports", "http://203.0.113.3:8000/play/a0en/index.m3u8"), "de82b274683175ed", null, null, null, null, 1022), 0),
                new VerifiedBuiltinSource(a.a_2.E("ESPN Premium", "http://203.0.113.4:8789/play/22"), 0),
                new VerifiedBuiltinSource(a.a_2.E("ESPN Premium", "http://203.0.113.5:4000/play/a0fk"), 0),
                new VerifiedBuiltinSource(a.a_2.E("ESPN6", "http://203.0.113.5:4000/play/a0eh"), 0),
                new VerifiedBuiltinSource(a.a_2.E("DSports 2", "https://streams.example/jwplayer1.php?stream=dsports2"), 0),
                new VerifiedBuiltinSource(a.a_2.E("DSports+", "https://streams.example/global1.php?stream=dsportsplus"), 0)
        });
        VERIFIED_SOURCES = new X1.y_2(28, sources);
    }
}
