/*
 * The app's own two-argument lambdas that R8 merged into one class under the library-looking name
 * a5.A_2; id picks the lambda and captured is the object it closes over. 1 starts or joins the
 * refresh job of a ChannelRepository for (force, restart) and returns that job.
 */
package a5;

import app.iptv.ChannelRepository;

public final class A_2 implements K4.e_2 {
    public final int id;
    public final Object captured;

    public A_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        if (this.id == 1) {
            // Mask 4: never the initial refresh, so no collection load follows it.
            return ChannelRepository.launchRefresh$default((ChannelRepository) this.captured, (Boolean) obj, (Boolean) obj2, false, 4);
        }
        throw new UnsupportedOperationException("a5.A_2 lambda " + this.id + " is not known");
    }
}
