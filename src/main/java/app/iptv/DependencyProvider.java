/*
 * Supplies one piece of a ChannelRepository on each b() call: the channel cache, the refresher,
 * the pending watcher, or a status update.
 */
package app.iptv;

import java.io.File;

// Builds one lazily created part of the repository, chosen by caseIndex.
public final class DependencyProvider implements K4.a_2 {
    public final int caseIndex;
    public final ChannelRepository container;

    public DependencyProvider(ChannelRepository channelRepository, int i) {
        this.caseIndex = i;
        this.container = channelRepository;
    }

    @Override
    public final Object b() {
        Object obj;
        switch (this.caseIndex) {
            case 0:
                ChannelRepository channelRepository = this.container;
                // The cache file sits in the app's private files directory, so it lasts across
                // launches.
                File file = new File(channelRepository.context.getFilesDir(), "channels.m3u");
                obj = new ChannelDirectoryCache(file);
                break;
            case 1:
                ChannelRepository channelRepository2 = this.container;
                // Reads the cache from fetchService, so that value must be obtainable here. The
                // cache's isFresh check and a SourceDownloader bound to the repository go to
                // ThrottledRefresher with the repository's scope.
                obj = new ThrottledRefresher(new B0.r_2(0, (ChannelDirectoryCache) channelRepository2.fetchService.getValue(), ChannelDirectoryCache.class, "isCacheFresh", "isCacheFresh()Z", 0, 14), new SourceDownloader(channelRepository2, null), channelRepository2.scope);
                break;
            case 2:
                ChannelRepository channelRepository3 = this.container;
                obj = new ChannelRepository2((kotlinx.coroutines.flow.MutableStateFlow) channelRepository3.prefs.hasPending, new a5.A_2(1, channelRepository3));
                break;
            default:
                // Any other index, such as 3 from SourceDownloader, sets the status text to the
                // Spanish for "Updating channels…" and returns the unit value.
                Z4.G_2 mutableValue = this.container.statusMessage;
                mutableValue.g(null, "Actualizando canales\u2026");
                obj = x4.y_2.a;
                break;
        }
        return obj;
    }
}
