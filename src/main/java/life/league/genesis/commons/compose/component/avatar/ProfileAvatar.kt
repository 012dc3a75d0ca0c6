package life.league.genesis.commons.compose.component.avatar

import android.graphics.Bitmap
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.LoadRemoteImage
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

/**
 * Renders a [ProfileAvatar] with the contents of the image from [imageUrl].
 * The image is clipped by the [style] shape.
 * - [placeholder] is rendered with the shape until the image is successfully downloaded and decoded.
 * If [placeholder] is null, nothing is rendered until then.
 *
 * When the image is successfully downloaded and decoded,
 * the [placeholder] is replaced with the image and shown until [ProfileAvatar] leaves the Composition.
 *
 * This version of the [ProfileAvatar] lets you specify your own painter for the
 * placeholder. The [placeholder] will be rendered with the shape. Then, after loading the image, it
 * will get replaced with the image and shown until [ProfileAvatar] leaves
 * the Composition.
 *
 * When you are not passing an [imageUrl], the [placeholder] is rendered with the shape and
 * shown till [ProfileAvatar] leaves the Composition. The [placeholder] should contain the
 * graphical representation of the avatar placeholder/default image. E.G. avatar icon from the icons
 * package.
 *
 * @param modifier modifier from parent to apply to the ProfileAvatar composable
 * @param imageUrl url used to download the image
 * @param placeholder displayed if download/decode fails or the image is loading. If `null` nothing
 * is displayed
 * @param style shape of the avatar, defaults to [CircleShape]
 * @param contentDescription text used to support accessibility
 */
@Composable
fun ProfileAvatar(
  modifier: Modifier = Modifier,
  imageUrl: String? = null,
  placeholder: Painter? = null,
  style: Shape = CircleShape,
  contentDescription: String = stringResource(R.string.content_description_profile_picture),
) {
  LoadRemoteImage(
    url = imageUrl,
    onImageLoaded = { bitmap: Bitmap? ->

    Crossfade(targetState = bitmap) { currentBitmap ->
      if (currentBitmap == null) {
        // With a null placeholder nothing is composed in this state, so the modifier (and any size
        // it sets) has no effect until a bitmap arrives.
        placeholder?.let {
          // The same modifier and clip are applied to both the placeholder and the image, so both
          // states keep the same size and shape while the Crossfade runs.
          Image(
            painter = it,
            contentDescription = contentDescription,
            modifier = modifier.clip(style),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            alpha = 1f,
          )
        }
      } else {
        Image(
          bitmap = currentBitmap.asImageBitmap(),
          contentDescription = contentDescription,
          modifier = modifier.clip(style),
          alignment = Alignment.Center,
          contentScale = ContentScale.Crop,
          alpha = 1f,
        )
      }
    }
  })
}

/**
 * Renders a [ProfileAvatar] with the contents of the image from [imageUrl].
 * The image is clipped by the [style] shape.
 * - [initials] are rendered with the shape on [backgroundColorValue] till image is successfully downloaded and
 * decoded.
 * - [fallbackEnabled] if enabled, [initials] must be exactly 2 characters long.
 *
 * When the image is successfully downloaded and decoded,
 * the [initials] are replaced with the image and shown until [ProfileAvatar] leaves the Composition.
 *
 *
 * @param initials avatar initials
 * @param textStyle TextStyle of the initials letters
 * @param modifier modifier from parent to apply to the ProfileAvatar composable
 * @param imageUrl url used to download the image
 * @param style shape of the avatar, defaults to [CircleShape]
 * @param backgroundColorValue background of the surrounding circle
 * @param textColor Color of the initials letters
 * @param contentDescription text used to support accessibility
 * @param fallbackEnabled if enabled, [initials] must be exactly 2 characters long.
 */
@Composable
fun ProfileAvatar(
  initials: String,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  imageUrl: String? = null,
  style: Shape = CircleShape,
  backgroundColorValue: Color = GenesisTheme.colors.surface.backgroundPrimary,
  textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
  contentDescription: String? = stringResource(R.string.content_description_profile_picture),
  fallbackEnabled: Boolean = true,
) {
  LoadRemoteImage(
    url = imageUrl,
    onImageLoaded = { bitmap: Bitmap? ->

    Crossfade(targetState = bitmap) { currentBitmap ->
      if (currentBitmap == null) {
        // This branch is composed whenever the bitmap is null, so the length check in
        // ProfileInitialsAvatar can throw here even when an image would load later. The shape is
        // applied by background rather than clip.
        ProfileInitialsAvatar(
          textStyle = textStyle,
          style = style,
          initials = initials,
          modifier = modifier,
          backgroundColorValue = backgroundColorValue,
          textColor = textColor,
          fallbackEnabled = fallbackEnabled,
        )
      } else {
        // contentDescription may be null in this overload. In Compose, a null description leaves
        // the image out of accessibility. The initials Text has no description and is read as its
        // text.
        Image(
          bitmap = currentBitmap.asImageBitmap(),
          contentDescription = contentDescription,
          modifier = modifier.clip(style),
          alignment = Alignment.Center,
          contentScale = ContentScale.Crop,
          alpha = 1f,
        )
      }
    }
  })
}

