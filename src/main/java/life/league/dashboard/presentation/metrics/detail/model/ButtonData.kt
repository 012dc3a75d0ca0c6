/*
 * Holds a button's label and deeplink, and is Parcelable so it can travel in bundles.
 */
package life.league.dashboard.presentation.metrics.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonData(val label: String, val deeplink: String) : Parcelable
