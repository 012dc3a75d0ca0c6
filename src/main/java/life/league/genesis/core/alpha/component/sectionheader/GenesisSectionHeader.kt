/*
 * Renders a section header made of a large heading, an optional text action beside it and an
 * optional HTML subtitle below it. Both public overloads map their flags onto one private builder,
 * which picks the layout by whether action text and subtitle are present. When an action is shown,
 * BoxWithConstraints caps its width, and a remembered alignment moves it from centered to top once
 * the heading's layout callback reports a wrapped title. The preview functions render sets of
 * these headers inside a given theme.
 */
package life.league.genesis.core.alpha.component.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passes enabled as both flags, so enabled makes the action clickable and reads it with the title
 * in its content description.
 */
@Composable
fun GenesisSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    enabled: Boolean = false,
    onAction: () -> Unit = {},
    subtitle: String? = null,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null
) = BaseGenesisSectionHeader(
    title = title,
    modifier = modifier,
    actionText = actionText,
    enabled = enabled,
    onAction = onAction,
    subtitle = subtitle,
    onLinkClick = onLinkClick,
    actionEnabled = enabled
)

/**
 * The required enabled is passed on as actionEnabled, which decides whether the action is
 * clickable, while actionEnabled is passed on as enabled, which only decides whether the action
 * gets the combined content description; for example enabled = true with actionEnabled = false
 * gives a clickable action that keeps its own description.
 */
@Composable
fun GenesisSectionHeader(
    title: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    actionEnabled: Boolean = false,
    onAction: () -> Unit = {},
    subtitle: String? = null,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null
) = BaseGenesisSectionHeader(
    title = title,
    modifier = modifier,
    actionText = actionText,
    enabled = actionEnabled,
    onAction = onAction,
    subtitle = subtitle,
    onLinkClick = onLinkClick,
    actionEnabled = enabled
)

/**
 * In this builder, enabled only affects the action's semantics and actionEnabled only its
 * isEnabled property; neither has any effect when actionText is null or empty, because no action
 * is drawn then.
 */
@Composable
private fun BaseGenesisSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    enabled: Boolean = false,
    onAction: () -> Unit = {},
    subtitle: String? = null,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    actionEnabled: Boolean = false,
) {
    // The half spacing only appears between the header and the subtitle, since those are the only
    // two children this column can have.
    Column(
        modifier = modifier.setTestTagId("GenesisSectionHeader"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // The action text next to the title is optional.
        val hasAction = actionText.isNullOrEmpty().not()
        // isNullOrEmpty means an empty string hides the action but a whitespace-only string such
        // as " " still draws it, unlike the subtitle check below, which uses isNullOrBlank.
        if (hasAction) {
            // BoxWithConstraints is needed to read the incoming maximum width, which sizes the
            // action cap.
            BoxWithConstraints {
                // The row is centered vertically until the title wraps onto multiple lines,
                // and the action text is limited to half of the max width.
                var alignment by remember { mutableStateOf(Alignment.CenterVertically) }
                // For a 360.dp wide header the action can be at most 180.dp wide, and a longer
                // action text has to fit inside that width.
                val xPosition = this.maxWidth / 2
                // Filling the width lets the weighted heading take all the space the action leaves
                // over.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                    verticalAlignment = alignment
                ) {
                    // With weight 1f, the Row measures the unweighted action first and gives the
                    // heading the rest of the width minus the quarter spacing. The heading's own
                    // align(Top) overrides the row's verticalAlignment, so the alignment state
                    // only moves the action. Alignment is only ever set to Top, never back to
                    // centered, so after one wrapped layout the action stays top-aligned for as
                    // long as this remembered state lives.
                    GenesisHeadingText(
                        text = title,
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier.weight(1f).align(Alignment.Top),
                        onTextLayout = {
                            // Align the row to the top once the title spans multiple lines.
                            val isTextMultiline = it.lineCount > 1
                            if (isTextMultiline) alignment = Alignment.Top
                        }
                    )
                    // isEnabled comes from actionEnabled.
                    GenesisTextAction(
                        text = actionText,
                        modifier = Modifier
                            .widthIn(max = xPosition)
                            .semantics {
                                // For example, actionText "Action" with title "Section header
                                // title" is read as "Action Section header title"; when enabled is
                                // false no description is set here.
                                if (enabled) contentDescription = "$actionText $title"
                            },
                        size = GenesisTextActionSize.LARGE,
                        properties = GenesisTextActionProperties(
                            isEnabled = actionEnabled
                        )
                    ) {
                        // The trailing lambda is the action's click handler and only forwards to
                        // onAction, which defaults to a no-op.
                        onAction()
                    }
                }
            }
        } else {
            // Without an action the heading is drawn on its own, with no width cap, weight or
            // alignment state.
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.LARGE
            )
        }
        // null, "" and whitespace-only subtitles such as "   " all leave the subtitle out.
        val hasSubtitle = subtitle.isNullOrBlank().not()
        if (hasSubtitle) {
            // The non-null assertion holds because hasSubtitle is only true for a non-blank
            // subtitle. When onLinkClick is set it is wrapped so that only non-null links reach
            // it; when it is null, null is passed on.
            GenesisParagraphText(
                htmlContent = subtitle!!,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                onLinkClick = onLinkClick?.let { click -> { link -> link?.let(click) } }
            )
        }
    }
}

