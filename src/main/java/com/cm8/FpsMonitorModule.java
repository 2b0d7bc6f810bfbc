/*
 * Measures UI frame rate with Choreographer for the JavaScript side. start resets the counters and
 * posts the frame callback. Each frame then bumps the count and tracks the largest gap between
 * consecutive frame times. getStats turns the window since start, or since the previous getStats,
 * into fps and the largest gap in milliseconds, then opens a new window. Every read and write of
 * this state runs on the UI thread through runOnUiThread.
 */
package com.cm8;

import android.view.Choreographer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;

public final class FpsMonitorModule extends ReactContextBaseJavaModule {

    private boolean running = false;
    private long windowStartNanos = 0L;
    private long lastFrameNanos = 0L;
    private int frameCount = 0;
    private long maxGapNanos = 0L;

    /**
     * Choreographer callbacks fire once per post, so this one re-posts itself while running; stop
     * removes it, so a start that follows posts the only one.
     */
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            frameCount++;

            // The first frame after start has no earlier timestamp, because start sets it to 0, so
            // that frame is counted but records no gap.
            if (lastFrameNanos > 0L) {
                long gap = frameTimeNanos - lastFrameNanos;
                if (gap > maxGapNanos) {
                    maxGapNanos = gap;
                }
            }

            lastFrameNanos = frameTimeNanos;

            if (running) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    public FpsMonitorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FpsMonitor";
    }

    @ReactMethod
    public final void start() {
        UiThreadUtil.runOnUiThread(() -> {
            // A repeated start returns here, so only one callback stays posted and the current
            // window is not reset.
            if (running) return;

            running = true;
            windowStartNanos = System.nanoTime();
            lastFrameNanos = 0L;
            frameCount = 0;
            maxGapNanos = 0L;

            Choreographer.getInstance().postFrameCallback(frameCallback);
        });
    }

    @ReactMethod
    public final void stop() {
        UiThreadUtil.runOnUiThread(() -> {
            running = false;
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        });
    }

    @ReactMethod
    public final void getStats(Promise promise) {
        UiThreadUtil.runOnUiThread(() -> {
            long now = System.nanoTime();
            // For example, 120 frames over 2.0 seconds gives 60 fps.
            double seconds = (now - windowStartNanos) / 1_000_000_000.0;
            double fps = seconds > 0 ? frameCount / seconds : 0.0;

            WritableMap result = Arguments.createMap();
            result.putDouble("fps", fps);
            result.putDouble("maxGapMs", maxGapNanos / 1_000_000.0);
            promise.resolve(result);

            // Only the window is reset here, and lastFrameNanos is kept, so the gap that spans
            // this reset still counts in the next window.
            windowStartNanos = now;
            frameCount = 0;
            maxGapNanos = 0L;
        });
    }
}
