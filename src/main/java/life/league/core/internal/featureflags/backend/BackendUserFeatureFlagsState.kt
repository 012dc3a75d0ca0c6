/*
 * Holds the screen's flags and its status fields. isLoading defaults to true, so a new state reads
 * as loading.
 */
package life.league.core.internal.featureflags.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BackendUserFeatureFlagsState(
    val featureFlags: Map<String, Boolean> = emptyMap(),
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true
) : Parcelable
