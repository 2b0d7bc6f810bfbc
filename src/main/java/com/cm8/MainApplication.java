/*
 * Builds the app's React Native host. The host holds the autolinked packages plus two app
 * packages, and it loads JavaScript from the bundle path that BundleManager picks.
 */
package com.cm8;

import android.app.Application;
import android.content.Context;

import app.AppPackage;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeApplicationEntryPoint;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactHost;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ota.BundleManager;
import ota.OtaPackage;

public final class MainApplication extends Application implements ReactApplication {

    /**
     * The host is built on the first getReactHost call rather than during construction, and later
     * calls return that same instance.
     */
    private final Lazy<ReactHost> reactHost = LazyKt.lazy(() -> createReactHost(this));

    private static ReactHost createReactHost(MainApplication application) {
        Context context = application.getApplicationContext();

        ArrayList<ReactPackage> packages = new PackageList(application).getPackages();
        packages.add(new AppPackage());
        packages.add(new OtaPackage());

        // The bundle path comes from BundleManager, so the host loads whichever bundle file it
        // chooses instead of a fixed asset.
        String jsBundlePath = new BundleManager(application.getApplicationContext()).getBundlePath();

        // 1004 marks the arguments that keep their default values
        return DefaultReactHost.getDefaultReactHost(
                context,
                packages,
                null,
                null,
                jsBundlePath,
                null,
                false,
                null,
                null,
                null,
                1004,
                null
        );
    }

    @Override
    public ReactHost getReactHost() {
        return reactHost.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts React Native loading when the process starts.
        ReactNativeApplicationEntryPoint.loadReactNative(this);
    }
}
