package util;

public final class AppConstants {

    // API server: system property app.api.url (default: the stand-in server on this machine).
    public static final String baseUrl = System.getProperty("app.api.url", "http://127.0.0.1:8765/api/");
    public static final String BASE_URL = baseUrl;
    public static final String secondaryBaseUrl = baseUrl;
    public static final String extraBaseUrl = baseUrl;
    public static final String tertiaryBaseUrl = baseUrl;
    /** The server root (baseUrl without its last path segment), e.g. for serverUrl + "webview". */
    public static final String serverUrl = baseUrl.replaceAll("[^/]+/$", "");
    public static final String SERVER_BASE_URL = serverUrl;
    /** Bearer token sent to the API: system property app.api.token. */
    public static String apiToken = System.getProperty("app.api.token", "local-token");
    /** Preference key of the access code the server accepted (login screen). */
    public static final String ACCESS_CODE_KEY = "access_code";

    // Link resolver: referer and user agent it is called with; its keys come from system
    // properties (none is built in, so without them the resolver refuses).
    public static final String REFERER = serverUrl;
    public static final String DEFAULT_REFERER = REFERER;
    public static final String defaultReferer = REFERER;
    public static final String defaultUserAgent = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";
    public static final String resolverAgent = defaultUserAgent;
    public static final String MEDIA_TYPE = "videos";
    public static final String contentType = "application/json";
    public static final String RESOLVER_KEY = System.getProperty("app.resolver.key");
    public static final String resolverKey = RESOLVER_KEY;
    public static final String apiKey = System.getProperty("app.resolver.apikey");
    public static final String extractorToken = System.getProperty("app.extractor.token");

    // Headers of the stream being opened, set by the source pickers and read by the players.
    public static String header;
    public static String userAgent;
    public static String playerHeader;
    public static String playerUserAgent;
    public static String customHeader;
    public static String customUserAgent;
    public static String streamHeader;
    public static String streamUserAgent;
    public static String streamReferer;

    // Preference saved at start under a key and value that com.stringcare.library.SC hides; their
    // encoded forms are not part of the sources, so both are empty here.
    public static final String SECRET_PREF_KEY = "";
    public static final String SECRET_PREF_VALUE = "";
}
