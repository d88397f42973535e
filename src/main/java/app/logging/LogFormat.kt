/*
 * Builds one log line that puts the app's package, version name and code, the Android release and
 * API level, the maker and model, and the supported ABIs after the event text.
 */
package app.logging

import android.content.Context
import android.os.Build

/**
 * Puts the facts that explain a failure beside a log event: the app's version, the Android
 * release and the device.
 */
object LogFormat {
    fun format(context: Context, event: String): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "$event: ${context.packageName} ${info.versionName} (${info.longVersionCode}), " +
            "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), " +
            "${Build.MANUFACTURER} ${Build.MODEL}, ${Build.SUPPORTED_ABIS.joinToString()}"
    }
}
