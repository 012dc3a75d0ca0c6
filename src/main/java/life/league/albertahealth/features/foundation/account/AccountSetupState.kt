/*
 * Immutable screen state for account setup: the user model shown, whether Continue shows a
 * spinner, and whether the photo-error sheet is open.
 */
package life.league.albertahealth.features.foundation.account

import life.league.albertahealth.domain.models.UserUiModel

data class AccountSetupState(
    val userUiModel: UserUiModel = UserUiModel(),
    val isContinueButtonLoading: Boolean = false,
    val shouldShowPhotoErrorBottomSheet: Boolean = false,
) {
    data class CheckBoxState(
        val isLoading: Boolean = false,
        val isChecked: Boolean = false,
        val error: String? = null
    )
}
