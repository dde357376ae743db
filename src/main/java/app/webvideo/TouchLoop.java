/*
 * Runs on the main-looper handler that VideoBridge.showHTML stores in the host, reposting itself
 * until removeCallbacksAndMessages(null) on that handler clears it, which extractVideo does once
 * it finds a video source.
 */
package app.webvideo;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

// Simulates a tap at the centre of the web view and repeats itself every 500 ms.
public class TouchLoop implements Runnable {

    public final VideoBridge bridge;

    @Override
    public void run() {
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime + 100;

        // Width is halved in integer arithmetic, so left 0 and width 1081 give x 540.
        float x = bridge.host.webView.getLeft() + (bridge.host.webView.getWidth() / 2);
        float y = bridge.host.webView.getTop() + (bridge.host.webView.getHeight() / 2);

        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        motionEvent.setSource(InputDevice.SOURCE_CLASS_POINTER);

        // The up event lands 2 ms after the down, forming one short tap.
        eventTime += 2;

        MotionEvent motionEvent2 = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, 0);
        motionEvent2.setSource(InputDevice.SOURCE_CLASS_POINTER);

        bridge.host.webView.dispatchTouchEvent(motionEvent);
        bridge.host.webView.dispatchTouchEvent(motionEvent2);

        bridge.host.webView.post(new TouchLoopFollowUp(this));

        bridge.host.handler.postDelayed(this, 500L);
    }

    public TouchLoop(VideoBridge bridge) {
        this.bridge = bridge;
    }

}
