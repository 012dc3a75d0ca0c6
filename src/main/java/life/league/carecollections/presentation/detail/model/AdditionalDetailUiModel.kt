/*
 * Holds one text label paired with a drawable resource id to show beside it.
 */
package life.league.carecollections.presentation.detail.model

import androidx.annotation.DrawableRes

data class AdditionalDetailUiModel(
    val labelText: String,
    @DrawableRes val imageResource: Int,
)
