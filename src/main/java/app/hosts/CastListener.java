package app.hosts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import quality.QualityOption;

/**
 * Resolves a hosted link (a video host's page) into its playable qualities. The page is read
 * over HTTP; its <source> tags and "file"/"label" player entries become QualityOptions. A link
 * that already answers with media (video/audio type or an HLS/DASH playlist) is its own single
 * quality. The result reaches {@link #callback} on the main thread.
 */
public class CastListener {

    /** The resolver key from the settings, sent to the host as X-Resolver-Key when set. */
    public static String key;
    /** Referer sent to the host. */
    public static String referer;

    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    static final Pattern SOURCE_TAG = Pattern.compile("<source\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    static final Pattern ATTR = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*[\"']([^\"']*)[\"']");
    static final Pattern PLAYER_ENTRY = Pattern.compile(
            "[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"']\\s*,\\s*[\"']?label[\"']?\\s*:\\s*[\"']([^\"']*)[\"']");

    /** Reads a direct-link host's JSON answer. */
    interface EntryService {
        @retrofit2.http.GET
        http.ApiCall<app.media.MediaEntry> get(@retrofit2.http.Url String url);
    }

    static final EntryService ENTRIES = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .client(CLIENT.newBuilder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                if (referer != null && !referer.isEmpty()) request.header("Referer", referer);
                if (key != null && !key.isEmpty()) request.header("X-Resolver-Key", key);
                return chain.proceed(request.build());
            }).build())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(http.ApiCall.FACTORY).build().create(EntryService.class);

    public final Context context;
    public CastSelectorCallback callback;
    /** A direct-link host's answer (n_2.onSuccess): the entry names, the picked one, the options so far. */
    public Object[] names;
    public int selectedIndex;
    public final ArrayList<QualityOption> options = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    public CastListener(Context context) {
        this.context = context;
    }

    /** Gets the qualities of link; the callback hears onQualitiesLoaded or onError. */
    public void resolve(String link) {
        HttpUrl url = link == null ? null : HttpUrl.parse(link.trim());
        if (url == null) {
            deliver(null);
            return;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (referer != null && !referer.isEmpty()) request.header("Referer", referer);
        if (key != null && !key.isEmpty()) request.header("X-Resolver-Key", key);
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliver(null);
                    } else if (body.contentType() != null && "json".equals(body.contentType().subtype())) {
                        // A direct-link host answers JSON naming the stream: app.media.MediaListCallback reads it.
                        ENTRIES.get(url.toString()).enqueue(new app.media.MediaListCallback(callback));
                    } else if (isMedia(response)) {
                        ArrayList<QualityOption> one = new ArrayList<>();
                        one.add(option("Auto", url.toString()));
                        deliver(one);
                    } else {
                        deliver(parse(body.string(), response.request().url()));
                    }
                }
            }
        });
    }

    void deliver(ArrayList<QualityOption> qualities) {
        main.post(() -> {
            CastSelectorCallback target = callback;
            if (target == null) return;
            if (qualities == null || qualities.isEmpty()) {
                target.onError();
            } else {
                target.onQualitiesLoaded(qualities, qualities.size() > 1);
            }
        });
    }

    static boolean isMedia(Response response) {
        String type = response.header("Content-Type", "");
        String path = response.request().url().encodedPath().toLowerCase();
        return type.startsWith("video/") || type.startsWith("audio/") || type.contains("mpegurl")
                || type.contains("dash+xml") || path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".mpd");
    }

    /** The qualities a host page lists, in page order, urls resolved against the page. */
    static ArrayList<QualityOption> parse(String page, HttpUrl base) {
        ArrayList<QualityOption> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        Matcher tag = SOURCE_TAG.matcher(page);
        while (tag.find()) {
            String src = null, label = null;
            Matcher attr = ATTR.matcher(tag.group());
            while (attr.find()) {
                String name = attr.group(1).toLowerCase();
                if (name.equals("src")) src = attr.group(2);
                else if (label == null && (name.equals("label") || name.equals("res") || name.equals("size")
                        || name.equals("title") || name.equals("data-quality"))) label = attr.group(2);
            }
            add(out, seen, base, src, label);
        }
        Matcher entry = PLAYER_ENTRY.matcher(page);
        while (entry.find()) {
            add(out, seen, base, entry.group(1).replace("\\/", "/"), entry.group(2));
        }
        return out;
    }

    static void add(ArrayList<QualityOption> out, Set<String> seen, HttpUrl base, String src, String label) {
        HttpUrl resolved = src == null ? null : base.resolve(src);
        if (resolved == null || !seen.add(resolved.toString())) return;
        String name = label == null || label.isEmpty() ? "Source " + (out.size() + 1) : label;
        if (name.matches("\\d+")) name = name + "p";
        out.add(option(name, resolved.toString()));
    }

    static QualityOption option(String name, String url) {
        QualityOption option = new QualityOption();
        option.name = option.label = option.quality = name;
        option.url = option.link = option.value = url;
        return option;
    }

    /** Hears the qualities of a resolved link. */
    public interface CastSelectorCallback {
        /** multiple: more than one quality, so the user should pick one. */
        void onQualitiesLoaded(java.util.ArrayList<QualityOption> qualities, boolean multiple);

        void onError();
    }
}
