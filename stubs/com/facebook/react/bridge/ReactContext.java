// Stand-in for React Native's ReactContext: the context that a React host gives its native modules,
// with the event dispatcher and surface id of the host that started it (none for a context on its own).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private EventDispatcher eventDispatcher;
    private int surfaceId = -1;

    public ReactContext(Context base) {
        super(base);
    }

    public void initialize(List<NativeModule> modules, EventDispatcher eventDispatcher) {
        for (NativeModule module : modules) {
            nativeModules.put(module.getName(), module);
        }
        this.eventDispatcher = eventDispatcher;
    }

    public void startSurface(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    public Collection<NativeModule> getNativeModules() {
        return nativeModules.values();
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public int getSurfaceId() {
        return surfaceId;
    }
}
