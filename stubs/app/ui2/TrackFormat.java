// Stand-in for androidx.media3.common.Format under the made-up name app.ui2.TrackFormat; holds the real format.
package app.ui2;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

public final class TrackFormat {
    public final Format format;
    /** sampleMimeType. */
    public final String mimeType;
    /** drmInitData. */
    public final DrmInitData drmData;

    public TrackFormat(Format format) {
        this.format = format;
        this.mimeType = format.sampleMimeType;
        this.drmData = format.drmInitData;
    }
}
