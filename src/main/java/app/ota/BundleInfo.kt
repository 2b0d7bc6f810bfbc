package app.ota

/** One OTA bundle as BundleManager keeps it in state.json. */
class BundleInfo(val version: Int, val path: String, val appVersion: String, val appBuild: String)
