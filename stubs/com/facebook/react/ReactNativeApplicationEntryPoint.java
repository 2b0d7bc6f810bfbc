// Stand-in for React Native's ReactNativeApplicationEntryPoint: loading turns the new architecture on;
// there are no native libraries to load on the JVM.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

public final class ReactNativeApplicationEntryPoint {
    private ReactNativeApplicationEntryPoint() {}

    public static void loadReactNative(Context context) {
        // The context is ignored; React Native initializes its native loader with it.
        DefaultNewArchitectureEntryPoint.load();
    }
}
