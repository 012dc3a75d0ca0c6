@file:JvmName("GetFunctionCallerLocationUtilsKt")

package life.league.core.util

/**
 * Returns the file name and line number of the first frame not in a wrapper class, or null if
 * there is none.
 */
fun getFunctionCallerLocation(
    stackTrace: List<StackTraceElement>,
    skipWrapperPackages: List<String> = listOf(
        "life.league.core.analytics.CompositeAnalyticsTracker",
        "life.league.core.analytics.AnalyticsTracker",
        "life.league.core.util.Log",
        "life.league.core.util.GetFunctionCallerLocationUtils"
    ),
    skipFrames: Int = 0
): Pair<String, Int>? {
    return try {
        // Find the first non-wrapper caller in the stack that has a line number
        val callerStackElement = stackTrace.asSequence()
            .drop(2 + skipFrames)
            .firstOrNull { stackTraceElement ->
                // Check if the call is not from one of the wrappers
                skipWrapperPackages.none { wrapperPackage ->
                    stackTraceElement.className.contains(wrapperPackage)
                } && stackTraceElement.lineNumber >= 0
            }

        // Extract the file name and line number
        callerStackElement?.let {
            // "Unknown" is used when the frame has no file name.
            val fileName = it.fileName ?: "Unknown"
            val lineNumber = it.lineNumber

            fileName to lineNumber
        }
    } catch (exception: GetFunctionCallerLocationException) {
        Log.e("GetFunctionCallerLocation", "Error getting caller location: ${exception.cause}")
        null
    }
}
