/*
 * Models agent chat events as a closed set of parcelable singletons: transfer requested,
 * participant left, participant joined, new message, waiting room, and None.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

public sealed class AgentChatEventUI : Parcelable {
    @Parcelize
    public data object OnTransferRequested : AgentChatEventUI()

    @Parcelize
    public data object OnParticipantLeft : AgentChatEventUI()

    @Parcelize
    public data object OnParticipantJoined : AgentChatEventUI()

    @Parcelize
    public data object OnNewMessage : AgentChatEventUI()

    @Parcelize
    public data object OnWaitingRoom : AgentChatEventUI()

    @Parcelize
    public data object None : AgentChatEventUI()
}
