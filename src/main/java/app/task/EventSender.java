package app.task;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;

import javax.net.ssl.HttpsURLConnection;

/** Sets up and closes the HTTPS connection of an event post (TaskRunnable kind 0). */
public class EventSender {
    public int timeoutMillis = 10000;

    /** A JSON POST with timeouts; false when the connection refuses the method. */
    public boolean prepareConnection(HttpsURLConnection connection) {
        try {
            connection.setRequestMethod("POST");
        } catch (ProtocolException e) {
            Log.e("b", "Error in prepareConnection: ", e);
            return false;
        }
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        return true;
    }

    /** Closes what was opened; any argument may be null. */
    public void closeConnection(InputStream inputStream, OutputStream outputStream, HttpsURLConnection connection) {
        close(inputStream);
        close(outputStream);
        if (connection != null) {
            connection.disconnect();
        }
    }

    static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("b", "Error in closeConnection: ", e);
            }
        }
    }
}
