/*
 * Turns a list of contiguous byte spans into a Media3 index seek map and answers every seek query
 * by delegating to it. The constructor walks the spans in order, recording each span's byte start
 * and its start time in microseconds.
 */
package app.player;

import androidx.media3.extractor.IndexSeekMap;
import androidx.media3.extractor.SeekMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import portal.MediaSpan;

/**
 * Seek map over byte spans (mode 0). R8 merged Media3's Ogg seek map (mode 1, granule-based
 * estimation) into this class; that library part is not built here.
 */
public final class SpanSeekMap implements SeekMap {
    public final Object delegate;
    public final int mode;

    public SpanSeekMap(List list) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(list, "spans");
        if (list.isEmpty() || list.size() > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long[] timesUs = new long[list.size()];
        long[] positions = new long[list.size()];
        long byteOffset = 0L;
        long timeUs = 0L;
        int index = 0;
        for (Object item : list) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaSpan span = (MediaSpan) item;
            // Each span must start where the previous one ended, have positive length and
            // duration, and not overflow the byte or microsecond totals.
            if (span.start != byteOffset || span.length <= 0 || span.durationMs <= 0 || span.start > Long.MAX_VALUE - span.length || span.durationMs > (Long.MAX_VALUE - timeUs) / 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            positions[index] = span.start;
            // Example: spans (0, 500 bytes, 2000 ms) and (500, 300 bytes, 1000 ms) give positions
            // [0, 500], times [0, 2000000] and a duration of 3000000 µs.
            timesUs[index] = timeUs;
            byteOffset += span.length;
            timeUs += span.durationMs * 1000;
            index++;
        }
        this.delegate = new IndexSeekMap(positions, timesUs, timeUs);
    }

    @Override
    public final boolean isSeekable() {
        return ((IndexSeekMap) this.delegate).isSeekable();
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Negative seek times are clamped to zero before lookup.
        return ((IndexSeekMap) this.delegate).getSeekPoints(Math.max(timeUs, 0L));
    }

    @Override
    public final long getDurationUs() {
        return ((IndexSeekMap) this.delegate).getDurationUs();
    }
}
