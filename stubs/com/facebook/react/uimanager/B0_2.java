// Stand-in for React Native's UIManagerHelper, under the name its callers use: the surface id and the
// event dispatcher of a React context.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class B0_2 {
    private B0_2() {}

    /** The surface id that the context's host started, or -1 when there is none. */
    public static int e(ReactContext context) {
        return context.getSurfaceId();
    }

    /** The event dispatcher for a view tag, or null when the context has no host. */
    public static EventDispatcher c(ReactContext context, int viewTag) {
        return context.getEventDispatcher();
    }
}
