/*
 * Stand-in for the remote services the app calls, which cannot be reached from here: the IPTV API
 * (/iptv/, with its XMLTV guide files under /epg/), the VOD API (/vod/), TMDB v3 (/tmdb/3/) and the
 * app's update information (/update/).
 * For tests and local runs only. Answers come from the JSON files in stubs/server/data (directory
 * set with -Diptvstub.data=DIR) with real filtering, paging, search and a paired-device record;
 * the subscription (licence) calls under /iptv/init/ are always refused.
 * Run: java -cp gson-2.8.9.jar stubs/server/src/main/java/iptvstub/StubServer.java [port]
 */
package iptvstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every path from one handler on the loopback address. handle logs the request, decodes its
 * query and form-encoded body, and dispatches by path prefix to one method per service. Each
 * method returns a Reply, which handle then writes, and a RuntimeException anywhere becomes a 500
 * error JSON. The data files are read once per instance and are only read after that, except the
 * paired-device map, which del empties and pair refills.
 */
public final class StubServer {
    /** One received request: header names in lower case, form fields from a form-encoded body. */
    public record Request(String method, String path, Map<String, String> query,
                          Map<String, String> headers, Map<String, String> form) {}

    private record Reply(int status, String type, String body) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    private static final String[] QUALITIES = {"1080p", "720p", "480p"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject iptv;
    private final JsonObject vod;
    private final JsonObject tmdb;
    private final Map<String, JsonObject> paired = new ConcurrentHashMap<>();
    private volatile long clockOffset;
    private final List<Request> log = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("iptvstub listening on http://127.0.0.1:" + server.port());
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. Each instance starts from the data files. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Path.of(System.getProperty("iptvstub.data", "stubs/server/data")));
    }

    private StubServer(int port, Path data) throws IOException {
        iptv = load(data.resolve("iptv.json"));
        vod = load(data.resolve("vod.json"));
        tmdb = load(data.resolve("tmdb.json"));
        for (JsonElement e : iptv.getAsJsonArray("paired_devices")) {
            JsonObject p = e.getAsJsonObject();
            paired.put(str(p, "serial") + "|" + str(p, "mac"), p.getAsJsonObject("device"));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Pairs the data file's first mobile device with the given TV, as the phone app would. */
    public void pair(String serial, String mac) {
        JsonObject first = iptv.getAsJsonArray("paired_devices").get(0).getAsJsonObject();
        paired.put(serial + "|" + mac, first.getAsJsonObject("device").deepCopy());
    }

    /** Sets this server's clock ahead of (or behind) the machine's, as a real server's may be. */
    public void clockOffset(long seconds) {
        clockOffset = seconds;
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() { return List.copyOf(log); }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Headers h = ex.getRequestHeaders();
            String type = h.getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = decode(ex.getRequestURI().getRawQuery());
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? decode(body) : Map.of();
            Map<String, String> headers = new LinkedHashMap<>();
            h.forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            String method = ex.getRequestMethod();
            log.add(new Request(method, path, query, headers, form));
            String host = h.getFirst("Host") != null ? h.getFirst("Host") : "127.0.0.1:" + port();
            String base = "http://" + host;
            if (path.startsWith("/iptv/")) reply = iptv(method, path, h, base);
            else if (path.startsWith("/epg/")) reply = epg(path);
            else if (path.startsWith("/live/")) reply = live(path);
            else if (path.startsWith("/vod/")) reply = vod(method, path, h, form, base + path);
            else if (path.startsWith("/tmdb/3/")) reply = tmdb(path, query);
            else if (path.startsWith("/update/")) reply = update(path, base);
            else reply = error(404, "Not found");
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    // ---------------------------------------------------------------- IPTV API

    private Reply iptv(String method, String path, Headers h, String base) {
        // The subscription (licence) server: nothing passes, whatever the code, device or headers.
        if (path.startsWith("/iptv/init/")) return error(403, "Subscription service refused by the stand-in server");
        if (!method.equals("GET")) return error(405, "Method not allowed");
        if (path.equals("/iptv/hello")) {
            Instant now = Instant.now().plusSeconds(clockOffset);
            return json(200, obj("plain", String.valueOf(now.getEpochSecond()),
                    "time", DateTimeFormatter.ISO_INSTANT.format(now), "unix", (int) now.getEpochSecond()));
        }
        if (blank(h.getFirst("R-Auth")) || blank(h.getFirst("User-Agent")))
            return error(401, "R-Auth and User-Agent headers are required");
        Matcher m = at(path, "/iptv/contents/(index|list)/0/0/([^/]+)/([^/]+)/(\\d+)");
        if (m != null && m.group(1).equals("index")) {
            JsonObject index = iptv.getAsJsonObject("index").deepCopy();
            index.add("vod", obj("api_token", vodToken(), "base_url", base + "/vod/"));
            return json(200, obj("index", index));
        }
        if (m != null) {
            JsonArray live = new JsonArray();
            for (JsonElement e : iptv.getAsJsonArray("channels")) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                ch.remove("schedule");
                ch.remove("epg_lang");
                String guide = base + "/epg/" + str(ch, "content_id");
                ch.add("epg", obj("daily", guide + "/daily.xml", "weekly", guide + "/weekly.xml"));
                // The streams and archives are served here (/live/<host>/<path>), in place of the stream hosts.
                for (JsonElement s : ch.getAsJsonObject("streams").getAsJsonArray("live")) {
                    String src = str(s.getAsJsonObject(), "content_stream");
                    s.getAsJsonObject().addProperty("content_stream", base + "/live/" + src.substring(src.indexOf("://") + 3));
                }
                String dvr = str(ch.getAsJsonObject("streams"), "dvr");
                if (!blank(dvr)) ch.getAsJsonObject("streams").addProperty("dvr", base + "/live/" + dvr.substring(dvr.indexOf("://") + 3));
                live.add(ch);
            }
            return json(200, obj("live", live));
        }
        m = at(path, "/iptv/settings/mobile/(get|del)/([^/]+)/([^/]+)/(\\d+)");
        if (m == null) return error(404, "Not found");
        String key = m.group(2) + "|" + m.group(3);
        if (m.group(1).equals("get")) {
            JsonObject device = paired.get(key);
            return json(200, device != null ? device : new JsonObject());
        }
        boolean removed = paired.remove(key) != null;
        return json(200, obj("result", removed ? obj("status", "success", "code", 200, "message", "Mobile device removed")
                : obj("status", "error", "code", 404, "message", "No mobile device is paired with this device")));
    }

    /**
     * A channel's live stream (/live/<host>/<path> of its content_stream) or archive (of its dvr
     * address, {time} a number): a one-segment HLS playlist.
     */
    private Reply live(String path) {
        String src = "https://" + path.substring("/live/".length());
        boolean known = src.equals(str(iptv, "menu_video"));
        for (JsonElement c : iptv.getAsJsonArray("channels")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonObject("streams").getAsJsonArray("live"))
                known |= str(s.getAsJsonObject(), "content_stream").equals(src);
            String dvr = str(c.getAsJsonObject().getAsJsonObject("streams"), "dvr");
            known |= !blank(dvr) && src.matches(Pattern.quote(dvr).replace("{time}", "\\E\\d+\\Q"));
        }
        if (!known) return error(404, "Not found");
        return new Reply(200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment0.ts\n");
    }

    /** XMLTV guide of one channel: today (daily) or yesterday, today and the next five days (weekly), server time. */
    private Reply epg(String path) {
        Matcher m = at(path, "/epg/([^/]+)/(daily|weekly)\\.xml");
        JsonObject ch = m == null ? null : find(iptv.getAsJsonArray("channels"), c -> str(c, "content_id").equals(m.group(1)));
        if (ch == null) return error(404, "Not found");
        String id = xml(str(ch, "content_id")), lang = xml(str(ch, "epg_lang"));
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        x.append("  <channel id=\"").append(id).append("\"><display-name>").append(xml(str(ch, "title")))
                .append("</display-name><icon src=\"").append(xml(str(ch, "image_url"))).append("\"/></channel>\n");
        JsonArray slots = ch.getAsJsonArray("schedule");
        LocalDate today = LocalDate.now();
        boolean daily = m.group(2).equals("daily");
        for (int d = daily ? 0 : -1; d < (daily ? 1 : 6); d++) {
            for (int i = 0; i < slots.size(); i++) {
                JsonObject s = slots.get(i).getAsJsonObject();
                boolean last = i + 1 == slots.size();
                LocalDateTime start = today.plusDays(d).atTime(LocalTime.parse(str(s, "start")));
                LocalDateTime stop = today.plusDays(last ? d + 1 : d)
                        .atTime(LocalTime.parse(str(slots.get(last ? 0 : i + 1).getAsJsonObject(), "start")));
                x.append("  <programme start=\"").append(xmltv(start)).append("\" stop=\"").append(xmltv(stop))
                        .append("\" channel=\"").append(id).append("\"><title lang=\"").append(lang).append("\">")
                        .append(xml(str(s, "title"))).append("</title><desc lang=\"").append(lang).append("\">")
                        .append(xml(str(s, "desc"))).append("</desc><category lang=\"en\">")
                        .append(xml(str(s, "category"))).append("</category></programme>\n");
            }
        }
        return new Reply(200, "application/xml; charset=utf-8", x.append("</tv>\n").toString());
    }

    // ---------------------------------------------------------------- update

    /** The update information (the data's update.info, its url pointing here) and the package it names. */
    private Reply update(String path, String base) {
        JsonObject data = iptv.getAsJsonObject("update"), pkg = data.getAsJsonObject("package");
        String apk = "/update/" + str(pkg, "name");
        if (path.equals("/update/update.json")) {
            JsonObject info = data.getAsJsonObject("info").deepCopy();
            info.addProperty("url", base + apk);
            return json(200, info);
        }
        if (!path.equals(apk)) return error(404, "Not found");
        return new Reply(200, "application/vnd.android.package-archive", str(pkg, "content"));
    }

    // ---------------------------------------------------------------- VOD API

    private Reply vod(String method, String path, Headers h, Map<String, String> f, String url) {
        if (!method.equals("POST")) return error(405, "Method not allowed");
        if (path.equals("/vod/geturl")) return getUrl(f);
        if (!vodToken().equals(f.get("api_token"))) return error(401, "Unauthenticated.");
        switch (path) {
            case "/vod/api/v1/genres": {
                String type = String.valueOf(h.getFirst("type")).toLowerCase(Locale.ROOT);
                String section = type.startsWith("movie") ? "movies" : type.startsWith("serie") ? "series"
                        : type.equals("adult") ? "adult" : null;
                if (section == null) return error(400, "Unknown genre type: " + h.getFirst("type"));
                return json(200, vod.getAsJsonObject("genres").getAsJsonArray(section));
            }
            case "/vod/api/v1/languages": return json(200, languages());
            case "/vod/api/v1/movies": return json(200, page(filter(movies(isAdult(f)), f), f, url, this::movieOut));
            case "/vod/api/v1/series": return json(200, page(filter(list(vod, "series"), f), f, url, s -> seriesOut(s, false)));
            case "/vod/api/v1/movies/years": return json(200, years(movies(false)));
            case "/vod/api/v1/series/years": return json(200, years(list(vod, "series")));
            default:
        }
        Matcher m = at(path, "/vod/api/v1/(movies|series)/(\\d+)");
        if (m == null) return error(404, "Not found");
        int id = Integer.parseInt(m.group(2));
        JsonObject item = find(vod.getAsJsonArray(m.group(1)), o -> o.get("id").getAsInt() == id);
        if (item == null) return error(404, "No query results for " + m.group(1) + " " + id);
        return json(200, m.group(1).equals("movies") ? movieOut(item) : seriesOut(item, true));
    }

    /** Resolves an app url (a movie's or an episode's urls[].url), or all sources of a movie id, to stream urls. */
    private Reply getUrl(Map<String, String> f) {
        String app = f.get("url"), id = f.get("id");
        List<String> sources = new ArrayList<>();
        for (JsonObject m : list(vod, "movies"))
            for (JsonElement u : m.getAsJsonArray("urls"))
                if (str(u.getAsJsonObject(), "url").equals(app) || m.get("id").getAsString().equals(id))
                    sources.add(str(u.getAsJsonObject(), "url"));
        for (JsonObject s : list(vod, "series"))
            for (JsonElement season : s.getAsJsonArray("seasons"))
                for (JsonElement ep : season.getAsJsonObject().getAsJsonArray("episodes"))
                    for (JsonElement u : ep.getAsJsonObject().getAsJsonArray("urls"))
                        if (str(u.getAsJsonObject(), "url").equals(app)) sources.add(app);
        if (sources.isEmpty()) return error(404, "Unknown url");
        JsonArray out = new JsonArray();
        for (String src : sources)
            for (String q : QUALITIES)
                out.add(obj("url", "https://cdn.media-host.example/hls/" + src.substring(src.indexOf("://") + 3) + "/" + q
                        + "/index.m3u8", "quality", q, "type", "hls"));
        return json(200, out);
    }

    private String vodToken() { return str(iptv.getAsJsonObject("vod"), "api_token"); }

    private Set<Integer> adultGenres() {
        Set<Integer> ids = new TreeSet<>();
        for (JsonElement g : vod.getAsJsonObject("genres").getAsJsonArray("adult")) ids.add(g.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    /** The adult section is asked for with type=adult or an adult genre; otherwise it stays out of lists. */
    private boolean isAdult(Map<String, String> f) {
        String genre = first(f, "genre", "genre_id");
        return "adult".equals(f.get("type")) || genre.matches("\\d+") && adultGenres().contains(Integer.parseInt(genre));
    }

    private List<JsonObject> movies(boolean adult) {
        Set<Integer> adultIds = adultGenres();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list(vod, "movies")) {
            boolean isAdult = false;
            for (JsonElement g : m.getAsJsonArray("genres")) isAdult |= adultIds.contains(g.getAsInt());
            if (isAdult == adult) out.add(m);
        }
        return out;
    }

    /** Filters: genre|genre_id, year ("All" = any), language|language_id (0 = any), query|search|title, ids (csv; empty = none). */
    private static List<JsonObject> filter(List<JsonObject> items, Map<String, String> f) {
        String genre = first(f, "genre", "genre_id"), year = first(f, "year"), lang = first(f, "language", "language_id");
        String text = first(f, "query", "search", "title").toLowerCase(Locale.ROOT);
        Set<String> ids = new LinkedHashSet<>(List.of(first(f, "ids").split(",")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean inGenre = false;
            for (JsonElement g : o.getAsJsonArray("genres")) inGenre |= g.getAsString().equals(genre);
            if (!genre.isEmpty() && !genre.equals("-1") && !genre.equals("0") && !inGenre) continue;
            if (!year.isEmpty() && !year.equalsIgnoreCase("All") && !year.equals(str(o, "year"))) continue;
            if (!lang.isEmpty() && !lang.equals("0") && !lang.equals("-1") && !lang.equals(str(o, "language_id"))) continue;
            if (!text.isEmpty() && !(str(o, "name") + "\n" + str(o, "original_name")).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (f.containsKey("ids") && !ids.contains(str(o, "id"))) continue;
            out.add(o);
        }
        return out;
    }

    /** A Laravel-style page: page (from 1) and per_page (default 20) fields. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> f, String url,
                                   java.util.function.Function<JsonObject, JsonObject> map) {
        int per = Math.max(1, Math.min(100, number(f.get("per_page"), 20)));
        int last = Math.max(1, (items.size() + per - 1) / per);
        int page = Math.max(1, number(f.get("page"), 1));
        int from = Math.min(items.size(), (page - 1) * per), to = Math.min(items.size(), from + per);
        JsonArray data = new JsonArray();
        for (JsonObject o : items.subList(from, to)) data.add(map.apply(o));
        return obj("current_page", page, "data", data, "first_page_url", url + "?page=1",
                "from", from < to ? from + 1 : null, "last_page", last, "last_page_url", url + "?page=" + last,
                "next_page_url", page < last ? url + "?page=" + (page + 1) : null, "path", url, "per_page", per,
                "prev_page_url", page > 1 ? url + "?page=" + (page - 1) : null, "to", from < to ? to : null,
                "total", items.size());
    }

    private JsonObject movieOut(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.add("genres", genresOut(m, null));
        o.addProperty("is_fav", false);
        return o;
    }

    private JsonObject seriesOut(JsonObject s, boolean withSeasons) {
        JsonObject o = s.deepCopy();
        o.add("genres", genresOut(s, "series"));
        if (!withSeasons) o.remove("seasons");
        else subtitleLanguageIds(o);
        o.addProperty("is_fav", false);
        return o;
    }

    /** An episode subtitle's language as the app reads it: the id (as text) of the language with that code. */
    private void subtitleLanguageIds(JsonObject series) {
        for (JsonElement season : series.getAsJsonArray("seasons"))
            for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes"))
                for (JsonElement url : episode.getAsJsonObject().getAsJsonArray("urls"))
                    for (JsonElement subtitle : url.getAsJsonObject().getAsJsonArray("subtitle")) {
                        JsonObject sub = subtitle.getAsJsonObject();
                        JsonObject language = find(vod.getAsJsonArray("languages"), l -> str(l, "code").equals(str(sub, "language")));
                        if (language != null) sub.addProperty("language", str(language, "id"));
                    }
    }

    /** Genre ids of an item as {id, name, type}; a movie's section is found from the genre itself. */
    private JsonArray genresOut(JsonObject item, String onlySection) {
        JsonArray out = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("genres"))
            for (String section : List.of("movies", "series", "adult")) {
                if (onlySection != null ? !section.equals(onlySection) : section.equals("series")) continue;
                JsonObject g = find(vod.getAsJsonObject("genres").getAsJsonArray(section), o -> o.get("id").equals(id));
                if (g != null) out.add(obj("id", id.getAsInt(), "name", str(g, "name"),
                        "type", section.equals("movies") ? "movie" : section.equals("series") ? "series" : "adult"));
            }
        return out;
    }

    /** Languages with their is_*_content_exist flags worked out from the catalogue (id 0 stands for all). */
    private JsonArray languages() {
        JsonArray out = new JsonArray();
        for (JsonObject l : list(vod, "languages")) {
            String id = str(l, "id");
            Predicate<JsonObject> inLang = o -> id.equals("0") || id.equals(str(o, "language_id"));
            Predicate<JsonObject> kids = o -> o.getAsJsonArray("genres").contains(new JsonPrimitive(223));
            out.add(obj("code", str(l, "code"), "id", l.get("id").getAsInt(),
                    "is_adult_content_exist", flag(movies(true), inLang), "is_kids_content_exist", flag(movies(false), inLang.and(kids)),
                    "is_movie_content_exist", flag(movies(false), inLang), "is_music_content_exist", 0,
                    "is_radio_content_exist", 0, "is_series_content_exist", flag(list(vod, "series"), inLang),
                    "name", str(l, "name")));
        }
        return out;
    }

    private static int flag(List<JsonObject> items, Predicate<JsonObject> p) {
        return items.stream().anyMatch(p) ? 1 : 0;
    }

    private static JsonArray years(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        new TreeSet<>(items.stream().map(o -> str(o, "year")).toList()).descendingSet()
                .forEach(y -> out.add(obj("year", y)));
        return out;
    }

    // ---------------------------------------------------------------- TMDB v3

    private Reply tmdb(String path, Map<String, String> q) {
        if (blank(q.get("api_key"))) return tmdbError(401, 7, "Invalid API key: You must be granted a valid key.");
        Matcher m = at(path, "/tmdb/3/(movie|tv|person)/(\\d+)");
        if (m != null) {
            JsonObject rec = tmdb.getAsJsonObject(m.group(1)).getAsJsonObject(m.group(2));
            if (rec == null) return tmdbError(404, 34, "The resource you requested could not be found.");
            JsonObject o = rec.deepCopy();
            JsonObject tr = (JsonObject) o.remove("translations");
            String lang = String.valueOf(q.get("language")).split("-")[0];
            if (tr != null && tr.has(lang)) tr.getAsJsonObject(lang).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            if (!String.valueOf(q.get("append_to_response")).contains("credits")) o.remove("credits");
            return json(200, o);
        }
        m = at(path, "/tmdb/3/find/([^/]+)");
        if (m == null) return tmdbError(404, 34, "The resource you requested could not be found.");
        // TMDB's find also accepts other external sources such as tvdb_id; here any source but
        // imdb_id is refused with a 400.
        if (!"imdb_id".equals(q.get("external_source"))) return tmdbError(400, 5, "Invalid parameters: external_source");
        JsonArray results = new JsonArray();
        // TMDB answers find with movie_results, tv_results, person_results and further lists of
        // full records; here only movie_results is sent, and each entry holds just the id.
        for (Map.Entry<String, JsonElement> e : tmdb.getAsJsonObject("movie").entrySet())
            if (str(e.getValue().getAsJsonObject(), "imdb_id").equals(m.group(1))) results.add(obj("id", Long.parseLong(e.getKey())));
        return json(200, obj("movie_results", results));
    }

    private static Reply tmdbError(int status, int code, String message) {
        return json(status, obj("status_code", code, "status_message", message));
    }

    // ---------------------------------------------------------------- helpers

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Reply error(int status, String message) {
        return json(status, obj("status", "error", "code", status, "message", message));
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject load(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        root.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> p) {
        for (JsonElement e : array) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String first(Map<String, String> f, String... keys) {
        for (String k : keys) if (!blank(f.get(k))) return f.get(k).trim();
        return "";
    }

    private static int number(String s, int fallback) {
        return s != null && s.trim().matches("-?\\d{1,9}") ? Integer.parseInt(s.trim()) : fallback;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static Matcher at(String path, String regex) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String xmltv(LocalDateTime t) { return XMLTV_TIME.format(t.atZone(ZoneId.systemDefault())); }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
