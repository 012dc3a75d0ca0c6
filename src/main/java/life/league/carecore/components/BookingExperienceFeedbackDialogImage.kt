/*
 * Pairs a drawable resource id with an optional content description for an image.
 */
package life.league.carecore.components

import androidx.annotation.DrawableRes

data class BookingExperienceFeedbackDialogImage(
    @DrawableRes val drawable: Int,
    val contentDescription: String?
)
