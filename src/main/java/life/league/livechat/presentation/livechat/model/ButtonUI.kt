/*
 * A parcelable button holding a deeplink and an optional label, which defaults to null.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ButtonUI(
    val deeplink: String,
    val label: String? = null,
) : Parcelable
