package pinning

import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/** okhttp3.CertificatePinner under the name files use. */
typealias PinChecker = CertificatePinner

/** The pinner's certificate chain cleaner (OkHttp's module-internal certificateChainCleaner). */
val CertificatePinner.chainCleaner: CertificateChainCleaner?
    get() = PinCheckerAccess.chainCleanerOf(this)

/** CertificateChainCleaner.clean with the host name first. */
fun CertificateChainCleaner.clean(hostname: String, chain: List<Certificate>): List<Certificate> =
    clean(chain, hostname)
