/*
 * Registers itself with sessionUtils as a suspend sign-out callback at construction; when invoked,
 * it ignores the Context and SignOutReason and calls delete, which empties the cache and removes
 * both backing files.
 */
package life.league.core.localdatasource

import android.content.Context
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

/**
 * Preferences that are deleted when the user signs out.
 */
internal class SessionPreferencesDataSource internal constructor(
    context: Context,
    filename: String,
    sessionUtils: SessionUtils,
) : SharedPreferencesDataSource(context, filename), suspend (Context, SignOutReason) -> Unit {

    init {
        sessionUtils.addSignOutListener(this)
    }

    override suspend fun invoke(context: Context, signOutReason: SignOutReason) {
        delete()
    }
}
