/*
 * Provides page-header composables in two families. The first is a titled header with an optional
 * overline, subtitle or custom content and a circular badge, drawn over either a tinted swoop
 * image or a solid colour. The second is a fixed-height header shaped by BottomArcShape and filled
 * with a colour, a drawable resource or a remote image. The URL-badge overload builds a
 * RemoteImage badge and passes it to the titled header, so both share one layout. The preview
 * functions wrap sample headers in GenesisTheme so the theme-based default colours take the chosen
 * theme's values.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stacks a background layer under a padded text column inside one full-width Box. The text column
 * fixes the header's height. The background only stretches to fill it, so a longer title or
 * subtitle makes the swoop or solid colour taller rather than clipping the text.
 */
@Composable
fun PageHeader(
    titleText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    overline: String? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    overlineUppercase: Boolean = true,
    overlineColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    badgeColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    useSolidBackground:Boolean = false,
    content: (@Composable () -> Unit)? = null,
    badgeIcon: (@Composable (BoxScope.() -> Unit))? = null,
) {
    // The Box measures from its Column child. Both background variants use matchParentSize, which
    // sizes them after that measurement and so never makes the header larger.
    Box(
        modifier
            .fillMaxWidth()
    ){
        // The solid path draws a plain rectangle in backgroundColor. The other path stretches the
        // swoop drawable with FillBounds, so its artwork distorts with the header's aspect ratio.
        if(useSolidBackground){
            Box(
                modifier = Modifier
                    .clip(RectangleShape)
                    .background(backgroundColor, RectangleShape)
                    .matchParentSize()
            )
        } else {
            // The swoop artwork is tinted with the background colour
            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(id = R.drawable.league_genesis_commons_background_generic_swoop),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(backgroundColor),
            )
        }
        // The two padding calls add up: the first gives oneAndHalf on left and right, the second
        // adds threeQuarters on top and two on the bottom.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(
                    top = GenesisTheme.spacing.threeQuarters,
                    bottom = GenesisTheme.spacing.two
                )
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column whatever width the spacer and badge leave. A long
                // title then wraps beside the badge instead of pushing the 57dp circle off screen.
                Column(
                    Modifier.weight(1f)
                ) {
                    // A null or empty overline skips both the text and its spacer, so the title
                    // starts at the top padding. After this check the compiler treats overline as
                    // non-null.
                    if (!overline.isNullOrEmpty()) {
                        // The two branches differ only in the text passed. Kotlin's uppercase() is
                        // locale-independent, so "This is a label" becomes "THIS IS A LABEL" on
                        // any device locale.
                        if (overlineUppercase) {
                            GenesisHeadingText(
                                text = overline.uppercase(),
                                style = GenesisHeadingTextStyle.MEDIUM,
                                textStyle = GenesisTheme.typography.overline.merge(
                                    TextStyle(
                                        color = overlineColor,
                                    )
                                )
                            )
                        } else {
                            GenesisHeadingText(
                                text = overline,
                                style = GenesisHeadingTextStyle.MEDIUM,
                                textStyle = GenesisTheme.typography.overline.merge(
                                    TextStyle(
                                        color = overlineColor,
                                    )
                                )
                            )
                        }
                        // This spacer sits inside the overline check, so the gap appears only when
                        // an overline is shown.
                        QuarterVerticalSpacer()
                    }
                    // The title always uses X_LARGE. Only its colour comes from the caller,
                    // through a TextStyle that sets nothing else.
                    GenesisHeadingText(
                        text = titleText,
                        style = GenesisHeadingTextStyle.X_LARGE,
                        textStyle = TextStyle(color = titleColor)
                    )
                }
                // The spacer is added even when there is no badge. The title column therefore
                // always ends threeQuarters short of the right padding.
                ThreeQuartersHorizontalSpacer()
                if (badgeIcon != null) {
                    // The badge is a fixed 57dp circle filled with badgeColor. badgeIcon runs as
                    // this Box's content in BoxScope, so callers can use align; the URL overload
                    // centres a 36dp image this way.
                    Box(
                        modifier = Modifier
                            .size(57.dp)
                            .background(badgeColor, CircleShape),
                        content = badgeIcon,
                    )
                }
            }
            when {
                // Only the first matching branch runs, so a non-empty subtitle hides content even
                // when both are given. An empty subtitle "" falls through to content, which the
                // third preview relies on.
                !subtitle.isNullOrEmpty() -> {
                    QuarterVerticalSpacer()
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        style = GenesisTheme.typography.bodyTwo
                    )
                }
                // Custom content gets the same quarter spacer as the subtitle. Its own styling is
                // left entirely to the caller.
                content != null -> {
                    QuarterVerticalSpacer()
                    content()
                }
                else -> {}
            }
        }
    }
}

