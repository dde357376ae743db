package com.rednobody.iptv;

/**
 * The build's constants, as the Android build writes them, with the roots of the services the app
 * calls. Each root is a setting: the system property named beside it points it elsewhere (the
 * tests and the README's run point them at the stand-in server in stubs/server).
 */
public final class BuildConfig {
    public static final String FLAVOR = "iptv";

    /** The IPTV API: server time (hello), activation, contents, mobile settings. */
    public static final String API_URL = System.getProperty("iptv.api.url", "https://streamhost.example/");
    /** The VOD API (api/v1/...). */
    public static final String VOD_URL = System.getProperty("iptv.vod.url", "https://vod.media-host.example/");
    /** The stream URL resolver (geturl). */
    public static final String STREAM_ACCESS_URL = System.getProperty("iptv.access.url", "http://access.stream-host.example:8080/");
    /** TMDB's API (3/...). */
    public static final String TMDB_URL = System.getProperty("iptv.tmdb.url", "https://api.themoviedb.org/");
    /** The update information (UpdateApp as JSON), read at start. */
    public static final String UPDATE_URL = System.getProperty("iptv.update.url", "https://streamhost.example/update/update.json");
    /** The menu's background video (an HLS playlist). */
    public static final String MENU_VIDEO_URL = System.getProperty("iptv.menu.url", "http://vod.media.example/dev/home.mp4/playlist.m3u8");

    private BuildConfig() {
    }
}
