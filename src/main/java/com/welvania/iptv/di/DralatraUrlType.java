/*
 * Enum mapping each backend request kind to one fixed absolute endpoint URL, read through the
 * public url field. getAllUrls hands back the constants as a new array in declaration order.
 */
package com.welvania.iptv.di;

public enum DralatraUrlType {

    /// Device related endpoints -----------------------------------------------------------------------

    DEVICE_LOGIN("https://vod.media-portal.example/api/v1/devices/login"),
    DEVICE_INFO("https://vod.media-portal.example/api/v1/devices/me"),

    // Menu
    MENU_MOVIES("https://vod.media-portal.example/api/v1/movies/initmovies"),
    MENU_VIDEO("https://vod.media-portal.example/api/v1/movies/iptvinitmovie"),

    // Movie(VOD)

    GENRE_LIST("https://vod.media-portal.example/api/v1/genres"),
    LANGUAGE_LIST("https://vod.media-portal.example/api/v1/languages"),
    MOVIE_LIST("https://vod.media-portal.example/api/v1/movies"),
    MOVIE_YEARS_LIST("https://vod.media-portal.example/api/v1/movies/years"),
    MOVIE_DIRECTORS_LIST("https://vod.media-portal.example/api/v1/movies/directors"),

    // TVSeries
    SERIES_LIST("https://vod.media-portal.example/api/v1/series"),
    SERIES_YEARS_LIST("https://vod.media-portal.example/api/v1/series/years"),

    APPSTORE_MOVIE_LIST("https://vod.media-portal.example/api/v1/movies/appstore"),
    /**
     * Shares its string with APPSTORE_MOVIE_LIST, so code that must tell the two apart has to
     * compare the constants, not their url values.
     */
    APPSTORE_SERIES_LIST("https://vod.media-portal.example/api/v1/movies/appstore"),

    ;

    public final String url;

    DralatraUrlType(String s) {
        this.url = s;
    }

    public static final DralatraUrlType[] getAllUrls() {
        // Lists all 13 constants by hand, so a newly added constant is missing from this array
        // until it is added here too. A fresh array per call keeps one caller's changes from
        // reaching another.
        return new DralatraUrlType[]{
            DEVICE_LOGIN,
            DEVICE_INFO,
            MENU_MOVIES,
            MENU_VIDEO,
            GENRE_LIST,
            LANGUAGE_LIST,
            MOVIE_LIST,
            MOVIE_YEARS_LIST,
            MOVIE_DIRECTORS_LIST,
            SERIES_LIST,
            SERIES_YEARS_LIST,
            APPSTORE_MOVIE_LIST,
            APPSTORE_SERIES_LIST
        };
    }
}
