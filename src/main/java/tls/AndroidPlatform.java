/*
 * Android TLS hooks that pass socket work to a list of socket adapters. The constructor builds up
 * to four candidate adapters and keeps those for which c() returns true. configureTlsExtensions
 * and getSelectedProtocol forward to the first kept adapter whose a() accepts the socket; if none
 * does, they do nothing or return null. Chain cleaning uses the platform's
 * X509TrustManagerExtensions when it can and otherwise falls back to the superclass.
 */
package tls;

import a8.y_2;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import ic.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.ui.compose2.z1_2;

import yf.m_2;

public final class AndroidPlatform extends TlsPlatform {
    public static final q7.f_2 Companion = new q7.f_2(27, 0);
    /**
     * Requires both y_2.q() and API level 29 or higher, and is evaluated once at class load.
     */
    public static final boolean isSupported = y_2.q() && Build.VERSION.SDK_INT >= 29;

    /**
     * Kept adapters in their original order; order matters because each lookup takes the first
     * adapter that accepts a socket.
     */
    public final ArrayList socketAdapters;

    public AndroidPlatform() {
        m_2 socketAdapter;
        boolean supported;
        m_2[] socketAdapterArr = new m_2[4];
        int index = 0;
        // The first slot stays null when yf.a_2.a.j() is false, and the next loop drops it.
        if (yf.a_2.a.j()) {
            socketAdapter = new yf.a_2();
        } else {
            socketAdapter = null;
        }
        socketAdapterArr[0] = socketAdapter;
        socketAdapterArr[1] = new yf.l_2(yf.e_2.f);
        socketAdapterArr[2] = new yf.l_2(yf.j_2.a);
        socketAdapterArr[3] = new yf.l_2(yf.g_2.a);
        // First pass drops null slots and the second keeps only adapters whose c() is true, so the
        // final list may be empty.
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (index >= 4) {
                break;
            }
            m_2 candidate = socketAdapterArr[index];
            if (candidate != null) {
                arrayList.add(candidate);
            }
            index++;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                this.socketAdapters = arrayList2;
                return;
            }
            Object next = it.next();
            if (((m_2) next).c()) {
                supported = true;
            } else {
                supported = false;
            }
            if (supported) {
                arrayList2.add(next);
            }
        }
    }

    @Override
    public final z1_2 buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        z1_2 certificateChainCleaner;
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
        // managers it cannot wrap, and that case falls through to the superclass cleaner.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner = new yf.b_2(x509TrustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        if (certificateChainCleaner == null) {
            return super.buildCertificateChainCleaner(x509TrustManager);
        }
        return certificateChainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Object obj;
        f_2.m("protocols", list);
        // Finds the first adapter whose a() accepts this socket; with no match, nothing is
        // configured.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((m_2) obj).a(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        m_2 socketAdapter = (m_2) obj;
        if (socketAdapter != null) {
            socketAdapter.d(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((m_2) obj).a(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        m_2 socketAdapter = (m_2) obj;
        if (socketAdapter != null) {
            return socketAdapter.b(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        f_2.m("hostname", str);
        // Defers to the platform's network security policy for this host name.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
