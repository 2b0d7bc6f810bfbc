// Stand-in for React Native's UIManagerHelper: the surface id and the event dispatcher of a React
// context.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class UIManagerHelper {
    private UIManagerHelper() {}

    /** The surface id that the context's host started, or -1 when there is none. */
    public static int getSurfaceId(ReactContext context) {
        return context.getSurfaceId();
    }

    /** The event dispatcher for a view tag, or null when the context has no host. */
    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        // reactTag is ignored; React Native picks the dispatcher by the tag's renderer.
        return context.getEventDispatcher();
    }
}
