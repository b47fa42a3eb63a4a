package support;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in API server (stubs/server/ApiServer.java) on a free loopback port, once for the
 * test JVM (the app reads its base URL once), and points the app at it through the app.api.url system
 * property. The server stops when the JVM exits.
 */
public class ApiServerRule extends ExternalResource {
    private static Process process;
    private static int port;

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/api/";
    }

    @Override
    protected void before() throws Throwable {
        if (process != null && process.isAlive()) return;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/server/ApiServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).redirectOutput(new File("target/api-server.log")).start();
        long deadline = System.currentTimeMillis() + 60_000;
        while (!answers()) {
            if (System.currentTimeMillis() > deadline || !process.isAlive())
                throw new IllegalStateException("the stand-in API server did not start; see target/api-server.log");
            Thread.sleep(200);
        }
        System.setProperty("app.api.url", baseUrl());
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
    }

    private boolean answers() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "params").openConnection();
            c.setConnectTimeout(500);
            c.getResponseCode();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
