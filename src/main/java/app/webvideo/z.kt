package app.webvideo

/**
 * What a web page's video lookup reports to (WebHost): [a] the one video found, [b] none found
 * (play the page's own url), [c] several videos, with whether they are qualities of one.
 */
interface z {
    /**
     * WebHost only ever passes a non-empty url here.
     */
    fun a(url: String?)

    fun b()

    fun c(videos: ArrayList<VideoLink>, multipleQualities: Boolean)
}
