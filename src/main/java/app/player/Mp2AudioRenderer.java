/*
 * Decodes MPEG audio with Mp2AudioDecoder and plays the result through the audio sink D1.D_2, as a
 * renderer built on the base class h_2. Each call to v() makes sure an input format and a decoder
 * exist. It then calls drainOutputBuffer until it returns false, so decoded buffers reach the
 * sink, and feedInputBuffer until it returns false, so new input reaches the decoder. Format
 * changes go through onInputFormatChanged, which either rebuilds the decoder at once or sets
 * reinitializationState so the decoder is first run to end of stream and then rebuilt. Stream
 * offsets from t() wait in streamOffsets until a marked output buffer switches to them, and the
 * playback position is read back from the sink.
 */
package app.player;

import B1.h_2;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;

public final class Mp2AudioRenderer extends h_2 implements B1.T_2 {
    /**
     * Replaced by a new instance on every n() call and handed to the dispatcher in m(); the drain,
     * feed and setup paths increment its fields.
     */
    public B1.i_2 decoderCounters;
    public u1.n_2 inputFormat;
    /**
     * encoderDelay and encoderPadding are copied from each new input format and written into the
     * output format sent to the sink.
     */
    public int encoderDelay;
    public int encoderPadding;
    /**
     * t() clears this flag so the first buffer fed after each stream change carries the flag that
     * drainOutputBuffer looks for.
     */
    public boolean inputFlagsWritten;
    public Mp2AudioDecoder decoder;
    public A1.h_2 inputBuffer;
    public A1.m_2 outputBuffer;
    public D.c0_2 currentDrmSession;
    public D.c0_2 pendingDrmSession;
    /**
     * Becomes true once any buffer reached the decoder since it was created or flushed, and
     * decides whether a format change may rebuild the decoder at once.
     */
    public boolean hasQueuedInput;
    public long positionUs;
    public boolean pendingPositionReset;
    public boolean inputEnded;
    public boolean outputEnded;
    public long outputStreamOffsetUs;
    /**
     * Number of offsets waiting in streamOffsets; it never exceeds 10, the array length.
     */
    public int pendingStreamChangeCount;
    public boolean discontinuityPending;
    public final D1.m_2 eventDispatcher;
    public final D1.D_2 audioSink;
    public final A1.h_2 noDataBuffer;
    /**
     * 0 means no rebuild is pending; 1 means a rebuild is wanted and an end-of-stream buffer still
     * has to be queued; 2 means that buffer was queued and the decoder is rebuilt once the buffer
     * comes out.
     */
    public int reinitializationState;
    public boolean needsOutputFormatUpdate;
    public final long[] streamOffsets;

    public Mp2AudioRenderer(Handler handler, B1.E_2 eventListener, D1.D_2 audioSink) {
        super(1);
        this.eventDispatcher = new D1.m_2(handler, eventListener, 0);
        this.audioSink = audioSink;
        audioSink.r = new D.c0_2(2, this);
        this.noDataBuffer = new A1.h_2(0);
        this.reinitializationState = 0;
        this.needsOutputFormatUpdate = true;
        // Starts at the sentinel that t() treats as having no offset, so the first stream's offset
        // is taken directly.
        setOutputStreamOffsetUs(-9223372036854775807L);
        this.streamOffsets = new long[10];
    }

    /**
     * Only a LinkageError is turned into the decoder exception A1.f_2; maybeInitDecoder reports
     * that exception and rethrows it with code 4001.
     */
    public final Mp2AudioDecoder createDecoder(u1.n_2 format) throws A1.f_2 {
        H3.k_2.e(format, "format");
        try {
            return new Mp2AudioDecoder(format);
        } catch (LinkageError e) {
            throw new A1.f_2("El decodificador de audio MPEG no est\u00e1 disponible", e);
        }
    }

