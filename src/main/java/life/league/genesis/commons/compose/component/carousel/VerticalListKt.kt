/*
 * Lays out Compose content in a vertical stack. The base overload places an optional header, the
 * main content and an optional footer, in that order, inside a top-aligned Column tagged through
 * setTestTagId with "VerticalList". The spacing overloads wrap the caller's content in an inner
 * Column spaced by a Dp and pass it to the base as its main content. The titled overload builds a
 * HeaderRow and passes it to the overload that accepts a header. A themed preview renders five
 * sample rows through the titled overload.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Title row with an optional clickable button text at its end.
 */
@Composable
private fun HeaderRow(
    text: String,
    textStyle: TextStyle,
    subtitle: String,
    onClick: () -> Unit,
) {
    // SpaceBetween pushes the title to the start and the optional button text to the end, and both
    // are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.none),
            style = textStyle,
        )
        // The titled overload defaults titleButtonText to "", so by default no button is drawn and
        // onClick can never fire.
        if (subtitle.isNotEmpty()) {
            // Because clickable comes before the padding modifiers, the padded area around the
            // button text also responds to taps.
            Text(
                text = subtitle,
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(vertical = GenesisTheme.spacing.none)
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.half,
                    ),
                style = GenesisTheme.typography.buttonOne,
            )
        }
    }
}

/**
 * Composable used to lay out content vertically with optional header and footer.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    mainContent: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, and the test tag is added after it, so every overload
    // that delegates here gets the same tag.
    Column(
        modifier = modifier.setTestTagId("VerticalList"),
        verticalArrangement = Arrangement.Top,
    ) {
        // A null header or footer is skipped with no empty slot left behind. A non-null one is
        // invoked with this Column's scope as its receiver.
        header?.invoke(this)
        mainContent()
        footer?.invoke(this)
    }
}

/**
 * Composable used to lay out spaced content vertically with an optional footer.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.none,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // No header is passed, so the base overload receives null and draws none. Note that
    // headerModifier styles the inner Column around the content, not a header.
    VerticalList(
        modifier = modifier,
        footer = footer,
        mainContent = {
            Column(
                modifier = headerModifier,
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                // spacedBy puts the gap only between the children that content emits, not before
                // the first or after the last. With the default spacing.none the children touch.
                content()
            }
        },
    )
}

/**
 * Composable equivalent of a common [VerticalList] that has a header title with an optional trailing button.
 *
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    titleButtonText: String = "",
    titleButtonOnClick: () -> Unit,
    spacing: Dp = GenesisTheme.spacing.none,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Named arguments header and headerModifier match only the header-taking spacing overload, so
    // the title row goes through that overload and then through the base overload.
    VerticalList(
        modifier = modifier,
        headerModifier = headerModifier,
        spacing = spacing,
        header = {
            HeaderRow(
                text = title,
                textStyle = titleStyle,
                subtitle = titleButtonText,
                onClick = titleButtonOnClick,
            )
        },
        footer = footer,
        content = content,
    )
}

/**
 * Composable used to lay out content vertically with leading or trailing elements.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.none,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // This is the same as the footer-only spacing overload, except that the header is forwarded.
    // The header sits above the spaced inner Column and does not get its spacing.
    VerticalList(
        modifier = modifier,
        header = header,
        footer = footer,
        mainContent = {
            Column(
                modifier = headerModifier,
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                content()
            }
        },
    )
}

/**
 * Preview of a [VerticalList] showcasing a series of grouped content.
 *
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun VerticalListPreview(
    theme: GDSTheme,
) {
    // Each of the five strings becomes one row, numbered by its own text, for example "3. This is
    // a sample".
    val list = listOf("1", "2", "3", "4", "5")

    // The list is built inside GenesisTheme(theme = theme), so the preview renders under the theme
    // it is given.
    GenesisTheme(theme = theme) {
        // footer = {} is non-null, so the footer slot is invoked but draws nothing. Spacing "one"
        // separates the five rows.
        VerticalList(
            modifier = Modifier.padding(5.dp),
            title = "Explore the shop",
            titleButtonText = "View All",
            titleButtonOnClick = {},
            spacing = GenesisTheme.spacing.one,
            footer = {},
            content = {
                list.forEach {
                    ActionRow(
                        modifier = Modifier.shadow(GenesisTheme.shadows.card),
                        contentPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
                        shape = GenesisTheme.shapes.card,
                        leadingContent = {},
                        // A null onClick leaves the row not clickable, as a disabled sample row.
                        onClick = null,
                        textContent = {
                            Text(
                                text = "$it. This is a sample",
                                style = GenesisTheme.typography.headingFour,
                            )
                        },
                    )
                }
            },
        )
    }
}
