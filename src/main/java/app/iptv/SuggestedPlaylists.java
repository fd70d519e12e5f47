/*
 * Fixed, ordered list of suggested playlists to offer the user. Entries in the first group pass
 * defaults 4, which keeps the given note and forces usOnly to false. Entries in the second group
 * pass 8 with a null note, so the note becomes empty and usOnly stays true.
 */
package app.iptv;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SuggestedPlaylists
{
    public static final List playlists;
    
    static {
        // listOf keeps this order, so the international entries come before the US-only ones
        // wherever the list is shown as is. Every second-group entry relies on bit 8, because its
        // null note would otherwise make the constructor throw.
        playlists = CollectionsKt.listOf(new SuggestedList[] {
                new SuggestedList(4, "Pluto TV \u00b7 mundo", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/plutotv_all.m3u", "Varios pa\u00edses", false),
                new SuggestedList(4, "Samsung TV Plus \u00b7 mundo", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/samsungtvplus_all.m3u", "Varios pa\u00edses", false),
                new SuggestedList(4, "Free-TV (canales abiertos)", "https://raw.githubusercontent.com/Free-TV/IPTV/master/playlist.m3u8", "Mixta internacional", false),
                new SuggestedList(4, "Whale TV Plus", "https://www.tvlists.example/whaletvplus_all.m3u", "Internacional", false),
                new SuggestedList(4, "Xiaomi", "https://www.tvlists.example/xiaomi.m3u", "Internacional", false),
                new SuggestedList(4, "Vidaa (Hisense)", "https://www.tvlists.example/vidaa.m3u", "Internacional", false),
                new SuggestedList(4, "TCL", "https://www.tvlists.example/tcl.m3u", "Mixta internacional", false),
                new SuggestedList(8, "Pluto TV \u00b7 EE. UU.", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/plutotv_us.m3u", null, true),
                new SuggestedList(8, "Samsung TV Plus \u00b7 EE. UU.", "https://tvlists.example/ssungusa.m3u", null, true),
                new SuggestedList(8, "Roku Channel", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/roku_all.m3u", null, true),
                new SuggestedList(8, "LG Channels", "https://www.tvlists.example/uslg.m3u", null, true),
                new SuggestedList(8, "Tubi", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/tubi_all.m3u", null, true),
                new SuggestedList(8, "Plex", "https://raw.githubusercontent.com/sample-curator/app-m3u-generator/refs/heads/main/playlists/plex_all.m3u", null, true),
                new SuggestedList(8, "Vizio WatchFree", "https://www.tvlists.example/vizio.m3u", null, true),
                new SuggestedList(8, "XUMO", "https://www.tvlists.example/xumo.m3u", null, true),
                new SuggestedList(8, "Local Now", "https://www.tvlists.example/localnow.m3u", null, true),
                new SuggestedList(8, "Amazon Fire TV", "https://www.tvlists.example/firetv.m3u", null, true) });
    }
}
