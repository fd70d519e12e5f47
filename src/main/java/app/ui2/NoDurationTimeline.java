/*
 * Passes its source unchanged to WrappedTimeline and overrides nothing but the duration.
 */
package app.ui2;

import app.timeline.WrappedTimeline;

/** Always reports an unknown duration (-1). */
public final class NoDurationTimeline extends WrappedTimeline {

    public NoDurationTimeline(Object source) {
        super(source);
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }
}
