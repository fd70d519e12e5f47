package app.update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import host.UpdateServer

class ManifestParserTest {
    private val manifestUrl = "https://update-host.example/updates/stable.json"
    private val host = UpdateServer(byteArrayOf(7, 7, 7), "com.example.player", "1.4.0", 80)

    private fun rejected(manifest: String) {
        try {
            ManifestParser.parse(manifestUrl, manifest.toByteArray())
            fail("accepted: $manifest")
        } catch (e: ManifestException) {
            assertEquals("Invalid JAN release manifest", e.message)
        }
    }

    @Test
    fun acceptsTheHostsManifestAndResolvesTheArchiveOnTheSameHost() {
        host.use {
            val release = ManifestParser.parse(manifestUrl, it.manifest("../releases/JAN-1.4.0-v80.apk").toByteArray())
            assertEquals("https://update-host.example/releases/JAN-1.4.0-v80.apk", release.apkUrl)
            assertEquals(80L, release.versionCode)
            assertEquals(UpdateServer.sha256Hex(byteArrayOf(7, 7, 7)), release.sha256)
            assertNull(release.notes)
        }
    }

    @Test
    fun rejectsATamperedManifest() {
        host.use {
            rejected(it.manifest("https://elsewhere.example/releases/JAN-1.4.0-v80.apk"))
            rejected(it.manifest("http://update-host.example/releases/JAN-1.4.0-v80.apk"))
            rejected(it.manifest("/releases/JAN-1.4.0-v80.apk", sha256 = "not-a-digest"))
            rejected(it.manifest("/releases/JAN-1.4.0-v80.apk").replace("{", """{"extra":1,"""))
        }
    }
}
