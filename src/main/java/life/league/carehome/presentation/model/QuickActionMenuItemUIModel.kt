/*
 * Describes one quick action menu entry: text, icons, a target URL, a terminate flag and an
 * optional nested detail model.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickActionMenuItemUIModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean,
    val detailItem: QuickActionDetailUIModel?
) : Parcelable
