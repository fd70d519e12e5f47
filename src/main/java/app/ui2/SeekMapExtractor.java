/*
 * Implements Extractor by forwarding every call to an inner TsExtractor built in the constructor, changing
 * only what passes through. In seek, the supplied time is replaced by one computed from the SpanSeekMap
 * for the given position. In init, the output is wrapped in an ObjectHolder that also points back to
 * this object. In sniff and read, each input is wrapped in a NoDurationTimeline before it reaches the
 * inner object, and that wrapper is cached per input object so both methods share one adapter
 * while the same input keeps arriving.
 */
package app.ui2;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.IndexSeekMap;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;
import app.player.SpanSeekMap;
import app.ui.ObjectHolder;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

public final class SeekMapExtractor implements Extractor {
    public final Extractor extractor;
    /**
     * lastInput and lastInputAdapter are replaced together whenever an input other than the last
     * one arrives, and inputs are compared by identity.
     */
    public ExtractorInput lastInput;
    public NoDurationTimeline lastInputAdapter;
    public final SpanSeekMap seekMapper;

    public SeekMapExtractor(SpanSeekMap seekMapProvider) {
        TsExtractor chunkExtractor = new TsExtractor(1, 0, SubtitleParser.Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0), TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES);
        this.seekMapper = seekMapProvider;
        this.extractor = chunkExtractor;
    }

    @Override
    public final void release() {
        this.extractor.release();
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final void seek(long position, long timeUs) {
        SpanSeekMap seekMapProvider = this.seekMapper;
        // The timeUs argument is ignored, and a negative position throws before the inner
        // extractor is touched.
        if (position < 0) {
            seekMapProvider.getClass();
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.extractor.seek(position, ((IndexSeekMap) seekMapProvider.delegate).getTimeUs(position));
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractorOutput, "output");
        // first and second both hold the caller's output, and third holds this wrapper.
        ObjectHolder holder = new ObjectHolder();
        holder.second = extractorOutput;
        holder.third = this;
        holder.first = extractorOutput;
        this.extractor.init(holder);
    }

    @Override
    public final List getSniffFailureDetails() {
        return ImmutableList.of();
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        if (this.lastInput != extractorInput) {
            this.lastInput = extractorInput;
            this.lastInputAdapter = new NoDurationTimeline(extractorInput);
        }
        NoDurationTimeline noDurationTimeline = this.lastInputAdapter;
        if (noDurationTimeline != null) {
            return this.extractor.sniff(noDurationTimeline);
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractorInput, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionHolder, "seekPosition");
        if (this.lastInput != extractorInput) {
            this.lastInput = extractorInput;
            this.lastInputAdapter = new NoDurationTimeline(extractorInput);
        }
        NoDurationTimeline noDurationTimeline = this.lastInputAdapter;
        if (noDurationTimeline != null) {
            return this.extractor.read(noDurationTimeline, positionHolder);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
