package app.update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import host.UpdateServer

class UpdateRequestFactoryTest {
    private val manifestUrl = "https://update-host.example/updates/stable.json"

    @Test
    fun theBrowserLinkMustBeTheOfficialPathOfTheReleaseVersion() {
        UpdateServer(byteArrayOf(7, 7, 7), "com.example.player", "1.4.0", 80).use { host ->
            val installed = InstalledVersion("com.example.player")
            val release = ManifestParser.parse(manifestUrl, host.manifest(host.apkPath).toByteArray())
            val request = UpdateRequestFactory.validatedRequest(installed, manifestUrl, release)
            assertEquals("https://update-host.example/releases/JAN-1.4.0-v80.apk", request?.url)
            val moved = ManifestParser.parse(manifestUrl, host.manifest("/releases/JAN-1.4.0-v81.apk").toByteArray())
            assertNull(UpdateRequestFactory.validatedRequest(installed, manifestUrl, moved))
            assertNull(UpdateRequestFactory.validatedRequest(InstalledVersion("co.privinor.iptv"), manifestUrl, release))
        }
    }
}
