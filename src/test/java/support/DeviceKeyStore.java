/*
 * Registers a security provider named "AndroidKeyStore" whose KeyStore service is this class,
 * backed by a PKCS12 store held only in memory. Most engine methods forward straight to that
 * store. The read-only ones turn a KeyStoreException into an IllegalStateException, because their
 * SPI signatures do not declare it. install must run before code calls
 * KeyStore.getInstance("AndroidKeyStore"). Each such call builds a new instance, so entries are
 * not shared between key stores obtained separately.
 */
package support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

/**
 * The device's "AndroidKeyStore", which the JVM lacks, as an in-memory PKCS12 key store, so that
 * the login screen's FingerprintHelper can open it.
 */
public final class DeviceKeyStore extends KeyStoreSpi {

    private final KeyStore store;

    public DeviceKeyStore() throws IOException, java.security.GeneralSecurityException {
        // The delegate must be loaded before any use or its methods throw KeyStoreException;
        // loading with a null stream initialises it empty.
        store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
    }

    /**
     * The null check under the class lock means repeated calls register the provider only once.
     * Security.addProvider appends it at the end of the preference list.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            // Provider's constructors are protected, so an empty anonymous subclass is needed to
            // create one.
            Provider provider = new Provider("AndroidKeyStore", "1.0", "in-memory device key store") {
            };
            // The "KeyStore.AndroidKeyStore" entry maps service type and algorithm to this class
            // name, which the security framework instantiates through the public no-argument
            // constructor.
            provider.put("KeyStore.AndroidKeyStore", DeviceKeyStore.class.getName());
            Security.addProvider(provider);
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        // Caught here rather than through call because this method also declares other checked
        // exceptions that must pass through unchanged.
        try {
            return store.getKey(alias, password);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return call(() -> store.getCertificateChain(alias));
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return call(() -> store.getCertificate(alias));
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return call(() -> store.getCreationDate(alias));
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        store.setKeyEntry(alias, key, password, chain);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        store.setKeyEntry(alias, key, chain);
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        store.setCertificateEntry(alias, cert);
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        store.deleteEntry(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return call(store::aliases);
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return call(() -> store.containsAlias(alias));
    }

    @Override
    public int engineSize() {
        return call(store::size);
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return call(() -> store.isKeyEntry(alias));
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return call(() -> store.isCertificateEntry(alias));
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return call(() -> store.getCertificateAlias(cert));
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        // The device's key store keeps its keys itself; there is nothing to write out.
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        // The caller's stream and password are ignored, so a load(null) call on the device store
        // succeeds.
        store.load(null, null);
    }

    /**
     * Unlike Supplier, this interface lets the lambdas throw the checked KeyStoreException.
     */
    private interface StoreCall<T> {
        T run() throws KeyStoreException;
    }

    private static <T> T call(StoreCall<T> call) {
        try {
            return call.run();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }
}
