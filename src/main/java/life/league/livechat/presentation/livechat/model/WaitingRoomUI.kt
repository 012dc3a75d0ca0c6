/*
 * Carries a waiting room's required event id, with an optional title and description, as
 * Parcelable.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class WaitingRoomUI(
    val eventId : String,
    val title : String? = null,
    val description : String? = null
) : Parcelable
