package app.ui2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PriorityAvcVideoRendererTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun renderer() = PriorityAvcVideoRenderer(
        context, DecoderFactory(DefaultMediaCodecAdapterFactory(context)), true,
        Handler(Looper.getMainLooper()), VideoEventListener(object : VideoRendererEventListener {}),
    )

    private fun codec(name: String, software: Boolean, mime: String = "video/avc") =
        MediaCodecInfo.newInstance(name, mime, mime, null, !software, software, !software, false, false)

    private fun order(mime: String, vararg offered: MediaCodecInfo): List<String> {
        val selector = MediaCodecSelector { _, _, _ -> offered.toList() }
        val format = TrackFormat(Format.Builder().setSampleMimeType(mime).build())
        return renderer().getDecoderInfos(CodecSelector(selector), format, false).map { (it as CodecInfo).name }
    }

    @Test
    fun putsTheSoftwareAvcDecoderFirstAfterAnMtkDecoder() {
        val names = order(
            "video/avc",
            codec("c2.mtk.avc.decoder", false), codec("c2.other.avc.decoder", false), codec("c2.android.avc.decoder", true),
        )
        assertEquals(listOf("c2.android.avc.decoder", "c2.mtk.avc.decoder", "c2.other.avc.decoder"), names)
    }

    @Test
    fun keepsTheOrderForOtherFirstDecodersAndOtherFormats() {
        assertEquals(
            listOf("c2.qti.avc.decoder", "c2.android.avc.decoder"),
            order("video/avc", codec("c2.qti.avc.decoder", false), codec("c2.android.avc.decoder", true)),
        )
        assertEquals(
            listOf("c2.mtk.hevc.decoder", "c2.android.hevc.decoder"),
            order("video/hevc", codec("c2.mtk.hevc.decoder", false, "video/hevc"), codec("c2.android.hevc.decoder", true, "video/hevc")),
        )
    }

    @Test
    fun refusesPlaceholderSurfacesOnTheListedMakersFromApi35() {
        ShadowBuild.setManufacturer("Xiaomi")
        assertFalse(renderer().shouldUseCodec(CodecInfo(codec("c2.android.avc.decoder", true))))
    }
}
