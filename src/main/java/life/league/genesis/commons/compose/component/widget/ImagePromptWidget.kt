/*
 * Shows a vertical prompt card with a 150 dp image, a title, a description and a full-width
 * button, all styled from GenesisTheme spacing, colors and typography. The plain-String overload
 * wraps its text in AnnotatedString and passes everything to the AnnotatedString overload, which
 * does all the layout. The preview renders the widget once for each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each String becomes an AnnotatedString with no styling, so both overloads look the same for
 * plain text.
 */
@Composable
fun ImagePromptWidget(
    modifier: Modifier,
    image: Painter,
    title: String,
    description: String,
    onButtonCLick: () -> Unit,
    buttonText: String
) {
    ImagePromptWidget(
        modifier = modifier,
        image = image,
        title = AnnotatedString(title),
        description = AnnotatedString(description),
        onButtonCLick = onButtonCLick,
        buttonText = buttonText
    )
}

@Composable
fun ImagePromptWidget(
    modifier: Modifier,
    image: Painter,
    title: AnnotatedString,
    description: AnnotatedString,
    onButtonCLick: () -> Unit,
    buttonText: String
) {
    val theme = GenesisTheme
    // The caller's modifier comes before this padding, so a background set by the caller also
    // fills the padded area, as the preview shows. The top inset is spacing.two and the other
    // three sides use spacing.oneAndHalf.
    Column(
        modifier = modifier
            .padding(
                start = theme.spacing.oneAndHalf,
                top = theme.spacing.two,
                end = theme.spacing.oneAndHalf,
                bottom = theme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the plain text of the title is used as the accessibility label, so any span styling
        // in an AnnotatedString title is dropped here. The size is fixed and does not come from
        // the theme.
        Image(
            painter = image,
            contentDescription = title.text,
            modifier = Modifier.size(150.dp)
        )
        Spacer(modifier = Modifier.height(theme.spacing.two))
        Text(
            text = title,
            color = theme.colors.onSurface.textPrimary,
            style = theme.typography.headingTwo
        )
        Spacer(modifier = Modifier.height(theme.spacing.one))
        Text(
            text = description,
            color = theme.colors.onSurface.textPrimary,
            style = theme.typography.bodyOne
        )
        // There is no Spacer before the button; its top padding, applied after fillMaxWidth, makes
        // the gap below the description.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = theme.spacing.oneAndHalf),
            text = buttonText,
            onClick = onButtonCLick
        )
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewImagePromptWidget(
    @PreviewParameter(
        life.league.genesis.core.theme.ThemePreviewProvider::class
    ) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The surface color comes from MaterialTheme inside GenesisTheme, so the preview
        // background changes with each supplied theme.
        ImagePromptWidget(
            modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
            image = painterResource(R.drawable.img_fhp_walking_dog),
            title = "Need help with anxiety, depression or a mental health concern?",
            description = "I believe I need some help to manage my stress, anxiety or low mood.",
            onButtonCLick = {},
            buttonText = "next"
        )
    }
}
