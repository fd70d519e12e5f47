package app.iptv2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import G3.Function2;
import H3.Intrinsics;
import g4.JsonArray;
import g4.JsonElement;
import g4.JsonObject;

/*
 * The rest of SeriesAndAdminTask (moved out of it so that its built piece, the administrator's creation,
 * compiles): kind 0, the episodes of an Xtream series, over G3-build names; the K4 build holds it as
 * app/iptv/SeriesEpisodesLoader.
 */
public final class SeriesAndAdminTask implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public SeriesAndAdminTask(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch(this.kind) {
            case 0: {
                // Loads the episodes of a series and sorts them
                final Source source = (Source)p0;
                final String s = (String)p1;
                Intrinsics.checkNotNullParameter((Object)source, "s");
                Intrinsics.checkNotNullParameter((Object)s, "seriesId");
                final SourceRepository sourceRepository = (SourceRepository)this.first;
                sourceRepository.getClass();
                final t3.i_2 credentials = SourceRepository.credentials(source);
                // credentials.k is the user and credentials.l the password, as used to build
                // episode URLs.
                final String user = (String)credentials.k;
                final String pass = (String)credentials.l;
                final JsonObject json = g4.m_2.g(sourceRepository.request(source, "get_series_info", "&series_id=".concat(s)));
                final ArrayList list = new ArrayList<>();
                Map map = null;
                final JsonElement episodes = (JsonElement)json.get("episodes");
                if (episodes != null) {
                    map = g4.m_2.g(episodes);
                }
                if (map == null) {
                    map = u3.v_2.k;
                }
                // Episodes are grouped under season keys. A key that fails to parse puts its
                // episodes in season 1.
                for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                    final String key = (String)entry.getKey();
                    final JsonArray array = g4.m_2.f((JsonElement)entry.getValue());
                    final ArrayList objects = new ArrayList<>(u3.o_2.L(array, 10));
                    for (JsonElement element : (List<JsonElement>)array.content) {
                        objects.add(g4.m_2.g(element));
                    }
                    for (JsonObject episode : (ArrayList<JsonObject>)objects) {
                        final String episodeId = SourceRepository.getString(episode, "id");
                        // Episodes without an id are skipped.
                        if (episodeId == null) {
                            continue;
                        }
                        final String id = ResolverCache.buildId(((Title)this.second).id, episodeId);
                        final Integer seasonValue = P3.v_2.f1(key);
                        final int season = seasonValue != null ? seasonValue.intValue() : 1;
                        final String episodeNum = SourceRepository.getString(episode, "episode_num");
                        Integer parsedNum;
                        int number;
                        // A missing or unparsable episode_num becomes 0.
                        if (episodeNum != null && (parsedNum = P3.v_2.f1(episodeNum)) != null) {
                            number = parsedNum;
                        }
                        else {
                            number = 0;
                        }
                        final String title = SourceRepository.getString(episode, "title");
                        // User and password are URL-encoded because they become path segments. For
                        // example, id 123 with container_extension "mkv" gives
                        // url/series/user/pass/123.mkv, and a missing extension gives .mp4.
                        final String encodedUser = Uri.encode(user);
                        final String encodedPass = Uri.encode(pass);
                        String extension = SourceRepository.getString(episode, "container_extension");
                        if (extension == null) {
                            extension = "mp4";
                        }
                        final String url = source.url + "/series/" + encodedUser + "/" + encodedPass + "/" + episodeId + "." + extension;
                        list.add(new ApkInfo(id, season, number, title, url));
                    }
                }
                return u3.m_2.n0(list, u3.y_2.h(new ItemMapper(15), new ItemMapper(10)));
            }
        }
    }
}