/**
 * Shows short and long titles with and without an action, so that title wrapping, the switch to
 * top alignment and the half-width cap on the action all appear together.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSectionHeader(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two)
        ) {
            // Passing enabled = true through the first overload makes the action clickable and
            // gives it the combined content description.
            GenesisSectionHeader(
                title = "Section header title",
                actionText = "Action",
                enabled = true
            )
            GenesisSectionHeader(
                title = "Section header title with another case than uppercase",
                actionText = "Action",
                enabled = true
            )
            // With no actionText the builder takes the heading-only branch, however long the title
            // is.
            GenesisSectionHeader(
                title = "Section header title without action"
            )
            GenesisSectionHeader(
                title = "Section header title with very long name that will not end on the same line as the action text"
            )
            // This title wraps, so the action moves from the center of the row to the top.
            GenesisSectionHeader(
                title = "Section header title with very long name that will end on multiple lines and the action text",
                actionText = "Action",
                enabled = true
            )
            // Here both texts are long, so the action is held to half the width and the heading
            // wraps beside it.
            GenesisSectionHeader(
                title = "Section header title with very long name that will end on multiple lines and the action text which is quite too long as well",
                actionText = "Action which is too long",
                enabled = true
            )
        }
    }
}

/**
 * None of these calls pass enabled, so the first overload's default of false leaves every action
 * drawn but neither enabled nor given the combined description.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSectionHeaderWithSubtitle(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two)
        ) {
            GenesisSectionHeader(title = "Section header title", actionText = "Action")
            // The subtitle sits below the row, separated from it by the half spacing.
            GenesisSectionHeader(
                title = "Section header title",
                actionText = "Action",
                subtitle = "Section subtitle to the header title that will explain the purpose"
            )
            GenesisSectionHeader(
                title = "Section header title with very long name that will end on multiple lines and the action text",
                actionText = "Action which is too long",
                subtitle = "Section subtitle to the header title that will explain the purpose"
            )
            GenesisSectionHeader(
                title = "Section header title",
                subtitle = "Section subtitle to the header title that will explain the purpose"
            )
            GenesisSectionHeader(
                title = "Section header title without action text",
                subtitle = "Section subtitle to the header title that will have a subtitle but not the action text"
            )
            GenesisSectionHeader(
                title = "Section header title with very long name without an action",
                subtitle = "Section subtitle to the header title that will have a subtitle but not the action text"
            )
        }
    }
}

/**
 * The subtitles hold an HTML anchor, and clicking it hands the link to a callback that prints it
 * to standard output.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSectionHeaderWithRichTextSubtitle(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two)
        ) {
            GenesisSectionHeader(
                title = "Rich text subtitle",
                actionText = "Action",
                subtitle = "Rich text subtitle with a <a href=\"https://docs.example/terms\">link</a>",
                onLinkClick = { link -> println(link) }
            )
            // Without an action the rich subtitle still sits below the plain heading.
            GenesisSectionHeader(
                title = "Rich text subtitle",
                subtitle = "Rich text subtitle with a <a href=\"https://docs.example/terms\">link</a>",
                onLinkClick = { link -> println(link) }
            )
        }
    }
}

/**
 * Covers every mix of action and subtitle; since enabled is never passed, each action shown here
 * is drawn in its not-enabled state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSectionHeaderWithTextAction(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two)
        ) {
            GenesisSectionHeader(
                title = "Section header title",
                actionText = "Action"
            )
            GenesisSectionHeader(
                title = "Section header title with action text",
                actionText = "Action"
            )
            GenesisSectionHeader(
                title = "Section header title with subtitle and no action",
                subtitle = "Section subtitle to the header title that will explain the purpose"
            )
            GenesisSectionHeader(
                title = "Section header title with subtitle and action",
                subtitle = "Section subtitle to the header title that will explain the purpose",
                actionText = "Action"
            )
        }
    }
}
