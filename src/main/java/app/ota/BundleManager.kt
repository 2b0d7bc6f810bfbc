/*
 * Keeps downloaded JavaScript bundles under the app's files directory and tracks them in a JSON
 * state file with a current entry, a pending entry and the time the pending one was first handed
 * out. installBundle moves a file into bundles/<version>/main.jsbundle and records it as pending.
 * The next getBundlePath on a new instance hands that pending path out once. promotePending must
 * then run, or the following resolution discards it and falls back to current. Every state read
 * and write happens under one lock shared by all instances.
 */
package app.ota

import android.content.Context
import android.os.Build
import java.io.File
import org.json.JSONObject

class BundleManager(private val appContext: Context) {
	companion object {
		/**
		 * Held in the companion object, so instances in the same process never read or write the
		 * state file at the same time.
		 */
		private val lock = Any()
	}
	/**
	 * Together with cachedBundlePath, this makes getBundlePath resolve and rewrite state only once
	 * per instance; later installs or promotions are seen only by a new instance.
	 */
	@Volatile private var initialized = false
	@Volatile private var cachedBundlePath: String? = null
	fun reset() =
		synchronized(lock) {
			// Bundle directories stay on disk until a later getBundlePath resolution runs
			// cleanupOldBundles with nothing to keep.
			writeState(null, null, null)
		}
	/**
	 * Returns an empty string when the package lookup fails; matchesAppVersion compares against
	 * this value as is.
	 */
	fun getAppVersion(): String =
		try {
			appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
		} catch (_: Exception) {
			""
		}
	fun getAppBuild(): String =
		try {
			val pi = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				pi.longVersionCode.toString()
			} else {
				@Suppress("DEPRECATION")
				pi.versionCode.toString()
			}
		} catch (_: Exception) {
			""
		}
	private fun getBundlesDir() = File(getOtaDir(), "bundles")
	fun getBundleFile(version: Int) = File(File(getBundlesDir(), version.toString()), "main.jsbundle")
	fun installBundle(
		version: Int,
		tmp: File,
	): File {
		val targetDir = File(getBundlesDir(), version.toString())
		val targetFile = File(targetDir, "main.jsbundle")
		synchronized(lock) {
			targetFile.parentFile?.mkdirs()
			if (targetFile.exists()) targetFile.delete()
			// renameTo can fail, for example across file systems, so the code falls back to
			// copying and then deleting the temp file.
			if (!tmp.renameTo(targetFile)) {
				tmp.copyTo(targetFile, overwrite = true)
				tmp.delete()
			}
			val state = readState()
			// Current is carried over without checks, and any earlier pending entry is replaced;
			// pendingTriedAt is cleared so the next resolution hands out the new bundle.
			writeState(
				current = parseBundleInfo(state.optJSONObject("current")),
				pending = BundleInfo(version, targetFile.absolutePath, getAppVersion(), getAppBuild()),
				pendingTriedAt = null,
			)
		}
		return targetFile
	}
	fun getBundlePath(): String? =
		synchronized(lock) {
			if (initialized) return cachedBundlePath
			val state = readState()
			var current = parseBundleInfo(state.optJSONObject("current"))
			var pending = parseBundleInfo(state.optJSONObject("pending"))
			var pendingTriedAt: Long? = if (state.isNull("pendingTriedAt")) null else state.optLong("pendingTriedAt")
			// Entries recorded under a different versionName or build, or whose file has gone, are
			// dropped, so an app update ignores older bundles.
			if (current != null && (!matchesAppVersion(current) || !File(current.path).exists())) {
				current = null
			}
			if (pending != null && (!matchesAppVersion(pending) || !File(pending.path).exists())) {
				pending = null
				pendingTriedAt = null
			}
			var result = current?.path
			when {
				// Example: current is 3 and pending is 5 with no timestamp, so this returns
				// bundles/5 and stores the current time.
				pending != null && pendingTriedAt == null -> {
					pendingTriedAt = System.currentTimeMillis()
					result = pending.path
				}
				// Pending was already handed out and never promoted, so it is dropped and current
				// is used. Continuing the example, this returns bundles/3 and cleanup deletes
				// directory 5.
				pending != null -> {
					result = current?.path
					pendingTriedAt = null
					pending = null
				}
			}
			writeState(current, pending, pendingTriedAt)
			cleanupOldBundles(current, pending)
			cachedBundlePath = result
			initialized = true
			result
		}
	fun promotePending() =
		synchronized(lock) {
			val state = readState()
			val pending = parseBundleInfo(state.optJSONObject("pending"))
			// A pending entry built for another app version or build is left in place and not
			// promoted.
			if (pending != null && matchesAppVersion(pending)) {
				writeState(current = pending, pending = null, pendingTriedAt = null)
			}
		}
	fun clearPending() =
		synchronized(lock) {
			val state = readState()
			writeState(parseBundleInfo(state.optJSONObject("current")), null, null)
		}
	fun getCurrentBundleId(): Int? =
		synchronized(lock) {
			val state = readState()
			val current = parseBundleInfo(state.optJSONObject("current"))
			if (current != null) {
				if (matchesAppVersion(current)) current.version else null
			} else {
				null
			}
		}
	fun getPendingBundleId(): Int? =
		synchronized(lock) {
			val state = readState()
			val pending = parseBundleInfo(state.optJSONObject("pending"))
			if (pending != null) {
				if (matchesAppVersion(pending)) pending.version else null
			} else {
				null
			}
		}
	private fun writeState(
		current: BundleInfo?,
		pending: BundleInfo?,
		pendingTriedAt: Long?,
	) {
		val json =
			JSONObject().apply {
				// Absent entries are written as JSON null so that readers see them through
				// optJSONObject and isNull as missing.
				put("current", current?.let { toJson(it) } ?: JSONObject.NULL)
				put("pending", pending?.let { toJson(it) } ?: JSONObject.NULL)
				put("pendingTriedAt", pendingTriedAt ?: JSONObject.NULL)
			}
		saveStateFile(json)
	}
	private fun toJson(info: BundleInfo) =
		JSONObject()
			.put("version", info.version)
			.put("path", info.path)
			.put("appVersion", info.appVersion)
			.put("appBuild", info.appBuild)
	private fun getOtaDir() = File(appContext.filesDir, "ota")
	private fun getStateFile() = File(getOtaDir(), "state.json")
	private fun readState(): JSONObject =
		try {
			// A missing or unparseable state file reads as an empty object, which every caller
			// treats as no current and no pending bundle.
			if (getStateFile().exists()) JSONObject(getStateFile().readText()) else JSONObject()
		} catch (_: Exception) {
			JSONObject()
		}
	private fun parseBundleInfo(json: JSONObject?): BundleInfo? {
		if (json == null) return null
		// A missing field falls back to the optInt or optString default and does not fail the
		// parse.
		val version = json.optInt("version")
		val path = json.optString("path")
		val appVersion = json.optString("appVersion")
		val appBuild = json.optString("appBuild")
		return BundleInfo(version, path, appVersion, appBuild)
	}
	private fun matchesAppVersion(info: BundleInfo): Boolean = info.appVersion == getAppVersion() && info.appBuild == getAppBuild()
	private fun saveStateFile(json: JSONObject) {
		createBundlesDir()
		val tmp = File(getOtaDir(), "state.json.tmp")
		tmp.writeText(json.toString())
		// Writing to a temp file and renaming it replaces the state in one step; if the rename
		// fails, the state file is written directly.
		if (!tmp.renameTo(getStateFile())) {
			getStateFile().writeText(json.toString())
			tmp.delete()
		}
	}
	private fun cleanupOldBundles(
		current: BundleInfo?,
		pending: BundleInfo?,
	) {
		try {
			val currentBundleId = current?.version
			val pendingBundleId = pending?.version
			// Directory names that parse as integers are never null, so a null in this set matches
			// nothing; with both entries null, every numbered directory is deleted.
			val keepIds = setOf(currentBundleId, pendingBundleId)

			getBundlesDir().listFiles()?.forEach { file ->
				val bundleId = file.name.toIntOrNull()
				if (bundleId != null && file.isDirectory && bundleId !in keepIds) {
					try {
						file.deleteRecursively()
					} catch (_: Exception) {
					}
				}
			}
		} catch (_: Exception) {
		}
	}
	private fun createBundlesDir() {
		// mkdirs also creates the ota directory, which saveStateFile needs before it writes the
		// temp file.
		getBundlesDir().mkdirs()
	}
}
