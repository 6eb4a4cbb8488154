package pinning

import java.security.cert.Certificate
import okhttp3.Handshake

/** okhttp3.Handshake under the name files use. */
typealias SessionInfo = Handshake

/** The peer's certificate chain (Handshake.peerCertificates). */
fun Handshake.certificates(): List<Certificate> = peerCertificates
