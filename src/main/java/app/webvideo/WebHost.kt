package app.webvideo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Finds the video of a web page: loads the page in a WebView, hands its HTML to VideoBridge (the
 * page's "HtmlViewer"), which taps the page (TouchLoop) until a video source shows; the first url
 * found goes to the [callback].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WebHost(context: Context, private val callback: z) {
    @JvmField
    val webView = WebView(context)

    @JvmField
    var handler = Handler(Looper.getMainLooper())

    /** Whether a video was found; the taps stop then (TouchLoopFollowUp). */
    @Volatile
    var found = false
        private set

    init {
        webView.settings.javaScriptEnabled = true
        // The name must match the window.HtmlViewer that readHtml's script calls, or the HTML
        // never reaches the bridge.
        webView.addJavascriptInterface(VideoBridge(this), "HtmlViewer")
        webView.webViewClient = object : WebViewClient() {
            // Every finished page load sends its HTML to the bridge's showHTML.
            override fun onPageFinished(view: WebView, url: String?) = view.loadUrl(readHtml("showHTML"))
        }
    }

    /** Looks for the video of the page at [url]; this host is the one VideoBridge reports to. */
    fun load(url: String) {
        // This is set before loading so the bridge reports to this host. A later load on another
        // host takes it over.
        player = this
        webView.loadUrl(url)
    }

    /** VideoBridge's finding (on the page's script thread): an empty url (nothing yet) waits for the next look. */
    fun onVideoUrl(url: String) {
        // Only the first non-empty url reaches the callback. Later finds are dropped.
        if (url.isEmpty() || found) return
        found = true
        // The callback is posted to the main looper because the bridge calls in from the page's
        // script thread.
        Handler(Looper.getMainLooper()).post { callback.a(url) }
    }

    companion object {
        /** The host VideoBridge reports to: the one loading a page last. */
        @JvmField
        var player: WebHost? = null

        /** The script that hands the page's HTML to the bridge's [method]. */
        @JvmStatic
        fun readHtml(method: String) =
            "javascript:window.HtmlViewer.$method('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');"
    }
}
