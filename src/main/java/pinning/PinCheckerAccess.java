package pinning;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Reads CertificatePinner's certificate chain cleaner, which OkHttp keeps module-internal (Kotlin
 * code of this module cannot name it; its JVM getter is public).
 */
final class PinCheckerAccess {

    private PinCheckerAccess() {
    }

    static CertificateChainCleaner chainCleanerOf(CertificatePinner pinner) {
        return pinner.getCertificateChainCleaner$okhttp();
    }
}
