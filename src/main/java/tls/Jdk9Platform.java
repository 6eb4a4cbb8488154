/*
 * TLS hooks built on the ALPN methods that Java 9 added to SSLParameters and SSLSocket: they write
 * the offered protocols into the socket and read back the negotiated one. isAvailable is computed
 * once, at class load.
 */
package tls;

import a8.y_2;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import ic.f_2;

public final class Jdk9Platform extends TlsPlatform {
    public static final boolean isAvailable;

    static {
        Integer version;
        String property = System.getProperty("java.specification.version");
        if (property != null) {
            version = bd.h_2.D(property);
        } else {
            version = null;
        }
        if (version != null) {
            // A version of 9 or more, such as 11, marks it available; a lower one, such as 8,
            // marks it unavailable without probing.
            isAvailable = version.intValue() >= 9;
        } else {
            // Without a parsable version, probe for the ALPN accessor.
            boolean available;
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                available = true;
            } catch (NoSuchMethodException unused) {
                available = false;
            }
            isAvailable = available;
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        f_2.m("protocols", list);
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        // getSSLParameters returns a copy, so the changed object must be set back on the socket to
        // take effect.
        sSLParameters.setApplicationProtocols((String[]) y_2.c(list).toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        boolean isNull;
        String str;
        try {
            str = sSLSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException unused) {
            str = null;
        }
        // An empty string, which the JDK returns when no protocol was negotiated, becomes null
        // just like an unsupported or null result, so callers test only for null.
        boolean isNonEmpty = true;
        if (str == null) {
            isNull = true;
        } else {
            isNull = false;
        }
        if (!isNull) {
            if (f_2.e(str, "")) {
                isNonEmpty = false;
            }
            if (isNonEmpty) {
                return str;
            }
        }
        return null;
    }
}
