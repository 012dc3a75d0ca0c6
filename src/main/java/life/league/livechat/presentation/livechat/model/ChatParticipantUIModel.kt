/*
 * Parcelable display data for one chat participant: a name, a ParticipantType and an optional
 * icon.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatParticipantUIModel(
    val name: String,
    val participantType: ParticipantType,
    val icon: String? = null,
) : Parcelable
