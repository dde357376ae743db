package app.webvideo

/** After TouchLoop's tap: reads the page's HTML again (VideoBridge.showHTML2), to see if a video showed. */
class TouchLoopFollowUp(private val loop: TouchLoop) : Runnable {
    override fun run() = loop.bridge.host.webView.loadUrl(WebHost.readHtml("showHTML2"))
}
