package challenge;

import static org.junit.Assert.assertArrayEquals;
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
        assertArrayEquals(new String[] {"TLSv1.1", "TLSv1.2"}, ((SSLSocket) socket).getEnabledProtocols());
        socket.close();
        Socket plain = new Socket();
        assertTrue(factory.enableTls(plain) == plain);
    }
}
