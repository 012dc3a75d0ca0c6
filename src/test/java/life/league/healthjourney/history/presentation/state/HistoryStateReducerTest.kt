/*
 * Feeds HistoryStateReducer a ShowHistoryData action that carries an empty History and a chosen
 * time zone, then checks that the new state's userTimeZone is that zone.
 */
package life.league.healthjourney.history.presentation.state

import java.util.TimeZone
import life.league.healthjourney.history.domain.model.History
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import org.junit.Assert.assertEquals
import org.junit.Test

/** History: the loaded history is dated in the user's time zone, not the device's. */
class HistoryStateReducerTest {

    @Test
    fun loadedHistoryTakesTheUsersTimeZone() {
        // Takes the first available zone whose raw offset differs from the device default, so a
        // reducer that kept the default zone cannot pass by accident; first throws if no such zone
        // exists.
        val userZone = TimeZone.getAvailableIDs().map(TimeZone::getTimeZone)
            .first { it.rawOffset != TimeZone.getDefault().rawOffset }

        val state = HistoryStateReducer()(
            HistoryViewState(),
            HistoryViewAction.ShowHistoryData(History(emptyList(), null), userZone)
        )

        assertEquals(userZone, state.userTimeZone)
    }
}