/**
 * Renders [initials] on a [style]-shaped background. With [fallbackEnabled] the initials must be
 * exactly 2 characters long; otherwise longer initials are shortened to their first and last character.
 */
@Composable
fun ProfileInitialsAvatar(
  initials: String,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  style: Shape = CircleShape,
  backgroundColorValue: Color = GenesisTheme.colors.surface.backgroundPrimary,
  textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
  fallbackEnabled: Boolean = true,
) {
  // With fallbackEnabled, which is the default, anything but exactly 2 characters throws an
  // IllegalStateException during composition. Empty or one-letter initials need fallbackEnabled =
  // false.
  if (fallbackEnabled && initials.length != 2) {
    error("Invalid initials. Initials must be 2 characters long.")
  }
  // Only reached with more than 2 characters when fallbackEnabled is false. Those initials shrink
  // to their first and last character, e.g. "JKL" becomes "JL". Empty and one-character initials
  // pass through unchanged, so "" draws just the background.
  val croppedInitials = if (initials.length <= 2) initials else "${initials.first()}${initials.last()}"
  // The background is drawn in the shape, but the Text is not clipped to it.
  Box(
    modifier = modifier
      .background(
        color = backgroundColorValue,
        shape = style,
      ),
  ) {
    // Kotlin's uppercase() does not depend on the device locale, so the same initials render the
    // same everywhere.
    Text(
      modifier = Modifier.align(Alignment.Center),
      text = croppedInitials.uppercase(),
      color = textColor,
      style = textStyle,
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileAvatar(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  ProfileAvatar(
    imageUrl = "https://placekitten.com/200/200",
    modifier = Modifier.size(100.dp),
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileAvatarPlaceholder(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  // No imageUrl is passed, so this preview shows the vector placeholder clipped to the default
  // circle.
  ProfileAvatar(
    placeholder = rememberVectorPainter(Icons.Filled.AccountCircle),
    modifier = Modifier.size(100.dp),
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileInitialsAvatar(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  Row {
    // Empty initials need fallbackEnabled = false here, or the 2-character check throws.
    ProfileInitialsAvatar(
      textStyle = GenesisTheme.typography.bodyOne,
      initials = "",
      style = CircleShape,
      modifier = Modifier.size(100.dp),
      fallbackEnabled = false,
    )

    // A single character also needs fallbackEnabled = false to get past the 2-character check.
    ProfileInitialsAvatar(
      textStyle = GenesisTheme.typography.bodyOne,
      initials = "J",
      style = CircleShape,
      modifier = Modifier.size(100.dp),
      fallbackEnabled = false,
    )

    // "JJ" meets the 2-character rule, so the default fallbackEnabled is kept.
    ProfileInitialsAvatar(
      textStyle = GenesisTheme.typography.bodyOne,
      initials = "JJ",
      style = CircleShape,
      modifier = Modifier.size(100.dp),
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileInitialsAvatarEmptyInitials(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  ProfileInitialsAvatar(
    textStyle = GenesisTheme.typography.bodyOne,
    initials = "",
    style = CircleShape,
    modifier = Modifier.size(100.dp),
    fallbackEnabled = false,
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileInitialsAvatarOneCharacter(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  ProfileInitialsAvatar(
    textStyle = GenesisTheme.typography.bodyOne,
    initials = "J",
    style = CircleShape,
    modifier = Modifier.size(100.dp),
    fallbackEnabled = false,
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun PreviewProfileInitialsAvatarThreeCharacters(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
  // With more than 2 characters and the check off, "JJJ" is shown as first plus last, "JJ".
  ProfileInitialsAvatar(
    textStyle = GenesisTheme.typography.bodyOne,
    initials = "JJJ",
    style = CircleShape,
    modifier = Modifier.size(100.dp),
    fallbackEnabled = false,
  )
}
