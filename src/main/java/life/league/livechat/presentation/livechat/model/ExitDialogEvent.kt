/*
 * Sealed set of exit dialog states: no event, a request to show the dialog with an optional url,
 * or a dismissal.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class ExitDialogEvent : Parcelable {
    @Parcelize
    data object DismissDialog : ExitDialogEvent()

    @Parcelize
    data object None : ExitDialogEvent()

    @Parcelize
    data class ShowExitDialog(val url: String? = null) : ExitDialogEvent()
}
