/*
 * Runs one channel download as a coroutine body. m copies the Boolean argument into fresh, and o
 * marks the repository busy, loads channels through the cache, stores them and publishes the
 * status. busy is set back to false on both the normal and the failing path.
 */
package app.iptv;

import java.util.List;

public final class SourceDownloader extends D4.j_2 implements K4.e_2 {
    public boolean fresh;
    public final ChannelRepository host;

    public SourceDownloader(ChannelRepository channelRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.host = channelRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((SourceDownloader) m((B4.d_2) obj2, bool)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        SourceDownloader sourceDownloader = new SourceDownloader(this.host, continuation);
        sourceDownloader.fresh = ((Boolean) obj).booleanValue();
        return sourceDownloader;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        boolean z = this.fresh;
        ChannelRepository channelRepository = this.host;
        Z4.G_2 mutableValue = channelRepository.busy;
        Boolean bool = true;
        mutableValue.g(null, bool);
        try {
            // Passes fresh, a reference to the repository's download method, and
            // DependencyProvider index 3, which posts the updating status text.
            JanChannelDirectoryResult loadChannels = ((ChannelDirectoryCache) channelRepository.fetchService.getValue()).loadChannels(z, new B0.r_2(0, channelRepository, ChannelRepository.class, "download", "download()Ljava/lang/String;", 0, 15), new T4.k_2(4, channelRepository), new DependencyProvider(channelRepository, 3));
            ChannelDirectory channelDirectory = channelRepository.prefs;
            // Taking the directory's lock matches updateEnabled, so refresh never runs in parallel
            // with it.
            synchronized (channelDirectory) {
                // The list is replaced only after a successful network load or when nothing is
                // stored yet, so a failed download keeps the previous channels.
                if (loadChannels.networkSucceeded || ((List) channelDirectory.channels).isEmpty()) {
                    channelDirectory.channels = Z3.a_2.C(loadChannels.channels);
                }
                channelDirectory.refresh();
            }
            channelRepository.statusMessage.f(loadChannels.status);
            Z4.G_2 mutableValue2 = channelRepository.busy;
            Boolean bool2 = Boolean.FALSE;
            mutableValue2.g(null, bool2);
            return loadChannels;
        } catch (Throwable th) {
            Z4.G_2 mutableValue3 = channelRepository.busy;
            Boolean bool3 = Boolean.FALSE;
            mutableValue3.g(null, bool3);
            throw th;
        }
    }
}
