/*
 * Declares Compose preview functions that render GenesisTag in fixed combinations of size,
 * emphasis, category, icon source and tint. Each function is self-contained: it builds a Column,
 * Row, Box or GenesisFlowRow and fills it with tags whose parameters differ along one or two axes,
 * so a visual difference can be traced to that axis. Several previews loop over
 * GenesisTagCategory.values(), so adding, removing or renaming a category constant changes what
 * they show, including the label text, which is the constant's name.
 */
package life.league.genesis.core.component.tag.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.internal.component.GenesisFlowRow
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows every category at Medium size with Bold emphasis; this and the next three functions form a
 * 2-by-2 grid of size and emphasis and differ in nothing else, so a layout change in one should be
 * mirrored in all four to keep them comparable.
 */
@Composable
@GenesisPreview
internal fun renderMediumBoldTags() {
  // Top arrangement and Start alignment stack the tags from the top-left, and the 2dp padding on
  // each tag keeps neighbouring tag backgrounds from touching.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // values() yields the constants in declaration order, so the column order follows the enum;
    // the text is the constant's name exactly as written, not a display string.
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        text = category.name,
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = category,
      )
    }
  }
}

/**
 * Small counterpart of the Medium Bold column, so size alone separates the two.
 */
@Composable
@GenesisPreview
internal fun renderSmallBoldTags() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        text = category.name,
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = category,
      )
    }
  }
}

/**
 * Subdued counterpart of the Medium Bold column, so emphasis alone separates the two.
 */
@Composable
@GenesisPreview
internal fun renderMediumSubduedTags() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        text = category.name,
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Subdued,
        category = category,
      )
    }
  }
}

/**
 * Small and Subdued together, completing the grid of size and emphasis.
 */
@Composable
@GenesisPreview
internal fun renderSmallSubduedTags() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        text = category.name,
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Subdued,
        category = category,
      )
    }
  }
}

/**
 * Mixes several tag kinds in one GenesisFlowRow at Small size: the first four categories with a
 * star icon and Bold, the first three with no icon and Subdued, then fixed Success, Highlight,
 * Warning and Neutral tags covering icon with text, icon with empty text and a long label.
 */
@Composable
@GenesisPreview
internal fun renderSmallTagFlowRow() {
  // Both arrangements take GenesisTheme.spacing.half, so gaps between tags in either direction
  // come from the theme, which is why these tags get no padding modifier.
  GenesisFlowRow(
    horizontalArrangement = GenesisTheme.spacing.half,
    verticalArrangement = GenesisTheme.spacing.half,
    content = {
      GenesisTagCategory.values()
        .take(4)
        .forEach { category ->
          GenesisTag(
            text = category.name,
            startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
            tagSize = GenesisTagSize.Small,
            emphasis = GenesisTagEmphasis.Bold,
            category = category,
          )
        }
      GenesisTagCategory.values()
        .take(3)
        .forEach { category ->
          GenesisTag(
            text = category.name,
            tagSize = GenesisTagSize.Small,
            emphasis = GenesisTagEmphasis.Subdued,
            category = category,
          )
        }
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        text = "Bold",
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Success,
      )
      GenesisTag(
        emphasis = GenesisTagEmphasis.Subdued,
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        text = "Subdued",
        tagSize = GenesisTagSize.Small,
        category = GenesisTagCategory.Success,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        text = "Medium",
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        text = "Small",
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.errorStatus),
        text = "",
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Warning,
      )
      GenesisTag(
        text = "Long tag text that might wrap",
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Subdued,
        category = GenesisTagCategory.Neutral,
      )
    },
  )
}

/**
 * Same content as renderSmallTagFlowRow with every tagSize set to Medium; take(4) and take(3) pick
 * the first constants in declaration order and simply return all of them, not an error, if the
 * enum has fewer.
 */
@Composable
@GenesisPreview
internal fun renderMediumTagFlowRow() {
  // Spacing matches the Small flow row so only the tag size differs between the two previews.
  GenesisFlowRow(
    horizontalArrangement = GenesisTheme.spacing.half,
    verticalArrangement = GenesisTheme.spacing.half,
    content = {
      GenesisTagCategory.values()
        .take(4)
        .forEach { category ->
          GenesisTag(
            text = category.name,
            startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
            tagSize = GenesisTagSize.Medium,
            emphasis = GenesisTagEmphasis.Bold,
            category = category,
          )
        }
      GenesisTagCategory.values()
        .take(3)
        .forEach { category ->
          GenesisTag(
            text = category.name,
            tagSize = GenesisTagSize.Medium,
            emphasis = GenesisTagEmphasis.Subdued,
            category = category,
          )
        }
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        text = "Bold",
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Success,
      )
      GenesisTag(
        emphasis = GenesisTagEmphasis.Subdued,
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        text = "Subdued",
        tagSize = GenesisTagSize.Medium,
        category = GenesisTagCategory.Success,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        text = "Medium",
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        text = "Small",
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )
      GenesisTag(
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.errorStatus),
        text = "",
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Warning,
      )
      GenesisTag(
        text = "Long tag text that might wrap",
        tagSize = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Subdued,
        category = GenesisTagCategory.Neutral,
      )
    },
  )
}

