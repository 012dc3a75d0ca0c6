/*
 * Builds Compose prompt screens for challenges. Each screen has a centered image area, a title, a
 * message and buttons held at the bottom. The image area can draw confetti behind a 140 dp image.
 * That image comes from a drawable resource or, when there is none, from a remote avatar URL.
 * There are two PromptActionScreen overloads. The one-button overload draws the image area inline.
 * The two-button overload hands the image to ConfettiImage and the buttons to
 * GenesisButtonsFooter.
 */
package life.league.healthjourney.challenges.components

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Every image slot shares this size, so drawables and avatars are drawn as the same 140 dp square
 * over the confetti.
 */
private val IMAGE_SIZE = 140.dp

@Composable
fun ConfettiImage(
    @DrawableRes imageRes: Int?,
    avatarUrl: String?,
    showConfetti: Boolean = false
) {
    // Box stacks its children in order, so the confetti is drawn first and sits underneath. The
    // Box takes the size of its largest child.
    Box {
        if (showConfetti) {
            Image(
                painter = painterResource(R.drawable.league_health_journey_challenge_ic_confetti),
                contentDescription = null
            )
        }
        val modifier = Modifier
            .size(IMAGE_SIZE)
            .align(Alignment.Center)
        // imageRes wins over avatarUrl. The avatar is used only when imageRes is null and the URL
        // is non-empty. For example, imageRes = null with avatarUrl = "" draws no image, only the
        // confetti if it is enabled.
        when {
            imageRes != null -> {
                // A platform ImageView loads the resource through setImageResource. The other
                // overload uses painterResource instead, which handles only vector and bitmap
                // resources.
                AndroidView(
                    factory = { context ->
                        ImageView(context)
                    },
                    modifier = modifier,
                    update = { imageView ->
                        // The resource is set on every update, so a new imageRes is shown.
                        imageView.setImageResource(imageRes)
                    }
                )
            }
            // After the isNullOrEmpty check, Kotlin smart-casts avatarUrl to a non-null String.
            !avatarUrl.isNullOrEmpty() -> AvatarImage(ChallengeAvatarImage.RemoteAvatarImage(avatarUrl), modifier)
        }
    }
}

@Composable
fun PromptActionScreen(
    @DrawableRes imageRes: Int?,
    avatarUrl: String?,
    title: String,
    message: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    showConfetti: Boolean = false,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    onPrimaryButtonClick: () -> Unit
) {
    // The caller's modifier goes on the outer column, so the caller sets the screen's size and
    // padding.
    Column(
        modifier = modifier
    ) {
        // The weight with fill = true gives this column all the height the button leaves over and
        // centers its content there. This keeps the button at the bottom, but only when the outer
        // column has a bounded height.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                if (showConfetti) {
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_challenge_ic_confetti),
                        contentDescription = null
                    )
                }
                val imageModifier = Modifier
                    .size(IMAGE_SIZE)
                    .align(Alignment.Center)
                // The precedence matches ConfettiImage, but here the drawable is painted with
                // painterResource, not an ImageView.
                when {
                    imageRes != null -> Image(
                        painter = painterResource(imageRes),
                        contentDescription = null,
                        modifier = imageModifier
                    )
                    !avatarUrl.isNullOrEmpty() -> AvatarImage(
                        ChallengeAvatarImage.RemoteAvatarImage(avatarUrl),
                        imageModifier
                    )
                }
            }
            // The spacers give a larger gap between the image and the title than between the title
            // and the message.
            OneAndHalfVerticalSpacer()
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
            HalfVerticalSpacer()
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne,
            )
        }

        // The button spans the full width and keeps oneAndHalf spacing below it.
        GenesisButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            onClick = onPrimaryButtonClick
        ) {
            Text(text = primaryButtonText)
        }
    }
}

/**
 * The two-button overload has different defaults: headingFour for the title, bodyTwo for the
 * message, and the tertiary default text color.
 */
@Composable
fun PromptActionScreen(
    @DrawableRes imageRes: Int?,
    avatarUrl: String?,
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    showConfetti: Boolean = false,
    titleStyle: TextStyle = GenesisTheme.typography.headingFour,
    messageStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    messageColor: Color = GenesisTheme.colors.tertiary.textDefault
) {
    // Unlike the one-button overload, this column centers its children horizontally, including the
    // footer.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // With no fillMaxWidth here, the centered content column is only as wide as its widest
        // child.
        Column(
            modifier = Modifier
                .weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConfettiImage(imageRes, avatarUrl, showConfetti = showConfetti)
            OneAndHalfVerticalSpacer()
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
            HalfVerticalSpacer()
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = messageStyle,
                color = messageColor
            )
        }

        // The footer draws both buttons and routes each click to its own callback.
        GenesisButtonsFooter(
            primaryText = primaryButtonText,
            secondaryText = secondaryButtonText,
            onPrimaryClick = onPrimaryButtonClick,
            onSecondaryClick = onSecondaryButtonClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun PromptSingleActionScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}
