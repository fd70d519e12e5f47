/*
 * Passes its source unchanged to ForwardingExtractorInput and overrides nothing but the duration.
 */
package app.ui2;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ForwardingExtractorInput;

/** Always reports an unknown duration (-1). */
public final class NoDurationTimeline extends ForwardingExtractorInput {

    public NoDurationTimeline(ExtractorInput source) {
        super(source);
    }

    @Override
    public final long getLength() {
        return -1L;
    }
}
