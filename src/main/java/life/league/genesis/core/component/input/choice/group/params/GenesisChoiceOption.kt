/*
 * Describes one option in a choice group: its label, input status, optional hint, and enabled and
 * loading flags. It is parcelable through kotlinx.parcelize, and by default an option is neutral,
 * has no hint, is enabled and is not loading.
 */
package life.league.genesis.core.component.input.choice.group.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.params.GenesisInputStatus

@Parcelize
data class GenesisChoiceOption(
    val labelText: String,
    val inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    val hintText: String? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false
) : Parcelable
