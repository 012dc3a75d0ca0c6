/*
 * Lays out clickable image cards that all end in one base composable. The slot overload wraps
 * imageContent and descriptionContent in a themed Material Card and stacks them in a clickable
 * Column. The other overloads only build a descriptionContent lambda and forward their modifier,
 * elevation, shape and click handler to it, so the card chrome, test tag and click handling live
 * in one place. Two overloads show a title, a description and optionally a caption, each only when
 * not blank, plus a footer row that is always there. The product overload shows vendor, title,
 * price and badges with no checks. The previews render the text overloads.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Title-and-description card with a footer row. onButtonClick is not bound to any button here: it
 * becomes the onClick of the whole card, so any tap on the image or the text runs it. Title and
 * description are each left out when blank, while footerContent always gets its row.
 */
@Suppress("ParameterListWrapping")
@Composable
fun ImageCard(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    descriptionColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    onButtonClick: () -> Unit = {},
    footerContent: @Composable RowScope.() -> Unit = {},
    imageContent: @Composable ColumnScope.() -> Unit,
) {

    // imageContent is passed by name, so the trailing lambda below binds to descriptionContent of
    // the slot overload. elevation is passed explicitly because that overload has no default for
    // it.
    ImageCard(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        onClick = onButtonClick,
        imageContent = imageContent,
    ) {
            // descriptionModifier goes only on this text column, so callers can pad or colour the
            // text block without touching the image or the card.
            Column(
                modifier = descriptionModifier
            ) {
                // isNotBlank also rejects whitespace, so a title of "  " renders nothing. Its
                // quarter-spacing bottom padding goes with it, and the description moves up to the
                // top of the column.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = GenesisTheme.spacing.quarter),
                        color = titleColor,
                        textAlign = TextAlign.Start,
                        style = titleStyle,
                    )
                }
                // The description has no bottom padding in this overload; the gap to the footer
                // comes from the footer row's own top padding.
                if (description.isNotBlank()) {
                    Text(
                        text = description,
                        modifier = Modifier.fillMaxWidth(),
                        color = descriptionColor,
                        textAlign = TextAlign.Start,
                        style = GenesisTheme.typography.bodyTwo,
                    )
                }
                // The row is emitted even when footerContent is the default empty lambda, so every
                // card ends with at least spacing.quarter of extra height below the last text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GenesisTheme.spacing.quarter)
                        .wrapContentHeight()
                ) {
                    footerContent()
                }
            }
    }
}

/**
 * Product card: the caller's image [content] above the vendor, the title, the [price] and a row of
 * [badges], laid out in [contentModifier]. The whole card runs [onClick].
 */
@Composable
fun ImageCard(
    title: String,
    vendor: String,
    price: AnnotatedString,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    badges: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // content takes no receiver, so it is wrapped in a ColumnScope lambda to fit the imageContent
    // slot. The image therefore sits above the text in the card's horizontally centred column.
    ImageCard(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        onClick = onClick,
        imageContent = { content() },
        descriptionContent = {
            Column(modifier = contentModifier.fillMaxWidth()) {
                // Vendor, title and price have no blank checks, so each is emitted whatever its
                // value; only their colour and typography differ.
                Text(
                    text = vendor,
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.caption,
                )
                Text(
                    text = title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleOne,
                )
                Text(
                    text = price,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.bodyTwo,
                )
                // badges runs directly as this row's content, a quarter spacing below the price;
                // with the default empty lambda only that padding remains.
                Row(
                    modifier = Modifier.padding(top = GenesisTheme.spacing.quarter),
                    content = badges,
                )
            }
        },
    )
}

/**
 * Base card that every other overload ends in. elevation has no default, so direct callers must
 * supply one. imageContent runs before descriptionContent in the same column, and both are centred
 * horizontally, so content narrower than the card is centred unless it fills the width itself.
 */
@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    elevation: Dp,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    imageContent: @Composable ColumnScope.() -> Unit,
    descriptionContent: @Composable ColumnScope.() -> Unit,
) {
    // The test tag is chained after the caller's modifier. The background is always the theme's
    // secondary card surface and has no parameter to override it.
    Card(
        modifier = modifier.setTestTagId("ImageCard"),
        shape = shape,
        backgroundColor = GenesisTheme.colors.surface.cardSecondary,
        elevation = elevation,
    ) {
        // clickable is attached to the inner column rather than to modifier, so the tap area
        // covers the stacked image and description content. onClick runs on every tap, including
        // when it is the default no-op.
        Column(
            modifier = Modifier.clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            imageContent()
            descriptionContent()
        }
    }
}



