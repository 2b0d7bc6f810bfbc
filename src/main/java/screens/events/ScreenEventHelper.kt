/*
 * Base class that resolves the event dispatcher for one React view tag at construction and gives
 * subclasses the surface id of the context.
 */
package screens.events

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher

abstract class ScreenEventHelper(private val reactContext: ReactContext, val viewTag: Int) {

  protected val eventDispatcher: EventDispatcher

  protected val surfaceId: Int
    get() = UIManagerHelper.getSurfaceId(reactContext)

  init {
    // Construction fails at once when no dispatcher exists for the tag, so subclasses can use
    // eventDispatcher without null checks.
    this.eventDispatcher =
      UIManagerHelper.getEventDispatcherForReactTag(reactContext, viewTag)
        ?: throw IllegalStateException(
          "[RNScreens] Nullish event dispatcher for view with tag: $viewTag"
        )
  }
}
