package app.webvideo

/**
 * After TouchLoop's tap: once a video was found the taps stop, else the page's HTML is read again
 * (VideoBridge.showHTML2), to see if one showed.
 */
class TouchLoopFollowUp(private val loop: TouchLoop) : Runnable {
    override fun run() {
        val host = loop.bridge.host
        // Passing null drops every pending post on this handler, including the tap loop's next
        // round.
        if (host.found) host.handler.removeCallbacksAndMessages(null)
        else host.webView.loadUrl(WebHost.readHtml("showHTML2"))
    }
}
