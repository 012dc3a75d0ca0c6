/*
 * Holds two flow-returning lambdas supplied by the caller, one fetching chat providers and one
 * fetching landing URLs.
 */
package life.league.carehome.data.service

import kotlinx.coroutines.flow.Flow
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.Outcome

class CareHomeService(
    val getProviders: () -> Flow<Outcome<ChatProviders>>,
    val getLandingUrls: (String, String, String?) -> Flow<Outcome<*>>,
)