/**
 * Same layout as the title-and-description overload, with an AnnotatedString caption as the last
 * text. Each of the three texts is left out when blank. Here the description gets a bottom padding
 * because the caption may follow it. As before, onButtonClick handles taps on the whole card.
 */
@Suppress("ParameterListWrapping")
@Composable
fun ImageCard(
    title: String,
    description: String,
    caption: AnnotatedString,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    descriptionColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    captionColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    onButtonClick: () -> Unit = {},
    footerContent: @Composable RowScope.() -> Unit = {},
    imageContent: @Composable ColumnScope.() -> Unit,
) {
    ImageCard(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        onClick = onButtonClick,
        imageContent = imageContent,
    ) {
        Column(
            modifier = descriptionModifier
        ) {
            if(title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.quarter),
                    color = titleColor,
                    textAlign = TextAlign.Start,
                    style = titleStyle,
                )
            }
            // With a blank caption the description still keeps its quarter-spacing bottom padding.
            // The gap above the footer is then that padding plus the row's top padding: two
            // quarters instead of one.
            if(description.isNotBlank()) {
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GenesisTheme.spacing.quarter),
                    color = descriptionColor,
                    textAlign = TextAlign.Start,
                    style = GenesisTheme.typography.bodyTwo,
                )
            }
            // AnnotatedString is a CharSequence, so isNotBlank checks only its text; span styles
            // play no part in the test.
            if(caption.isNotBlank()) {
                Text(
                    text = caption,
                    modifier = Modifier.fillMaxWidth(),
                    color = captionColor,
                    textAlign = TextAlign.Start,
                    style = GenesisTheme.typography.bodyTwo,
                )
            }
            // As in the other text overload, the footer row is always emitted and adds
            // spacing.quarter of top padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.quarter)
                    .wrapContentHeight()
            ) {
                footerContent()
            }

        }
    }
}

/**
 * Themed preview that takes a GDSTheme and wraps the card in GenesisTheme, so the same card can be
 * rendered under each theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ShopImageCardPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme){
        // titleColor is Transparent, so the title keeps its layout space and bottom padding but is
        // not visible. The description therefore starts below an empty band. The gray 100 by 120
        // dp box fills the image slot and is centred by the card's column.
        ImageCard(
            title = "Card Title",
            description = "Card description for the image card when there's empty string for desciption text.",
            titleColor = Color.Transparent,
            imageContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp, 120.dp)
                        .background(Color.Gray)
                )
            }
        )
    }
}

/**
 * Default-theme preview of the caption overload and the footer overload, one above the other at a
 * fixed width.
 */
@Preview
@Composable
private fun ImageCardPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Every card below takes this modifier, which makes it 251.dp wide. The image then fills that
    // width at 226.dp high with Crop scaling.
    val padding = Modifier.width(251.dp)
    // GenesisTheme is read here for its spacing. In each call, the unnamed Modifier argument
    // follows the named modifier in parameter order, so it binds to descriptionModifier and gives
    // a white, padded, full-width text block.
    val theme = GenesisTheme
    // This variant passes a caption and an image but no footer.
    ImageCard(
        title = "Fitbit Charge 5",
        description = "Fitbit",
        caption = AnnotatedString("\$149.95"),
        modifier = padding,
        Modifier.fillMaxWidth().background(Color.White).padding(theme.spacing.quarter),
        imageContent = {
            Image(
                painter = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(226.dp),
                contentScale = ContentScale.Crop
            )
        }
    )
    // The next call passes no caption, so it resolves to the title-and-description overload; this
    // spacer separates the two cards.
    OneVerticalSpacer()
    // This variant drops the caption and fills the footer instead, with the same title,
    // description and image as above.
    ImageCard(
        title = "Fitbit Charge 5",
        description = "Fitbit",
        modifier = padding,
        Modifier.fillMaxWidth().background(Color.White).padding(theme.spacing.quarter),
        footerContent = {
            PillButton(
                text = "100 pts",
                backgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                leading = {
                    Image(
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                        contentDescription = null
                    )
                }
            )
            QuarterHorizontalSpacer()
            PillButton(
                text = "250 pts",
                backgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                leading = {
                    Image(
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                        contentDescription = null
                    )
                }
            )
        },
        imageContent = {
            Image(
                painter = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(226.dp),
                contentScale = ContentScale.Crop
            )
        }
    )
}
