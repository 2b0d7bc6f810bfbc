/*
 * Collects process, device and JVM memory figures and returns them to JavaScript as one map of
 * megabyte values. getMemoryInfo fills a Debug.MemoryInfo for this process, fills an
 * ActivityManager.MemoryInfo for the device and reads the Runtime heap. It then resolves the
 * promise with the map, or rejects it with memory_info_error if any step throws.
 */
package com.cm8

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class MemoryInfoModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "MemoryInfo"
    }

    @ReactMethod
    fun getMemoryInfo(promise: Promise) {
        try {
            val debugMemoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(debugMemoryInfo)

            val activityManager = reactApplicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val activityMemoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(activityMemoryInfo)

            val runtime = Runtime.getRuntime()
            // availMem, totalMem and the Runtime figures are in bytes, so each is divided by 1024
            // * 1024 = 1048576.
            val mb = 1024.0 * 1024.0

            val result = Arguments.createMap()
            // totalPss is in kilobytes, so a single division by 1024 gives megabytes; for example,
            // 204800 kB becomes 200.0.
            result.putDouble("footprint_mb", debugMemoryInfo.totalPss.toDouble() / 1024.0)
            result.putDouble("available_mb", activityMemoryInfo.availMem.toDouble() / mb)
            result.putDouble("limit_mb", activityMemoryInfo.totalMem.toDouble() / mb)
            result.putDouble("heap_used_mb", (runtime.totalMemory() - runtime.freeMemory()).toDouble() / mb)
            result.putDouble("heap_max_mb", runtime.maxMemory().toDouble() / mb)
            // The boolean is sent as 1 or 0, so every value in the map is a number.
            result.putInt("low_memory", if (activityMemoryInfo.lowMemory) 1 else 0)

            promise.resolve(result)
        } catch (e: Exception) {
            promise.reject("memory_info_error", e)
        }
    }
}
