/*
 * The app's own one-argument lambdas that R8 merged into one class under the library-looking name
 * T4.k_2; id picks the lambda and captured is the object it closes over. 4 shows a loaded channel
 * list in a ChannelRepository, 7 opens a link in a browser, 14 records an HLS key URI in the
 * plan's segment sink.
 */
package T4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.iptv.ChannelDirectory;
import app.iptv.ChannelRepository;
import portal.HlsPlan;
import portal.ResourceType;
import portal.SegmentSink;

public final class k_2 implements K4.c_2 {
    public final int id;
    public final Object captured;

    public k_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.id) {
            case 4: {
                // The cached or built-in channels are shown at once; the refresh that follows
                // replaces them. The directory's lock keeps refresh from running beside it.
                List list = (List) obj;
                L4.k_2.e(list, "it");
                ChannelRepository repository = (ChannelRepository) this.captured;
                ChannelDirectory directory = repository.prefs;
                synchronized (directory) {
                    directory.channels = list;
                    directory.refresh();
                }
                repository.statusMessage.f(null);
                return x4.y_2.a;
            }
            case 7: {
                // False when no browser takes the link.
                Uri link = (Uri) obj;
                L4.k_2.e(link, "link");
                try {
                    ((Context) this.captured).startActivity(new Intent("android.intent.action.VIEW", link).addFlags(268435456));
                    return Boolean.TRUE;
                } catch (ActivityNotFoundException e) {
                    return Boolean.FALSE;
                }
            }
            case 14: {
                String uri = (String) obj;
                L4.k_2.e(uri, "uri");
                SegmentSink sink = ((HlsPlan) this.captured).cdn;
                // Without a sink on the plan, the key URI is dropped.
                if (sink != null) {
                    sink.putRecord(uri, ResourceType.KEY, 0L, null);
                }
                return x4.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("T4.k_2 lambda " + this.id + " is not known");
        }
    }
}
