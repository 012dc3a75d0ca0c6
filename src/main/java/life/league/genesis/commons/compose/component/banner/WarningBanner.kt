/*
 * Draws a warning card: an outlined button with a warning-coloured border and background that
 * holds a tinted icon, a title, a body and an optional action label. Three overloads differ only
 * in how the icon is supplied. One resolves a theme attribute through the current Context, one
 * uses the bundled warning drawable, and both hand a Painter to the third, which does all the
 * layout. A tap anywhere on the card passes dataPoint to onButtonClick. Two previews wrap the
 * default overload in GenesisTheme.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// The icon is given as a theme attribute that resolves to a drawable.
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    iconRes: Int,
    title: String,
    body: String,
    buttonText: String? = null,
    onButtonClick: ((String) -> Unit)?
) {
    val context = LocalContext.current
    // The attribute is first turned into a drawable id using the composition's Context, then
    // loaded as a painter, so the icon follows whatever the Context's theme maps the attribute to.
    val painter = painterResource(context.getResourceIdFromAttr(iconRes))
    WarningBanner(modifier, dataPoint, painter, title, body, buttonText, onButtonClick)
}

/**
 * With no icon argument, the bundled warning drawable is used.
 */
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    title: String,
    body: String,
    buttonText: String? = null,
    onButtonClick: ((String) -> Unit)?
) {
    val painter = painterResource(R.drawable.league_genesis_commons_ic_warning_alert)
    WarningBanner(
        modifier = modifier,
        dataPoint = dataPoint,
        painter = painter,
        title = title,
        body = body,
        buttonText = buttonText,
        onButtonClick = onButtonClick
    )
}

/**
 * Both other overloads end here, so changes to look or behaviour belong in this one.
 */
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    painter: Painter,
    title: String,
    body: String,
    buttonText: String? = null,
    onButtonClick: ((String) -> Unit)?
) {
    Column {
        // The whole card is the button, so a tap anywhere on it, not only on the label, calls
        // onButtonClick with dataPoint unchanged. With a null callback the tap does nothing, but
        // the button is still drawn and clickable. The caller's modifier, plus the test tag, is
        // applied to the button, not to the outer Column.
        OutlinedButton(
            onClick = { onButtonClick?.invoke(dataPoint) },
            modifier = modifier.setTestTagId("WarningBanner"),
            shape = RoundedCornerShape(percent = 10),
            border = BorderStroke(width = 1.dp, color = GenesisTheme.colors.warning.borderDefault),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = GenesisTheme.colors.warning.backgroundSubdued,
                contentColor = GenesisTheme.colors.onSurface.textPrimary
            ),
            contentPadding = PaddingValues(all = GenesisTheme.spacing.one),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image has no content description, and the warning icon colour is tinted
                    // over any colours in the painter.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                        colorFilter = ColorFilter.tint(GenesisTheme.colors.warning.icon)
                    )
                    // The spacer sets the gap between the icon and the text column.
                    Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title and body are always drawn, even when they are empty strings.
                        Text(title, color = GenesisTheme.colors.onSurface.textPrimary, style = GenesisTheme.typography.subtitleOne)
                        Text(body, color = GenesisTheme.colors.onSurface.textPrimary, style = GenesisTheme.typography.bodyOne)
                        // The label line appears only for a non-empty buttonText. For example,
                        // null or "" leaves just two lines. The null check also lets buttonText be
                        // passed as a non-null String below. It is plain text inside the button,
                        // not a separate click target.
                        if (!buttonText.isNullOrEmpty()) {
                            Text(buttonText, color = GenesisTheme.colors.onSurface.textPrimary, style = GenesisTheme.typography.buttonOne)
                        }
                    }
                }
            }
        )
    }
}

/**
 * This preview leaves out buttonText, so it shows only the title and body.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun WarningBannerPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        WarningBanner(
            dataPoint = "dataPoint",
            title = "Genesis- Error Title",
            body = "Genesis- The time window for this transaction is closed. Try again tomorrow.",
            onButtonClick = {}
        )
    }
}

/**
 * This preview is the same as the one above, but with "Get help" drawn as a third line.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun WarningBannerPreviewWithLink(theme: GDSTheme) {
    GenesisTheme(theme) {
        WarningBanner(
            dataPoint = "dataPoint",
            title = "Genesis- Error Title",
            body = "Genesis- The time window for this transaction is closed. Try again tomorrow.",
            buttonText = "Get help",
            onButtonClick = {}
        )
    }
}
