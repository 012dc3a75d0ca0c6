/*
 * Holds one snapshot of the profile screen: the user, which banner and bottom sheets show, whether
 * saving is enabled, and the gender identity options.
 */
package life.league.albertahealth.features.profile.profile

import life.league.albertahealth.domain.models.UserUiModel
import life.league.core.model.user.GenderIdentity

data class ProfileState(
    val user: UserUiModel,

    val isSuccessBannerShown: Boolean,
    val saveButtonEnabled: Boolean,

    val shouldShowPhotoSourceBottomSheet: Boolean,
    val shouldShowPhotoErrorBottomSheet: Boolean,
    val genderIdentities: List<GenderIdentity?>
)
