package life.league.sentry

// Returns the package of the class at the top of the stack trace (stackElement == 0),
// or null if it can't be determined
fun Throwable.getPackageNameFromCallerClass(): String? {
    var retValue = ""
    if (this.stackTrace.isNotEmpty()) {
        // Example: "a.b.C" gives "a.b". A name with no dot, or an empty stack trace, gives null.
        this.stackTrace[0].className.split('.').let { parts ->
            if (parts.size > 1) {
                parts.dropLast(1).forEach {
                    retValue += it + "."
                }
                if (retValue.isNotEmpty()) retValue = retValue.dropLast(1)
            }
        }
    }

    if (retValue.isEmpty()) return null
    return retValue
}
