// Stand-in for React Native's DefaultReactHost. getDefaultReactHost(...) takes its arguments with a
// Kotlin defaults mask (bit n set: argument n keeps its default); the host loads jsBundleFilePath, or
// the bundle in the app's assets when that is null.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;

import java.util.List;

public final class DefaultReactHost {
    private DefaultReactHost() {}

    public static ReactHost getDefaultReactHost(Context context, List<ReactPackage> packageList,
            String jsMainModulePath, String jsBundleAssetPath, String jsBundleFilePath, Object jsRuntimeFactory,
            boolean useDevSupport, List<?> cxxReactPackageProviders, Object exceptionHandler,
            Object bindingsInstaller, int defaults, Object marker) {
        if ((defaults & 8) != 0) {
            jsBundleAssetPath = "index.android.bundle";
        }
        String jsBundle = jsBundleFilePath != null ? jsBundleFilePath : "assets://" + jsBundleAssetPath;
        // Builds a new host on every call, where React Native keeps and returns the first one; dev
        // support, runtime and handler arguments are ignored.
        return new ReactHost(context, packageList, jsBundle);
    }
}
