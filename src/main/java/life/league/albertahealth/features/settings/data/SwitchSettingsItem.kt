/*
 * Describes a settings row with a switch: its checked state, title, start icon, optional end icon
 * and caption, plus a SwitchClickHandler for taps. Every field but the handler counts toward
 * equality, so two items that differ only in checked state are unequal.
 */
package life.league.albertahealth.features.settings.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SwitchSettingsItem(
  val isChecked: Boolean,
  @StringRes override val titleResId: Int,
  @DrawableRes override val startIconResId: Int,
  @DrawableRes override val endIconResId: Int? = null,
  @StringRes val captionResId: Int,
  override val onClickHandler: SwitchClickHandler,
) : SettingsItem {

  // The click handler is left out of equality and hashing.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SwitchSettingsItem

    if (isChecked != other.isChecked) return false
    if (titleResId != other.titleResId) return false
    if (startIconResId != other.startIconResId) return false
    if (endIconResId != other.endIconResId) return false
    return captionResId == other.captionResId
  }

  override fun hashCode(): Int {
    var result = isChecked.hashCode()
    result = 31 * result + titleResId
    result = 31 * result + startIconResId
    // A missing end icon hashes as 0; equals still tells null apart from an id of 0.
    result = 31 * result + (endIconResId ?: 0)
    result = 31 * result + captionResId
    return result
  }
}
