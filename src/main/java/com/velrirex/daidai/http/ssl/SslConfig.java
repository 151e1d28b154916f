/*
 * Turns optional X.509 certificate streams and an optional BKS key store into an SSLSocketFactory
 * paired with the X509TrustManager it was built with. trustManager builds the trust side,
 * keyManagers the client side, and createSslContext joins them in one TLS SSLContext.
 */
package com.velrirex.daidai.http.ssl;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the socket factory and trust manager for the OkHttp client. Without certificates the
 * system's trusted authorities are used; given certificates replace them. A BKS key store with
 * its password adds a client certificate.
 */
public class SslConfig {

    /**
     * Both parts are returned together because OkHttp takes a socket factory along with the trust
     * manager behind it.
     */
    public static class SslContext {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslContext createSslContext(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslContext result = new SslContext();
            result.sslSocketFactory = sslContext.getSocketFactory();
            result.trustManager = trustManager;
            return result;
        } catch (Exception e) {
            // Every checked or unchecked failure, such as a malformed certificate or a wrong
            // password, becomes this unchecked exception.
            throw new IllegalStateException("SSL setup failed", e);
        }
    }

    private static X509TrustManager trustManager(InputStream[] certificates) throws Exception {
        KeyStore keyStore = null;
        // With a null keyStore, TrustManagerFactory.init falls back to the platform's default
        // trusted authorities.
        if (certificates != null && certificates.length > 0) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // Aliases are "0", "1", and so on in array order; each stream is closed once read.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
                certificate.close();
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // The first X509TrustManager the factory returns is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // Without both a store and a password no key managers are given, so no client certificate
        // is configured here.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore keyStore = KeyStore.getInstance("BKS");
        keyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password opens the store and unlocks its private keys, so both must match.
        factory.init(keyStore, password.toCharArray());
        return factory.getKeyManagers();
    }
}
