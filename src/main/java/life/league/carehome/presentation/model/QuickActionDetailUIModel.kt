/*
 * Holds a quick action's detail page: title, disclaimer, footer call-to-action texts and URL, and
 * its list of items.
 */
package life.league.carehome.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickActionDetailUIModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
    val items: List<DetailItemUIModel>
) : Parcelable
