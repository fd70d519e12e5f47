/*
 * Fetches one series' episodes from a source through the get_series_info request and returns them
 * as EpisodeItem values. The two-argument h takes the source and a series id and reads the
 * source's credentials once. It then walks the "episodes" object season by season, giving each
 * episode a key digested from the settings title id and a playback URL built from the source url
 * and the credentials. The finished list is handed to t0 together with DisplayMapper variants 25
 * and 26, which select an episode's id and its title.
 */
package app.iptv;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SeriesEpisodesLoader implements K4.e_2 {
    public final SettingsRepository repository;
    public final Title settings;

    public SeriesEpisodesLoader(SettingsRepository settingsRepository, Title title) {
        this.repository = settingsRepository;
        this.settings = title;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Source2 source2 = (Source2) obj;
        String str = (String) obj2;
        L4.k_2.e(source2, "s");
        L4.k_2.e(str, "seriesId");
        SettingsRepository settingsRepository = this.repository;
        settingsRepository.getClass();
        x4.i credentials = SettingsRepository.credentialsOf(source2);
        String username = (String) credentials.l;
        String password = (String) credentials.m;
        l5.w_2 seriesInfo = l5.m_2.i(settingsRepository.request(source2, "get_series_info", "&series_id=" + str));
        ArrayList episodes = new ArrayList();
        l5.l_2 episodesElement = (l5.l_2) seriesInfo.get("episodes");
        Map seasons;
        if (episodesElement != null) {
            seasons = l5.m_2.i(episodesElement);
        } else {
            seasons = null;
        }
        // A reply without an "episodes" field falls back to y4.v_2.l, so the loop below runs with
        // no separate null branch.
        if (seasons == null) {
            seasons = y4.v_2.l;
        }
        // Episodes are grouped by season key; entries without an id are skipped.
        for (Object item : seasons.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String seasonKey = (String) entry.getKey();
            l5.e_2 episodeArray = l5.m_2.h((l5.l_2) entry.getValue());
            ArrayList episodeObjects = new ArrayList(y4.o_2.Q(episodeArray, 10));
            for (l5.l_2 element : (List<l5.l_2>) episodeArray.l) {
                episodeObjects.add(l5.m_2.i(element));
            }
            for (l5.w_2 jsonObject : (ArrayList<l5.w_2>) episodeObjects) {
                String episodeId = SettingsRepository.stringOf(jsonObject, "id");
                if (episodeId == null) {
                    continue;
                }
                String key = KeyHashing.digestKey(this.settings.id, episodeId);
                // A season key that x0 cannot turn into a number puts the episode in season 1, and
                // a missing or unparsable episode_num gives episode 0; for example, key "2" with
                // no episode_num yields season 2, episode 0.
                Integer seasonNumber = T4.y_2.x0(seasonKey);
                int season = seasonNumber != null ? seasonNumber.intValue() : 1;
                String episodeNum = SettingsRepository.stringOf(jsonObject, "episode_num");
                Integer episodeNumber = episodeNum != null ? T4.y_2.x0(episodeNum) : null;
                int episode = episodeNumber != null ? episodeNumber.intValue() : 0;
                String title = SettingsRepository.stringOf(jsonObject, "title");
                // The URL is the source url, then /series/, the Uri.encode'd username and
                // password, the episode id, and container_extension or mp4 when that is missing;
                // username "a b", password "pw", id "77" and no extension give
                // <url>/series/a%20b/pw/77.mp4.
                episodes.add(new EpisodeItem(season, episode, key, title, source2.url + "/series/" + Uri.encode(username) + "/" + Uri.encode(password) + "/" + episodeId + "." + (SettingsRepository.stringOf(jsonObject, "container_extension") != null ? SettingsRepository.stringOf(jsonObject, "container_extension") : "mp4")));
            }
        }
        return y4.m_2.t0(episodes, a.a_2.p(new DisplayMapper(25), new DisplayMapper(26)));
    }
}
