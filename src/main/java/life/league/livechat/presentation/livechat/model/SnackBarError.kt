/*
 * Holds one optional snackbar message as a Parcelable, Compose-stable value.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class SnackBarError(
    val message: String? = null,
) : Parcelable
