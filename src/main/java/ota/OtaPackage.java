/*
 * Registers CM8OtaModule, the over-the-air update module, as the only native module of this
 * package. A React host calls createNativeModules with its context.
 */
package ota;

import com.cm8.ota.CM8OtaModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public final class OtaPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new CM8OtaModule(reactContext));
    }
}
