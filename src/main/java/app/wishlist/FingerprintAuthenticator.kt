/*
 * Creates an AES key in the Android keystore that can only be used after the user authenticates,
 * then initializes an encryption cipher with it and starts a fingerprint prompt that carries that
 * cipher. Work runs in three stages in a fixed order: key generation, cipher creation, and cipher
 * init. Key-generation errors are printed and stop the method. Cipher errors are rethrown as
 * RuntimeException, except a permanently invalidated key, which skips the prompt without error.
 * The started handler is stored on host.authenticator before authentication begins.
 */
package app.wishlist

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import java.security.cert.CertificateException
import kotlinx.coroutines.CoroutineScope
import no.syvavex.util.FingerPrintHandler
import no.syvavex.util.FingerprintHelper

internal class FingerprintAuthenticator(
    private val host: BiometricDialog,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored and nothing suspends, so authenticate runs to completion on the
     * caller's dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = authenticate()

    fun authenticate() {
        try {
            val keyStore = FingerprintHelper.keyStore
            // A keystore must be loaded before use; passing null loads it without an input stream.
            keyStore.load(null)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The alias, CBC block mode and PKCS7 padding must match the key lookup and the
            // transformation used below, or cipher init rejects the key.
            keyGenerator.init(
                KeyGenParameterSpec.Builder("BIOMETRIC_KEY",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )

            // Every call generates a key under "BIOMETRIC_KEY". Failures in this block are
            // printed and end the method without any prompt or callback.
            keyGenerator.generateKey()

        } catch (e: KeyStoreException) {
            e.printStackTrace()
            return
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
            return
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            return
        } catch (e: CertificateException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        // This is the same keystore object that received the key above.
        val keyStore = FingerprintHelper.keyStore
        val defaultCipher: Cipher
        var cipherNotInvalidated: Cipher?
        try {
            // The transformation string is "AES/CBC/PKCS7Padding", matching the key spec.
            defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        try {
            // The key is read back by the alias generated above, with no password.
            val keyInfo = keyStore.getKey("BIOMETRIC_KEY", null) as SecretKey
            defaultCipher.init(Cipher.ENCRYPT_MODE, keyInfo)
            cipherNotInvalidated = defaultCipher
        } catch (e: KeyPermanentlyInvalidatedException) {
            cipherNotInvalidated = null
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }

        if (cipherNotInvalidated != null) {
            val cipherObject = FingerprintManagerCompat.CryptoObject(cipherNotInvalidated)
            val callback = host.biometricCallback
            // Without a callback on the host, no handler is created and no prompt is shown.
            if (callback == null) return
            val authenticator = FingerPrintHandler(context, callback)
            // The handler is stored on the host before startAuth so the host already holds it
            // while authentication runs.
            host.authenticator = authenticator
            authenticator.startAuth(FingerprintManagerCompat.from(context), cipherObject)
        }
    }
}
