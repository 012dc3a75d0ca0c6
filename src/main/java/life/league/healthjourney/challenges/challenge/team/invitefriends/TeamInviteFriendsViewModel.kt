/*
 * Keeps the invite link in a state flow and turns close and share clicks into one-off events on a
 * buffered channel, exposed as a flow. The share event carries the link value read at the moment
 * of the click.
 */
package life.league.healthjourney.challenges.challenge.team.invitefriends

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TeamInviteFriendsViewModel(inviteFriendsLink: String) : ViewModel() {

    private val _inviteFriendsLinkState = MutableStateFlow(inviteFriendsLink)
    val inviteFriendsLinkState = _inviteFriendsLinkState as StateFlow<String>

    private val _events = Channel<TeamInviteFriendsViewModel.Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, unlike the link
     * state.
     */
    val events = _events.receiveAsFlow()


    sealed class Event {
        class NavigateBack : Event()
        data class ShareLink(val link: String) : Event()


    }


    fun onCloseIconClicked() {
        _events.trySend(TeamInviteFriendsViewModel.Event.NavigateBack())
    }

    fun onShareButtonClicked() {
        _events.trySend(TeamInviteFriendsViewModel.Event.ShareLink(_inviteFriendsLinkState.value))
    }

}
