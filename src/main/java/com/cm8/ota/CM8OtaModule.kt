/*
 * Exposes an OTA JavaScript bundle stager to React Native as CM8Ota, with storage handled by one
 * BundleManager that the module keeps for its whole life. getState reports the current and pending
 * bundle ids. downloadAndStage fetches and verifies a bundle, and markHealthy, clearPending and
 * resetToBinary pass straight through to the manager. Every method except downloadAndStage runs on
 * the calling thread and rejects with its own error code. downloadAndStage never rejects and
 * reports its outcome in a kind field instead.
 */
package com.cm8.ota

import app.ota.BundleManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * RN-level wrapper for the OTA stager. Uses the synchronous [BundleManager]
 * file API — `downloadAndStage` streams the given URL to a temp
 * file while computing SHA-256 on the fly, compares it with the
 * expected hash, and only stages on a match.
 */
class CM8OtaModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    private val resolver = BundleManager(reactContext)

    override fun getName() = "CM8Ota"

    @ReactMethod
    fun getState(promise: Promise) {
        try {
            val out = Arguments.createMap()
            val current = resolver.getCurrentBundleId()
            // A missing id is written as an explicit null, so both keys are always present in the
            // result.
            if (current != null) out.putInt("currentVersion", current.toInt())
            else out.putNull("currentVersion")
            val pending = resolver.getPendingBundleId()
            if (pending != null) out.putInt("pendingVersion", pending.toInt())
            else out.putNull("pendingVersion")
            promise.resolve(out)
        } catch (e: Exception) {
            promise.reject("ota_state_error", e)
        }
    }

    @ReactMethod
    fun markHealthy(promise: Promise) {
        try {
            resolver.promotePending()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("ota_mark_healthy_error", e)
        }
    }

    @ReactMethod
    fun downloadAndStage(input: ReadableMap, promise: Promise) {
        // Network + file I/O off the JS thread. Promise is resolved exactly
        // once with {kind: "staged"|"sha_mismatch"|"download_error"}.
        Thread {
            val out = Arguments.createMap()
            try {
                // If reading the input throws, control goes to the outer catch, which reports
                // download_error.
                val version = input.getInt("version")
                val url = input.getString("url") ?: ""
                // Lowercasing lets an uppercase expected hash match downloadTo's lowercase hex. A
                // missing hash becomes empty and can never equal a 64-character digest.
                val expectedSha256 = (input.getString("expectedSha256") ?: "").lowercase()
                // The temp file lives in the app cache dir and is deleted on download failure, hash
                // mismatch or install failure.
                val tmp = File.createTempFile("ota-", ".jsbundle", reactApplicationContext.cacheDir)
                // Exceptions such as a malformed URL or a timeout are turned into null, so they
                // report download_error just like a non-https URL or a non-2xx status.
                val actual = try { downloadTo(url, tmp) } catch (_: Exception) { null }
                if (actual == null) {
                    tmp.delete()
                    out.putString("kind", "download_error")
                    promise.resolve(out)
                    return@Thread
                }
                if (actual != expectedSha256) {
                    tmp.delete()
                    out.putString("kind", "sha_mismatch")
                    promise.resolve(out)
                    return@Thread
                }
                // The finally deletes the temp file whether or not the install succeeds. If
                // installBundle throws, control goes to the outer catch and download_error is
                // reported.
                try { resolver.installBundle(version, tmp) } finally { tmp.delete() }
                out.putString("kind", "staged")
                promise.resolve(out)
            } catch (_: Exception) {
                out.putString("kind", "download_error")
                promise.resolve(out)
            }
        }.start()
    }

    /**
     * Streams [urlString] to [dest] and returns the lowercase-hex SHA-256, or
     * null on a non-2xx response. Non-https OTA URLs are refused (null).
     */
    private fun downloadTo(urlString: String, dest: File): String? {
        val url = URL(urlString)
        // The scheme is checked before any connection is opened.
        if (url.protocol != "https") return null
        val connection = url.openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.requestMethod = "GET"
            val code = connection.responseCode
            // Returning from inside the try still runs the finally, so the connection is also
            // disconnected on a non-2xx status.
            if (code !in 200..299) return null
            val digest = MessageDigest.getInstance("SHA-256")
            connection.inputStream.use { input ->
                FileOutputStream(dest).use { output ->
                    val buf = ByteArray(BUFFER_SIZE)
                    // Each chunk updates the digest and is then written to the file, so the hash
                    // covers exactly the bytes saved. read returns -1 at end of stream.
                    while (true) {
                        val len = input.read(buf)
                        if (len < 0) break
                        digest.update(buf, 0, len)
                        output.write(buf, 0, len)
                    }
                }
            }
            // Each of the 32 digest bytes becomes two hex digits, giving 64 characters; for
            // example, the byte -1 formats as ff.
            digest.digest().joinToString("") { "%02x".format(it) }
        } finally {
            connection.disconnect()
        }
    }

    @ReactMethod
    fun clearPending(promise: Promise) {
        try {
            resolver.clearPending()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("ota_clear_pending_error", e)
        }
    }

    @ReactMethod
    fun resetToBinary(promise: Promise) {
        try {
            resolver.reset()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("ota_reset_error", e)
        }
    }

    companion object {
        /**
         * A connection attempt gives up after 15 s, and each blocking read gives up after 30 s.
         */
        private const val CONNECT_TIMEOUT_MS = 15_000
        private const val READ_TIMEOUT_MS = 30_000
        private const val BUFFER_SIZE = 8 * 1024
    }
}
