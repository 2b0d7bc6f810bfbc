/*
 * Test helpers that start the app the way Android does under Robolectric, plus one test that
 * prints what the launch produced. launch builds the activity whose start creates the React host's
 * context, and downloadAndStage drives the OTA module and waits for its answer, which comes from
 * another thread. restart makes a second MainApplication over the same files, so whatever the
 * first one stored, such as a staged bundle, decides which bundle the new host loads.
 */
package com.cm8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.cm8.ota.CM8OtaModule;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app as Android does, under Robolectric, and prints what it did:
 * mvn -q test -Dtest=Launch. With -Dota.url=... -Dota.sha256=... -Dota.version=N it then calls
 * CM8Ota.downloadAndStage as the app's JS would, and launches again as after a process restart.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Launches MainActivity in the MainApplication that Robolectric made from the manifest. */
    public static MainActivity launch() {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the work posted during those steps.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static ReactHost host(MainActivity activity) {
        // The cast holds because Robolectric builds the MainApplication named in the manifest.
        return ((MainApplication) activity.getApplication()).getReactHost();
    }

    /** The React host of a new MainApplication on the same app files, as after a process restart. */
    public static ReactHost restart() {
        MainApplication application = new MainApplication();
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // Application.attach is not public, so it is called by reflection; this gives the new
        // application the existing base context and with it the same files directory.
        ReflectionHelpers.callInstanceMethod(Application.class, application, "attach", ClassParameter.from(Context.class, base));
        // onCreate builds the new host, which reads the stored OTA state as it is at this moment.
        application.onCreate();
        return application.getReactHost();
    }

    /** Calls CM8Ota.downloadAndStage as the app's JS would; gives the map it resolved with. */
    public static Map<String, Object> downloadAndStage(CM8OtaModule ota, int version, String url, String sha256) throws InterruptedException {
        WritableMap input = Arguments.createMap();
        input.putInt("version", version);
        input.putString("url", url);
        // expectedSha256 is the hex digest that the downloaded file must match.
        input.putString("expectedSha256", sha256);
        JsPromise promise = new JsPromise();
        ota.downloadAndStage(input, promise);
        // await is needed because the module answers off the calling thread, and map() fails if
        // the call rejected.
        return promise.await().map();
    }

    @Test
    public void launchApp() throws Exception {
        MainActivity activity = launch();
        ReactHost host = host(activity);
        System.out.println("theme: " + activity.getResources().getResourceName(activity.getThemeResId()));
        System.out.println("system UI flags: 0x" + Integer.toHexString(activity.getWindow().getDecorView().getSystemUiVisibility()));
        System.out.println("new architecture: " + DefaultNewArchitectureEntryPoint.getFabricEnabled());
        System.out.println("main component: " + host.getMainComponentName());
        System.out.println("JS bundle: " + host.getJsBundle());
        for (NativeModule module : host.getCurrentReactContext().getNativeModules()) {
            System.out.println("native module: " + module.getName());
        }

        String url = System.getProperty("ota.url");
        // Without -Dota.url, the test stops after printing the launch results.
        if (url == null) return;
        CM8OtaModule ota = (CM8OtaModule) host.getCurrentReactContext().getNativeModule("CM8Ota");
        int version = Integer.parseInt(System.getProperty("ota.version", "1"));
        System.out.println("CM8Ota.downloadAndStage: " + downloadAndStage(ota, version, url, System.getProperty("ota.sha256", "")));
        // The restarted host's bundle shows what the next process would load after staging.
        System.out.println("JS bundle after a restart: " + restart().getJsBundle());
    }
}