    /**
     * Returns true only after a whole buffer went to the sink, so v() keeps calling it. It returns
     * false when there is no decoded buffer, at end of stream, or when the sink did not take the
     * buffer, which then stays in outputBuffer for the next call.
     */
    public final boolean drainOutputBuffer() throws B1.o_2, D1.o_2, D1.p_2 {
        A1.m_2 buffer = this.outputBuffer;
        D1.D_2 sink = this.audioSink;
        if (buffer == null) {
            A1.m_2 dequeued = (A1.m_2) this.decoder.d();
            this.outputBuffer = dequeued;
            if (dequeued == null) {
                return false;
            }
            int skipped = dequeued.n;
            // Samples that the decoder reports as skipped are added to the counters' f field.
            if (skipped > 0) {
                this.decoderCounters.f += skipped;
                sink.L = true;
            }
            // feedInputBuffer sets this flag on the first buffer after t(), so seeing it here
            // means the next queued offset now applies. For example, with offsets [a, b] and a
            // count of 2, the offset becomes a, arraycopy moves b to index 0, and the count drops
            // to 1.
            if (dequeued.e(134217728)) {
                sink.L = true;
                if (this.pendingStreamChangeCount != 0) {
                    long[] offsets = this.streamOffsets;
                    setOutputStreamOffsetUs(offsets[0]);
                    System.arraycopy(offsets, 1, offsets, 0, --this.pendingStreamChangeCount);
                }
            }
        }
        boolean endOfStream = this.outputBuffer.e(4);
        int channels = 2;
        if (endOfStream) {
            // End of stream after a deferred format change: instead of ending output, the decoder
            // is rebuilt and a new output format will be sent.
            if (this.reinitializationState == 2) {
                releaseDecoder();
                maybeInitDecoder();
                this.needsOutputFormatUpdate = true;
            } else {
                // A real end of stream releases the buffer and marks output as ended; from then on
                // k() and v() deal only with the sink.
                this.outputBuffer.i();
                this.outputBuffer = null;
                try {
                    if (false) {
                        throw (D1.r_2) null;
                    }
                    this.outputEnded = true;
                    sink.v();
                } catch (D1.r_2 writeException) {
                    throw f(writeException, writeException.m, writeException.l, 5002);
                }
            }
            return false;
        }
        // The sink format is built from the decoder's format, with defaults for missing values. A
        // channel count of 0 or less becomes 2, and a sample rate of 0 or less becomes 48000, so a
        // decoder reporting 0 channels at 44100 yields 2 channels at 44100.
        if (this.needsOutputFormatUpdate) {
            Mp2AudioDecoder activeDecoder = this.decoder;
            H3.k_2.e(activeDecoder, "decoder");
            u1.m_2 builder = new u1.m_2();
            builder.m = u1.D_2.o("audio/raw");
            builder.D = 2;
            u1.n_2 decoderFormat = activeDecoder.o;
            int channelCount = decoderFormat.C;
            builder.B = channelCount > 0 ? channelCount : channels;
            int sampleRate = decoderFormat.D;
            builder.C = sampleRate <= 0 ? 48000 : sampleRate;
            u1.m_2 outputBuilder = new u1.n_2(builder).a();
            // Delay, padding and the identity fields come from the input format, not from the
            // decoder.
            outputBuilder.E = this.encoderDelay;
            outputBuilder.F = this.encoderPadding;
            u1.n_2 format = this.inputFormat;
            outputBuilder.k = format.l;
            outputBuilder.a = format.a;
            outputBuilder.b = format.b;
            outputBuilder.c = n3.G_2.k(format.c);
            u1.n_2 sourceFormat = this.inputFormat;
            outputBuilder.d = sourceFormat.d;
            outputBuilder.e = sourceFormat.e;
            outputBuilder.f = sourceFormat.f;
            sink.d(new u1.n_2(outputBuilder), null);
            this.needsOutputFormatUpdate = false;
        }
        A1.m_2 out = this.outputBuffer;
        // When the sink does not accept the buffer, it is kept and this call returns false, ending
        // the drain loop for this round.
        if (sink.m(out.q, out.m, 1)) {
            this.decoderCounters.e++;
            this.outputBuffer.i();
            this.outputBuffer = null;
            return true;
        }
        return false;
    }

