package app.codec.wrapper;

import app.audio.mp3.CaptionReader;
import app.audio.mp3.ChunkOutput;
import app.audio.mp3.ComposeRecomposer;
import app.audio.mp3.DiscardingTrackOutput;
import app.audio.mp3.ExtractorInput;
import app.audio.mp3.ExtractorSink;
import app.audio.mp3.BitReader;
import app.audio.mp3.SeekResult;
import app.audio.mp3.TrackOutput;

import app.codec.AsyncCodecAdapter;
import app.codec.BufferEnqueuer;
import app.codec.CodecInfo;
import app.codec.CodecInputHandler;
import app.codec.CodecOutputHandler;
import app.codec.FrameRenderedRelay;
import app.codec.HandlerThreadSupplier;

import app.collections.CollectionUtils;
import app.collections.ConversionUtils;

import app.containers.ArrayMap;
import app.containers.ContainerHelpers;
import app.containers.KeyedMap;

import app.continuation.Continuation;

import app.core.LoadTask;
import app.core.MultiRoleHandler;

import app.coroutine.CancellableContinuation;

import app.decoder.CryptoPatterns;
import app.decoder.InputBuffer;

import app.editbuffer.EditingBuffer;

import app.editing.EditCommand;
import app.editing.EditState;


import app.flows.FlowCollector;
import app.flows.SuspendablePlayer;

import app.hls.ColorParser;
import app.hls.CueConsumer;
import app.hls.Diagnostics;
import app.hls.ParsableBytes;
import app.hls.Platform;
import app.hls.TimestampAdjuster;

import app.http.HttpCallback;
import app.http.HttpResponse;
import app.http.ResponseBody;

import app.httpcalls.HttpCall;

import app.input.InputState;

import app.intrinsics.Intrinsics;

import app.iptv.IptvUiHelpers;


import app.json.JsonPrimitiveNode;

import app.keys.ValueTransform;

import app.lang.Lazy;
import app.lang.LazyMode;
import app.lang.Results;
import app.lang.Unit;

import app.lazyinit.LazyInitializer;

import app.manifest.FilterableManifest;

import app.media.Format;
import app.media.FormatBuilder;
import app.media.MimeTypes;
import app.media.ParserException;

import app.metadata.MetadataParserFactory;

import app.output.SubtitleOutputs;

import app.playback.PlayerHelpers;

import app.player.SourceMatchPredicate;

import app.playlist.MediaPlaylist;
import app.playlist.MultivariantPlaylist;
import app.playlist.WrappingFactory;

import app.pools.BufferPool;

import app.portal2.InvalidProviderResponseException;
import app.portal2.MediaErrorCategory;
import app.portal2.MediaFailureReason;
import app.portal2.MediaRequestException;
import app.portal2.PortalApiClient;
import app.portal2.PortalResourceKind;
import app.portal2.PortalSegmentSink;
import app.portal2.Session;

import app.recycler.CallbackRecord;
import app.recycler.FetchPlan;
import app.recycler.FetchResult;
import app.recycler.OrientationHelper;
import app.recycler.ViewBounds;

import app.render.FrameListener;

import app.requestflow.PortalRequestFlow;

import app.requests.DispatchCallback;
import app.requests.HttpRequest;

import app.samples.SessionStore2;


import app.subtitle.ExtractorOutput;
import app.subtitle.OutputOptions;
import app.subtitle.ParsedSubtitle;

import app.suspend.SuspendState;

import app.text.Charsets;

import app.textmodel.AnnotatedText;
import app.textmodel.CacheRequest;

import app.textsegment.TextBuffer;
import app.textsegment.WordBoundaryFinder;

import app.ts.PackHeaders;
import app.ts.PmtReader;
import app.ts.SectionReader;
import app.ts.SectionSink;
import app.ts.StartCodes;
import app.ts.TrackIdGenerator;
import app.ts.TsExtractor;

import app.ui2.SearchUiKt;

import app.webvtt.CssParser;
import app.webvtt.CssStyle;
import app.webvtt.CueInfo;
import app.webvtt.CueParser;
import app.webvtt.StreamApi;
import app.webvtt.WebvttHeaderParser;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holder whose {@code mode} selects which of its roles it plays; {@code primary} and
 * {@code secondary} carry the state of that role.
 */
