/*
 * Wraps a TLS socket factory built around one given trust manager and applies a shared protocol
 * list to each SSL socket it creates. The constructor builds a TLSv1.2 context with the strongest
 * random source it can obtain. The host-name overloads delegate and then call applyProtocols,
 * while the InetAddress overloads reject every call. The static protocol and cipher-suite arrays
 * are shared by all instances and are read on each use.
 */
package app.net.ssl;

import android.os.Build;

import app.log3.CrashReporter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    public static final String TAG = TlsSocketFactory.class.getSimpleName();
    public SSLSocketFactory delegate;
    /**
     * When this is null, each socket keeps its own protocol list. It must be set before sockets
     * are created, since only new sockets read it.
     */
    public static String[] enabledProtocols = null;
    /**
     * Returned as it is by both cipher-suite getters; nothing in this class assigns it.
     */
    public static String[] supportedCipherSuites = null;

    public TlsSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            SecureRandom secureRandom = new SecureRandom();
            // From API 26 (O) the platform's strong SecureRandom is used, and below that SHA1PRNG;
            // if the lookup fails, the plain instance created above is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    secureRandom =  SecureRandom.getInstanceStrong();
                } catch (NoSuchAlgorithmException e) {
                    CrashReporter.reportWarning(TAG, " NoSuchAlgorithmException use default");
                }
            }else{
                try {
                    secureRandom = SecureRandom.getInstance("SHA1PRNG");
                } catch (NoSuchAlgorithmException e) {
                    CrashReporter.reportWarning(TAG, " NoSuchAlgorithmException use default");
                }
            }
            // A null trust manager passes null, which makes the SSLContext fall back to the
            // platform's default trust managers. Key managers are null, so no client certificate
            // is offered.
            sslContext.init(null, x509TrustManager == null ? null : new X509TrustManager[]{x509TrustManager}, secureRandom);
            delegate = sslContext.getSocketFactory();
        } catch (GeneralSecurityException ignore) {
            // Setup failures, such as TLSv1.2 being unavailable, become an AssertionError, so
            // construction never produces an instance with a null delegate.
            throw new AssertionError();
        }
    }

    /**
     * Layers TLS over an already connected socket; the protocol list applies only when the result
     * is an SSLSocket.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    /**
     * Both InetAddress overloads throw SecurityException on every call, so callers of this factory
     * must connect by host name.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) {
        throw new SecurityException();
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) {
        throw new SecurityException();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return supportedCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return supportedCipherSuites;
    }

    public final void applyProtocols(SSLSocket socket) {
        if (enabledProtocols != null) {
            socket.setEnabledProtocols(enabledProtocols);
        }
    }

}
