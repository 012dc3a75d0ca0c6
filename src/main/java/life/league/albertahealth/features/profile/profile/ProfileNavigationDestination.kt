/*
 * Lists where the profile screen can navigate to; two destinations carry the current name or photo
 * URI the next screen starts from.
 */
package life.league.albertahealth.features.profile.profile

import android.net.Uri

sealed interface ProfileNavigationDestination {
    data object Back : ProfileNavigationDestination

    data class EditDisplayedNameFragment(val currentName: String) : ProfileNavigationDestination

    data class EditPhotoFragment(val uri: Uri) : ProfileNavigationDestination

    data object Next : ProfileNavigationDestination
}
