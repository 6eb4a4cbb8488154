/*
 * Checks whether biometric prompt or fingerprint authentication can be used, and prepares an
 * AES/CBC/PKCS7 cipher whose key sits in the Android keystore under one fixed alias. generateKey
 * must run first, because it is the only place that loads the shared keyStore and creates the
 * auth-bound key. initCipher then reads that key from the same keyStore. Failures in generateKey
 * are only printed, so they show up later as a null from initCipher.
 */
package no.syvavex.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import java.security.cert.CertificateException
import no.syvavex.util.Inject.Injector
import timber.log.Timber

object BiometricUtils {
    /**
     * This is the single alias that generateKey writes and initCipher reads. Renaming it leaves
     * keys already stored under the old name unused.
     */
    private const val KEY_NAME = "BIOMETRIC_KEY"

    val context: Context
        get() = Injector.context
    /**
     * Each read builds a new CancellationSignal, so cancelling one instance has no effect on
     * signals got from later reads.
     */
    val signal: CancellationSignal
        get() = CancellationSignal()
    private val keyStore = KeyStore.getInstance("AndroidKeyStore")

    fun isBiometricPromptAvailable():Boolean{
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    /**
     * Returns true only on API 23 and up, and only when hardware is detected, USE_FINGERPRINT is
     * granted and at least one fingerprint is enrolled. The first check that fails is logged and
     * the result stays false.
     */
    fun isFingerPrintAvailable() : Boolean {
        var isFingerPrint = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            var fingerManager = FingerprintManagerCompat.from(context);
            timber.log.Timber.e("Android Version at least Marshmellow :D")
            if (!fingerManager.isHardwareDetected) {
                timber.log.Timber.e("Hardware not detected! D:")
            } else if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                timber.log.Timber.e("fingerprint lock not enabled D:")
            } else if (!fingerManager.hasEnrolledFingerprints()) {
                timber.log.Timber.i("Register at least one fingerprint in Settings")
            } else {
                isFingerPrint = true
            }
        }
        return isFingerPrint
    }

    fun generateKey() {
        try {
            keyStore.load(null)
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )

            // The key is limited to encrypting and decrypting with CBC and PKCS7 padding, which
            // matches the transformation initCipher requests. Each use needs prior user
            // authentication.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: KeyStoreException) {
            // Every failure is caught and printed and nothing is returned, so the caller cannot
            // tell a failed generation from a successful one.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the key is permanently invalidated, which happens to auth-bound keys
     * when, for example, new biometrics are enrolled. The caller should then regenerate the key.
     * It also returns null when generateKey made no key.
     * Every other failure is rethrown as a RuntimeException.
     */
    fun initCipher(): Cipher? {
        var cipher: Cipher? //prepare cipher
        try {
            // The transformation is assembled from the same KeyProperties constants as the key
            // spec, giving AES/CBC/PKCS7Padding.
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            // The keyStore is loaded only in generateKey. Without that load, getKey throws
            // KeyStoreException, which is rethrown as a RuntimeException. If no key exists, the
            // elvis operator returns null before the cast. ENCRYPT_MODE without an IV lets the
            // cipher choose its own.
            cipher!!.init(Cipher.ENCRYPT_MODE,
                    (keyStore.getKey(KEY_NAME, null) ?: return null) as SecretKey
            )
            return cipher
        } catch (e: KeyPermanentlyInvalidatedException) {
            return null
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
    }
}
