/*
 * Builds a pill-shaped Compose button in three layers. The image-URL overload turns a non-empty
 * URL into a leading remote image and hands off to the text overload. The text overload wraps the
 * string in a themed, tagged Text slot and hands off to the slot-based overload, which draws the
 * Surface. That last overload chooses a clickable or non-clickable Surface depending on whether
 * onClick is null, and both paths share PillButtonContent for the row layout. Private sample
 * composables cover the icon combinations, and the themed preview stacks them in a Column.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Test tag placed on the label Text by the string overload, so UI tests can find the label apart
 * from the outer "PillButton" surface tag.
 */
const val PILL_BUTTON_TEXT_TAG = "pill_button_text"

@Composable
fun PillButton(
    text: String,
    backgroundColor: Color,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.colors.secondary.textDefault,
    hasBorder: Boolean = false,
    onClick: (() -> Unit)? = {},
    contentDescription: String? = null,
    imageSize: Dp = 12.dp,
) {
    // A non-empty image URL is shown as the leading icon
    val leadingIcon: (@Composable RowScope.() -> Unit)? = imageUrl.takeIf { it.isNotNullOrEmpty() }?.let { url ->
        {
            // The image is sized to imageSize, 12.dp by default. When imageUrl is null or empty,
            // takeIf yields null, so leadingIcon stays null and the content row draws neither an
            // image nor its following spacer. In this overload contentDescription is applied to
            // the image.
            RemoteImage(
                url = url,
                contentDescription = contentDescription,
                modifier = Modifier.size(imageSize),
            )
        }
    }

    PillButton(
        text = text,
        backgroundColor = backgroundColor,
        modifier = modifier,
        textColor = textColor,
        hasBorder = hasBorder,
        onClick = onClick,
        leading = leadingIcon,
    )
}

@Composable
fun PillButton(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.colors.secondary.textDefault,
    hasBorder: Boolean = false,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = {},
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    // The string is wrapped in a RowScope slot so this overload can reuse the slot-based layout
    // unchanged.
    PillButton(
        backgroundColor = backgroundColor,
        leading = leading,
        modifier = modifier,
        hasBorder = hasBorder,
        trailing = trailing,
        onClick = onClick,
        text = {
            Text(
                text = text,
                modifier = Modifier
                    .setTestTagId(PILL_BUTTON_TEXT_TAG)
                    .semantics {
                        // The description is applied only when one is given. With null, no
                        // contentDescription semantics are added to the label node.
                        contentDescription?.let {
                            this.contentDescription = it
                        }
                    },
                color = textColor,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.subtitleTwo,
            )
        },
    )
}

/**
 * onClick defaults to an empty lambda, so the button is clickable unless a caller passes null
 * explicitly. Only an explicit null selects the non-clickable Surface below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PillButton(
    backgroundColor: Color,
    leading: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.half,
    verticalPadding: Dp = GenesisTheme.spacing.quarter,
    iconSpacing: Dp = GenesisTheme.spacing.quarter,
    hasBorder: Boolean = false,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = {},
    text: @Composable RowScope.() -> Unit,
) {
    // A 1.dp stroke in the theme's default border colour when hasBorder is set. Null gives the
    // Surface no border.
    val border = if (hasBorder) {
        BorderStroke(1.dp, GenesisTheme.colors.secondary.borderDefault)
    } else null

    // Both branches apply the same tag, Button role, pill shape, colour and border. They differ
    // only in whether Surface receives onClick, so any styling change must be made in both.
    if (onClick == null) {
        Surface(
            modifier = modifier
                .setTestTagId("PillButton")
                .semantics { role = Role.Button },
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
            border = border,
        ) {
            PillButtonContent(horizontalPadding, verticalPadding, iconSpacing, leading, trailing, text)
        }
    } else {
        // This Surface overload takes onClick and is opted in through ExperimentalMaterialApi
        // above.
        Surface(
            onClick = onClick,
            modifier = modifier
                .setTestTagId("PillButton")
                .semantics { role = Role.Button },
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
            border = border,
        ) {
            PillButtonContent(horizontalPadding, verticalPadding, iconSpacing, leading, trailing, text)
        }
    }
}

@Composable
private fun PillButtonNoIcon() {
    PillButton(
        text = "Expired",
        backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        textColor = GenesisTheme.colors.secondary.textDefault,
        leading = null,
    )
}

/**
 * With imageUrl null, the image overload produces a null leading slot, so this sample should
 * render like PillButtonNoIcon while going through the URL path.
 */
@Composable
private fun PillButtonNoImageUrl() {
    PillButton(
        text = "Expired",
        backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        imageUrl = null,
        textColor = GenesisTheme.colors.secondary.textDefault,
    )
}

@Composable
private fun PillButtonTrailingIcon() {
    PillButton(
        text = "Expired",
        backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        textColor = GenesisTheme.colors.secondary.textDefault,
        trailing = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
    )
}

@Composable
private fun PillButtonLeadingIcon() {
    PillButton(
        text = "Expired",
        backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        textColor = GenesisTheme.colors.secondary.textDefault,
        leading = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
    )
}

@Composable
private fun PillButtonLeadingTrailingIcon() {
    PillButton(
        text = "Expired",
        backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        textColor = GenesisTheme.colors.secondary.textDefault,
        leading = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
        trailing = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
    )
}

@Composable
private fun PillButtonContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    iconSpacing: Dp,
    leading: (@Composable RowScope.() -> Unit)?,
    trailing: (@Composable RowScope.() -> Unit)?,
    text: @Composable RowScope.() -> Unit,
) {
    // Padding sits inside the pill, between the Surface edge and the row content, and the children
    // are centred vertically.
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The iconSpacing gap is added only after a leading slot, so text with no leading content
        // starts right at the padding.
        if (leading != null) {
            leading()
            Spacer(Modifier.width(iconSpacing))
        }
        text()
        // With a trailing slot, the row ends with the iconSpacing gap and then the slot. Without
        // one, the row ends with QuarterHorizontalSpacer after the text, so the right side is
        // never just the padding alone.
        if (trailing != null) {
            Spacer(Modifier.width(iconSpacing))
            trailing()
        } else {
            QuarterHorizontalSpacer()
        }
    }
}

/**
 * Wraps the samples in GenesisTheme so that every GenesisTheme colour, spacing, shape and
 * typography lookup resolves against the given theme. It is excluded from generated coverage
 * reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PillButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            PillButtonNoIcon()
            PillButtonNoImageUrl()
            PillButtonTrailingIcon()
            PillButtonLeadingIcon()
            PillButtonLeadingTrailingIcon()
        }
    }
}
