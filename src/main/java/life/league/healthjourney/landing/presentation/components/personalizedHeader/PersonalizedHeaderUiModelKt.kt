/*
 * Maps a header response into the UI model and builds the avatar's spoken label. An image avatar
 * takes precedence over initials. If both are blank, the avatar is null. The label joins the
 * non-blank image alt text or initials with the icon's alt text, separated by ", ".
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader

import life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2.PersonalizedHeaderResponse

/**
 * For example, alt text "Photo" and icon alt text "Badge" give "Photo, Badge". If the initials are
 * blank, only the icon's alt text is kept.
 */
val PersonalizedHeaderUiModel.Avatar.contentDescription: String
  get() = listOfNotNull(
    when (this) {
      is PersonalizedHeaderUiModel.Avatar.Image -> imageAltText
      is PersonalizedHeaderUiModel.Avatar.Initials -> initials
    }.ifBlank { null },
    icon?.iconAltText,
  ).joinToString(separator = ", ")

fun PersonalizedHeaderResponse.toUiModel(): PersonalizedHeaderUiModel {
  return PersonalizedHeaderUiModel(
    title = title,
    subtitle = subtitle,
    avatar = when {
      // An icon is built only from a non-blank icon URL. Missing alt texts become "".
      avatar.image.isNullOrBlank().not() -> PersonalizedHeaderUiModel.Avatar.Image(
        imageUrl = avatar.image!!,
        imageAltText = avatar.imageAltText ?: "",
        avatarIcon = avatar.icon?.let { icon ->
          if (icon.isBlank()) null
          else PersonalizedHeaderUiModel.Avatar.Icon(
            iconUrl = avatar.icon!!,
            iconAltText = avatar.iconAltText ?: "",
          )
        }
      )
      avatar.initials.isNullOrBlank().not() -> PersonalizedHeaderUiModel.Avatar.Initials(
        initials = avatar.initials!!,
        avatarIcon = avatar.icon?.let { icon ->
          if (icon.isBlank()) null
          else PersonalizedHeaderUiModel.Avatar.Icon(
            iconUrl = avatar.icon!!,
            iconAltText = avatar.iconAltText ?: "",
          )
        }
      )
      else -> null
    }
  )
}
