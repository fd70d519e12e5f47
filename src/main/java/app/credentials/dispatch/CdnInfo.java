/*
 * What the begin-sign-in success step reads from its controller: the context that starts the
 * hidden sign-in activity and the receiver that gets its result.
 */
package app.credentials.dispatch;

import android.content.Context;
import android.os.ResultReceiver;

public final class CdnInfo {
    public final Context context;
    public final ResultReceiver receiver;

    public CdnInfo(Context context, ResultReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
