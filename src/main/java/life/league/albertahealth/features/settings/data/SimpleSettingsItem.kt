/*
 * Describes a settings row with a title, a start icon and an end icon that defaults to a chevron,
 * plus a click handler; two items are equal when all three resource ids match.
 */
package life.league.albertahealth.features.settings.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.albertahealth.R

data class SimpleSettingsItem(
  @StringRes override val titleResId: Int,
  @DrawableRes override val startIconResId: Int,
  @DrawableRes override val endIconResId: Int = R.drawable.ic_chevron_right,
  override val onClickHandler: SettingsClickHandler,
) : SettingsItem {

  // The click handler is left out of equality and hashing.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SimpleSettingsItem

    if (titleResId != other.titleResId) return false
    if (startIconResId != other.startIconResId) return false
    return endIconResId == other.endIconResId
  }

  override fun hashCode(): Int {
    // Combines the same three ids that equals compares, using the usual multiply-by-31 scheme, so
    // equal items hash alike.
    var result = titleResId
    result = 31 * result + startIconResId
    result = 31 * result + endIconResId
    return result
  }
}
