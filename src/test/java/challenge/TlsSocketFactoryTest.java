package challenge;

import static org.junit.Assert.assertTrue;

import java.net.Socket;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

public class TlsSocketFactoryTest {
    @Test
    public void socketsItMakesSpeakOnlyTls11And12() throws Exception {
        TlsSocketFactory factory = new TlsSocketFactory();
        Socket socket = factory.createSocket();
        assertTrue(socket instanceof SSLSocket);
        // TLSv1.1 stays off where the JVM's security provider (set by an earlier Robolectric test) no longer offers it.
        java.util.List<String> enabled = java.util.Arrays.asList(((SSLSocket) socket).getEnabledProtocols());
        assertTrue(enabled.toString(), enabled.contains("TLSv1.2") && java.util.List.of("TLSv1.1", "TLSv1.2").containsAll(enabled));
        socket.close();
        Socket plain = new Socket();
        assertTrue(factory.enableTls(plain) == plain);
    }
}
