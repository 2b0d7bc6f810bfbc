// Stand-in for React Native's ReactHost. No JS engine, no renderer: it knows the JS bundle to load,
// creates one ReactApplicationContext with the native modules of its packages, and starts surfaces.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ReactHost {
    private final Context context;
    private final List<ReactPackage> packages;
    private final String jsBundle;
    private ReactApplicationContext reactContext;
    private String mainComponentName;
    private int surfaces;

    public ReactHost(Context context, List<ReactPackage> packages, String jsBundle) {
        this.context = context;
        this.packages = packages;
        this.jsBundle = jsBundle;
    }

    public void start(String mainComponentName) {
        // Modules are built once, on the first start, and no JS runs, unlike React Native.
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(context);
            List<NativeModule> modules = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                modules.addAll(reactPackage.createNativeModules(reactContext));
            }
            reactContext.initialize(modules, new EventDispatcher());
        }
        this.mainComponentName = mainComponentName;
        // Surface ids count up from 1; React Native's start() takes no component name.
        reactContext.startSurface(++surfaces);
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public String getJsBundle() {
        return jsBundle;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }
}
