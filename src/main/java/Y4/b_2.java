/*
 * The app's own three-argument lambdas that R8 merged into one class under the library-looking name
 * Y4.b_2; id picks the lambda, plan and type are what it closes over. 2 hears each open of an HLS
 * plan's resource (MediaDataSource: the URL, the position and the requested length) and records it
 * with the resource's type in the plan's segment sink.
 */
package Y4;

import app.playback.MediaRequestListener;
import portal.HlsPlan;
import portal.ResourceType;
import portal.SegmentSink;

public final class b_2 implements MediaRequestListener {
    public final Object plan;
    public final int id;
    public final Object type;

    public b_2(Object plan, int id, Object type) {
        this.plan = plan;
        this.id = id;
        this.type = type;
    }

    @Override
    public final Object f(Object url, Object position, Object length) {
        switch (this.id) {
            case 2: {
                SegmentSink sink = ((HlsPlan) this.plan).cdn;
                // Without a sink on the plan, the request is not recorded.
                if (sink != null) {
                    sink.putRecord((String) url, (ResourceType) this.type, ((Number) position).longValue(), (Long) length);
                }
                return x4.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("Y4.b_2 lambda " + this.id + " is not known");
        }
    }
}
