/*
 * Sends About Me errors to the shared Log.e, tagged with this module's name and ownership team.
 */
package life.league.aboutme

import life.league.core.util.Log

internal object AboutMeLogger {

    private const val module = "AboutMe"
    private const val ownershipTeam = "About-me"

    @JvmStatic
    internal fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
    ) {
        Log.e(
            tag = tag,
            string = message.ifBlank { "Generic error from AboutMe module" },
            th = throwable,
            metaData = metaData,
            moduleName = module,
            ownershipTeam = ownershipTeam,
        )
    }
}
