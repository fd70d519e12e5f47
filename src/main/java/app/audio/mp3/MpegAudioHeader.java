package app.audio.mp3;

import java.io.Serializable;

/**
 * MPEG audio header information.
 */
public final class MpegAudioHeader {

    public int channelCount;
    public int sampleRate;
    public Serializable mimeType;
    public int bitrate;
    public int samplesPerFrame;
    /**
     * Version bits of the header: 3, 2 or 0.
     */
    public int version;
    public int frameSize;

    /**
     * Returns whether a given integer can be parsed as an MPEG audio header, storing it in this
     * instance if so.
     *
     * @param firstFour A 32-bit integer container the first four bytes of the header.
     * @return Whether the integer can be parsed as a MPEG audio header.
     */
    public boolean parseHeader(int firstFour) {
        // The 11 frame-sync bits at the top of the word must all be set.
        if (!((firstFour & 0xFFE00000) == 0xFFE00000)) {
            return false;
        }
        int version = (firstFour >>> 19) & 3;
        // Version value 1 is reserved.
        if (version == 1) {
            return false;
        }
        int layer = (firstFour >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (firstFour >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            // Disallow "free" bitrate.
            return false;
        }
        int sampleRateIndex = (firstFour >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }

        this.version = version;
        this.mimeType = MpegAudioTables.MIME_TYPES[3 - layer];
        this.sampleRate = MpegAudioTables.SAMPLE_RATES[sampleRateIndex];
        // MPEG-2 halves and MPEG-2.5 quarters the table rate, e.g. 44100 becomes 22050 or 11025.
        if (version == 2) {
            this.sampleRate /= 2;
        } else if (version == 0) {
            this.sampleRate /= 4;
        }

        int paddingBit = (firstFour >>> 9) & 1;
        switch (layer) {
            case 1:
                this.samplesPerFrame = version == 3 ? 1152 : 576;
                break;
            case 2:
                this.samplesPerFrame = 1152;
                break;
            case 3:
                this.samplesPerFrame = 384;
                break;
            default:
                throw new IllegalArgumentException();
        }
        if (layer == 3) {
            this.bitrate =
                    version == 3
                            ? MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1]
                            : MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
            frameSize = (12 * bitrate / sampleRate + paddingBit) * 4;
        } else {
            if (version == 3) {
                if (layer == 2) {
                    bitrate = MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1];
                } else {
                    bitrate = MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
                }
                // Integer division truncates, e.g. 128000 bps at 44100 Hz gives 144 * 128000 /
                // 44100 = 417, plus the padding byte.
                frameSize = 144 * bitrate / sampleRate + paddingBit;
            } else { // version 2 or 2.5
                bitrate = MpegAudioTables.BITRATES_V2_L2_L3[bitrateIndex - 1];
                // Layer III frames outside MPEG-1 carry 576 samples, half of 1152, hence 72
                // instead of 144.
                frameSize = (layer == 1 ? 72 : 144) * bitrate / sampleRate + paddingBit;
            }
        }

        int channelMode = (firstFour >> 6) & 3;
        // Channel mode 3 is single channel; every other mode gives two channels.
        channelCount = (channelMode == 0x3) ? 1 : 2;
        return true;
    }
}
