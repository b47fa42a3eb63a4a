/*
 * SSL socket factory that wraps the socket factory of a default-initialised TLS context and limits
 * each SSLSocket it returns to TLSv1.1 and TLSv1.2. Every createSocket overload forwards its
 * arguments to the delegate and passes the result through enableTls, while the cipher-suite
 * getters report the delegate's lists unchanged.
 */
package challenge;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    /**
     * Passing null key managers, trust managers and random source makes init use the platform
     * defaults for each.
     */
    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
        SSLSessionContext sessionContext = sslContext.getServerSessionContext();
        if (sessionContext.getSessionCacheSize() > 0) {
            sessionContext.setSessionCacheSize(0);
        }
        this.delegate = sslContext.getSocketFactory();
    }

    /**
     * Non-SSL sockets pass through untouched; setEnabledProtocols throws IllegalArgumentException
     * if the platform lacks one of the names.
     */
    public final Socket enableTls(Socket s){
        if (s instanceof SSLSocket) {
            ((SSLSocket) s).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
        }
        return s;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket s2 = delegate.createSocket(s, host, port, autoClose);
        return enableTls(s2);
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket s2 = delegate.createSocket();
        return enableTls(s2);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket s2 = delegate.createSocket(host, port);
        return enableTls(s2);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket s2 = delegate.createSocket(host, port, localHost, localPort);
        return enableTls(s2);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket s2 = delegate.createSocket(host, port);
        return enableTls(s2);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket s2 = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls(s2);
    }
}
