package life.league.masonry.engine.core.logger

// Define a type alias for the log delegate function
typealias MasonryLogDelegate = (
    priority: Int,
    tag: String,
    message: String,
    throwable: Throwable?,
    logToCrashReporter: Boolean,
    metaData: Map<String, String>?,
    module: String?,
    ownershipTeam: String?
) -> Unit