/**
 * Draws a fixed-height, full-width Surface whose shape is BottomArcShape built from arcHeight,
 * filled with a colour. height is a plain Int read as dp, for example 200 gives 200.dp. Any
 * content is laid out inside the shaped Surface.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcHeight: Dp,
    backgroundColor: Color,
    content: @Composable () -> Unit = {},
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(height.dp),
        shape = BottomArcShape(arcHeight.toFloat()),
        color = backgroundColor,
        content = content
    )
}

/**
 * backgroundColor here is passed to painterResource, so it must be a drawable resource id. The
 * image is cropped to fill the arc-shaped Surface.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcHeight: Dp,
    backgroundColor: Int,
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(height.dp),
        shape = BottomArcShape(arcHeight.toFloat()),
        content = {
             Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = backgroundColor),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    )
}

/**
 * Same arc-shaped frame as the other overloads, filled by RemoteImage loading url with Crop
 * scaling. Nothing is drawn behind the image while it loads.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcHeight: Dp,
    url: String
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(height.dp),
        shape = BottomArcShape(arcHeight.toFloat()),
        content = {
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    )
}

/**
 * Takes a required badge URL in place of a badge slot. badgeColor and useSolidBackground are not
 * exposed, so the delegated header always uses the default badge colour and the swoop background.
 */
@Composable
fun PageHeader(
    titleText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    overline: String? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    overlineColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    overlineUppercase: Boolean = true,
    badgeIconUrl: String,
    content: (@Composable () -> Unit)? = null,
) {
    // Named arguments keep the mapping correct even though overlineColor and overlineUppercase are
    // declared in a different order here than in the target overload. The 36dp image is centred in
    // the 57dp badge circle.
    PageHeader(
        modifier = modifier,
        overlineColor = overlineColor,
        overline = overline,
        backgroundColor = backgroundColor,
        titleColor = titleColor,
        titleText = titleText,
        subtitle = subtitle,
        subtitleColor = subtitleColor,
        overlineUppercase = overlineUppercase,
        content = content,
        badgeIcon = {
            RemoteImage(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center),
                url = badgeIconUrl,
                contentDescription = null,
            )
        }
    )
}

/**
 * Stacks three swoop-background variants, 32dp apart, to show how overline casing, badges and the
 * subtitle/content choice change the layout.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageHeaderPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column() {
            // This variant has no badge and keeps the default uppercase overline, so the title
            // column extends close to the right edge.
            PageHeader(
                titleText = "This is an example of a page header title",
                subtitle = "this is the subtitle explaining extra things....can be markdown",
                overline = "This is a label",
                badgeIcon = null,
                content = null
            )
            // The fixed 32dp gap keeps neighbouring headers' backgrounds visibly apart.
            Spacer(modifier = Modifier.height(32.dp))
            // The overline is shown as written, and a white badge holds a small centred icon.
            PageHeader(
                titleText = "This is an example of a page header title",
                subtitle = "this is the subtitle explaining extra things....can be markdown",
                overline = "This is a label",
                overlineUppercase = false,
                badgeColor = Color.White,
                badgeIcon = {
                    Image(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_league),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.two)
                            .align(Alignment.Center)
                    )
                },
                content = null
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The empty subtitle fails the non-empty check, so the content Text is shown in its
            // place.
            PageHeader(
                titleText = "This is an example of a page header title",
                subtitle = "",
                overline = "This is a label",
                overlineUppercase = false,
                badgeColor = Color.White,
                badgeIcon = {
                    Image(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_league),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.two)
                            .align(Alignment.Center)
                    )
                },
                content = {
                    Text(
                        text = "This is an example of a page header title",
                    )
                }
            )
        }
    }
}

/**
 * Solid background with an empty subtitle, so the content slot appears below the title.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageHeaderWithoutBackgroundWithContentImagePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column() {
            PageHeader(
                useSolidBackground = true,
                titleText = "This is an example of a page header title",
                subtitle = "",
                overline = "This is a label",
                overlineUppercase = false,
                badgeIcon = {
                    Image(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_league),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.two)
                            .align(Alignment.Center)
                    )
                },
                content = {
                    Text(
                        text = "This is an example of a page header title",
                    )
                }
            )
        }
    }
}

/**
 * Solid background with a subtitle and no content, showing the subtitle branch over a plain
 * rectangle.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageHeaderWithoutBackgroundImagePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column() {
            PageHeader(
                useSolidBackground = true,
                titleText = "This is an example of a page header title",
                subtitle = "This is the subtitle",
                overline = "This is a label",
                overlineUppercase = false,
                badgeIcon = {
                    Image(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_league),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.two)
                            .align(Alignment.Center)
                    )
                },
                content = null
            )
        }
    }
}

/**
 * The long subtitle wraps across several lines and stretches the swoop background with it. The
 * overline is yellow and not uppercased.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageHeaderWithBackgroundImagePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column() {
            PageHeader(
                titleText = "This is an example of a page header title",
                subtitle = "This text description is very long. You needed to happen " +
                    "when you held down the A key to see what the game dev had done " +
                    "with the bunny room.",
                overline = "This is an example page header",
                badgeColor = Color.White,
                overlineUppercase = false,
                overlineColor = Color.Yellow,
                badgeIcon = {
                    Image(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_league),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.two)
                            .align(Alignment.Center)
                    )
                },
                content = null
            )
        }
    }
}
