/*
 * Common contract for settings entries: title and icon resources, an optional end icon, and a
 * click handler.
 */
package life.league.albertahealth.features.settings.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface SettingsItem {
    @get:StringRes
    val titleResId: Int

    @get:DrawableRes
    val startIconResId: Int

    @get:DrawableRes
    val endIconResId: Int?

    val onClickHandler: SettingsClickHandler
}
