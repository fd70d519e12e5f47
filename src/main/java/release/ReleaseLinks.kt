package release

import android.content.Context
import android.net.Uri
import app.update.Release
import app.update.UpdateRequestFactory

/** The page of a release, for a channel: only a release of this channel's package with a safe https link has one. */
object ReleaseLinks {
    fun create(context: Context, channelName: String, release: Release): Uri? {
        if (release.packageName != channelName || release.packageName != context.packageName) return null
        val uri = UpdateRequestFactory.parseSafeUri(release.apkUrl) ?: return null
        if (uri.scheme != "https") return null
        return Uri.parse(uri.toString())
    }
}
