/*
 * Care home data calls, each returning a Flow of an Outcome whose payload type the star projection
 * leaves to callers.
 */
package life.league.carehome.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

interface CareHomeDatasource {

    fun getCareProviders(): Flow<Outcome<*>>
    fun getQuickActionSubMenu(quickActionId: String): Flow<Outcome<*>>
    fun getLandingUrls(
        partnerOrgId: String,
        urlType: String,
        urlParams: String?
    ): Flow<Outcome<*>>
}
