/*
 * Builds one named event from chained put calls and turns it into a single JSON string, with the
 * name under the "event" key followed by the values in the order they were first put.
 */
package app.event;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** One event: its name and values, sent as a JSON object. */
public class EventData {
    public final String name;
    /**
     * Insertion-ordered, so a repeated key keeps its first position but takes the last value.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventData(String name) {
        this.name = name;
    }

    public EventData put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public String serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", name);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