public final class MultiModeHolder implements ExtractorOutput, ChunkOutput, SectionSink, WordBoundaryFinder, WrappingFactory,
        SuspendablePlayer, CodecOutputHandler, CodecInputHandler, MetadataParserFactory, PortalSegmentSink,
        HttpCallback {
    /**
     * Each constructor fixes mode and what primary and secondary hold. Methods cast these fields
     * without checking mode, so calling a method meant for another mode fails at the cast or on a
     * null field.
     */
    public final int mode;
    public Object primary;
    public Object secondary;

    /**
     * Sets only mode. primary and secondary start null, and tag is not used.
     */
    public MultiModeHolder(int mode, char tag) {
        this.mode = mode;
    }

    /**
     * Counts only the rows the items fill completely; a trailing partial row is not counted. For 7
     * items in 3 columns rowFill ends at 1 and the result is 2, and 6 items also give 2. With
     * columnCount of at least 1, rowFill never exceeds it, so the else branch and the final
     * increment only act when columnCount is 0 or negative.
     */
    public static int countFullRows(int itemCount, int columnCount) {
        int rowFill = 0;
        int rows = 0;
        for (int i = 0; i < itemCount; i++) {
            if (++rowFill == columnCount) {
                rows++;
                rowFill = 0;
            } else if (rowFill > columnCount) {
                rows++;
                rowFill = 1;
            }
        }
        return rowFill + 1 > columnCount ? rows + 1 : rows;
    }

    @Override
    public MetadataParserFactory createWrapped(MultivariantPlaylist format, MediaPlaylist genericFormat) {
        // The wrapper keeps mode 22 and the same list, so wrapped parsers filter the manifest the
        // same way.
        return new MultiModeHolder(((WrappingFactory) this.primary).createWrapped(format, genericFormat), 22, (List) this.secondary);
    }

    @Override
    public void writeEmptyData() {
        byte[] bArr = Platform.padding;
        ParsableBytes parsableBytes = (ParsableBytes) this.secondary;
        parsableBytes.getClass();
        parsableBytes.reset(bArr.length, bArr);
    }

    @Override
    public SeekResult findSeekPoint(ExtractorInput input, long targetTimestamp) {
        long startPosition = input.getPosition();
        // The scan window is at most 20000 bytes from the current read position, fewer when the
        // input ends sooner. Everything below parses this peeked copy, so the input position does
        // not move.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ParsableBytes parsableBytes = (ParsableBytes) this.secondary;
        parsableBytes.reserve(bytesToSearch);
        input.peekFully(parsableBytes.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrStart = -1;
        // This sentinel means no pack with a usable clock reference has been seen yet. A readScr
        // result equal to it is treated as missing.
        long lastScr = -9223372036854775807L;
        while (parsableBytes.bytesLeft() >= 4) {
            byte[] bArr = parsableBytes.data;
            // Anything other than the pack start code is skipped one byte at a time, so the scan
            // resyncs after stray bytes or after a pack cut off by the start of the window.
            if (StartCodes.peekInt(parsableBytes.position, bArr) != 442) {
                parsableBytes.skipBytes(1);
                continue;
            }
            parsableBytes.skipBytes(4);
            long scr = PackHeaders.readScr(parsableBytes);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.primary).adjustTimestamp(scr);
                // The first pack past the target ends the search. If an earlier pack was seen, the
                // result seeks to the position recorded for that pack. If none was, the target is
                // earlier than every pack in this window, and the result carries this pack's
                // adjusted time.
                if (adjusted > targetTimestamp) {
                    return lastScr == -9223372036854775807L ? new SeekResult(-1, adjusted, startPosition)
                            : new SeekResult(0, -9223372036854775807L, startPosition + lastScrStart);
                }
                // A pack less than 100000 timestamp units before the target is close enough to
                // seek to directly, at the current scan position.
                if (100000L + adjusted > targetTimestamp) {
                    long position = startPosition + parsableBytes.position;
                    return new SeekResult(0, -9223372036854775807L, position);
                }
                lastScrStart = parsableBytes.position;
                lastScr = adjusted;
            }
            // Every failed length check below jumps to the window limit. That ends the outer loop
            // instead of reading a truncated header.
            int limit = parsableBytes.limit;
            skipPackHeader: {
                if (parsableBytes.bytesLeft() < 10) {
                    parsableBytes.setPosition(limit);
                } else {
                    parsableBytes.skipBytes(9);
                    // The low three bits give the number of stuffing bytes to skip, from 0 to 7.
                    int stuffingLength = parsableBytes.readUnsignedByte() & 7;
                    if (parsableBytes.bytesLeft() < stuffingLength) {
                        parsableBytes.setPosition(limit);
                    } else {
                        parsableBytes.skipBytes(stuffingLength);
                        if (parsableBytes.bytesLeft() >= 4) {
                            byte[] bArr2 = parsableBytes.data;
                            if (StartCodes.peekInt(parsableBytes.position, bArr2) == 443) {
                                parsableBytes.skipBytes(4);
                                int headerLength = parsableBytes.readUnsignedShort();
                                if (parsableBytes.bytesLeft() < headerLength) {
                                    parsableBytes.setPosition(limit);
                                    break skipPackHeader;
                                }
                                parsableBytes.skipBytes(headerLength);
                            }
                            while (parsableBytes.bytesLeft() >= 4) {
                                byte[] bArr3 = parsableBytes.data;
                                int startCode = StartCodes.peekInt(parsableBytes.position, bArr3);
                                // Skipping stops at the next pack, at 441, or at any word whose
                                // top three bytes are not 00 00 01. Every other start code is
                                // skipped by its 16-bit length, clamped to the window limit.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                parsableBytes.skipBytes(4);
                                if (parsableBytes.bytesLeft() < 2) {
                                    parsableBytes.setPosition(limit);
                                    break;
                                }
                                int packetLength = parsableBytes.readUnsignedShort();
                                parsableBytes.setPosition(Math.min(parsableBytes.limit, parsableBytes.position + packetLength));
                            }
                        } else {
                            parsableBytes.setPosition(limit);
                        }
                    }
                }
            }
            // Used only by the final result, which points past the last pack parsed in this
            // window.
            lastPackEnd = parsableBytes.position;
        }
        // When every pack in the window is still before the target, the result carries the last
        // clock reference and the offset after the last pack. With no usable reference at all, it
        // is NONE.
        return lastScr != -9223372036854775807L ? new SeekResult(-2, lastScr, startPosition + lastPackEnd) : SeekResult.NONE;
    }

    @Override
    public Object forwardFlow(FlowCollector collector, Continuation continuation) {
        PortalRequestFlow requestFlow = new PortalRequestFlow(collector, 4, (ValueTransform) this.secondary);
        Object objE = ((SuspendablePlayer) this.primary).forwardFlow(requestFlow, continuation);
        // The suspension marker must be returned as is so the caller suspends; any other result
        // completes with Unit.
        if (objE == SuspendState.COROUTINE_SUSPENDED) {
            return objE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object parseMetadata(Uri uri, InputStream inputStream) throws IOException {
        FilterableManifest manifest = (FilterableManifest) ((MetadataParserFactory) this.primary).parseMetadata(uri, inputStream);
        List list = (List) this.secondary;
        // A null or empty list leaves the manifest unfiltered.
        return list != null && !list.isEmpty() ? (FilterableManifest) manifest.filter(list) : manifest;
    }

    /**
     * Returns the nearest break before offset whose following character is not whitespace, which
     * is the start of a word, or -1 when the iterator runs out. Each step calls checkOffset on the
     * current offset.
     */
    @Override
    public int previousWordBoundary(int offset) {
        do {
            TextBuffer textBuffer = (TextBuffer) this.secondary;
            textBuffer.checkOffset(offset);
            offset = ((BreakIterator) textBuffer.iterator).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));
        return offset;
    }

    @Override
    public ParsedSubtitle parseSample(byte[] data, int offset, int length) {
        return ComposeRecomposer.parseToSubtitle(this, data, length);
    }

    /**
     * Returns the nearest break after offset whose preceding character is not whitespace, which is
     * the end of a word, or -1. following() always returns more than its argument, so offset - 1
     * is never negative.
     */
    @Override
    public int nextWordBoundary(int offset) {
        do {
            TextBuffer textBuffer = (TextBuffer) this.secondary;
            textBuffer.checkOffset(offset);
            offset = ((BreakIterator) textBuffer.iterator).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    /**
     * Returns the first break after offset at which a non-whitespace character starts. Reaching
     * the text length or running out of breaks gives -1.
     */
    @Override
    public int nextNonWhitespace(int offset) {
        while (true) {
            TextBuffer textBuffer = (TextBuffer) this.secondary;
            textBuffer.checkOffset(offset);
            offset = ((BreakIterator) textBuffer.iterator).following(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.primary;
            if (offset == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Returns the nearest break before offset whose preceding character is not whitespace, or -1.
     */
    @Override
    public int previousNonWhitespace(int offset) {
        do {
            TextBuffer textBuffer = (TextBuffer) this.secondary;
            textBuffer.checkOffset(offset);
            offset = ((BreakIterator) textBuffer.iterator).preceding(offset);
            // Offset 0 returns -1 here, before charAt(offset - 1) could be called with -1.
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Reuses the request's record or takes one from the pool, then sets bit 8, the POST flag that
     * consumeCallback reads.
     */
    public void setPostCallback(FetchPlan request, DispatchCallback callback) {
        KeyedMap keyedMap = (KeyedMap) this.primary;
        CallbackRecord orPut = (CallbackRecord) keyedMap.get(request);
        if (orPut == null) {
            orPut = CallbackRecord.obtain();
            keyedMap.put(request, orPut);
        }
        orPut.postCallback = callback;
        orPut.flags |= 8;
    }

    /**
     * Applies the commands in order to the editing buffer and stores the resulting EditState in
     * primary. A failing command aborts the batch, but the commands before it stay applied. The
     * exception is wrapped with the buffer length, composition and selection plus the joined
     * command list, with next as the command that failed.
     */
    public EditState applyEditCommands(List list) {
        CacheRequest keptSelection = null;
        EditCommand next = null;
        try {
            int size = list.size();
            next = null;
            for (int i = 0; i < size; i++) {
                next = (EditCommand) list.get(i);
                next.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((TextBuffer) ((EditingBuffer) this.secondary).text).getLength();
            String composition = String.valueOf(((EditingBuffer) this.secondary).getComposition());
            EditingBuffer failedBuffer = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + CacheRequest.describe(IptvUiHelpers.packRange(failedBuffer.selectionStart, failedBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new LoadTask(next, 11, this), 60);
            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        EditingBuffer editingBuffer = (EditingBuffer) this.secondary;
        editingBuffer.getClass();
        AnnotatedText text = new AnnotatedText(((TextBuffer) editingBuffer.text).toString(), null, 6);
        EditingBuffer currentBuffer = (EditingBuffer) this.secondary;
        long jPackRange = IptvUiHelpers.packRange(currentBuffer.selectionStart, currentBuffer.selectionEnd);
        CacheRequest currentSelection = new CacheRequest(jPackRange);
        // When the previous selection was not reversed, the new selection is kept as the buffer
        // reports it. Otherwise it is rebuilt from its min and max ends.
        if (!CacheRequest.isReversed(((EditState) this.primary).selection)) {
            keptSelection = currentSelection;
        }
        long selection = keptSelection != null ? keptSelection.packedValue
                : IptvUiHelpers.packRange(CacheRequest.minOf(jPackRange), CacheRequest.maxOf(jPackRange));
        CacheRequest composition = ((EditingBuffer) this.secondary).getComposition();
        EditState editState = new EditState(text, selection, composition);
        this.primary = editState;
        return editState;
    }

    /**
     * The IOException is thrown unchecked through sneakyThrow, so callers without a throws clause
     * still propagate it.
     */
    public void checkAccountValid() {
        try {
            if (!(Boolean) ((SourceMatchPredicate) this.primary).test()) {
                throw new IOException("La cuenta o el perfil cambiaron; abre la fuente de nuevo");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 3 drops both fields. Every other mode keeps the int array allocated and resets it to
     * -1, the value ensureCapacity uses for empty slots.
     */
    public void clear() {
        switch (this.mode) {
            case 3:
                this.primary = null;
                this.secondary = null;
                return;
            default:
                {
                    int[] iArr = (int[]) this.primary;
                    if (iArr != null) {
                        Arrays.fill(iArr, -1);
                    }
                    this.secondary = null;
                    return;
                }
        }
    }

    public void parseAtomHeader(long timeUs, ParsableBytes input) {
        // With fewer than 9 bytes the input is left untouched. Otherwise two ints and one byte are
        // consumed whether or not they match, and only an exact match passes the rest of the input
        // to CaptionReader.
        if (input.bytesLeft() < 9) {
            return;
        }
        int first = input.readInt();
        int second = input.readInt();
        int third = input.readUnsignedByte();
        if (first == 434 && second == 1195456820 && third == 3) {
            CaptionReader.consume(timeUs, input, (TrackOutput[]) this.secondary);
        }
    }

    @Override
    public AsyncCodecAdapter createCodec(HttpRequest configuration) throws IOException {
        String name = ((CodecInfo) configuration.codecInfo).name;
        AsyncCodecAdapter adapter = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            mediaCodec = MediaCodec.createByCodecName(name);
            // The secondary supplier's thread goes to the BufferEnqueuer and the primary's goes to
            // the adapter. The int constructor fills them as queueing and callback threads.
            BufferEnqueuer enqueuer = new BufferEnqueuer(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.secondary).get());
            adapter = new AsyncCodecAdapter(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.primary).get(), enqueuer,
                    (StreamApi) configuration.loudness);
            Trace.endSection();
            Surface surface = (Surface) configuration.surface;
            // Flag 8 is requested only with no output surface, a codec that supports detached
            // surfaces, and SDK 35 or later.
            int flags = surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported && Platform.sdkInt >= 35 ? 8 : 0;
            AsyncCodecAdapter.configure(adapter, (MediaFormat) configuration.format, surface, (MediaCrypto) configuration.crypto, flags);
            return adapter;
        } catch (Exception e) {
            // Once built, the adapter owns the codec and releases it. Before that point the raw
            // codec is released directly. The exception is always rethrown.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.releaseCodec();
            }
            throw e;
        }
    }

    /**
     * Creates one track per format in primary and fills the TrackOutput array, which the list
     * constructor made the same length. Every format must be CEA-608 or CEA-708; otherwise
     * checkWithMessage fails with the MIME type in its message.
     */
    public void initCaptionTracks(ExtractorSink sink, TrackIdGenerator idGenerator) {
        int i = 0;
        while (true) {
            TrackOutput[] outputs = (TrackOutput[]) this.secondary;
            if (i >= outputs.length) {
                return;
            }
            // A fresh id is generated for every track before trackId and formatId are read.
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackOutput trackOutput = sink.track(idGenerator.trackId, 3);
            Format format = (Format) ((List) this.primary).get(i);
            String mimeType = format.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Diagnostics.checkWithMessage("Invalid closed caption MIME type provided: " + mimeType, isCaption);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.checkInitialized();
            builder.id = (String) idGenerator.formatId;
            builder.sampleMimeType = MimeTypes.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackOutput.format(new Format(builder));
            outputs[i] = trackOutput;
            i++;
        }
    }

    /**
     * Slots holding -1 are empty. A first call allocates max(position, 10) + 1 slots, so position
     * 3 gives 11 and position 25 gives 26. Growth doubles until position fits: length 11 with
     * position 30 goes to 22, then 44. Copied slots keep their values and new ones start at -1.
     */
    public void ensureCapacity(int position) {
        int[] iArr = (int[]) this.primary;
        if (iArr == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
        } else if (position >= iArr.length) {
            int length;
            for (length = iArr.length; length <= position; length *= 2) {}
            int[] grown = new int[length];
            this.primary = grown;
            System.arraycopy(iArr, 0, grown, 0, iArr.length);
            Arrays.fill(grown, iArr.length, grown.length, -1);
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in either direction. The
     * first child matching preferredBoundsFlags is returned at once. Failing that, the last child
     * matching acceptableBoundsFlags wins. A zero flag set disables its test, so with both zero
     * the result is null.
     */
    public View findChildView(int fromIndex, int toIndex, int preferredBoundsFlags, int acceptableBoundsFlags) {
        OrientationHelper orientationHelper = (OrientationHelper) this.primary;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int endAfterPadding = orientationHelper.getEndAfterPadding();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View childAt;
            switch (orientationHelper.kind) {
                case 0:
                    childAt = orientationHelper.layoutManager.getChildAt(fromIndex);
                    break;
                default:
                    childAt = orientationHelper.layoutManager.getChildAt(fromIndex);
                    break;
            }
            int decoratedStart = orientationHelper.getDecoratedStart(childAt);
            int decoratedEnd = orientationHelper.getDecoratedEnd(childAt);
            // This ViewBounds is shared and overwritten for each child, so afterwards it describes
            // only the last child tested.
            ViewBounds viewBounds = (ViewBounds) this.secondary;
            viewBounds.parentStart = startAfterPadding;
            viewBounds.parentEnd = endAfterPadding;
            viewBounds.childStart = decoratedStart;
            viewBounds.childEnd = decoratedEnd;
            if (preferredBoundsFlags != 0) {
                viewBounds.mode = preferredBoundsFlags;
                if (viewBounds.matches()) {
                    return childAt;
                }
            }
            if (acceptableBoundsFlags != 0) {
                viewBounds.mode = acceptableBoundsFlags;
                if (viewBounds.matches()) {
                    view = childAt;
                }
            }
        }
        return view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public void clearMap() {
        ((SparseIntArray) this.primary).clear();
    }

    @Override
    public void releaseCodec() {
        StreamApi streamApi = (StreamApi) this.secondary;
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        try {
            int i = Platform.sdkInt;
            // stop() runs only on SDK 30 to 32. The finally block means that removal from the
            // loudness controller and release() still happen if stop throws.
            if (i >= 30 && i < 33) {
                mediaCodec.stop();
            }
        } finally {
            if (Platform.sdkInt >= 35 && streamApi != null) {
                streamApi.removeCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    /**
     * Reuses the shared ViewBounds with a fixed flag set, overwriting whatever findChildView left
     * in it.
     */
    public boolean isViewVisible(View view) {
        OrientationHelper orientationHelper = (OrientationHelper) this.primary;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int endAfterPadding = orientationHelper.getEndAfterPadding();
        int decoratedStart = orientationHelper.getDecoratedStart(view);
        int decoratedEnd = orientationHelper.getDecoratedEnd(view);
        ViewBounds viewBounds = (ViewBounds) this.secondary;
        viewBounds.parentStart = startAfterPadding;
        viewBounds.parentEnd = endAfterPadding;
        viewBounds.childStart = decoratedStart;
        viewBounds.childEnd = decoratedEnd;
        viewBounds.mode = 24579;
        return viewBounds.matches();
    }

    @Override
    public void setParameters2(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    /**
     * The offset is always 0, and flags and presentationTimeUs change places to match MediaCodec's
     * argument order.
     */
    @Override
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Does nothing when no array exists or position is past its end. Otherwise it shifts slots
     * from position right by insertCount, fills the gap with -1 and moves every FetchResult at or
     * after position by the same amount. Example: position 2 and insertCount 3 move old slot 2 to
     * slot 5, and slots 2 to 4 become -1.
     */
    public void shiftForInsert(int position, int insertCount) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && position < iArr.length) {
            int end = position + insertCount;
            ensureCapacity(end);
            int[] iArr2 = (int[]) this.primary;
            // The copy length leaves out the last insertCount slots, so entries pushed past the
            // array end are dropped. The earlier ensureCapacity(end) guarantees that end lies
            // inside the array.
            System.arraycopy(iArr2, position, iArr2, end, iArr2.length - position - insertCount);
            Arrays.fill((int[]) this.primary, position, end, -1);
            List list = (ArrayList) this.secondary;
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    FetchResult result = (FetchResult) ((ArrayList) this.secondary).get(i);
                    int resultPosition = result.position;
                    if (resultPosition >= position) {
                        result.position = resultPosition + insertCount;
                    }
                }
            }
        }
    }

    @Override
    public void queueSecureInputBuffer2(int index, InputBuffer buffer, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = buffer.cryptoInfo;
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * Slots after the deleted range move left and the freed tail becomes -1. FetchResults inside
     * [position, end) are removed, and later ones move back by deleteCount. Example: position 2
     * and deleteCount 3 move slot 5 to slot 2, and a result at 4 is dropped.
     */
    public void shiftForDelete(int position, int deleteCount) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && position < iArr.length) {
            int end = position + deleteCount;
            ensureCapacity(end);
            int[] iArr2 = (int[]) this.primary;
            System.arraycopy(iArr2, end, iArr2, position, iArr2.length - position - deleteCount);
            int[] iArr3 = (int[]) this.primary;
            Arrays.fill(iArr3, iArr3.length - deleteCount, iArr3.length, -1);
            List list = (ArrayList) this.secondary;
            if (list != null) {
                // Walking backwards keeps remove(i) from skipping the next element.
                for (int i = list.size() - 1; i >= 0; i--) {
                    FetchResult result = (FetchResult) ((ArrayList) this.secondary).get(i);
                    int resultPosition = result.position;
                    if (resultPosition >= position) {
                        if (resultPosition < end) {
                            ((ArrayList) this.secondary).remove(i);
                        } else {
                            result.position = resultPosition - deleteCount;
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on a section whose first byte is 0 and whose next byte has its top bit set. After
     * 6 more bytes, each 4-byte entry holds a 16-bit program number, 3 skipped bits and a 13-bit
     * PID.
     */
    @Override
    public void parseSectionHeader(ParsableBytes sectionData) {
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        if ((sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        sectionData.skipBytes(6);
        int programCount = sectionData.bytesLeft() / 4;
        int i = 0;
        TsExtractor extractor;
        while (true) {
            extractor = (TsExtractor) this.secondary;
            if (i >= programCount) {
                break;
            }
            BitReader bitReader = (BitReader) this.primary;
            sectionData.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            int programNumber = bitReader.readBits(16);
            bitReader.skipBits(3);
            if (programNumber == 0) {
                bitReader.skipBits(13);
            } else {
                int pid = bitReader.readBits(13);
                // A PID that already has a reader is left alone, so a repeated section does not
                // raise remainingPmts twice.
                if (extractor.readers.get(pid) == null) {
                    extractor.readers.put(pid, new SectionReader(new PmtReader(extractor, pid)));
                    extractor.remainingPmts++;
                }
            }
            i++;
        }
        // Outside extractor mode 2, the reader at PID 0 is removed once this section is handled,
        // so later sections at PID 0 find no reader in readers.
        if (extractor.mode != 2) {
            extractor.readers.remove(0);
        }
    }

    /**
     * Hands out the PRE (4) or POST (8) callback once by clearing its bit. When neither bit
     * remains, the record leaves the map and goes back to the pool. Returns null for an unknown
     * request or a bit that is not set.
     */
    public DispatchCallback consumeCallback(FetchPlan request, int flag) {
        KeyedMap keyedMap = (KeyedMap) this.primary;
        int index = keyedMap.indexOfKey(request);
        if (index < 0) {
            return null;
        }
        CallbackRecord callbackRecord = (CallbackRecord) keyedMap.valueAt(index);
        if (callbackRecord != null) {
            int flags = callbackRecord.flags;
            if ((flags & flag) != 0) {
                int remaining = callbackRecord.flags = flags & ~flag;
                DispatchCallback dispatchCallback;
                if (flag == 4) {
                    dispatchCallback = callbackRecord.preCallback;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    dispatchCallback = callbackRecord.postCallback;
                }
                // dispatchCallback was read before the record's fields are cleared, so it is still
                // returned after recycling.
                if ((remaining & 0xc) == 0) {
                    keyedMap.removeAt(index);
                    callbackRecord.flags = 0;
                    callbackRecord.preCallback = null;
                    callbackRecord.postCallback = null;
                    CallbackRecord.pool.release(callbackRecord);
                }
                return dispatchCallback;
            }
        }
        return null;
    }

    @Override
    public void onDataLoaded(TimestampAdjuster timestampAdjuster, ExtractorSink sink, TrackIdGenerator idGenerator) {}

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public void onReset() {}

    /**
     * Clears only bit 1. The record stays in the map and is not recycled.
     */
    public void clearPreCallback(FetchPlan request) {
        CallbackRecord callbackRecord = (CallbackRecord) ((KeyedMap) this.primary).get(request);
        if (callbackRecord == null) {
            return;
        }
        callbackRecord.flags &= ~1;
    }

    @Override
    public int dequeueOutput(MediaCodec.BufferInfo info) {
        int iDequeueOutputBuffer;
        do {
            // A timeout of 0 never blocks. The loop repeats while the codec returns -3, so callers
            // never see that value.
            iDequeueOutputBuffer = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
        } while (iDequeueOutputBuffer == -3);
        return iDequeueOutputBuffer;
    }

    /**
     * Keys in the ArrayMap are compared by identity. A match is replaced by the DELETED marker and
     * garbage is set, instead of shrinking the arrays. The callback record is then removed and
     * returned to the pool with its fields cleared.
     */
    public void removeKey(FetchPlan request) {
        ArrayMap arrayMap = (ArrayMap) this.secondary;
        int i = arrayMap.size() - 1;
        while (i >= 0) {
            if (request != arrayMap.keyAt(i)) {
                i--;
                continue;
            }
            Object[] values = arrayMap.values;
            Object current = values[i];
            Object deleted = ContainerHelpers.DELETED;
            if (current != deleted) {
                values[i] = deleted;
                arrayMap.garbage = true;
            }
            break;
        }
        CallbackRecord callbackRecord = (CallbackRecord) ((KeyedMap) this.primary).remove(request);
        if (callbackRecord != null) {
            callbackRecord.flags = 0;
            callbackRecord.preCallback = null;
            callbackRecord.postCallback = null;
            CallbackRecord.pool.release(callbackRecord);
        }
    }

    @Override
    public void releaseOutput(long renderTimeNs, int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    /**
     * Returns the output at the first index whose track type matches. An unknown type only logs a
     * warning and gets a DiscardingTrackOutput, so its samples are dropped.
     */
    public TrackOutput getTrackOutput(int trackType) {
        int i = 0;
        while (true) {
            int[] iArr = (int[]) this.primary;
            if (i >= iArr.length) {
                break;
            }
            if (trackType == iArr[i]) {
                return ((SessionStore2[]) this.secondary)[i];
            }
            i++;
        }
        Diagnostics.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new DiscardingTrackOutput();
    }

    @Override
    public void detachSurface() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public void setFrameRenderedListener(FrameListener listener, Handler handler) {
        FrameRenderedRelay relay = new FrameRenderedRelay(this, listener, 1);
        ((MediaCodec) this.primary).setOnFrameRenderedListener(relay, handler);
    }

    @Override
    public void releaseOutputBuffer2(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    /**
     * Resumes the continuation with the body text or with a failure, but only while it is still
     * active; a cancelled call drops the result. The response is closed on every path.
     */
    @Override
    public void downloadResponse(HttpCall call, HttpResponse response) {
        try {
            MediaFailureReason sourceUnavailable = MediaFailureReason.SOURCE_UNAVAILABLE;
            CancellableContinuation continuation = (CancellableContinuation) this.primary;
            Intrinsics.checkNotNullParameter(call, "call");
            Exception failure;
            try {
                PortalApiClient portalApiClient = (PortalApiClient) this.secondary;
                String body;
                try {
                    if (!response.isSuccessful()) {
                        int code = response.code;
                        String message;
                        switch (code) {
                            case 300:
                            case 301:
                            case 302:
                            case 303:
                            case 307:
                            case 308:
                                message = "El proveedor solicit\u00f3 una redirecci\u00f3n no configurada.";
                                break;
                            default:
                                message = "El proveedor devolvi\u00f3 un error HTTP " + code + ".";
                                break;
                        }
                        // Only 408 and 5xx codes get a category. Other errors, redirects included,
                        // have none.
                        MediaErrorCategory category = code != 408
                                ? 500 <= code && code < 600 ? MediaErrorCategory.HTTP_5XX : null
                                : MediaErrorCategory.HTTP_408;
                        throw new MediaRequestException(sourceUnavailable, message, null, category, 4);
                    }
                    ResponseBody responseBody = response.body;
                    if (responseBody == null) {
                        throw new InvalidProviderResponseException();
                    }
                    // The declared length is checked first and the running total again while
                    // reading, so a body longer than it declares still stops at maxResponseBytes.
                    if (responseBody.contentLength() > portalApiClient.maxResponseBytes) {
                        throw new InvalidProviderResponseException();
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    InputStream inputStream = responseBody.byteStream();
                    try {
                        byte[] bArr = new byte[8192];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            // Checked before writing, so the buffer never holds more than
                            // maxResponseBytes.
                            if ((long) byteArrayOutputStream.size() + read > portalApiClient.maxResponseBytes) {
                                throw new InvalidProviderResponseException();
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            PlayerHelpers.closeWithSuppressed(inputStream, e);
                        }
                    }
                    PlayerHelpers.closeWithSuppressed(inputStream, null);
                    body = byteArrayOutputStream.toString(Charsets.utf8.name());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        PlayerHelpers.closeWithSuppressed(response, e);
                    }
                }
                PlayerHelpers.closeWithSuppressed(response, null);
                if (continuation.isActive()) {
                    continuation.resume(body);
                }
                return;
            } catch (Exception e) {
                failure = e;
            }
            if (continuation.isActive()) {
                MediaRequestException mediaRequestException;
                if (failure instanceof MediaRequestException) {
                    mediaRequestException = (MediaRequestException) failure;
                } else {
                    mediaRequestException = null;
                }
                // A MediaRequestException passes through unchanged. Any other IOException counts
                // as SOURCE_UNAVAILABLE with category NETWORK. InvalidProviderResponseException
                // and non-IO exceptions become INVALID_RESPONSE with no category.
                if (mediaRequestException == null) {
                    boolean isIo = failure instanceof IOException;
                    MediaFailureReason reason = !isIo || failure instanceof InvalidProviderResponseException
                            ? MediaFailureReason.INVALID_RESPONSE : sourceUnavailable;
                    MediaErrorCategory category = isIo && !(failure instanceof InvalidProviderResponseException)
                            ? MediaErrorCategory.NETWORK : null;
                    mediaRequestException = new MediaRequestException(reason, "La respuesta del proveedor no se pudo procesar.", null, category, 4);
                }
                continuation.resume(Results.failure(mediaRequestException));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void storeSegment(String uri, PortalResourceKind kind, long startOffset, Long size) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Checked before and after the write, so an account or profile change during storeSegment
        // still fails the call, although the delegate may already have stored the data.
        checkAccountValid();
        ((PortalSegmentSink) this.secondary).storeSegment(uri, kind, startOffset, size);
        checkAccountValid();
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    @Override
    public void storeBytes(String logicalKey, byte[] data) {
        // Same check before and after the write as in storeSegment.
        checkAccountValid();
        ((PortalSegmentSink) this.secondary).storeBytes(logicalKey, data);
        checkAccountValid();
    }

    @Override
    public MetadataParserFactory copy() {
        return new MultiModeHolder(((WrappingFactory) this.primary).copy(), 22, (List) this.secondary);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String toString() {
        // Only mode 9 has its own text, "primary, secondary", and both fields must be Strings
        // then.
        switch (this.mode) {
            case 9:
                return (String) this.primary + ", " + (String) this.secondary;
            default:
                return super.toString();
        }
    }

    @Override
    public boolean supportsFormat(MultiRoleHandler format) {
        return false;
    }

    @Override
    public int dequeueInputIndex() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public void setScalingMode(int scaleMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(scaleMode);
    }

    /**
     * Parses WebVTT from data[offset, offset + length): the header, then NOTE, STYLE and cue
     * blocks until input ends. All cues are emitted together at the end. A bad header becomes an
     * IllegalArgumentException.
     */
    @Override
    public void parseWebVtt(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        ParsableBytes buffer = (ParsableBytes) this.primary;
        buffer.reset(offset + length, data);
        buffer.setPosition(offset);
        ArrayList styles = new ArrayList<>();
        try {
            WebvttHeaderParser.validate(buffer);
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header, up to and including the first blank line.
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            int blockStart = 0;
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockType = -1;
            while (blockType == -1) {
                blockStart = buffer.position;
                String line = buffer.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Each block's first line is only peeked. Rewinding to blockStart lets the handler
            // read it again.
            buffer.setPosition(blockStart);
            if (blockType == 0) {
                SubtitleOutputs.emit(new StreamApi(cues), options, output);
                return;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // STYLE blocks are only allowed before the first cue.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                buffer.readLine(StandardCharsets.UTF_8);
                CssParser cssParser = (CssParser) this.secondary;
                StringBuilder tokenBuilder = cssParser.stringBuilder;
                tokenBuilder.setLength(0);
                int styleStart = buffer.position;
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
                byte[] styleData = buffer.data;
                int styleEnd = buffer.position;
                ParsableBytes block = cssParser.buffer;
                block.reset(styleEnd, styleData);
                block.setPosition(styleStart);
                ArrayList blockStyles = new ArrayList<>();
                while (true) {
                    CssParser.skipWhitespace(block);
                    String selector;
                    // Only "::cue" rules are understood. Anything else, or a malformed selector,
                    // ends style parsing for the whole block, though styles completed before it
                    // are kept.
                    if (block.bytesLeft() >= 5 && "::cue".equals(block.readString(5, StandardCharsets.UTF_8))) {
                        int selectorStart = block.position;
                        String token = CssParser.nextToken(block, tokenBuilder);
                        if (token != null) {
                            // "::cue {" has an empty selector. The position is reset so that the
                            // check below reads the "{" again.
                            if ("{".equals(token)) {
                                block.setPosition(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    // For "::cue(...)" the text up to the first ')' is taken and
                                    // trimmed; "::cue(c.red)" gives "c.red". A ")" token must then
                                    // follow.
                                    int scan = block.position;
                                    int limit = block.limit;
                                    boolean closed = false;
                                    while (scan < limit && !closed) {
                                        closed = (char) block.data[scan++] == ')';
                                    }
                                    selector = block.readString(scan - 1 - block.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssParser.nextToken(block, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    if (selector == null || !"{".equals(CssParser.nextToken(block, tokenBuilder))) {
                        break;
                    }
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // A selector is tag#id.class1.class2, optionally followed by a bracketed voice
                    // part; 91 is '[' and 35 is '#'. For example, "c.red.big" gives tag "c" and
                    // classes {red, big}, and "#x" gives an empty tag and id "x".
                    if (!"".equals(selector)) {
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = CssParser.voicePattern.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                voice.getClass();
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            style.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            Diagnostics.checkArgument(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    boolean blockEnded = false;
                    String token = null;
                    while (!blockEnded) {
                        int tokenStart = block.position;
                        token = CssParser.nextToken(block, tokenBuilder);
                        // Declarations run until "}" or the end of input. A declaration with an
                        // empty value, or one not followed by ";" or "}", is ignored.
                        blockEnded = token == null || "}".equals(token);
                        if (!blockEnded) {
                            block.setPosition(tokenStart);
                            CssParser.skipWhitespace(block);
                            String property = CssParser.readIdentifier(block, tokenBuilder);
                            if (!"".equals(property) && ":".equals(CssParser.nextToken(block, tokenBuilder))) {
                                CssParser.skipWhitespace(block);
                                StringBuilder valueBuilder = new StringBuilder();
                                String value;
                                while (true) {
                                    int valueTokenStart = block.position;
                                    String valueToken = CssParser.nextToken(block, tokenBuilder);
                                    if (valueToken == null) {
                                        value = null;
                                        break;
                                    }
                                    if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                        block.setPosition(valueTokenStart);
                                        value = valueBuilder.toString();
                                        break;
                                    }
                                    valueBuilder.append(valueToken);
                                }
                                if (value != null && !"".equals(value)) {
                                    int terminatorStart = block.position;
                                    String terminator = CssParser.nextToken(block, tokenBuilder);
                                    boolean terminated = ";".equals(terminator);
                                    // A "}" right after a value ends the declaration but is left
                                    // unread, so the loop above sees the end of the rule.
                                    if (!terminated && "}".equals(terminator)) {
                                        block.setPosition(terminatorStart);
                                        terminated = true;
                                    }
                                    if (terminated) {
                                        if ("color".equals(property)) {
                                            style.fontColor = ColorParser.parseCssColor(value, true);
                                            style.hasFontColor = true;
                                        } else if ("background-color".equals(property)) {
                                            style.backgroundColor = ColorParser.parseCssColor(value, true);
                                            style.hasBackgroundColor = true;
                                        } else if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                            } else if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(property)) {
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                        } else if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                        } else if ("font-family".equals(property)) {
                                            style.fontFamily = ConversionUtils.normalize(value);
                                        } else if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                        } else if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                        } else if ("font-size".equals(property)) {
                                            String normalized = ConversionUtils.normalize(value);
                                            Matcher matcher = CssParser.fontSizePattern.matcher(normalized);
                                            if (!matcher.matches()) {
                                                Diagnostics.log("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                            } else {
                                                String unit = matcher.group(2);
                                                unit.getClass();
                                                // Units map to px 1, em 2 and % 3. fontSizePattern
                                                // decides which units can reach this switch.
                                                switch (unit) {
                                                    case "%":
                                                        style.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        style.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        style.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        throw new IllegalStateException();
                                                }
                                                String size = matcher.group(1);
                                                size.getClass();
                                                style.fontSize = Float.parseFloat(size);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule cut off by the end of the block, without "}", is discarded.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                styles.addAll(blockStyles);
                continue;
            }
            if (blockType == 3) {
                Pattern pattern = CueParser.headerPattern;
                Charset charset = StandardCharsets.UTF_8;
                String line = buffer.readLine(charset);
                CueInfo cue;
                if (line == null) {
                    cue = null;
                } else {
                    Matcher matcher = pattern.matcher(line);
                    // A cue starts either with its timing line, or with an identifier line
                    // followed by the timing line; the identifier is trimmed. If neither line
                    // matches, both lines are consumed and no cue is added.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, buffer, styles);
                    } else {
                        cue = null;
                        String nextLine = buffer.readLine(charset);
                        if (nextLine != null) {
                            Matcher nextMatcher = pattern.matcher(nextLine);
                            if (nextMatcher.matches()) {
                                cue = CueParser.parseCue(line.trim(), nextMatcher, buffer, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive()) {
            MediaRequestException mediaRequestException;
            if (e instanceof MediaRequestException) {
                mediaRequestException = (MediaRequestException) e;
            } else {
                mediaRequestException = null;
            }
            // A MediaRequestException is passed on as is. Any other IOException becomes
            // SOURCE_UNAVAILABLE with category NETWORK.
            continuation.resume(Results.failure(mediaRequestException == null
                    ? new MediaRequestException(MediaFailureReason.SOURCE_UNAVAILABLE, "No se pudo conectar con el proveedor.", null,
                    MediaErrorCategory.NETWORK, 4) : mediaRequestException));
        }
    }

    public MultiModeHolder(Object primary, int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiModeHolder(List list) {
        this.mode = 6;
        this.primary = list;
        // Sized to the format list; initCaptionTracks fills one slot per format.
        this.secondary = new TrackOutput[list.size()];
    }

    public MultiModeHolder(JsonPrimitiveNode first, JsonPrimitiveNode listColumnId) {
        this.mode = 27;
        Intrinsics.checkNotNullParameter(listColumnId, "listColumnId");
        this.primary = first;
        this.secondary = listColumnId;
    }

    /**
     * mode chooses the starting containers. Any mode not listed gets the ParsableBytes and
     * CssParser that parseWebVtt expects.
     */
    public MultiModeHolder(int mode, byte tag) {
        this.mode = mode;
        switch (mode) {
            case 11:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 14:
                this.primary = new KeyedMap(0);
                this.secondary = new ArrayMap(null);
                return;
            case 15:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 17:
                this.primary = new BufferPool(19);
                this.secondary = new InputState();
                return;
            default:
                this.primary = new ParsableBytes();
                this.secondary = new CssParser();
                return;
        }
    }

    public MultiModeHolder(View view) {
        this.mode = 0;
        this.primary = view;
        // getInputMethodManager resolves this Lazy on its first call.
        this.secondary = Results.lazy(LazyMode.NONE, new LazyInitializer(4, this));
    }

    public MultiModeHolder(Context context) {
        this.mode = 8;
        this.primary = context;
    }

    public MultiModeHolder(TimestampAdjuster initialTimestampAdjuster) {
        this.mode = 4;
        this.primary = initialTimestampAdjuster;
        this.secondary = new ParsableBytes();
    }

    public MultiModeHolder(int threadIndex) {
        this.mode = 20;
        HandlerThreadSupplier callbackThreads = new HandlerThreadSupplier(threadIndex, 0);
        HandlerThreadSupplier queueingThreads = new HandlerThreadSupplier(threadIndex, 1);
        this.primary = callbackThreads;
        this.secondary = queueingThreads;
    }

    public MultiModeHolder(MediaCodec mediaCodec, StreamApi streamApi) {
        this.mode = 21;
        this.primary = mediaCodec;
        this.secondary = streamApi;
        // On SDK 35 and later, the codec is added to streamApi.codecs only when there is no
        // controller or the controller accepted it. checkState fails if the same codec is already
        // in the set. releaseCodec undoes this through removeCodec.
        if (Platform.sdkInt >= 35 && streamApi != null) {
            LoudnessCodecController loudnessController = (LoudnessCodecController) streamApi.loudnessController;
            if (loudnessController == null || loudnessController.addMediaCodec(mediaCodec)) {
                Diagnostics.checkState(((HashSet) streamApi.codecs).add(mediaCodec));
            }
        }
    }

    public MultiModeHolder(Session origin, String scope) {
        this.mode = 23;
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.primary = origin;
        this.secondary = scope;
    }

    public MultiModeHolder(OrientationHelper orientationHelper) {
        this.mode = 13;
        this.primary = orientationHelper;
        ViewBounds viewBounds = new ViewBounds();
        viewBounds.mode = 0;
        // findChildView and isViewVisible set mode before every match.
        this.secondary = viewBounds;
    }

    public MultiModeHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.mode = 1;
        this.primary = cryptoInfo;
        this.secondary = CryptoPatterns.create();
    }

    public MultiModeHolder(TsExtractor extractor) {
        this.mode = 5;
        this.secondary = extractor;
        // The 4-byte BitReader is refilled for each program entry in parseSectionHeader.
        this.primary = new BitReader(4, new byte[4]);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)". Erasure makes the cast a no-op, so the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
