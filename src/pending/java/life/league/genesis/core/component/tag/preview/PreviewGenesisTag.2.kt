/*
 * Preview composables that render GenesisTag across its sizes, emphases, categories and drawable
 * sources, each taking a GDSTheme and wrapping its content in GenesisTheme so every tag is styled
 * by that theme. Some previews loop directly over GenesisTagEmphasis or GenesisTagCategory
 * entries, stacking tags in a Column where one is used. Others build a
 * GenesisTagCategoryFlowRowParams, emit one tag per category triple inside apply, and then call
 * FlowRow on that same params object. Every function carries ExcludeFromGeneratedCoverageReport,
 * so none of them count toward generated coverage.
 */
package life.league.genesis.core.component.tag.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.icons.FeatherIcons
import compose.icons.feathericons.Bell
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagBlankUrl(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // One tag is emitted per GenesisTagEmphasis entry, each with label "Tag" and a URL
        // drawable source built from an empty string, so only the emphasis differs between them.
        GenesisTagEmphasis.entries.forEach { emphasis ->
            GenesisTag(
                label = "Tag",
                drawableSource = GenesisDrawableSource.FromUrl(""),
                emphasis = emphasis,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesMediumBoldNoIcon(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Each label is category.name, the enum constant's name. Size is fixed at Medium and
        // emphasis at Bold, and no drawable source is passed.
        val categories = GenesisTagCategory.entries
        Column {
            categories.forEach { category ->
                GenesisTag(
                    label = category.name,
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = category,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesMediumEmoji(
    theme: GDSTheme
) {
    // Nine entries, indexed by category position below.
    val emojis = listOf("😊", "😂", "❤\uFE0F", "👍", "🤔", "✨", "🐱", "👋", "🙏")
    GenesisTheme(theme) {
        // With nine emojis, category index 9 takes emojis[0] and index 10 takes emojis[1], because
        // index % 9 wraps back to the start. Modifier.padding(2.dp) adds space around each tag in
        // the stack.
        Column {
            // Emojis repeat when there are more categories than emojis
            GenesisTagCategory.entries.forEachIndexed { index, category ->
                GenesisTag(
                    label = category.name,
                    modifier = Modifier.padding(2.dp),
                    drawableSource = GenesisDrawableSource.FromEmoji(emoji = emojis[index % emojis.size]),
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Subdued,
                    category = category,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesMediumSubduedNoIcon(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            // No emphasis argument is passed, so GenesisTag's default emphasis applies, unlike the
            // Bold variant, which passes GenesisTagEmphasis.Bold explicitly.
            GenesisTagCategory.entries.forEach { category ->
                GenesisTag(
                    label = category.name,
                    size = GenesisTagSize.Medium,
                    category = category,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesSmallBold(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // apply runs its block with the params object as receiver, which is how getCategoryTriples
        // is reached, and returns that same object so FlowRow is then called on it.
        GenesisTagCategoryFlowRowParams(size = GenesisTagSize.Small)
            .apply {
                // Each triple destructures into category, url and label in that order. The tag's
                // size is passed again as Small, matching the size given to the params.
                getCategoryTriples().forEach { (category, url, label) ->
                    GenesisTag(
                        label = label,
                        drawableSource = GenesisDrawableSource.FromUrl(url),
                        size = GenesisTagSize.Small,
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesSmallBoldNoIcons(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTagCategoryFlowRowParams(size = GenesisTagSize.Small)
            .apply {
                // The underscore drops the URL, so these tags have a label and category but no
                // drawable source.
                getCategoryTriples().forEach { (category, _, label) ->
                    GenesisTag(
                        size = GenesisTagSize.Small,
                        label = label,
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesSmallSubdued(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Subdued is given to the params here and again to each tag below. Changing one without
        // the other lets them disagree.
        GenesisTagCategoryFlowRowParams(
            size = GenesisTagSize.Small,
            emphasis = GenesisTagEmphasis.Subdued
        )
            .apply {
                getCategoryTriples().forEach { (category, url, label) ->
                    GenesisTag(
                        label = label,
                        drawableSource = GenesisDrawableSource.FromUrl(url),
                        size = GenesisTagSize.Small,
                        emphasis = GenesisTagEmphasis.Subdued,
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagCategoriesSmallSubduedNoIcons(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTagCategoryFlowRowParams(
            size = GenesisTagSize.Small,
            emphasis = GenesisTagEmphasis.Subdued
        )
            .apply {
                getCategoryTriples().forEach { (category, _, label) ->
                    GenesisTag(
                        size = GenesisTagSize.Small,
                        emphasis = GenesisTagEmphasis.Subdued,
                        label = label,
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagFlowRowMedium(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTagCategoryFlowRowParams(size = GenesisTagSize.Medium)
            .apply {
                // This matches the Small flow-row preview except that both the params and each tag
                // use GenesisTagSize.Medium.
                getCategoryTriples().forEach { (category, url, label) ->
                    GenesisTag(
                        size = GenesisTagSize.Medium,
                        label = label,
                        drawableSource = GenesisDrawableSource.FromUrl(url),
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagFlowRowSmall(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTagCategoryFlowRowParams(size = GenesisTagSize.Small)
            .apply {
                // This matches the Medium flow-row preview except that both the params and each
                // tag use GenesisTagSize.Small.
                getCategoryTriples().forEach { (category, url, label) ->
                    GenesisTag(
                        size = GenesisTagSize.Small,
                        label = label,
                        drawableSource = GenesisDrawableSource.FromUrl(url),
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagIconOnly(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTagCategoryFlowRowParams(size = GenesisTagSize.Medium)
            .apply {
                // The label is discarded, so each tag gets only a URL drawable, Medium size and
                // its category.
                getCategoryTriples().forEach { (category, url, _) ->
                    GenesisTag(
                        drawableSource = GenesisDrawableSource.FromUrl(url),
                        size = GenesisTagSize.Medium,
                        category = category,
                    )
                }
            }
            .FlowRow()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagIconTint(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The same Bell icon, tinted Color.Red through FromIcon, is paired with every
        // GenesisTagEmphasis entry.
        GenesisTagEmphasis.entries.forEach { emphasis ->
            GenesisTag(
                label = "Tag",
                drawableSource = GenesisDrawableSource.FromIcon(
                    icon = FeatherIcons.Bell,
                    tint = Color.Red
                ),
                emphasis = emphasis,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTagLongLabel(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // A single tag with only a label set, so every other parameter takes GenesisTag's default.
        GenesisTag(
            label = "This is an extremely, long, tag name to test wrapping",
        )
    }
}
