/*
 * Video renderer that narrows and reorders the decoders offered by its base renderer.
 * shouldUseCodec refuses every codec on two listed manufacturers at API level 35 or higher, and
 * otherwise defers to the base check. getDecoderInfos returns the base list unchanged except in
 * one case: plain AVC content whose first candidate is one of two named decoders. In that case it
 * moves the platform software AVC decoder to the front.
 */
package app.ui2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class PriorityAvcVideoRenderer extends CodecVideoRenderer {
    @Override
    public final boolean shouldUseCodec(CodecInfo codecInfo) {
        Intrinsics.checkNotNullParameter(codecInfo, "codecInfo");
        int sdkInt = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        boolean excluded = false;
        if (sdkInt >= 35) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device language, so the match
            // against the set is stable.
            String lowerManufacturer = manufacturer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "toLowerCase(...)");
            Set devices = CollectionUtils.setOf(new String[]{"xiaomi", "oppo"});
            excluded = devices.contains(lowerManufacturer);
        }
        // An excluded manufacturer short-circuits before the base check runs.
        return !excluded && super.shouldUseCodec(codecInfo);
    }

    @Override
    public final ArrayList getDecoderInfos(CodecSelector mediaCodecSelector, TrackFormat format, boolean requiresSecureDecoder) throws CodecQueryException {
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "selector");
        Intrinsics.checkNotNullParameter(format, "format");
        ArrayList decoderInfos = super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
        Object defaults = PlayerDefaults.INSTANCE;
        boolean hasDrm = format.drmData != null;
        RendererConfig config = this.rendererConfig;
        CodecInfo first = (CodecInfo) ListUtils.firstOrNull(decoderInfos);
        String firstName = first != null ? first.name : null;
        // DRM data, a secure-decoder requirement or tunneling leaves the order as returned, as
        // does any MIME type other than video/avc.
        if (!Intrinsics.areEqual(format.mimeType, "video/avc") || hasDrm || requiresSecureDecoder || config.tunneling) return decoderInfos;
        if (!Intrinsics.areEqual(firstName, "c2.mtk.avc.decoder")
                && !Intrinsics.areEqual(firstName, "c2.goldfish.h264.decoder")) return decoderInfos;
        // move the usable software AVC decoder to the front
        Iterator iterator = decoderInfos.iterator();
        // index ends as the position of the first software decoder that is available and supports
        // the format, or -1 when none qualifies.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            CodecInfo info = (CodecInfo) iterator.next();
            if (info.name.equals("c2.android.avc.decoder") && info.available && info.isFormatSupported(format)) {
                break;
            }
            ++index;
        }
        // Both -1 (no match) and 0 (already first) keep the list; for example, with [first, other,
        // software] index is 2 and the result is [software, first, other].
        if (index <= 0) return decoderInfos;
        decoderInfos = ListUtils.toMutableList(decoderInfos);
        decoderInfos.add(0, decoderInfos.remove(index));
        return decoderInfos;
    }

    public PriorityAvcVideoRenderer(Context context, DecoderFactory codecFactory, boolean enableDecoderFallback, Handler eventHandler, VideoEventListener eventListener) {
        super(context, codecFactory, enableDecoderFallback, eventHandler, eventListener);
    }

}
