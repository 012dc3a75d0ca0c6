/*
 * Holds Parcelable content for an empty state: a required title, an optional description and
 * image, and up to two buttons.
 */
package life.league.dashboard.presentation.metrics.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyData(
  val title: String,
  val description: String?,
  val imageAltText: String? = null,
  val imageUrl: String? = null,
  val primaryButton: ButtonData? = null,
  val secondaryButton: ButtonData? = null
) : Parcelable
