/*
 * Holds composable lambdas that each lay out one or more GenesisParagraphText calls with fixed
 * inputs, so that the component's styles and options can be rendered side by side. The lambdas
 * share no state. Each builds its own Column, except one that emits the text bare, and passes
 * either a literal string or a built annotated string. With it goes a GenesisParagraphTextStyle
 * and a mix of flags such as renderHtml, useCompactHeadings, useHeadingSpacing, enableLinks and
 * selectable. Several lambdas reuse one HTML string and change only one or two flags, so their
 * outputs can be set against each other. The scrolling ones call rememberScrollState, so every
 * lambda must run inside a composition.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.theme.GenesisTheme

/**
 * As a Kotlin object this is initialised once, on first access, so each field holds a single
 * lambda instance that every caller receives.
 */
object ComposableSingletonsGenesisParagraphTextKt {

    // Every paragraph style, sorted by name, each rendered with its own label.
    internal val stylesListPreview: @Composable () -> Unit = {
        Column {
            // The inner Column gives 5 dp padding around the list and 5 dp between consecutive
            // entries, so N styles produce N-1 gaps.
            Column(
                modifier = Modifier.padding(5.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // values() returns a fresh array on every recomposition, and sorting by name makes
                // the row order alphabetical rather than declaration order; a constant added to
                // the enum gets its own row here with no other change.
                for (style in GenesisParagraphTextStyle.values().sortedBy { it.name }) {
                    GenesisParagraphText(
                        text = "ParagraphText \u2022 $style",
                        style = style,
                        onLinkClick = { },
                    )
                }
            }
        }
    }

    /**
     * Passes an annotated string instead of plain text and maps two keys to inline content. In
     * Compose, inline content is looked up by the id the annotated string attaches to a
     * placeholder, so these keys only take effect if previewRichAnnotatedString uses the same ids.
     */
    internal val iconParagraphPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(10.dp)) {
            // The first builder argument is the same text as the X_SMALL style below. The two span
            // styles come from the theme's headingFour and caption typography, converted with
            // toSpanStyle so they can be applied to ranges of the string.
            GenesisParagraphText(
                text = previewRichAnnotatedString(
                    "X_SMALL",
                    "ParagraphText",
                    GenesisTheme.typography.headingFour.toSpanStyle(),
                    GenesisTheme.typography.caption.toSpanStyle(),
                ),
                style = GenesisParagraphTextStyle.X_SMALL,
                inlineContent = mapOf(
                    "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
                    "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, Color.Magenta),
                ),
            )
        }
    }

    /**
     * Built like the X_SMALL case but with no inlineContent map, so the string has no inline
     * content to draw, and it is rendered with SMALL_SUBTLE.
     */
    internal val smallSubtlePreview: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(10.dp)) {
            // The trailing true is the only extra builder argument compared with the X_SMALL call;
            // what it changes is decided inside previewRichAnnotatedString.
            GenesisParagraphText(
                text = previewRichAnnotatedString(
                    "SMALL",
                    "ParagraphText",
                    GenesisTheme.typography.headingFour.toSpanStyle(),
                    GenesisTheme.typography.caption.toSpanStyle(),
                    true,
                ),
                style = GenesisParagraphTextStyle.SMALL_SUBTLE,
            )
        }
    }

    /**
     * No wrapping Column, so this text takes whatever layout and padding its caller gives it. The
     * string holds p and span tags, but renderHtml is not passed, so how they appear depends on
     * that parameter's default in GenesisParagraphText.
     */
    internal val plainParagraphPreview: @Composable () -> Unit = {
        GenesisParagraphText(
            text = "<p>This is a plain <span>paragraph</span> with no rich text.</p><p>This is another line.</p>",
            onLinkClick = { },
        )
    }

    /**
     * Padding is applied before verticalScroll, so the 10 dp margin sits outside the scrolled area
     * and does not scroll away. With a single child, the 10 dp spacing leaves no visible gap; the
     * same layout repeats in the scrolling lambdas below.
     */
    internal val headingSamplerCompact: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Same text and BASE style as headingSamplerPlain, with renderHtml false in both; only
            // useCompactHeadings differs, so any visible difference between the two comes from
            // that flag alone.
            GenesisParagraphText(
                text = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h1>Main Title Section</h1><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
                renderHtml = false,
                useCompactHeadings = true,
                style = GenesisParagraphTextStyle.BASE,
            )
        }
    }

    internal val headingSamplerPlain: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Because renderHtml is false here as well, whether useCompactHeadings has any effect
            // on unrendered markup is decided inside GenesisParagraphText.
            GenesisParagraphText(
                text = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h1>Main Title Section</h1><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
                renderHtml = false,
                useCompactHeadings = false,
                style = GenesisParagraphTextStyle.BASE,
            )
        }
    }

    /**
     * This longer text contains the H2 Main Courses heading twice in a row, so it includes two
     * adjacent headings of the same level with no paragraph between them.
     */
    internal val headingHierarchyPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Turns on useHeadingSpacing and enableLinks but leaves useCompactHeadings at its
            // default. The text holds no anchor tags, so enableLinks has no link to act on here.
            GenesisParagraphText(
                text = "<h1>H1: Delicious Foods Guide</h1><p>Welcome to the Delicious Foods Guide, a showcase of different HTML heading levels from H1 to H6. Each section below represents a different hierarchy of content, helping illustrate how structure and readability work together in HTML.</p><p>This guide also includes paragraphs under each heading to demonstrate how regular text appears between sections, making it easier to understand visual flow and document organization on mobile screens.</p><h2>H2: Main Courses</h2><h2>H2: Main Courses</h2><p>This section highlights hearty dishes designed to be the centerpiece of your meal.</p><h3>H3: Pasta Dishes</h3><p>Explore classic and contemporary pasta recipes that balance rich flavors and textures.</p><h4>H4: Spaghetti Carbonara</h4><p>A traditional Italian pasta dish made with eggs, cheese, pancetta, and freshly ground black pepper.</p><h5>H5: Preparation Notes</h5><p>Cook the pasta until al dente, then toss it immediately with the creamy sauce for the perfect consistency.</p><h6>H6: Additional Tips</h6><p>For best results, use freshly grated pecorino cheese and high-quality olive oil. Serve immediately while warm.</p>",
                renderHtml = true,
                enableLinks = true,
                useHeadingSpacing = true,
                style = GenesisParagraphTextStyle.BASE,
            )
        }
    }

    /**
     * Same text as headingHierarchyPreview, but useHeadingSpacing and enableLinks are replaced by
     * useCompactHeadings true.
     */
    internal val headingHierarchyCompactPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Because two flags are swapped for a third, this pair compares heading spacing with
            // compact headings rather than isolating a single flag.
            GenesisParagraphText(
                text = "<h1>H1: Delicious Foods Guide</h1><p>Welcome to the Delicious Foods Guide, a showcase of different HTML heading levels from H1 to H6. Each section below represents a different hierarchy of content, helping illustrate how structure and readability work together in HTML.</p><p>This guide also includes paragraphs under each heading to demonstrate how regular text appears between sections, making it easier to understand visual flow and document organization on mobile screens.</p><h2>H2: Main Courses</h2><h2>H2: Main Courses</h2><p>This section highlights hearty dishes designed to be the centerpiece of your meal.</p><h3>H3: Pasta Dishes</h3><p>Explore classic and contemporary pasta recipes that balance rich flavors and textures.</p><h4>H4: Spaghetti Carbonara</h4><p>A traditional Italian pasta dish made with eggs, cheese, pancetta, and freshly ground black pepper.</p><h5>H5: Preparation Notes</h5><p>Cook the pasta until al dente, then toss it immediately with the creamy sauce for the perfect consistency.</p><h6>H6: Additional Tips</h6><p>For best results, use freshly grated pecorino cheese and high-quality olive oil. Serve immediately while warm.</p>",
                renderHtml = true,
                useCompactHeadings = true,
                style = GenesisParagraphTextStyle.BASE,
            )
        }
    }

    internal val headingSampler: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Compared with headingSamplerPlain, this call differs only in renderHtml being true;
            // text, style and useCompactHeadings false are the same.
            GenesisParagraphText(
                text = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h1>Main Title Section</h1><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
                renderHtml = true,
                useCompactHeadings = false,
                style = GenesisParagraphTextStyle.BASE,
            )
        }
    }

    internal val articleCompactPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            GenesisParagraphText(
                text = "<article><h1>Healthy Living Handbook</h1><p><em>Version 2.1</em> \u2013 Updated with seasonal tips.</p><section><h2>Nutrition Basics</h2><p>Choosing whole foods matters. Visit <a href='https://example.com/nutrition'>our guide</a> for more.</p><h3>Macronutrients</h3><p><strong>Proteins</strong> build tissue. <strong>Carbs</strong> fuel energy. <strong>Fats</strong> support cells.</p><h4>Sample Meal</h4><ul><li>Grilled Salmon</li><li>Quinoa & Kale Salad</li><li>Seasonal Fruit</li></ul></section><section><h2>Movement & Exercise</h2><p>Consistency beats intensity. Track progress with a simple log.</p><h3>Weekly Plan</h3><ol><li>Strength (2x)</li><li>Cardio (3x)</li><li>Mobility (Daily)</li></ol><h4>Form Tips</h4><p>Avoid locking joints. Keep a neutral spine. Hydrate!</p></section><section><h2>Mental Wellbeing</h2><h3>Mindfulness</h3><p>Try a 5\u2011minute breathing exercise before work.</p><h4>Helpful Resources</h4><p>Read <a href='https://example.com/mindfulness'><strong>Mindfulness 101</strong></a>.</p><h5>Daily Reminder</h5><p><strong>Pause \u2022 Breathe \u2022 Reset</strong></p><h6>Disclaimer</h6><p>Consult your physician for personalized advice.</p></section></article>",
                renderHtml = true,
                useCompactHeadings = true,
                style = GenesisParagraphTextStyle.BASE,
                onLinkClick = { },
            )
        }
    }

    internal val articlePreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Same article text as the compact lambda; only the flags differ, with enableLinks and
            // useHeadingSpacing set in place of useCompactHeadings.
            GenesisParagraphText(
                text = "<article><h1>Healthy Living Handbook</h1><p><em>Version 2.1</em> \u2013 Updated with seasonal tips.</p><section><h2>Nutrition Basics</h2><p>Choosing whole foods matters. Visit <a href='https://example.com/nutrition'>our guide</a> for more.</p><h3>Macronutrients</h3><p><strong>Proteins</strong> build tissue. <strong>Carbs</strong> fuel energy. <strong>Fats</strong> support cells.</p><h4>Sample Meal</h4><ul><li>Grilled Salmon</li><li>Quinoa & Kale Salad</li><li>Seasonal Fruit</li></ul></section><section><h2>Movement & Exercise</h2><p>Consistency beats intensity. Track progress with a simple log.</p><h3>Weekly Plan</h3><ol><li>Strength (2x)</li><li>Cardio (3x)</li><li>Mobility (Daily)</li></ol><h4>Form Tips</h4><p>Avoid locking joints. Keep a neutral spine. Hydrate!</p></section><section><h2>Mental Wellbeing</h2><h3>Mindfulness</h3><p>Try a 5\u2011minute breathing exercise before work.</p><h4>Helpful Resources</h4><p>Read <a href='https://example.com/mindfulness'><strong>Mindfulness 101</strong></a>.</p><h5>Daily Reminder</h5><p><strong>Pause \u2022 Breathe \u2022 Reset</strong></p><h6>Disclaimer</h6><p>Consult your physician for personalized advice.</p></section></article>",
                renderHtml = true,
                enableLinks = true,
                useHeadingSpacing = true,
                style = GenesisParagraphTextStyle.BASE,
                onLinkClick = { },
            )
        }
    }

    internal val smallHeadingSamplerPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The heading sampler text without its second h1, rendered with SMALL_SUBTLE and all
            // heading flags left at their defaults.
            GenesisParagraphText(
                text = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
                renderHtml = true,
                style = GenesisParagraphTextStyle.SMALL_SUBTLE,
            )
        }
    }

    internal val headingSamplerSubtle: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Same text as smallHeadingSamplerPreview, but with BASE_SUBTLE and useCompactHeadings
            // set explicitly to false rather than left at its default.
            GenesisParagraphText(
                text = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
                renderHtml = true,
                useCompactHeadings = false,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
            )
        }
    }

    /**
     * Padding comes first, then fillMaxWidth, so the Column fills the width left inside the 10 dp
     * margin, and CenterHorizontally centres the child across that full width rather than within a
     * wrap-content width.
     */
    internal val unorderedListPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A TextStyle with TextAlign.Center is passed alongside the named style, and how the
            // two are merged is up to GenesisParagraphText. This and the ordered list lambda are
            // the only two here that pass selectable.
            GenesisParagraphText(
                text = "<ul><li>eat a heart-healthy diet</li><li>exercise</li><li>try to quit smoking</li><li>limit your alcohol intake</li><li>manage your mental health and wellbeing</li></ul>",
                renderHtml = true,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
                selectable = true,
            )
        }
    }

    internal val orderedListPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Identical to the unordered list call except that the items sit in an ol element, so
            // the two outputs differ only in the list element.
            GenesisParagraphText(
                text = "<ol><li>eat a heart-healthy diet</li><li>exercise</li><li>try to quit smoking</li><li>limit your alcohol intake</li><li>manage your mental health and wellbeing</li></ol>",
                renderHtml = true,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
                selectable = true,
            )
        }
    }

    internal val aerobicExercisePreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenesisParagraphText(
                text = "<ol start=\"2\"><li><b>Aerobic exercise</b></li></ol><p>You might recognize aerobic exercise by its common name - \u201ccardio\u201d exercise. This type of exercise includes repetitive movements of large muscle groups (like your legs) and increases your heart rate and oxygen use for energy. Aerobic exercise can include postprandial walking, but it can include many other types of activity like bicycling, swimming, jogging, or stair-climbing, for example.**</p>",
                renderHtml = true,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
            )
        }
    }
}
