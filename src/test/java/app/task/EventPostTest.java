/*
 * Checks that a TaskRunnable of kind 0 with an EventSender posts each event's JSON to
 * EventConfig.url over HTTPS and sends nothing to a plain http address. Before each test, keytool
 * makes a fresh self-signed key pair. It is loaded into one SSLContext, which both serves a local
 * HttpsServer and becomes the HttpsURLConnection default, so the sender's connection trusts that
 * server. The earlier defaults and URL are saved and restored after each test. The server's
 * handler records each body, plus the method and content type, for assertions made once the
 * sending thread has been joined.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.EventConfig;
import app.event.EventData;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** TaskRunnable kind 0 posts an event's JSON over HTTPS to the configured address. */
@RunWith(RobolectricTestRunner.class)
public class EventPostTest {
    private HttpsServer server;
    /**
     * Written by the server's handler threads and read by the test thread, hence copy-on-write
     * lists.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> types = new CopyOnWriteArrayList<>();
    /**
     * Process-wide HttpsURLConnection defaults and the configured URL as they were before the
     * test; stop puts them back so later tests see the usual settings.
     */
    private SSLSocketFactory oldFactory;
    private HostnameVerifier oldVerifier;
    private String oldUrl;

    @Before
    public void startAnHttpsServer() throws Exception {
        File store = new File("target/event-tls.p12");
        // Removed first because keytool refuses to generate a pair under an alias that already
        // exists in the store.
        store.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "events", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret1", "-keypass", "secret1")
                .redirectErrorStream(true).start();
        // Output is drained before waiting so the process cannot stall on a full pipe. Exit code 0
        // means the store was written.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret1".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same key store doubles as the trust store, so a client using this context trusts the
        // server's own self-signed certificate.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // Port 0 lets the system choose a free port, which the tests read back through getAddress.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/events", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            types.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] answer = "stored".getBytes(StandardCharsets.UTF_8);
            // Answers 200 with the fixed body "stored", which the sender is expected to log.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        oldVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // Set as the defaults because the sender opens its own connection. The verifier accepts
        // only the host 127.0.0.1.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
        oldUrl = EventConfig.url;
    }

    @After
    public void stop() {
        EventConfig.url = oldUrl;
        HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(oldVerifier);
        server.stop(0);
    }

    /**
     * Waits at most 20 seconds for the sending thread. A timeout does not fail here; the
     * assertions that follow do.
     */
    private static void post(EventData event) throws InterruptedException {
        Thread sending = new Thread(new TaskRunnable(new EventSender(), event, 0));
        sending.start();
        sending.join(20_000);
    }

    /**
     * True if any line that Robolectric captured under log tag "b" starts with the given text.
     */
    private static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("b")) {
            if (item.msg.startsWith(start)) return true;
        }
        return false;
    }

    @Test
    public void eachEventIsPostedAsJsonAndTheAnswerIsLogged() throws Exception {
        EventConfig.url = "https://127.0.0.1:" + server.getAddress().getPort() + "/events";
        post(new EventData("play").put("media", 11).put("server", "Main"));
        post(new EventData("stop").put("media", 11).put("position", 95));
        // Each post has finished before its join returns, so exactly two bodies are expected, in
        // sending order.
        assertEquals(2, bodies.size());
        JSONObject first = new JSONObject(bodies.get(0));
        assertEquals("play", first.getString("event"));
        assertEquals(11, first.getInt("media"));
        assertEquals("Main", first.getString("server"));
        assertEquals(95, new JSONObject(bodies.get(1)).getInt("position"));
        assertEquals("POST application/json; charset=utf-8", types.get(1));
        assertTrue(logged("Response code received : 200"));
        assertTrue(logged("Response received: stored"));
    }

    @Test
    public void anAddressThatIsNotHttpsSendsNothing() throws Exception {
        // Same server and path but the http scheme, so the handler must receive nothing and the
        // sender must log an error.
        EventConfig.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
        post(new EventData("play").put("media", 11).put("server", "Main"));
        assertTrue(bodies.isEmpty());
        assertTrue(logged("Error in sendData"));
    }
}
