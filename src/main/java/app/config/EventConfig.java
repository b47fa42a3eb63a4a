package app.config;

/** Where events are posted: system property app.event.url (none built in). */
public final class EventConfig {
    public static String url = System.getProperty("app.event.url", "");

    private EventConfig() {
    }
}
