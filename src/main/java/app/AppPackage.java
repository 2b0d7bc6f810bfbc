/*
 * Registers the FpsMonitorModule and MemoryInfoModule native modules with a React host. The host
 * calls createNativeModules with its context and keys each module by its getName.
 */
package app;

import com.cm8.FpsMonitorModule;
import com.cm8.MemoryInfoModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public final class AppPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new FpsMonitorModule(reactContext), new MemoryInfoModule(reactContext));
    }
}
