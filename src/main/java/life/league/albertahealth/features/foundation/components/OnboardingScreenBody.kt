/*
 * Lays out one onboarding page as a horizontally centered vertical stack: a spacer sized from the
 * device screen height, a cropped banner image, a large heading and centered body text. Standard
 * vertical spacers separate the image, heading and body. The image and all text come from the
 * resource IDs passed in.
 */
package life.league.albertahealth.features.foundation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText

@Composable
fun OnboardingScreenBody(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes headingRes: Int,
    @StringRes bodyRes: Int,
) {
    // This is a fraction of the whole device screen height in dp, not of the parent's space. For
    // example, an 800dp-tall screen gives 800 × 0.24 = 192dp of top space, so content starts lower
    // on taller devices wherever this column sits.
    val screenHeight = LocalConfiguration.current.screenHeightDp * 0.24f
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top spacing proportional to the screen height
        Spacer(modifier = Modifier.height(screenHeight.dp))
        // Width is 53% of the column's incoming max width. Crop scales the image to cover those
        // bounds and clips any overflow. The caller's modifier applies only to the Column, not to
        // these children.
        Image(
            painter = painterResource(imageRes),
            contentDescription = stringResource(R.string.content_description_image_banner),
            modifier = Modifier
                .fillMaxWidth(0.53f),
            contentScale = ContentScale.Crop,
        )
        OneVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(headingRes),
            style = GenesisHeadingTextStyle.X_LARGE,
        )
        OneVerticalSpacer()

        // The body is centered explicitly, while the heading above keeps the default alignment of
        // GenesisHeadingText.
        GenesisText(
            text = stringResource(bodyRes),
            textAlign = TextAlign.Center
        )
    }
}
