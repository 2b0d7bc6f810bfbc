// Stand-in for React Native's PixelUtil, under the name its callers use.
package com.facebook.react.uimanager;

import android.content.res.Resources;

public final class b0_2 {
    private b0_2() {}

    /** Pixels to dp with the display density. */
    public static float g(int pixels) {
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }
}
