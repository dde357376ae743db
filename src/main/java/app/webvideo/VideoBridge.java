/*
 * Receives page HTML from JavaScript, looks inside each video element for a quoted src ending in
 * .mp4, .m3u8 or .m3u, and passes the last one to the shared player.
 */
package app.webvideo;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoBridge {

    public final WebHost host;

    public VideoBridge(WebHost host) {
        this.host = host;
    }

    // Takes the last video source (mp4/m3u8/m3u) found in the page and hands it to the player.
    public final void extractVideo(String fullhtml) {
        // Stays empty when nothing matches, so the player then receives an empty string.
        String video_url = "";

        Pattern pattern0;
        pattern0 = Pattern.compile("<video(.*?)</video>", Pattern.DOTALL);
        Matcher xmatcher0 = pattern0.matcher(fullhtml);

        while (xmatcher0.find()) {
            Pattern pattern1;
            pattern1 = Pattern.compile("src=\"[^\"]+?\\.(mp4|m3u8|m3u)\"");

            Matcher xmatcher1 = pattern1.matcher(xmatcher0.group());
            while (xmatcher1.find()) {
                // Strips the attribute wrapper, so src="v/a.m3u8" becomes v/a.m3u8.
                video_url = xmatcher1.group().toString().replace("src=\"", "")
                        .replace("\"", "");
                host.handler.removeCallbacksAndMessages(null);
            }
        }



        WebHost.player.onVideoUrl(video_url);
    }


    @JavascriptInterface
    public void showHTML(String fullhtml) {
        extractVideo(fullhtml);

        // The handler is replaced after extraction, so the clearing in extractVideo hits the
        // previous handler and a fresh loop starts here.
        host.handler = new Handler(Looper.getMainLooper());
        host.handler.post(new TouchLoop(this));
    }

    @JavascriptInterface
    public void showHTML2(String fullhtml) {
        extractVideo(fullhtml);
    }



}
