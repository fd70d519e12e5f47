/*
 * The body of one refresh, which runRefresh runs on the IO dispatcher: it hands force and restart
 * to the repository's ThrottledRefresher (parseService) and returns what that gives.
 */
package app.iptv;

public final class RefreshRunner extends D4.j_2 implements K4.e_2 {
    public final ChannelRepository host;
    public final boolean force;
    public final boolean restart;
    public int label;

    public RefreshRunner(ChannelRepository channelRepository, boolean force, boolean restart, B4.d_2 continuation) {
        super(2, continuation);
        this.host = channelRepository;
        this.force = force;
        this.restart = restart;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RefreshRunner) m((B4.d_2) obj2, obj)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new RefreshRunner(this.host, this.force, this.restart, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        if (this.label != 0) {
            return result;
        }
        // Label 1 marks the call made: a resume brings its result back here.
        this.label = 1;
        return ((ThrottledRefresher) this.host.parseService.getValue()).refresh(this.force, this.restart, this);
    }
}
