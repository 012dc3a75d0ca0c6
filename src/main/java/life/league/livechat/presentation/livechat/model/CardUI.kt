/*
 * Holds the display content of one card as a Parcelable value; only the title is required.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CardUI(
    val title: String,
    val subtitle: String? = null,
    val bodyText: String? = null,
    val imageUrl: String? = null,
    val buttons: List<ButtonUI>? = null

) : Parcelable