    /**
     * Returns true while it makes progress, meaning a buffer was queued or a format was read, so
     * v() loops until the decoder has no free buffer, the source has nothing to give, or input has
     * ended.
     */
    public final boolean feedInputBuffer() {
        A1.l_2 dec = this.decoder;
        // No input is taken while a rebuild waits for its end-of-stream buffer (state 2), or after
        // input has ended.
        if (dec != null && this.reinitializationState != 2 && !this.inputEnded) {
            if (this.inputBuffer == null && (this.inputBuffer = (A1.h_2) dec.e()) == null) {
                return false;
            }
            // First step of a deferred rebuild: the free buffer is sent as an end-of-stream buffer
            // and the state moves to 2, so drainOutputBuffer rebuilds the decoder when that buffer
            // comes out.
            if (this.reinitializationState == 1) {
                A1.h_2 buf = this.inputBuffer;
                buf.l = 4;
                A1.l_2 target = this.decoder;
                target.getClass();
                target.n(buf);
                this.inputBuffer = null;
                this.reinitializationState = 2;
                return false;
            }
            F.t_2 holder = this.m;
            holder.R();
            // The result of u decides the path: -5 leads to a format change, -4 to a filled
            // buffer, -3 to no progress, and any other value throws IllegalStateException.
            int result = u(holder, this.inputBuffer, 0);
            if (result != -5) {
                if (result != -4) {
                    if (result != -3) {
                        throw new IllegalStateException();
                    }
                    return false;
                }
                // An end-of-stream input buffer is still queued so the decoder sees the end, and
                // inputEnded stops any further feeding.
                if (this.inputBuffer.e(4)) {
                    this.inputEnded = true;
                    A1.l_2 target = this.decoder;
                    A1.h_2 buf = this.inputBuffer;
                    target.getClass();
                    target.n(buf);
                    this.inputBuffer = null;
                    return false;
                }
                if (!this.inputFlagsWritten) {
                    this.inputFlagsWritten = true;
                    this.inputBuffer.a(134217728);
                }
                this.inputBuffer.k();
                A1.h_2 buf = this.inputBuffer;
                // Each queued buffer carries the current input format.
                buf.m = this.inputFormat;
                A1.l_2 target = this.decoder;
                target.getClass();
                target.n(buf);
                this.hasQueuedInput = true;
                this.decoderCounters.c++;
                this.inputBuffer = null;
                return true;
            }
            // Reading a format counts as progress, so the loop tries again with the new format in
            // place.
            onInputFormatChanged(holder);
            return true;
        }
        return false;
    }

