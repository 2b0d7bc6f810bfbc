// Stand-in for React Native's PixelUtil.
package com.facebook.react.uimanager

import android.content.res.Resources

object PixelUtil {
    /** Pixels to dp with the display density. */
    fun Int.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
}