/**
 * Shows a tag whose start icon comes from GenesisDrawableSource.FromUrl rather than a resource or
 * painter.
 */
@Composable
@GenesisPreview
internal fun renderUrlLabelTag() {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // No category or emphasis is passed, so whatever defaults GenesisTag declares apply here.
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      startIcon = GenesisDrawableSource.FromUrl(""),
      text = "Label",
      tagSize = GenesisTagSize.Medium,
    )
  }
}

/**
 * Like renderSmallSubduedTags but each tag also carries the star resource icon, so icon placement
 * and colour under Subdued emphasis can be compared one category at a time.
 */
@Composable
@GenesisPreview
internal fun renderSmallSubduedIconTags() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        text = category.name,
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Subdued,
        category = category,
      )
    }
  }
}

/**
 * Holds category, emphasis and size fixed at Neutral, Bold and Medium and varies only tint, so any
 * difference among the five tags comes from the tint argument.
 */
@Composable
@GenesisPreview
internal fun renderTintTags() {
  // Unlike the other columns this one adds 8dp outer padding around the whole stack.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.padding(8.dp),
  ) {
    // One painter shared by every tinted tag
    val painter = GenesisDrawableSource.FromPainter(
      painter = painterResource(GenesisTheme.icons.`interface`.star),
    )

    // Each tag's text names the colour passed as tint, so label and rendered colour can be checked
    // against each other.
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Tint: Red",
      startIcon = painter,
      tagSize = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Neutral,
      tint = Color(0xFFFF0000),
    )

    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Tint: Green",
      startIcon = painter,
      tagSize = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Neutral,
      tint = Color(0xFF00FF00),
    )

    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Tint: Blue",
      startIcon = painter,
      tagSize = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Neutral,
      tint = Color(0xFF0000FF),
    )

    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Tint: Yellow",
      startIcon = painter,
      tagSize = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Neutral,
      tint = Color(0xFFFFFF00),
    )

    // Last of the five tints; a new one needs the same fixed category, emphasis and size to stay
    // comparable.
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Tint: Magenta",
      startIcon = painter,
      tagSize = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Neutral,
      tint = Color(0xFFFF00FF),
    )
  }
}

/**
 * The 170dp width on the Box bounds the space the Small tag can take, so the long label's line
 * breaking and the icon's position beside wrapped text are exercised.
 */
@Composable
@GenesisPreview
internal fun renderLongLabelTag() {
  Box(
    modifier = Modifier.width(170.dp),
  ) {
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "Really long label that wraps to the second line",
      startIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
      tagSize = GenesisTagSize.Small,
    )
  }
}

/**
 * Places the filled success icon with empty text at Medium and at Small side by side, so the two
 * sizes can be compared without a label; category and emphasis fall to GenesisTag's defaults.
 */
@Composable
@GenesisPreview
internal fun renderSuccessIconTags() {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Medium first, then Small, in a Top-aligned Row, so the height difference shows against a
    // shared top edge.
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "",
      startIcon = GenesisDrawableSource.FromResource(
        GenesisTheme.icons.status.successStatusFilled,
      ),
      tagSize = GenesisTagSize.Medium,
    )
    GenesisTag(
      modifier = Modifier.padding(2.dp),
      text = "",
      startIcon = GenesisDrawableSource.FromResource(
        GenesisTheme.icons.status.successStatusFilled,
      ),
      tagSize = GenesisTagSize.Small,
    )
  }
}

/**
 * Same shape as renderSmallSubduedIconTags but Bold, with the star wrapped by FromPainter instead
 * of FromResource.
 */
@Composable
@GenesisPreview
internal fun renderPainterIconTags() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // painterResource is called inside the loop, so each tag gets its own painter source, unlike
    // renderTintTags where one source is shared by every tag.
    GenesisTagCategory.values().forEach { category ->
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        startIcon = GenesisDrawableSource.FromPainter(
          painter = painterResource(GenesisTheme.icons.`interface`.star),
        ),
        text = category.name,
        tagSize = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = category,
      )
    }
  }
}
