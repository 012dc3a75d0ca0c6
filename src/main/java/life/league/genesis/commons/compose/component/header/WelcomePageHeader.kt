/*
 * Draws a welcome header: a surface cut by a bottom arc, filled with a color and an optional
 * stretched background image, holding a column with the logo row, the title and description, an
 * optional primary button and a bottom spacer, plus an optional image pinned to the bottom end.
 * WelcomePageHeader owns a single FocusRequester and hands it to AppLogoAndButton, which attaches
 * it to whichever trailing element it shows, the hero icon or the pill button. Focus is requested
 * on first composition only when that element exists. BodyTitleAndDescription sizes its texts from
 * the window width, not from the parent's width.
 */
package life.league.genesis.commons.compose.component.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.defaultHeaderBackgroundColor
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import androidx.compose.ui.layout.ContentScale

/**
 * Share of the window width that the title and description texts may take.
 */
private const val TEXT_SCREEN_WIDTH_PERCENTAGE = 0.6f

/**
 * Row with the App Logo on one side and either a Hero-Icon or the Button on the other side
 */
@Composable
private fun AppLogoAndButton(
    logoUrl: String,
    @DrawableRes logoRes: Int?,
    logoDescription: String,
    @DrawableRes iconRes: Int?,
    iconDescription: String,
    buttonText: String,
    buttonColor: Color,
    onButtonClick: () -> Unit,
    textColor: Color,
    bottomSpacing: Dp,
    focusRequester: FocusRequester,
) {
    // Theme spacing is read once here and reused for the row padding, the logo height and the icon
    // padding.
    val genesisSpacing = GenesisTheme.spacing

    // SpaceBetween pushes the logo to the start edge and the icon or button to the end edge. The
    // top padding is fixed, and the bottom padding comes from the caller's logoBottomSpacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = genesisSpacing.oneAndHalf,
                bottom = bottomSpacing
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {

        // A remote URL wins over a drawable resource. If neither is set, no logo is drawn at all.
        // Both variants share a height of spacing.four, and Fit keeps the aspect ratio, so the
        // logo's width follows from that height.
        when {
            logoUrl.isNotNullOrEmpty() -> {
                RemoteImage(
                    url = logoUrl,
                    contentDescription = logoDescription,
                    modifier = Modifier.height(genesisSpacing.four),
                    contentScale = ContentScale.Fit,
                )
            }
            logoRes != null -> {
                Image(
                    painter = painterResource(logoRes), contentDescription = logoDescription,
                    modifier = Modifier.height(genesisSpacing.four),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // The hero icon takes priority over the text button, and both call the same onButtonClick.
        // Modifier order matters here: clip is applied to the outer bounds, padding comes next,
        // and background is drawn inside that padding, giving a colored circle behind the icon.
        // focusRequester comes before focusable so that the requester binds to this focus target.
        if (iconRes != null) {
            //This image is used for Hero Icons
            Image(
                painter = painterResource(iconRes), contentDescription = iconDescription,
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(genesisSpacing.half)
                    .background(buttonColor)
                    .clickable(role = Role.Image, onClick = { onButtonClick() })
                    .focusRequester(focusRequester)
                    .focusable(),
            )
        } else if (buttonText.isNotNullOrEmpty()) {
            //The Button is NOT Mandatory in the Welcome Page
            PillButton(
                buttonText,
                buttonColor,
                null,
                Modifier.focusRequester(focusRequester),
                textColor,
                onClick = onButtonClick,
            )
        }
    }
}

/**
 * Body Title and Description, each limited to a share of the window width
 */
@Composable
private fun BodyTitleAndDescription(
    title: String,
    titleStyle: TextStyle,
    titleColor: Color,
    description: String,
    descriptionStyle: TextStyle,
    descriptionColor: Color,
    spacing: Dp,
) {

    // The title and the description each get vertical padding on both sides, so the gap between
    // them is twice the given spacing.
    Column {

        // containerSize is in pixels and is converted to dp with the current density. For example,
        // 1080 px at density 2.625 gives about 411.4 dp, and 0.6 of that is about 246.9 dp for
        // each text.
        val screenWidth = with(LocalDensity.current) {
            LocalWindowInfo.current.containerSize.width.toDp()
        }
        val textWidth = screenWidth * TEXT_SCREEN_WIDTH_PERCENTAGE

        // padding is placed before width, so the vertical padding sits outside the fixed text
        // width. focusable makes the text a focus stop when navigating by keyboard or focus.
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = spacing)
                .width(textWidth)
                .focusable(),
            style = titleStyle,
            color = titleColor,
        )

        Text(
            text = description,
            modifier = Modifier
                .padding(vertical = spacing)
                .width(textWidth)
                .focusable(),
            style = descriptionStyle,
            color = descriptionColor,
        )
    }
}

/**
 * Header with a bottom arc shape. On top of an optional background image it shows
 * the App Logo with a Hero-Icon or a Button, the title and description, an optional
 * primary button and an optional image at the bottom end.
 */
@Composable
fun WelcomePageHeader(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.defaultHeaderBackgroundColor(),
    @DrawableRes backgroundImageRes: Int? = null,
    logoUrl: String = "",
    @DrawableRes logoRes: Int? = null,
    logoDescription: String = "",
    @DrawableRes iconRes: Int? = null,
    iconDescription: String = "",
    buttonText: String = "",
    buttonTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    buttonColor: Color = Color.Transparent,
    titleText: String = "",
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    descriptionText: String = "",
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    descriptionColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    actionButtonText: String = "",
    bottomImageUrl: String? = "",
    @DrawableRes bottomImageRes: Int? = null,
    bottomImageDescription: String = "",
    logoBottomSpacing: Dp = GenesisTheme.spacing.oneAndHalf,
    bodySpacing: Dp = GenesisTheme.spacing.half,
    bottomSpacing: Dp = GenesisTheme.spacing.three,
    onActionButtonClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    // remember keeps the same requester across recompositions. Because of that, the LaunchedEffect
    // keyed on it runs only once, instead of refocusing on every recomposition.
    val focusRequester = remember { FocusRequester() }
    //Request the first Focus
    if (iconRes != null || buttonText.isNotNullOrEmpty()) {
        // This condition mirrors the branch in AppLogoAndButton that attaches the requester.
        // requestFocus therefore only runs when some node actually carries it.
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }


    // The arc depth is spacing.one converted through toFloat, and the surface below is clipped by
    // this shape.
    val bottomArcShape =
        BottomArcShape(
            arcDepth =
            GenesisTheme.spacing.one.toFloat()
        )
    val backShape = bottomArcShape

    // The two modifiers go to different layers: contentModifier sizes the outer Surface and gets
    // the test tag, while modifier sizes the inner Box that paints the background. The preview
    // passes its sizing through modifier, which is the Box.
    Surface(
        modifier = contentModifier
            .fillMaxWidth()
            .setTestTagId("WelcomePageHeader"),
        shape = backShape,
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // The background image is drawn before the column, so all later children paint over
            // it. FillBounds stretches it to the box without keeping its aspect ratio, and its
            // empty description leaves it without a spoken label.
            if (backgroundImageRes != null) {
                Image(
                    painter = painterResource(backgroundImageRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // The column is padded at the top and sides only. The trailing Spacer supplies the
            // bottom gap, which callers control through bottomSpacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = GenesisTheme.spacing.oneAndHalf,
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                    )
            ) {
                //The App Logo with the Hero-Icon or the Button
                AppLogoAndButton(
                    logoUrl = logoUrl,
                    logoRes = logoRes,
                    logoDescription = logoDescription,
                    iconRes = iconRes,
                    iconDescription = iconDescription,
                    buttonText = buttonText,
                    buttonColor = buttonColor,
                    onButtonClick = onButtonClick,
                    textColor = buttonTextColor,
                    bottomSpacing = logoBottomSpacing,
                    focusRequester = focusRequester,
                )

                //The title and description
                BodyTitleAndDescription(
                    title = titleText,
                    titleStyle = titleStyle,
                    titleColor = titleColor,
                    description = descriptionText,
                    descriptionStyle = descriptionStyle,
                    descriptionColor = descriptionColor,
                    spacing = bodySpacing,
                )

                // The primary action button appears only when actionButtonText is not empty, and
                // it sits half a spacing unit below the description.
                if (actionButtonText.isNotNullOrEmpty()) {
                    GenesisButton(
                        modifier = Modifier.padding(top = GenesisTheme.spacing.half),
                        text = actionButtonText,
                        style = ButtonStyle.Primary,
                        onClick = onActionButtonClick,
                    )
                }

                // This spacer sets how far the content ends above the arc, and through it part of
                // the header's height, since the column has no bottom padding of its own.
                Spacer(modifier = Modifier.height(bottomSpacing))
            }

            // A bottom URL takes priority over a bottom drawable resource. The image is drawn
            // after the column, so it is anchored to the box's bottom end and paints over any text
            // it overlaps. The elvis operator only turns the nullable parameter into the non-null
            // String that RemoteImage takes.
            if (bottomImageUrl.isNotNullOrEmpty()) {
                RemoteImage(
                    url = bottomImageUrl ?: "",
                    contentDescription = bottomImageDescription,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    contentScale = ContentScale.FillBounds,
                )
            } else if (bottomImageRes != null) {
                // Like the remote variant, this resource image uses FillBounds, so it is stretched
                // to its measured bounds rather than keeping its aspect ratio.
                Image(
                    painter = painterResource(bottomImageRes),
                    contentDescription = bottomImageDescription,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}


/**
 * The preview passes no logo URL, logo resource or icon resource, so no logo is drawn. The "Login"
 * text produces the pill button, which also triggers the initial focus request. The description's
 * leading newline adds a blank line above the description text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun WelcomePageHeaderPreview(theme: GDSTheme) {
    GenesisTheme(theme) {

        WelcomePageHeader(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),

            logoDescription = "App Logo",

            iconDescription = "Hero Icon", titleText = "A More Physical Life for Kids is a Brighter Future for the World",

            titleStyle = GenesisTheme.typography.headingThree,

            descriptionText = "\nKids who engage in daily physical activity show greater brain development, focus, social skills and self-esteem. ",
            descriptionStyle = GenesisTheme.typography.bodyTwo,

            buttonText = "Login",
        )
    }
}
