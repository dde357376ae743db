/*
 * Starts a fresh server on a free port before each test and stops it after, so a device deleted in
 * one test is back in the next. call sends one real HTTP request with a fixed User-Agent, an
 * optional R-Auth header and an optional form body, and parses the reply as JSON whatever its
 * status. token reads the VOD api_token out of the content index, and the VOD tests then post it
 * back as a form field.
 */
package iptvstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules, over real HTTP. */
public class StubServerTest {
    /** The device that stubs/server/data/iptv.json pairs a mobile device with. */
    private static final String DEVICE = "/STB2024000001/00:1A:79:4C:2B:01/1";

    private StubServer server;

    private record Response(int code, JsonElement body) {
        JsonObject obj() { return body.getAsJsonObject(); }
    }

    @Before
    public void start() throws IOException { server = StubServer.start(0); }

    @After
    public void stop() { server.stop(); }

    /**
     * A non-null form makes the request a POST, since setDoOutput switches HttpURLConnection from
     * GET, as the VOD calls need; a null form sends a GET, as the IPTV calls need.
     */
    private Response call(String path, String form, boolean rAuth) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestProperty("User-Agent", "Rediptv Plus test");
        if (rAuth) c.setRequestProperty("R-Auth", "test-r-auth");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        // For a status of 400 and above getInputStream throws, so the error stream is read
        // instead; the server's refusals carry JSON bodies too.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Response(code, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    private String token() throws IOException {
        Response index = call("/iptv/contents/index/0/0" + DEVICE, null, true);
        return index.obj().getAsJsonObject("index").getAsJsonObject("vod").get("api_token").getAsString();
    }

    @Test
    public void moviesArePagedFilteredAndSearched() throws IOException {
        String auth = "mac=m&serial=s&api_token=" + token();
        // There are 30 non-adult movies at the default 20 per page, so page 2 holds items 21 to
        // 30: from is 21, and as the last page its next_page_url is null.
        JsonObject page2 = call("/vod/api/v1/movies", auth + "&page=2", false).obj();
        assertEquals(2, page2.get("current_page").getAsInt());
        assertEquals(30, page2.get("total").getAsInt());
        assertEquals(10, page2.getAsJsonArray("data").size());
        assertEquals(21, page2.get("from").getAsInt());
        assertTrue(page2.get("next_page_url").isJsonNull());

        JsonObject dramas2021 = call("/vod/api/v1/movies", auth + "&genre=3&year=2021&language=0", false).obj();
        assertEquals(2, dramas2021.get("total").getAsInt());
        for (JsonElement m : dramas2021.getAsJsonArray("data")) {
            assertEquals("2021", m.getAsJsonObject().get("year").getAsString());
            // Genres come back as objects with id first; the trailing comma keeps ids such as 30
            // or 31 from matching.
            assertTrue(m.getAsJsonObject().get("genres").toString().contains("\"id\":3,"));
        }
        // The query matches the name or the original name, ignoring case.
        JsonObject found = call("/vod/api/v1/movies", auth + "&query=HARBOR", false).obj();
        assertEquals(2, found.get("total").getAsInt());
    }

    @Test
    public void vodNeedsTheTokenFromTheContentIndex() throws IOException {
        assertEquals(401, call("/vod/api/v1/movies", "mac=m&serial=s&api_token=wrong", false).code());
        // With no token the call is refused before the genre type is looked at.
        assertEquals(401, call("/vod/api/v1/genres", "mac=m&serial=s", false).code());
        assertEquals(200, call("/vod/api/v1/languages", "api_token=" + token(), false).code());
    }

    @Test
    public void deletingTheMobileDeviceRemovesIt() throws IOException {
        assertEquals("Pixel 7", call("/iptv/settings/mobile/get" + DEVICE, null, true).obj().get("model").getAsString());
        JsonObject first = call("/iptv/settings/mobile/del" + DEVICE, null, true).obj().getAsJsonObject("result");
        assertEquals("success", first.get("status").getAsString());
        // An unpaired device gets an empty object, so model is absent.
        assertNull(call("/iptv/settings/mobile/get" + DEVICE, null, true).obj().get("model"));
        JsonObject second = call("/iptv/settings/mobile/del" + DEVICE, null, true).obj().getAsJsonObject("result");
        // A second delete still answers 200, with the error status inside result.
        assertEquals("error", second.get("status").getAsString());
    }

    @Test
    public void subscriptionCallsAreAlwaysRefused() throws IOException {
        for (String path : List.of("/iptv/init/access/123456", "/iptv/init/activation/123456", "/iptv/init/transfer/77")) {
            assertEquals(403, call(path + DEVICE, null, true).code());
            // The call is refused with or without R-Auth, because the init check comes before the
            // header check.
            assertEquals(403, call(path + DEVICE, null, false).code());
        }
    }

    @Test
    public void iptvCallsNeedRAuthAndAreRecorded() throws IOException {
        assertEquals(401, call("/iptv/contents/list/0/0" + DEVICE, null, false).code());
        Response list = call("/iptv/contents/list/0/0" + DEVICE, null, true);
        assertEquals(200, list.code());
        assertFalse(list.obj().getAsJsonArray("live").isEmpty());
        // hello needs no R-Auth, and as the last call it ends the log.
        assertEquals(200, call("/iptv/hello", null, false).code());

        List<StubServer.Request> log = server.requests();
        // Header names are logged in lower case; the entry before the authenticated list call is
        // the one sent without R-Auth.
        StubServer.Request withAuth = log.get(log.size() - 2);
        assertEquals("/iptv/contents/list/0/0" + DEVICE, withAuth.path());
        assertEquals("test-r-auth", withAuth.headers().get("r-auth"));
        assertNull(log.get(log.size() - 3).headers().get("r-auth"));
    }
}
