/*
 * Emits a single Loading state into the receiving collector and is used as the onStart step of the
 * rank footer flow.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State

internal class FooterLoadingEmitter {
    suspend operator fun FlowCollector<State<Nothing>>.invoke() {
        emit(Loading())
    }
}
