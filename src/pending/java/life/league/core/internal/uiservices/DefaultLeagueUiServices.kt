package life.league.core.internal.uiservices

import android.content.Context
import life.league.core.commonservices.LeagueUiServices

internal class DefaultLeagueUiServices : LeagueUiServices {
    /**
     * Null by default, so callers must handle having no error UI.
     */
    override var errorUiProvider: Function4<Context, Error, Function0<Unit>, Function0<Unit>, Unit>? = null
}
