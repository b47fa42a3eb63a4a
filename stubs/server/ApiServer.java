// Stand-in for the app's HTTP API server: serves the api.ApiService / app.network.MovieApi endpoints from JSON files.
// Run from /work/main: java stubs/server/ApiServer.java <port> <dataDir>   (the app's default base URL is
// http://127.0.0.1:8765/api/, set by the system property app.api.url). Comments, reports, watchlists and resume
// positions posted by the app are kept in memory.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    static final int PAGE_SIZE = 12;

    final Path dataDir;
    final Map<String, Object> data = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
    /** Titles suggested by users (the drawer's suggest dialog). */
    final List<Map<String, Object>> suggestions = new CopyOnWriteArrayList<>();
    final java.util.concurrent.atomic.AtomicInteger nextCommentId = new java.util.concurrent.atomic.AtomicInteger();
    /** Watchlists by the caller's Authorization header, as "kind:id" keys. */
    final Map<String, List<String>> watchlists = new ConcurrentHashMap<>();
    /** Tokens signed out with POST logout. */
    final java.util.Set<String> revoked = ConcurrentHashMap.newKeySet();
    /** Resume positions by user token and media id. */
    final Map<String, Map<String, Object>> resumes = new ConcurrentHashMap<>();
    /** Avatar images uploaded by users, by name. */
    final Map<String, byte[]> avatars = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    ApiServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        for (String name : new String[] {"settings", "account", "users", "movies", "series", "animes", "streaming",
                "genres", "casters", "upcoming", "avatars", "plans", "codes", "networks"}) {
            // The data's links name the default port: they point at this server's own port.
            data.put(name, Json.parse(Files.readString(dataDir.resolve(name + ".json"))
                    .replace("http://127.0.0.1:8765/", "http://127.0.0.1:" + port + "/")));
        }
        // A title's servers are read under "videos" by some screens and "stream_links" by others.
        for (String kind : new String[] {"movies", "series", "animes", "streaming"}) {
            for (Map<String, Object> m : list(kind)) {
                if (m.containsKey("videos")) m.putIfAbsent("stream_links", m.get("videos"));
                // The player reads a title's own subtitles under "subtitles", each named by "label".
                if (m.get("substitles") instanceof List<?> subs) {
                    m.putIfAbsent("subtitles", subs);
                    for (Object sub : subs) ((Map<String, Object>) sub).putIfAbsent("label", ((Map<?, ?>) sub).get("lang"));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ApiServer api = new ApiServer(Path.of(args.length > 1 ? args[1] : "stubs/server/data"), port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        System.out.println("ApiServer on http://127.0.0.1:" + port + "/api/");
    }

    // ---- routing

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.equals("/webview")) {
                send(ex, 200, "text/html", "<html><body><h3>Sponsored</h3><p>Playback starts shortly.</p></body></html>");
                return;
            }
            if (path.matches("/hosts/\\w+\\.json")) {
                // A direct-link host: its answer names a title's stream (ids are title ids; any other id has none).
                String id = path.substring(7, path.length() - 5);
                send(ex, 200, "application/json", !id.matches("\\d+") ? "{\"url\":null,\"file\":null}"
                        : "{\"url\":\"http://" + ex.getRequestHeaders().getFirst("Host") + "/videos/" + id
                        + "-720.mp4\",\"file\":\"" + id + "-720.mp4\"}");
                return;
            }
            if (path.matches("/hosts/\\w+")) {
                // A video host's page, as the app's link resolver reads it: one <source> per quality.
                String id = path.substring(7);
                StringBuilder page = new StringBuilder("<html><body><video controls>");
                for (String quality : new String[] {"1080", "720", "480"}) {
                    page.append("<source src=\"/videos/").append(id).append('-').append(quality)
                            .append(".mp4\" type=\"video/mp4\" label=\"").append(quality).append("p\">");
                }
                send(ex, 200, "text/html", page.append("</video></body></html>").toString());
                return;
            }
            if (path.matches("/videos/[\\w.-]+")) {
                // A video host's stream: five minutes of silence (PCM WAV), the same for every title.
                sendBytes(ex, 200, "audio/wav", silence());
                return;
            }
            if (path.startsWith("/files/") && !path.contains("..")) {
                Path file = dataDir.resolve("files").resolve(path.substring(7));
                if (Files.isRegularFile(file) && "HEAD".equals(ex.getRequestMethod())) {
                    // A download manager asks the size first.
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(file)));
                    ex.sendResponseHeaders(200, -1);
                    ex.close();
                    return;
                }
                if (Files.isRegularFile(file)) {
                    sendBytes(ex, 200, "application/octet-stream", Files.readAllBytes(file));
                    return;
                }
            }
            if (path.startsWith("/api/avatars/image/")) {
                byte[] image = avatars.get(URLDecoder.decode(path.substring(19), StandardCharsets.UTF_8));
                if (image != null) sendBytes(ex, 200, "image/png", image);
                else send(ex, 404, error("not found"));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, error("not found"));
                return;
            }
            String[] seg = path.substring(5).split("/");
            for (int i = 0; i < seg.length; i++) {
                seg[i] = URLDecoder.decode(seg[i], StandardCharsets.UTF_8);
            }
            Object body = route(ex.getRequestMethod(), seg, q, ex.getRequestHeaders().getFirst("Authorization"));
            if (body == null) {
                send(ex, 404, error("not found"));
            } else if (body instanceof Status s) {
                send(ex, s.code, error(s.message));
            } else {
                send(ex, 200, Json.write(withUpdateUrl(body, ex)));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)));
        }
    }

    record Status(int code, String message) {}

    /** The settings name the update APK by its path here (update_url "/files/..."): answered as a URL on the host asked. */
    @SuppressWarnings("unchecked")
    static Object withUpdateUrl(Object body, HttpExchange ex) {
        if (body instanceof Map<?, ?> m && m.get("update_url") instanceof String url && url.startsWith("/")) {
            Map<String, Object> answer = new LinkedHashMap<>((Map<String, Object>) m);
            answer.put("update_url", "http://" + ex.getRequestHeaders().getFirst("Host") + url);
            return answer;
        }
        return body;
    }

    Object route(String method, String[] s, Map<String, String> q, String auth) {
        String a = s[0], b = s.length > 1 ? s[1] : null, c = s.length > 2 ? s[2] : null;
        int page = q.containsKey("page") ? Math.max(1, Integer.parseInt(q.get("page"))) : 1;
        switch (method + " " + a) {
            case "GET settings": return data.get("settings");
            case "GET account": return data.get("account");
            case "GET avatars": return data.get("avatars");
            case "GET plans": return data.get("plans");
            case "GET code": return obj("status", ((List<?>) data.get("codes")).contains(b) ? "match" : "mismatch");
            case "POST subscribe": return subscribe(q);
            case "POST subscription": {
                Map<String, Object> user = userByToken(q.get("token"));
                if (!"cancel".equals(b) || user == null) return user == null ? new Status(401, "unauthenticated") : null;
                user.put("premium", 0);
                user.put("expired_in", null);
                return profile(user, null);
            }
            case "POST user": return updateUser(b, q);
            case "GET user": {
                Map<String, Object> user = userByToken(q.get("token"));
                if ("favorites".equals(b)) {
                    if (user == null) return new Status(401, "unauthenticated");
                    return profile(user, auth);
                }
                if ("subscription".equals(b)) {
                    // The premium state by the last day: "expired" once it has passed, with the days left.
                    if (user == null) return new Status(401, "unauthenticated");
                    Object last = user.get("expired_in");
                    long left = last == null ? -1 : java.time.temporal.ChronoUnit.DAYS.between(
                            java.time.LocalDate.now(), java.time.LocalDate.parse(String.valueOf(last)));
                    return obj("status", num(user.get("premium")) == 1 && left < 0 ? "expired" : "active", "value", left);
                }
                if (!"stats".equals(b)) {
                    // The app settings, with the signed-in user's fields when the token is known.
                    Map<String, Object> answer = new LinkedHashMap<>(map("settings"));
                    if (user != null) answer.putAll(publicUser(user));
                    return answer;
                }
                if (user == null) return new Status(401, "unauthenticated");
                String name = String.valueOf(user.get("name"));
                return obj("movies", list("movies").size(), "series", list("series").size(),
                        "animes", list("animes").size(), "streaming", list("streaming").size(),
                        "comments", comments.stream().filter(x -> name.equals(x.get("user_name"))).toList());
            }
            case "POST login": {
                for (Map<String, Object> u : list("users")) {
                    if (String.valueOf(u.get("email")).equalsIgnoreCase(q.getOrDefault("email", ""))
                            && String.valueOf(u.get("password")).equals(q.get("password"))) {
                        revoked.remove(String.valueOf(u.get("token")));
                        return obj("access_token", u.get("token"), "token", u.get("token"), "token_type", "Bearer",
                                "id", u.get("id"), "user", u.get("name"), "email", u.get("email"), "premium", u.get("premium"));
                    }
                }
                return new Status(401, "invalid credentials");
            }
            case "POST logout": {
                Map<String, Object> user = userByToken(q.get("token"));
                if (user == null) return new Status(401, "unauthenticated");
                revoked.add(String.valueOf(user.get("token")));
                return obj("status", "success");
            }
            case "GET search": {
                if (b == null) return null;
                // The app asks once: all matches.
                Map<String, Object> found = obj("data", allMedia(m -> matches(m, b)));
                // The search screen reads "search", whose rows name their type capitalised ("Movie", "Serie" ...).
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object o : (List<?>) found.get("data")) {
                    @SuppressWarnings("unchecked") Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                    String type = String.valueOf(row.get("type"));
                    row.put("type", type.isEmpty() ? type : Character.toUpperCase(type.charAt(0)) + type.substring(1));
                    rows.add(row);
                }
                found.put("search", rows);
                return found;
            }
            case "GET genres": return obj("genres", data.get("genres"), "networks", List.of());
            case "GET home": return home();
            case "GET networks": return obj("networks", data.get("networks"), "genres", data.get("networks"));
            case "POST suggestions": {
                String text = q.getOrDefault("message", "").trim();
                if (text.isEmpty()) return new Status(422, "message required");
                Map<String, Object> suggestion = obj("id", suggestions.size() + 1, "name", q.get("name"), "message", text);
                suggestions.add(suggestion);
                return suggestion;
            }
            case "GET suggestions": return obj("search", category("popular").subList(0, Math.min(6, category("popular").size())));
            case "GET upcoming": return obj("data", data.get("upcoming"), "upcoming", data.get("upcoming"));
            case "GET media":
                if ("category".equals(b) && c != null) {
                    List<Map<String, Object>> items = category(c);
                    return items == null ? null : paged(items, page);
                }
                return b == null ? null : findMedia(b);
            case "GET movies": case "GET series": case "GET animes": case "GET streaming": case "GET trailer":
                return details(a, b, c, s.length > 3 ? s[3] : null, q);
            case "GET seasons": {
                // A season's episodes in order, each with its season number and place in the list
                // (the player's next-episode countdown reads both).
                for (Map<String, Object> show : allMedia(m -> m.get("seasons") != null)) {
                    for (Map<String, Object> season : (List<Map<String, Object>>) show.get("seasons")) {
                        if (b == null || !b.equals(idOf(season))) continue;
                        List<Map<String, Object>> eps = new ArrayList<>();
                        for (Map<String, Object> ep : (List<Map<String, Object>>) season.getOrDefault("episodes", List.of())) {
                            Map<String, Object> item = new LinkedHashMap<>(ep);
                            item.put("season_number", season.get("season_number"));
                            item.put("position", eps.size());
                            item.put("serie_name", show.get("name"));
                            eps.add(item);
                        }
                        return obj("episodes", eps);
                    }
                }
                return null;
            }
            case "GET episodes": {
                Map<String, Object> ep = findEpisode(b);
                if (ep == null) return null;
                if ("streams".equals(c)) return obj("links", ep.getOrDefault("videos", List.of()), "episodes", List.of(ep));
                if ("comments".equals(c)) return obj("comments", commentsFor("episode", b));
                return ep;
            }
            case "GET cast": {
                Map<String, Object> caster = byId(list("casters"), b);
                if ("page".equals(c)) {
                    if ("allCasters".equals(b)) return paged(list("casters"), page);
                    Map<String, Object> m = findMedia(b);
                    return m == null ? null : paged(castOf(m), page);
                }
                if (caster == null) return null;
                if ("media".equals(c)) {
                    // The actor page reads the caster's Twitter handle from this answer too.
                    Map<String, Object> titles = paged(allMedia(m -> castIds(m).contains(idOf(caster))), page);
                    titles.put("twitter", caster.get("twitter"));
                    return titles;
                }
                return caster;
            }
            case "GET resume": {
                Map<String, Object> r = resumes.get(q.getOrDefault("token", q.getOrDefault("code", "")) + "/" + b);
                return r != null ? r : obj("tmdb", b, "position", 0, "duration", 0, "user_id", 0);
            }
            case "POST resume": {
                if (b == null || (findMedia(b) == null && findEpisode(b) == null)) return null;
                Map<String, Object> r = obj("tmdb", b, "media_id", b, "position", num(q.get("position")),
                        "duration", num(q.get("duration")), "resume_window", num(q.get("resume_window")),
                        "profile_id", num(q.get("profile_id")), "user_id", num(q.get("profile_id")), "device_id", q.get("device_id"));
                resumes.put(q.getOrDefault("token", "") + "/" + b, r);
                return r;
            }
            case "POST comments": {
                String text = q.getOrDefault("comments_message", "").trim();
                if (text.isEmpty() || q.get("media_id") == null) return new Status(422, "comment and media_id required");
                Map<String, Object> comment = obj("id", nextCommentId.incrementAndGet(), "comment", text,
                        "media_id", q.get("media_id"), "type", q.getOrDefault("type", "media"),
                        "user_name", userName(auth), "created_at", java.time.Instant.now().toString());
                Map<String, Object> author = userByToken(auth);
                comment.put("user_id", author == null ? null : idOf(author));
                comments.add(comment);
                return obj("status", "success", "comment", comment);
            }
            case "DELETE comments": {
                // Only the comment's author may delete it.
                Map<String, Object> user = userByToken(q.getOrDefault("token", auth));
                Map<String, Object> comment = byId(comments, b);
                if (comment == null) return null;
                if (user == null || !idOf(user).equals(comment.get("user_id"))) return new Status(403, "not your comment");
                comments.remove(comment);
                return obj("status", "success");
            }
            case "POST reports": {
                Map<String, Object> report = obj("id", reports.size() + 1, "title", q.get("title"),
                        "message", q.get("message"), "user_name", userName(q.get("token")));
                reports.add(report);
                return obj("status", "success", "report", report);
            }
            case "GET subtitles": return subtitles(b, c, s.length > 3 ? s[3] : null);
            case "GET watchlist": case "POST watchlist": case "DELETE watchlist":
                return watchlist(method, b, c, auth);
            default:
                return null;
        }
    }

    Object details(String kind, String id, String sub, String extra, Map<String, String> q) {
        if ("episodes".equals(id) && "substitles".equals(extra)) {
            Map<String, Object> ep = findEpisode(sub);
            if (ep == null) return null;
            Map<String, Object> answer = new LinkedHashMap<>(ep);
            answer.put("episode_id", ep.get("id"));
            answer.put("episode_stream", ep.getOrDefault("substitles", List.of()));
            return answer;
        }
        if (kind.equals("streaming") && "search".equals(id)) {
            // The channel page looks its channel up here by id; a name matches too.
            return sub == null ? null : list("streaming").stream().filter(x -> sub.equals(idOf(x)) || matches(x, sub))
                    .findFirst().orElse(null);
        }
        boolean trailer = kind.equals("trailer");
        Map<String, Object> found = trailer ? findMedia(id) : byId(list(kind), id);
        if (found == null && "credits".equals(sub)) {
            // The remote cast source ("IMDB" setting) asks for credits by the title's TMDB id.
            found = list(kind).stream().filter(o -> id.equals(String.valueOf(o.get("tmdb_id")))).findFirst().orElse(null);
        }
        Map<String, Object> m = found;
        if (m == null || (trailer && sub != null)) return null;
        if (sub == null) return m;
        switch (sub) {
            case "credits": return obj("casts", castOf(m));
            case "comments": return obj("comments", commentsFor("media", id));
            // A channel's stats answer lists the channels shown under it (its genre's other channels).
            case "stats": if (!kind.equals("streaming")) return obj("data", List.of(obj("id", m.get("id"), "views", m.getOrDefault("views", 0))));
            case "related": {
                List<Object> genres = genreNames(m);
                return obj("data", list(kind).stream().filter(o -> o != m)
                        .filter(o -> genreNames(o).stream().anyMatch(genres::contains)).toList());
            }
            default: return null;
        }
    }

    /** The home feed: one list per row, made from the catalogue. */
    Object home() {
        return obj("series", list("series"), "latest_episodes", latestEpisodes("series"),
                "latest_episodes_animes", latestEpisodes("animes"),
                "media_items", allMedia(m -> num(m.get("featured")) == 1 && !"streaming".equals(m.get("type"))),
                // Each row's cards open one kind of details screen: "media_list" animes, "list_media" and
                // "provider_media" series; the other rows open each title by its type.
                "media_list", category("toprated").stream().filter(list("animes")::contains).toList(),
                "list_media", category("popularseries"),
                "grid_media", category("popular"), "row_media", category("latest"), "provider_media", list("series"),
                "streaming_media", list("streaming"), "casts", list("casters"), "upcoming", data.get("upcoming"),
                // The slider: the titles marked "slider", each as a featured entry of its kind.
                "featured", allMedia(m -> num(m.get("slider")) == 1).stream().map(m -> obj("featured_id", m.get("id"),
                        "title", m.getOrDefault("title", m.get("name")), "poster_path", m.get("poster_path"), "type", m.get("type"),
                        "custom_link", m.get("custom_link"))).toList());
    }

    /** The newest episode of each season of each show of a kind, as the home rows list them. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> latestEpisodes(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> show : list(kind)) {
            for (Map<String, Object> season : (List<Map<String, Object>>) show.getOrDefault("seasons", List.of())) {
                List<Map<String, Object>> eps = (List<Map<String, Object>>) season.getOrDefault("episodes", List.of());
                if (eps.isEmpty()) continue;
                Map<String, Object> ep = eps.get(eps.size() - 1);
                List<Map<String, Object>> videos = (List<Map<String, Object>>) ep.getOrDefault("videos", List.of());
                Map<String, Object> video = videos.isEmpty() ? Map.of() : videos.get(0);
                out.add(obj("id", ep.get("id"), "media_id", ep.get("id"), "serie_id", show.get("id"),
                        "name", ep.get("name"), "type", show.get("type"), "link", video.get("link"),
                        "header", null, "useragent", null, "premium", show.getOrDefault("premium", 0),
                        "embed", num(video.get("embed")), "hosted", 0, "resolvable", num(video.get("supported_hosts")),
                        "genres", show.getOrDefault("genres", List.of()), "videos", videos));
            }
        }
        return out;
    }

    /** The subtitles of a title by IMDb id, or of one episode (season number, episode number) of a show. */
    @SuppressWarnings("unchecked")
    Object subtitles(String imdb, String season, String episode) {
        List<Map<String, Object>> found = allMedia(m -> String.valueOf(m.get("imdb_external_id")).equals(imdb));
        if (found.isEmpty()) return null;
        Map<String, Object> m = found.get(0);
        if (season == null) return m.getOrDefault("substitles", List.of());
        for (Map<String, Object> sn : (List<Map<String, Object>>) m.getOrDefault("seasons", List.of())) {
            if (idOf(Map.of("id", sn.get("season_number"))).equals(season)) {
                for (Map<String, Object> ep : (List<Map<String, Object>>) sn.get("episodes")) {
                    if (idOf(Map.of("id", ep.get("episode_number"))).equals(episode)) {
                        return ep.getOrDefault("substitles", List.of());
                    }
                }
            }
        }
        return null;
    }

    /** A paid plan: the user becomes premium for the plan's days. Needs the payment's reference. */
    Object subscribe(Map<String, String> q) {
        Map<String, Object> user = userByToken(q.get("token"));
        if (user == null) return new Status(401, "unauthenticated");
        Map<String, Object> plan = byId(list("plans"), q.get("plan_id"));
        if (plan == null) return new Status(422, "unknown plan");
        if (q.getOrDefault("transaction_id", "").isBlank() || q.getOrDefault("payment_method", "").isBlank()) {
            return new Status(402, "payment required");
        }
        user.put("premium", 1);
        user.put("expired_in", java.time.LocalDate.now().plusDays((long) num(plan.get("pack_duration"))).toString());
        user.put("plan", plan.get("name"));
        return profile(user, null);
    }

    /** POST user/update (name, email) and user/avatar (image: base64). */
    Object updateUser(String what, Map<String, String> q) {
        Map<String, Object> user = userByToken(q.get("token"));
        if (user == null) return new Status(401, "unauthenticated");
        if ("update".equals(what)) {
            String name = q.getOrDefault("name", "").trim(), email = q.getOrDefault("email", "").trim();
            if (name.isEmpty() || !email.contains("@")) return new Status(422, "name and email required");
            user.put("name", name);
            user.put("email", email);
        } else if ("avatar".equals(what)) {
            byte[] image;
            try {
                image = java.util.Base64.getMimeDecoder().decode(q.getOrDefault("image", ""));
            } catch (IllegalArgumentException e) {
                return new Status(422, "bad image");
            }
            if (image.length == 0) return new Status(422, "image required");
            String name = "user-" + idOf(user) + "-" + (avatars.size() + 1) + ".png";
            avatars.put(name, image);
            user.put("avatar", name);
        } else {
            return null;
        }
        return profile(user, null);
    }

    /** The user's profile with the movies, series and animes of the caller's watchlist. */
    Map<String, Object> profile(Map<String, Object> user, String auth) {
        Map<String, Object> answer = publicUser(user);
        List<String> keys = auth == null ? List.of() : watchlists.getOrDefault(auth, List.of());
        answer.put("movies", list("movies").stream().filter(m -> keys.contains("movie:" + idOf(m))).toList());
        answer.put("series", list("series").stream().filter(m -> keys.contains("serie:" + idOf(m))).toList());
        answer.put("animes", list("animes").stream().filter(m -> keys.contains("anime:" + idOf(m))).toList());
        return answer;
    }

    Object watchlist(String method, String kind, String id, String auth) {
        List<String> list = watchlists.computeIfAbsent(String.valueOf(auth), k -> new CopyOnWriteArrayList<>());
        if (kind == null) return obj("status", "success", "watchlist", list);
        if (method.equals("GET") && kind.equals("check")) {
            boolean in = list.stream().anyMatch(k -> k.endsWith(":" + id));
            return obj("status", in ? "1" : "0");
        }
        if (id == null || findMedia(id) == null) return null;
        String key = kind + ":" + id;
        if (method.equals("POST") && !list.contains(key)) list.add(key);
        // A title's id is unique across kinds: a delete takes it off whichever kind it was listed under.
        if (method.equals("DELETE")) list.removeIf(k -> k.endsWith(":" + id));
        return obj("status", "success", "watchlist", list);
    }

    // ---- lookups

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String name) {
        return (Map<String, Object>) data.get(name);
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        if (id == null) return null;
        for (Map<String, Object> m : items) {
            if (id.equals(idOf(m))) return m;
        }
        return null;
    }

    static String idOf(Map<String, Object> m) {
        Object id = m.get("id");
        return id instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(id);
    }

    List<Map<String, Object>> allMedia(Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : new String[] {"movies", "series", "animes", "streaming"}) {
            list(name).stream().filter(filter).forEach(out::add);
        }
        return out;
    }

    Map<String, Object> findMedia(String id) {
        List<Map<String, Object>> found = allMedia(m -> id.equals(idOf(m)));
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> findEpisode(String id) {
        for (Map<String, Object> show : allMedia(m -> m.get("seasons") != null)) {
            for (Map<String, Object> season : (List<Map<String, Object>>) show.get("seasons")) {
                Map<String, Object> ep = byId((List<Map<String, Object>>) season.getOrDefault("episodes", List.of()), id);
                if (ep != null) return ep;
            }
        }
        return null;
    }

    static boolean matches(Map<String, Object> m, String query) {
        String title = String.valueOf(m.getOrDefault("title", m.getOrDefault("name", "")));
        return title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    @SuppressWarnings("unchecked")
    static List<Object> genreNames(Map<String, Object> m) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) m.getOrDefault("genres", List.of())) {
            names.add(g.get("name"));
        }
        return names;
    }

    /** The ids of a title's genres or networks. */
    @SuppressWarnings("unchecked")
    static List<String> ids(Map<String, Object> m, String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) m.getOrDefault(key, List.of())) out.add(idOf(g));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<String> castIds(Map<String, Object> m) {
        List<String> ids = new ArrayList<>();
        for (Object id : (List<Object>) m.getOrDefault("casterslist", List.of())) {
            ids.add(id instanceof Map ? idOf((Map<String, Object>) id) : idOf(Map.of("id", id)));
        }
        return ids;
    }

    List<Map<String, Object>> castOf(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : castIds(m)) {
            Map<String, Object> c = byId(list("casters"), id);
            if (c != null) out.add(c);
        }
        return out;
    }

    List<Map<String, Object>> commentsFor(String type, String id) {
        return comments.stream().filter(c -> type.equals(c.get("type")) && id.equals(c.get("media_id"))).toList();
    }

    /** A named list: a collection, an ordering of all titles, or the titles of one genre. */
    List<Map<String, Object>> category(String name) {
        Comparator<Map<String, Object>> byViews = Comparator.comparingDouble(m -> -num(m.get("views")));
        Comparator<Map<String, Object>> byDate = Comparator.comparing(m -> String.valueOf(m.get("release_date")));
        List<Map<String, Object>> titles = allMedia(m -> !"streaming".equals(m.get("type")));
        switch (name) {
            case "movies": case "series": case "animes": case "streaming": return list(name);
            case "latest": titles.sort(byDate.reversed()); return titles;
            case "popular": case "trending": titles.sort(byViews); return titles;
            case "toprated": titles.sort(Comparator.comparingDouble(m -> -num(m.get("vote_average")))); return titles;
            case "new": case "year": titles.sort(byDate.reversed()); return titles;
            case "latestseries": return sorted(list("series"), byDate.reversed());
            case "popularseries": return sorted(list("series"), byViews);
            case "popularmovies": return sorted(list("movies"), byViews);
            case "latestanimes": return sorted(list("animes"), byDate.reversed());
            case "topteen": titles.sort(byViews); return titles.subList(0, Math.min(10, titles.size()));
            case "seriesEpisodesAll": return episodeItems("series");
            case "animesEpisodesAll": return episodeItems("animes");
            case "featured": return allMedia(m -> num(m.get("featured")) == 1);
            case "premium": return allMedia(m -> num(m.get("premium")) == 1);
            default:
                // A genre (by name or id) or a network (by id).
                List<Map<String, Object>> byGenre = allMedia(m -> genreNames(m).stream()
                        .anyMatch(g -> name.equalsIgnoreCase(String.valueOf(g))) || ids(m, "genres").contains(name)
                        || ids(m, "networks").contains(name));
                return byGenre.isEmpty() ? null : byGenre;
        }
    }

    static List<Map<String, Object>> sorted(List<Map<String, Object>> items, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> out = new ArrayList<>(items);
        out.sort(order);
        return out;
    }

    /** Every episode of the shows of a kind, newest show first, as title items that open their show. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> episodeItems(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> show : list(kind)) {
            for (Map<String, Object> season : (List<Map<String, Object>>) show.getOrDefault("seasons", List.of())) {
                for (Map<String, Object> ep : (List<Map<String, Object>>) season.getOrDefault("episodes", List.of())) {
                    Map<String, Object> item = new LinkedHashMap<>(show);
                    item.remove("seasons");
                    item.putAll(obj("episode_id", ep.get("id"), "title", ep.get("name"), "name", ep.get("name"),
                            "subtitle", show.get("name"), "poster_path", ep.get("still_path"), "overview", ep.get("overview")));
                    out.add(item);
                }
            }
        }
        return out;
    }

    static Map<String, Object> paged(List<Map<String, Object>> items, int page) {
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return obj("data", items.subList(from, Math.min(items.size(), from + PAGE_SIZE)), "current_page", page,
                "last_page", last, "per_page", PAGE_SIZE, "total", items.size());
    }

    Map<String, Object> userByToken(String token) {
        if (token == null) return null;
        String t = token.startsWith("Bearer ") ? token.substring(7) : token;
        if (revoked.contains(t)) return null;
        for (Map<String, Object> u : list("users")) {
            if (t.equals(u.get("token"))) return u;
        }
        return null;
    }

    String userName(String token) {
        Map<String, Object> u = userByToken(token);
        return u == null ? "Guest" : String.valueOf(u.get("name"));
    }

    static Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> copy = new LinkedHashMap<>(u);
        copy.remove("password");
        return copy;
    }

    // ---- helpers

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String error(String message) {
        return Json.write(obj("status", "error", "message", message));
    }

    static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        // API answers change as users post (comments, watchlists, resume points): "private" keeps the
        // app's response cache from serving them again for a minute.
        ex.getResponseHeaders().set("Cache-Control", "private");
        // Links in the data name this server as 127.0.0.1:8765: answer them with the address asked.
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null) json = json.replace("http://127.0.0.1:8765/", "http://" + host + "/");
        send(ex, code, "application/json; charset=utf-8", json);
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] silence;

    /** 300 s of 8-bit mono PCM at 4 kHz in a WAV file (a playable, seekable stream of known length). */
    static synchronized byte[] silence() {
        if (silence == null) {
            int rate = 4000, data = rate * 300;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1)
                    .putShort((short) 8).put("data".getBytes()).putInt(data);
            while (b.hasRemaining()) b.put((byte) 0x80);
            silence = b.array();
        }
        return silence;
    }

    static void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader and writer (objects keep their key order; numbers are read as Double). */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.fail("trailing text");
            return v;
        }

        Object value() {
            ws();
            char ch = s.charAt(i);
            switch (ch) {
                case '{': {
                    Map<String, Object> m = new LinkedHashMap<>();
                    i++;
                    if (peek('}')) return m;
                    do {
                        ws();
                        String k = string();
                        ws();
                        expect(':');
                        m.put(k, value());
                        ws();
                    } while (s.charAt(i++) == ',');
                    if (s.charAt(i - 1) != '}') throw fail("} expected");
                    return m;
                }
                case '[': {
                    List<Object> l = new ArrayList<>();
                    i++;
                    if (peek(']')) return l;
                    do {
                        l.add(value());
                        ws();
                    } while (s.charAt(i++) == ',');
                    if (s.charAt(i - 1) != ']') throw fail("] expected");
                    return l;
                }
                case '"': return string();
                case 't': i += 4; return Boolean.TRUE;
                case 'f': i += 5; return Boolean.FALSE;
                case 'n': i += 4; return null;
                default: {
                    Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?").matcher(s).region(i, s.length());
                    if (!m.lookingAt()) throw fail("value expected");
                    i = m.end();
                    return Double.parseDouble(m.group());
                }
            }
        }

        boolean peek(char close) {
            ws();
            if (s.charAt(i) == close) {
                i++;
                return true;
            }
            return false;
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char ch; (ch = s.charAt(i++)) != '"'; ) {
                if (ch != '\\') {
                    b.append(ch);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
            return b.toString();
        }

        void expect(char ch) {
            if (s.charAt(i++) != ch) throw fail(ch + " expected");
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        IllegalArgumentException fail(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean) {
                b.append(v);
            } else if (v instanceof Number n) {
                double d = n.doubleValue();
                b.append(d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d));
            } else if (v instanceof Map<?, ?> m) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) b.append(',');
                    write(l.get(k), b);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char ch : v.toString().toCharArray()) {
                    if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                    else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                    else b.append(ch);
                }
                b.append('"');
            }
        }
    }
}
