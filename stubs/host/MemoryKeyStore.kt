/*
 * Stand-in for the device's AndroidKeyStore provider, a host facility that Robolectric lacks: the
 * app's SecureStore key (over which app/secure/ProtectedStorage keeps the sources list, each
 * source's library and the portal installation) is generated and kept in memory. install() adds a
 * provider under the name "AndroidKeyStore" with this key store and an AES key generator, once.
 */
package host

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The generated keys, by alias. */
private val keys = HashMap<String, Key>()

class MemoryKeyStore : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = null
    override fun engineGetCreationDate(alias: String?): Date? = null
    override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
    override fun engineDeleteEntry(alias: String?) {}
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
    override fun engineSize(): Int = keys.size
    override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String?): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}

    companion object {
        /** Robolectric has no AndroidKeyStore: a provider under that name keeps generated keys in memory. */
        @JvmStatic
        fun install() {
            if (Security.getProvider("AndroidKeyStore") != null) return
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory keystore") {
                init {
                    put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
                    put("KeyGenerator.AES", MemoryKeyGenerator::class.java.name)
                }
            })
        }
    }
}

class MemoryKeyGenerator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) {}
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
    }
    override fun engineInit(keysize: Int, random: SecureRandom?) {}
    override fun engineGenerateKey(): SecretKey {
        val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
        keys[alias] = key
        return key
    }
}
