package app.ui2

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadErrorPolicyTest {
    private val spec = DataSpec(Uri.parse("http://127.0.0.1/live/index.m3u8"))
    private val options = LoadErrorHandlingPolicy.FallbackOptions(2, 0, 2, 0)

    private fun info(status: Int) = LoadErrorHandlingPolicy.LoadErrorInfo(
        LoadEventInfo(0, spec, 0), MediaLoadData(C.DATA_TYPE_MANIFEST),
        HttpDataSource.InvalidResponseCodeException(status, null, IOException(), emptyMap(), spec, ByteArray(0)), 2,
    )

    @Test
    fun givesUpAtOnceOnAForbiddenLoad() {
        val policy = LoadErrorPolicy(-1, 1)
        assertEquals(C.TIME_UNSET, policy.getRetryDelayMsFor(info(403)))
        assertNull(policy.getFallbackSelectionFor(options, info(403)))
    }

    @Test
    fun leavesOtherFailuresToTheDefaultPolicy() {
        val policy = LoadErrorPolicy(-1, 1)
        assertEquals(1000L, policy.getRetryDelayMsFor(info(503)))
        assertNotNull(policy.getFallbackSelectionFor(options, info(503)))
    }
}
