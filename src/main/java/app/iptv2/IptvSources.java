/*
 * Supplies a fixed list of seventeen suggested playlists as SuggestedList values, built by passing
 * an array to u3.n_2.E in the order written.
 */
package app.iptv2;

import java.util.List;

public abstract class IptvSources {
    /**
     * Each entry gives a display label, a playlist address ending in .m3u or .m3u8, a boolean, an
     * optional region label and an int. The first seven use false, a non-null region label and 4.
     * The last ten use true, null and 8. Moving an entry in the array moves it in SOURCES.
     */
    public static final List SOURCES = u3.n_2.E(new SuggestedList[]{new SuggestedList("Pluto TV \u00b7 mundo", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/plutotv_all.m3u", false, "Varios países", 4), new SuggestedList("Samsung TV Plus \u00b7 mundo", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/samsungtvplus_all.m3u", false, "Varios países", 4), new SuggestedList("Free-TV (canales abiertos)", "https://raw.githubusercontent.com/Free-TV/IPTV/master/playlist.m3u8", false, "Mixta internacional", 4), new SuggestedList("Whale TV Plus", "https://www.apsattv.com/whaletvplus_all.m3u", false, "Internacional", 4), new SuggestedList("Xiaomi", "https://www.apsattv.com/xiaomi.m3u", false, "Internacional", 4), new SuggestedList("Vidaa (Hisense)", "https://www.apsattv.com/vidaa.m3u", false, "Internacional", 4), new SuggestedList("TCL", "https://www.apsattv.com/tcl.m3u", false, "Mixta internacional", 4), new SuggestedList("Pluto TV \u00b7 EE. UU.", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/plutotv_us.m3u", true, null, 8), new SuggestedList("Samsung TV Plus \u00b7 EE. UU.", "https://apsattv.com/ssungusa.m3u", true, null, 8), new SuggestedList("Roku Channel", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/roku_all.m3u", true, null, 8), new SuggestedList("LG Channels", "https://www.apsattv.com/uslg.m3u", true, null, 8), new SuggestedList("Tubi", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/tubi_all.m3u", true, null, 8), new SuggestedList("Plex", "https://raw.githubusercontent.com/example-user/app-m3u-generator/refs/heads/main/playlists/plex_all.m3u", true, null, 8), new SuggestedList("Vizio WatchFree", "https://www.apsattv.com/vizio.m3u", true, null, 8), new SuggestedList("XUMO", "https://www.apsattv.com/xumo.m3u", true, null, 8), new SuggestedList("Local Now", "https://www.apsattv.com/localnow.m3u", true, null, 8), new SuggestedList("Amazon Fire TV", "https://www.apsattv.com/firetv.m3u", true, null, 8)});
}
