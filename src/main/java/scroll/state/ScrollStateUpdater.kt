/*
 * Pushes a scroll view's frame size and content offset to its Fabric state, converted from pixels
 * to dp, but only when a value has moved by at least 0.1 dp since the last update. Arguments left
 * null keep their last stored value. The frame size can be left out of the map, but frame changes
 * still trigger updates.
 */
package scroll.state

import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.PixelUtil.pxToDp
import kotlin.math.abs

internal class ScrollStateUpdater(private val sendFrameSize: Boolean = true) {
    /**
     * These hold the values last sent, not the latest input, so small moves add up against them
     * over several calls.
     */
    private var frameWidth = 0f
    private var frameHeight = 0f
    private var contentOffsetX = 0f
    private var contentOffsetY = 0f

    var stateUpdater: StateWrapper? = null

    fun updateMetrics(
        frameWidthPrecise: Int? = null,
        frameHeightPrecise: Int? = null,
        contentOffsetXPrecise: Int? = null,
        contentOffsetYPrecise: Int? = null,
    ) {
        // Each conversion uses pxToDp, so the stored values and the threshold below are in dp.
        val newFrameWidth = frameWidthPrecise?.pxToDp() ?: this.frameWidth
        val newFrameHeight = frameHeightPrecise?.pxToDp() ?: this.frameHeight
        val newContentOffsetX = contentOffsetXPrecise?.pxToDp() ?: this.contentOffsetX
        val newContentOffsetY = contentOffsetYPrecise?.pxToDp() ?: this.contentOffsetY

        val threshold = 0.1f
        val frameWidthChanged = abs(this.frameWidth - newFrameWidth) >= threshold
        val frameHeightChanged = abs(this.frameHeight - newFrameHeight) >= threshold
        val contentOffsetXChanged = abs(this.contentOffsetX - newContentOffsetX) >= threshold
        // Example: stored offset 10.0 dp, new 10.05 is skipped; a later 10.15 is still measured
        // against 10.0 and is sent.
        val contentOffsetYChanged = abs(this.contentOffsetY - newContentOffsetY) >= threshold

        // don't update state if nothing has changed
        if (!frameWidthChanged && !frameHeightChanged && !contentOffsetXChanged && !contentOffsetYChanged) {
            return
        }

        // These fields are stored even when stateUpdater is null, so that change is never sent
        // unless a later move crosses the threshold again.
        this.frameWidth = newFrameWidth
        this.frameHeight = newFrameHeight
        this.contentOffsetX = newContentOffsetX
        this.contentOffsetY = newContentOffsetY

        val updateMap = WritableNativeMap()
        // With sendFrameSize false, a frame change alone still sends a map, but that map carries
        // only the two offsets.
        if (sendFrameSize) {
            updateMap.putDouble(KEY_FRAME_WIDTH, newFrameWidth.toDouble())
            updateMap.putDouble(KEY_FRAME_HEIGHT, newFrameHeight.toDouble())
        }
        updateMap.putDouble(KEY_CONTENT_OFFSET_X, newContentOffsetX.toDouble())
        updateMap.putDouble(KEY_CONTENT_OFFSET_Y, newContentOffsetY.toDouble())

        stateUpdater?.updateState(updateMap)
    }

    companion object {
        private const val KEY_FRAME_HEIGHT = "frameHeight"
        private const val KEY_FRAME_WIDTH = "frameWidth"
        private const val KEY_CONTENT_OFFSET_X = "contentOffsetX"
        private const val KEY_CONTENT_OFFSET_Y = "contentOffsetY"
    }
}