    /**
     * Does nothing if a decoder already exists. Otherwise it adopts the pending DRM session and
     * creates the decoder. The exception is a session that is present but whose A() and B() both
     * return null: then it returns without a decoder, and v() skips decoding this round.
     */
    public final void maybeInitDecoder() {
        try {
            D1.m_2 dispatcher = this.eventDispatcher;
            if (this.decoder != null) {
                return;
            }
            D.c0_2 drm = this.pendingDrmSession;
            B1.n0_2.A(this.currentDrmSession, drm);
            this.currentDrmSession = drm;
            if (drm != null && drm.A() == null && this.currentDrmSession.B() == null) {
                return;
            }
            try {
                // Creation time is measured with elapsedRealtime and posted, together with the
                // decoder name, to the dispatcher's handler when one is set.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Trace.beginSection("createAudioDecoder");
                (this.decoder = createDecoder(this.inputFormat)).f(v);
                Trace.endSection();
                long initializedRealtime = SystemClock.elapsedRealtime();
                this.decoder.getClass();
                long initDuration = initializedRealtime - elapsedRealtime;
                Handler handler = dispatcher.b;
                if (handler != null) {
                    handler.post(new D1.k_2(dispatcher, "JLayerMp2Decoder", initializedRealtime, initDuration));
                }
                this.decoderCounters.a++;
                return;
            } catch (A1.f_2 decoderException) {
                x1.k_2.o("DecoderAudioRenderer", "Audio codec error", decoderException);
                Handler handler = dispatcher.b;
                if (handler != null) {
                    handler.post(new D1.k_2(dispatcher, decoderException, 3));
                }
                throw f(decoderException, this.inputFormat, false, 4001);
            } catch (OutOfMemoryError e) {
                throw f(e, this.inputFormat, false, 4001);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the new format along with its encoder delay and padding. It then either creates the
     * first decoder or decides about the current one through decoderReuse.
     */
    public final void onInputFormatChanged(F.t_2 holder) {
        u1.n_2 format = (u1.n_2) holder.m;
        format.getClass();
        D.c0_2 drm = (D.c0_2) holder.l;
        B1.n0_2.A(this.pendingDrmSession, drm);
        this.pendingDrmSession = drm;
        u1.n_2 oldFormat = this.inputFormat;
        this.inputFormat = format;
        this.encoderDelay = format.F;
        this.encoderPadding = format.G;
        Mp2AudioDecoder dec = this.decoder;
        D1.m_2 dispatcher = this.eventDispatcher;
        if (dec == null) {
            maybeInitDecoder();
            u1.n_2 newFormat = this.inputFormat;
            Handler handler = dispatcher.b;
            if (handler != null) {
                handler.post(new D1.k_2(dispatcher, newFormat, null));
            }
            return;
        }
        B1.j_2 decoderReuse;
        if (drm != this.currentDrmSession) {
            decoderReuse = new B1.j_2("JLayerMp2Decoder", oldFormat, format, 0, 128);
        } else {
            decoderReuse = new B1.j_2("JLayerMp2Decoder", oldFormat, format, 0, 1);
        }
        // When decoderReuse.d is 0, the decoder is rebuilt. The rebuild happens at once if nothing
        // was queued yet; otherwise it is deferred through state 1 so the queued input is decoded
        // first.
        if (decoderReuse.d == 0) {
            if (this.hasQueuedInput) {
                this.reinitializationState = 1;
            } else {
                releaseDecoder();
                maybeInitDecoder();
                this.needsOutputFormatUpdate = true;
            }
        }
        u1.n_2 newFormat = this.inputFormat;
        Handler handler = dispatcher.b;
        if (handler != null) {
            handler.post(new D1.k_2(dispatcher, newFormat, decoderReuse));
        }
    }

    /**
     * Clears buffer and rebuild state even when no decoder exists, and drops the current DRM
     * session unconditionally.
     */
    public final void releaseDecoder() {
        this.inputBuffer = null;
        this.outputBuffer = null;
        this.reinitializationState = 0;
        this.hasQueuedInput = false;
        A1.l_2 dec = this.decoder;
        if (dec != null) {
            this.decoderCounters.b++;
            dec.a();
            this.decoder.getClass();
            D1.m_2 dispatcher = this.eventDispatcher;
            Handler handler = dispatcher.b;
            if (handler != null) {
                handler.post(new D1.k_2(dispatcher, "JLayerMp2Decoder", 7));
            }
            this.decoder = null;
        }
        B1.n0_2.A(this.currentDrmSession, null);
        this.currentDrmSession = null;
    }

    public final void setOutputStreamOffsetUs(long offsetUs) {
        this.outputStreamOffsetUs = offsetUs;
        if (offsetUs != -9223372036854775807L) {
            this.audioSink.getClass();
        }
    }

    /**
     * A sink position of Long.MIN_VALUE leaves positionUs unchanged. Otherwise the position only
     * moves forward unless a seek set pendingPositionReset. For example, at 5000 with the sink at
     * 4000, it stays 5000; right after a seek, the sink's 4000 is taken as is.
     */
    public final void updateCurrentPosition() {
        boolean ended = k();
        long sinkPosition = this.audioSink.h(ended);
        if (sinkPosition != Long.MIN_VALUE) {
            this.positionUs = !this.pendingPositionReset ? Math.max(this.positionUs, sinkPosition) : sinkPosition;
            this.pendingPositionReset = false;
        }
    }

    @Override
    public final void a(u1.G_2 parameters) {
        this.audioSink.C(parameters);
    }

    @Override
    public final u1.G_2 b() {
        return this.audioSink.C;
    }

    /**
     * Read-once flag: returns the stored value and clears it.
     */
    @Override
    public final boolean c() {
        boolean pending = this.discontinuityPending;
        this.discontinuityPending = false;
        return pending;
    }

    /**
     * Applies a message to the sink by type. Type 2 sets the volume, calling setVolume only when
     * the value differs and sink.p() holds. Types 3, 6 and 9 forward or store the payload. Type 10
     * stores an int and calls sink.g() only when it changed. Type 12 sets the preferred output
     * device on API 23 or later. Any other type is ignored.
     */
    @Override
    public final void d(int messageType, Object payload) {
        D1.D_2 sink = this.audioSink;
        if (messageType != 2) {
            if (messageType != 3) {
                if (messageType != 6) {
                    if (messageType != 12) {
                        if (messageType != 9) {
                            if (messageType == 10) {
                                int intValue = (Integer) payload;
                                if (sink.X != intValue) {
                                    sink.X = intValue;
                                    sink.W = intValue != 0;
                                    sink.g();
                                }
                            }
                        } else {
                            sink.D = (Boolean) payload;
                            u1.G_2 parameters = sink.D() ? u1.G_2.d : sink.C;
                            D1.y_2 checkpoint = new D1.y_2(parameters, -9223372036854775807L, -9223372036854775807L);
                            if (sink.p()) {
                                sink.A = checkpoint;
                            } else {
                                sink.B = checkpoint;
                            }
                        }
                    } else if (x1.u.a >= 23) {
                        AudioDeviceInfo info = (AudioDeviceInfo) payload;
                        AudioDeviceInfo noDevice = null;
                        D.c0_2 deviceHolder;
                        if (info == null) {
                            deviceHolder = null;
                        } else {
                            sink.getClass();
                            deviceHolder = new D.c0_2(1, info);
                        }
                        sink.Z = deviceHolder;
                        D1.h_2 routingHandler = sink.x;
                        if (routingHandler != null) {
                            routingHandler.b(info);
                        }
                        AudioTrack track = sink.v;
                        if (track != null) {
                            D.c0_2 preferred = sink.Z;
                            // A null payload clears the stored device and passes null to
                            // setPreferredDevice on the current track.
                            track.setPreferredDevice(preferred != null ? (AudioDeviceInfo) preferred.l : noDevice);
                        }
                    }
                } else {
                    sink.A((u1.d_2) payload);
                }
            } else {
                sink.y((u1.c_2) payload);
            }
        } else {
            float floatValue = (Float) payload;
            if (sink.O != floatValue) {
                sink.O = floatValue;
                if (sink.p()) {
                    sink.v.setVolume(sink.O);
                }
            }
        }
    }

    @Override
    public final long e() {
        // The position is refreshed only when the inherited r equals 2; otherwise the last stored
        // value is returned.
        if (this.r == 2) {
            updateCurrentPosition();
        }
        return this.positionUs;
    }

    @Override
    public final B1.T_2 h() {
        return this;
    }

    @Override
    public final String i() {
        return "Mp2AudioRenderer";
    }

    @Override
    public final boolean k() {
        // Reporting ended requires that output ended here and that the sink also passes its own
        // checks.
        if (this.outputEnded) {
            D1.D_2 sink = this.audioSink;
            if (!sink.p() || sink.S && !sink.n()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l() {
        // Ready when the sink's n() is true, or when a format is known and either the stream
        // reports data or a decoded buffer is waiting.
        if (!this.audioSink.n()) {
            if (this.inputFormat != null) {
                boolean streamReady;
                if (j()) {
                    streamReady = this.x;
                } else {
                    N1.b0_2 stream = this.s;
                    stream.getClass();
                    streamReady = stream.c();
                }
                if (streamReady || this.outputBuffer != null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void m() {
        // Resets format and offset state and releases the decoder and the sink; the finally block
        // hands the counters to the dispatcher even if a release step throws.
        D1.m_2 dispatcher = this.eventDispatcher;
        this.inputFormat = null;
        this.needsOutputFormatUpdate = true;
        setOutputStreamOffsetUs(-9223372036854775807L);
        this.discontinuityPending = false;
        try {
            B1.n0_2.A(this.pendingDrmSession, null);
            this.pendingDrmSession = null;
            releaseDecoder();
            this.audioSink.x();
        } finally {
            dispatcher.a(this.decoderCounters);
        }
    }

    @Override
    public final void n(boolean joining, boolean mayRenderStartOfStream) {
        // Each enable creates a fresh counters object and announces it through the dispatcher.
        B1.i_2 counters = this.decoderCounters = new B1.i_2();
        D1.m_2 dispatcher = this.eventDispatcher;
        Handler handler = dispatcher.b;
        if (handler != null) {
            handler.post(new D1.k_2(dispatcher, counters, 0));
        }
        B1.o0_2 config = this.n;
        config.getClass();
        boolean tunneling = config.b;
        D1.D_2 sink = this.audioSink;
        // sink.a0 follows the tunneling flag from config, and sink.g() runs only when that flag
        // actually changes.
        if (tunneling) {
            x1.k_2.i(sink.W);
            if (!sink.a0) {
                sink.a0 = true;
                sink.g();
            }
        } else if (sink.a0) {
            sink.a0 = false;
            sink.g();
        }
        C1.n_2 playerId = this.p;
        playerId.getClass();
        sink.q = playerId;
        x1.p_2 clock = this.q;
        clock.getClass();
        sink.g.I = clock;
    }

    @Override
    public final void o(long positionUs, boolean joining) {
        // Seek handling: clears the end flags and sets pendingPositionReset so the next sink
        // position is taken as is. A decoder with a pending rebuild is recreated; any other
        // decoder keeps running with its buffers dropped and its queue flushed.
        this.audioSink.g();
        this.positionUs = positionUs;
        this.discontinuityPending = false;
        this.pendingPositionReset = true;
        this.inputEnded = false;
        this.outputEnded = false;
        if (this.decoder != null) {
            if (this.reinitializationState != 0) {
                releaseDecoder();
                maybeInitDecoder();
            } else {
                this.inputBuffer = null;
                A1.m_2 buffer = this.outputBuffer;
                if (buffer != null) {
                    buffer.i();
                    this.outputBuffer = null;
                }
                A1.l_2 dec = this.decoder;
                dec.getClass();
                dec.flush();
                dec.f(v);
                this.hasQueuedInput = false;
            }
        }
    }

    @Override
    public final void r() {
        this.audioSink.t();
    }

    @Override
    public final void s() {
        updateCurrentPosition();
        this.audioSink.s();
    }

    @Override
    public final void t(u1.n_2[] formats, long startPositionUs, long offsetUs, N1.C_2 mediaPeriodId) {
        // Resetting this makes feedInputBuffer mark the first buffer of the new stream.
        this.inputFlagsWritten = false;
        // The first stream's offset applies immediately, and later ones queue until their marked
        // buffer reaches drainOutputBuffer. When all 10 slots are full, the count stays 10 and the
        // newest offset overwrites slot 9, so the offset that was logged is lost.
        if (this.outputStreamOffsetUs == -9223372036854775807L) {
            setOutputStreamOffsetUs(offsetUs);
        } else {
            int count = this.pendingStreamChangeCount;
            long[] offsets = this.streamOffsets;
            if (count == offsets.length) {
                x1.k_2.A("DecoderAudioRenderer", "Too many stream changes, so dropping offset: " + offsets[this.pendingStreamChangeCount - 1]);
            } else {
                count++;
                this.pendingStreamChangeCount = count;
            }
            offsets[count - 1] = offsetUs;
        }
    }

    @Override
    public final void v(long positionUs, long elapsedRealtimeUs) {
        try {
            // Once output has ended, only the sink is serviced.
            if (this.outputEnded) {
                try {
                    if (false) {
                        throw (D1.r_2) null;
                    }
                    this.audioSink.v();
                    return;
                } catch (D1.r_2 writeException) {
                    throw f(writeException, writeException.m, writeException.l, 5002);
                }
            }
            // Without a format, reading into noDataBuffer with flag 2 either finds a format, after
            // which decoding starts in this same call, or finds an end of stream. That end of
            // stream must carry flag 4, and it ends both input and output at once.
            if (this.inputFormat == null) {
                F.t_2 holder = this.m;
                holder.R();
                this.noDataBuffer.f();
                int result = u(holder, this.noDataBuffer, 2);
                if (result != -5) {
                    if (result == -4) {
                        x1.k_2.i(this.noDataBuffer.e(4));
                        this.inputEnded = true;
                        try {
                            if (false) {
                                throw (D1.r_2) null;
                            }
                            this.outputEnded = true;
                            this.audioSink.v();
                            return;
                        } catch (D1.r_2 writeException) {
                            throw f(writeException, null, false, 5002);
                        }
                    }
                    return;
                }
                onInputFormatChanged(holder);
            }
            maybeInitDecoder();
            if (this.decoder != null) {
                try {
                    if (false) {
                        throw (A1.f_2) null;
                    }
                    if (false) {
                        throw (D1.r_2) null;
                    }
                    // Draining comes first so buffers already decoded reach the sink before more
                    // input is queued; each loop runs until its method returns false.
                    Trace.beginSection("drainAndFeed");
                    while (drainOutputBuffer()) {}
                    while (feedInputBuffer()) {}
                    Trace.endSection();
                } catch (A1.f_2 decoderException) {
                    x1.k_2.o("DecoderAudioRenderer", "Audio codec error", decoderException);
                    D1.m_2 dispatcher = this.eventDispatcher;
                    Handler handler = dispatcher.b;
                    if (handler != null) {
                        handler.post(new D1.k_2(dispatcher, decoderException, 3));
                    }
                    throw f(decoderException, this.inputFormat, false, 4003);
                } catch (D1.o_2 configurationException) {
                    throw f(configurationException, configurationException.k, false, 5001);
                } catch (D1.p_2 initializationException) {
                    throw f(initializationException, initializationException.m, initializationException.l, 5001);
                } catch (D1.r_2 writeException) {
                    throw f(writeException, writeException.m, writeException.l, 5002);
                }
                synchronized (this.decoderCounters) {
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Non-audio formats get no support. Among audio types only "audio/mpeg-L2" gets level 4 and
     * all others get 0. Results up to 2 are repacked through h, while higher ones have extra bits
     * ORed in.
     */
    @Override
    public final int z(u1.n_2 format) {
        if (!u1.D_2.k(format.n)) {
            return B1.n0_2.h(0, 0, 0, 0);
        }
        int support = B1.n0_2.h("audio/mpeg-L2".equals(format.n) ? 4 : 0, 0, 0, 0);
        if (support <= 2) {
            return B1.n0_2.h(support, 0, 0, 0);
        }
        return support | 0xa8;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
