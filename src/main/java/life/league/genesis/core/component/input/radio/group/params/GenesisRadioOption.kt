package life.league.genesis.core.component.input.radio.group.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout

/**
 * Represents the data class to configure a RadioButton.
 *
 * @param labelText Text that will be used as the main content.
 * @param hintText Additional non-intrusive text shown as clarification
 * for the [labelText]. Default: can be omitted.
 * @param enabled Indicates if the user can interact with this button.
 * Default: can be omitted and will be set to `true`.
 * @param readOnly Indicates if this option can be interacted with,
 * similar to [enabled]. Default: can be omitted and will be set to `false`.
 * @param isLoading Indicates when the input is performing an async operation.
 * Default: can be omitted and will be set to false.
 * @param layout configures the orientation to be used. Default: can be omitted
 * and will be set to [GenesisRadioButtonLayout.Row].
 * @param inputStatus Represents the status of the input. Default: can be omitted
 * and will be set to [GenesisInputStatus.NEUTRAL].
 */
@Parcelize
data class GenesisRadioOption(
    val labelText: String,
    val hintText: String? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val isLoading: Boolean = false,
    val layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Row,
    val inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL
) : Parcelable
