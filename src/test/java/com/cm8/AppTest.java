/*
 * Robolectric tests that launch the whole app through Launch and then call its native modules as
 * JS would, reading each answer from a JsPromise. Each test takes its module by name from the
 * context that the started host created. Work a module posts to the main looper runs only when a
 * test idles that looper, so helpers idle it before they read an answer.
 */
package com.cm8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import app.ota.BundleManager;

import com.cm8.ota.CM8OtaModule;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import screens.events.ScreenEventHelper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchAppliesBootThemeAndRegistersModulesByName() {
        MainActivity activity = Launch.launch();
        ReactHost host = Launch.host(activity);

        assertEquals(R.style.BootTheme, activity.getThemeResId());
        assertEquals(0x700, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals("CM8", host.getMainComponentName());
        // With no OTA bundle recorded, the host loads the bundle packaged in assets.
        assertEquals("assets://index.android.bundle", host.getJsBundle());
        // The application keeps one host, so every lookup returns the same instance.
        assertSame(host, Launch.host(activity));
        ReactContext context = host.getCurrentReactContext();
        // These names are the modules' getName values, so renaming a module breaks these lookups.
        assertTrue(context.getNativeModule("FpsMonitor") instanceof FpsMonitorModule);
        assertTrue(context.getNativeModule("MemoryInfo") instanceof MemoryInfoModule);
        assertTrue(context.getNativeModule("CM8Ota") instanceof CM8OtaModule);
    }

    /** Runs the given number of frames, 16 ms apart in the main looper's clock. */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static Map<String, Object> stats(FpsMonitorModule fps) {
        JsPromise promise = new JsPromise();
        fps.getStats(promise);
        // getStats answers through work posted to the main looper, so the looper is idled before
        // the map is read.
        shadowOf(Looper.getMainLooper()).idle();
        return promise.map();
    }

    @Test
    public void fpsMonitorCountsFramesOfEachWindowOnce() throws Exception {
        FpsMonitorModule fps = (FpsMonitorModule) Launch.host(Launch.launch()).getCurrentReactContext().getNativeModule("FpsMonitor");
        // While the choreographer is paused, frame callbacks run only as the test advances the
        // looper's clock, so frames(n) sets how many frames the monitor sees.
        ShadowChoreographer.setPaused(true);
        fps.start();
        // A second start must not post a second frame callback, or each frame would be counted
        // twice.
        fps.start();
        frames(10);
        // The 50 ms pause shows as this window's largest gap, while the next window, with only 16
        // ms steps, reports 16.0, so each getStats call starts a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // openFrom and openTo bracket the real time at which the stats call below closes this
        // window and opens the next one.
        long openFrom = System.nanoTime();
        assertEquals(50.0, stats(fps).get("maxGapMs"));
        long openTo = System.nanoTime();
        // a stop and a start before the next frame leave one callback posted
        fps.stop();
        fps.start();
        frames(20);
        // Sleeping 200 ms of real time makes the window far longer than the slack of the
        // bracketing calls.
        Thread.sleep(200);
        long closeFrom = System.nanoTime();
        Map<String, Object> stats = stats(fps);
        long closeTo = System.nanoTime();

        // fps is over the real time of the window: 20 frames, each counted once
        double fpsValue = (Double) stats.get("fps");
        // fps is frames over the real window length, which lies between closeFrom - openTo and
        // closeTo - openFrom; a 0.25 s window at 80 fps gives 20 frames, and both bounds hold only
        // if each of the 20 frames is counted once.
        assertTrue(stats.toString(), fpsValue * (closeFrom - openTo) / 1e9 < 20.5);
        assertTrue(stats.toString(), fpsValue * (closeTo - openFrom) / 1e9 > 19.5);
        assertEquals(16.0, stats.get("maxGapMs"));

        fps.stop();
        // After stop, the window opened by the next stats call sees no frames, so fps is 0.0.
        frames(5);
        stats(fps);
        frames(5);
        assertEquals(0.0, stats(fps).get("fps"));
    }

    @Test
    public void memoryInfoReportsWhatTheDeviceReports() {
        MemoryInfoModule memory = (MemoryInfoModule) Launch.host(Launch.launch()).getCurrentReactContext().getNativeModule("MemoryInfo");
        ActivityManager.MemoryInfo device = new ActivityManager.MemoryInfo();
        // 512L << 20 and 2048L << 20 are 512 and 2048 MiB in bytes; the module divides by 1048576
        // and reports doubles.
        device.availMem = 512L << 20;
        device.totalMem = 2048L << 20;
        device.lowMemory = true;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(device);

        JsPromise promise = new JsPromise();
        memory.getMemoryInfo(promise);
        Map<String, Object> info = promise.map();
        assertEquals(512.0, info.get("available_mb"));
        assertEquals(2048.0, info.get("limit_mb"));
        // lowMemory comes back as the integer 1, not as a boolean.
        assertEquals(1, info.get("low_memory"));
        assertEquals(Runtime.getRuntime().maxMemory() / 1048576.0, info.get("heap_max_mb"));
        assertTrue((Double) info.get("heap_used_mb") > 0);
        assertTrue(info.containsKey("footprint_mb"));

        // a context without an activity manager: the call rejects
        ReactApplicationContext noService = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        JsPromise rejected = new JsPromise();
        // The promise is read at once, so getMemoryInfo answers on the calling thread.
        new MemoryInfoModule(noService).getMemoryInfo(rejected);
        assertEquals("memory_info_error", rejected.code);
    }

    @Test
    public void otaStateCallsChangeWhatGetStateReports() throws Exception {
        CM8OtaModule ota = (CM8OtaModule) Launch.host(Launch.launch()).getCurrentReactContext().getNativeModule("CM8Ota");
        Context app = RuntimeEnvironment.getApplication();
        // A fresh install has neither a current nor a pending bundle.
        assertEquals(Arrays.asList(null, null), versions(ota));

        // An install made through a separate BundleManager shows up in getState, so the two read
        // the same stored state.
        new BundleManager(app).installBundle(7, Files.createTempFile(app.getCacheDir().toPath(), "b", null).toFile());
        assertEquals(Arrays.asList(null, 7), versions(ota));
        // markHealthy promotes the pending bundle to current and clears pending.
        ota.markHealthy(new JsPromise());
        assertEquals(Arrays.asList(7, null), versions(ota));
        new BundleManager(app).installBundle(8, Files.createTempFile(app.getCacheDir().toPath(), "b", null).toFile());
        // clearPending drops pending version 8 and leaves current 7 in place.
        ota.clearPending(new JsPromise());
        assertEquals(Arrays.asList(7, null), versions(ota));
        ota.resetToBinary(new JsPromise());
        assertEquals(Arrays.asList(null, null), versions(ota));
    }

    private static List<Object> versions(CM8OtaModule ota) {
        JsPromise promise = new JsPromise();
        ota.getState(promise);
        Map<String, Object> state = promise.map();
        return Arrays.asList(state.get("currentVersion"), state.get("pendingVersion"));
    }

    /** A screen's event helper, as react-native-screens' views make theirs. */
    static final class ScreenHelper extends ScreenEventHelper {
        ScreenHelper(ReactContext context, int viewTag) {
            super(context, viewTag);
        }

        /**
         * Exposes the protected dispatcher and surface id that the helper took from its context.
         */
        EventDispatcher dispatcher() {
            return getEventDispatcher();
        }

        int surface() {
            return getSurfaceId();
        }
    }

    @Test
    public void screenEventHelperNeedsTheStartedHostsDispatcher() {
        ReactContext started = Launch.host(Launch.launch()).getCurrentReactContext();
        ScreenHelper helper = new ScreenHelper(started, 5);
        assertSame(started.getEventDispatcher(), helper.dispatcher());
        // 1 is the first surface id that the started host gave out.
        assertEquals(1, helper.surface());

        try {
            // A context that no host started has no event dispatcher, so the helper's constructor
            // throws with the view tag in its message.
            new ScreenHelper(new ReactApplicationContext(RuntimeEnvironment.getApplication()), 5);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("[RNScreens] Nullish event dispatcher for view with tag: 5", e.getMessage());
        }
    }
}
