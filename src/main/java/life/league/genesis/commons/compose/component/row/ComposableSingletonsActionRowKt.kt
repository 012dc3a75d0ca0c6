/*
 * Holds the slot lambdas and the column preview for the action row samples. Leading-slot lambdas
 * take a BoxScope receiver and text lambdas take a ColumnScope receiver, matching the slot
 * parameters they are passed to. actionRowPreview stacks eight rows: two card-styled rows
 * separated by vertical spacers, then list-style rows, some separated by dividers. Each val holds
 * one lambda instance for the object's lifetime, so every recomposition of the preview passes the
 * same slot objects. Rows with identical content still get separate vals.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Slot contents used by the action row samples.
 */
internal object ComposableSingletonsActionRowKt {
  /**
   * The avatar is fixed at 42 dp and cropped to fill that square. The null content description
   * marks the image as decorative.
   */
  internal val cardLeadingAvatar: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
      contentDescription = null,
      modifier = Modifier.size(42.dp),
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * The heading is capped at one line and the body at two, with a half spacer between them, so the
   * card height stays bounded whatever the text length.
   */
  internal val cardContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "Heading",
      maxLines = 1,
      style = GenesisTheme.typography.headingFour,
    )
    HalfVerticalSpacer()
    Text(
      text = "Ac lectus turpis in dapibus luctus.",
      maxLines = 2,
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  /**
   * Matches cardLeadingAvatar, but is kept as its own instance for the icon-aligned card.
   */
  internal val iconAlignedLeadingAvatar: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
      contentDescription = null,
      modifier = Modifier.size(42.dp),
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * Matches cardContent, so the two cards differ only in the composable and iconPlacement they
   * use.
   */
  internal val iconAlignedContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "Heading",
      maxLines = 1,
      style = GenesisTheme.typography.headingFour,
    )
    HalfVerticalSpacer()
    Text(
      text = "Ac lectus turpis in dapibus luctus.",
      maxLines = 2,
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  /**
   * A themed Icon, unlike the Image avatars above, so it is not given an explicit size here.
   */
  internal val chevronRowLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  /**
   * Neither Text sets maxLines, so a long overline or title can wrap. The title uses headingTwo.
   */
  internal val chevronRowContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "OVERLINE",
      style = GenesisTheme.typography.overline,
    )
    Text(
      text = "Title",
      style = GenesisTheme.typography.headingTwo,
    )
  }

  /**
   * Uses the same text as chevronRowContent but with headingFour. It is used by the row that has
   * no leading slot and no onClick.
   */
  internal val plainRowContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "OVERLINE",
      style = GenesisTheme.typography.overline,
    )
    Text(
      text = "Title",
      style = GenesisTheme.typography.headingFour,
    )
  }

  internal val simpleRowLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  internal val customChevronRowLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  /**
   * Passed as trailingContent while showChevron stays true, to show a custom trailing icon.
   */
  internal val customChevronRowTrailingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_navigation_close),
      contentDescription = null,
    )
  }

  internal val borderRowLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  internal val twoLineBorderRowLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  internal val actionRowPreview: @Composable () -> Unit = {
    Column {
      // Shadow, padding and card shape together give the card look. The row shows no chevron but still
      // gets a no-op onClick.
      ActionRow(
        modifier = Modifier.shadow(GenesisTheme.shadows.card),
        contentPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
        shape = GenesisTheme.shapes.card,
        leadingContent = cardLeadingAvatar,
        showChevron = false,
        onClick = {},
        textContent = cardContent,
      )
      // Spacers separate the two shadowed cards, and dividers separate the flat rows that follow.
      OneVerticalSpacer()
      // Passes the side value of IconSide.END, not the enum constant itself, and the leading
      // avatar goes in as usual.
      ActionRowIconAligment(
        modifier = Modifier.shadow(GenesisTheme.shadows.card),
        contentPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
        shape = GenesisTheme.shapes.card,
        leadingContent = iconAlignedLeadingAvatar,
        iconPlacement = IconSide.END.side,
        showChevron = false,
        onClick = {},
        textContent = iconAlignedContent,
      )
      OneVerticalSpacer()
      // Pairs a leading icon with the two-line overline and title content and a visible chevron.
      ActionRow(
        leadingContent = chevronRowLeadingIcon,
        showChevron = true,
        onClick = {},
        textContent = chevronRowContent,
      )
      HorizontalDivider()
      // Passes no leadingContent and no onClick, so this row relies on the defaults of ActionRow
      // for both.
      ActionRow(
        showChevron = false,
        textContent = plainRowContent,
      )
      HorizontalDivider()
      // Passes a text string instead of a text content slot.
      ActionRow(
        text = "Simple Action Row",
        leadingContent = simpleRowLeadingIcon,
        showChevron = true,
        onClick = {},
      )
      HorizontalDivider()
      // Supplies trailingContent with a close icon in place of a chevron.
      ActionRow(
        text = "Simple Action Row with custom Chevron",
        leadingContent = customChevronRowLeadingIcon,
        trailingContent = customChevronRowTrailingIcon,
        showChevron = true,
        onClick = {},
      )
      // No divider precedes this row or the next one. The border and large shape mark the bordered
      // style.
      ActionRow(
        text = "Simple Action Row With Border",
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.onSurface.borderSubdued),
        shape = GenesisTheme.shapes.large,
        leadingContent = borderRowLeadingIcon,
        showChevron = true,
        onClick = {},
      )
      // Matches the previous row except for its longer label, so the two bordered rows can be
      // compared as the text grows.
      ActionRow(
        text = "Simple Action Row With Border And Two Lines of Text",
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.onSurface.borderSubdued),
        shape = GenesisTheme.shapes.large,
        leadingContent = twoLineBorderRowLeadingIcon,
        showChevron = true,
        onClick = {},
      )
    }
  }

  /**
   * Has no receiver, unlike the BoxScope slot lambdas above. It draws the gray right chevron with
   * no content description.
   */
  internal val rightChevronIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
      contentDescription = null,
    )
  }
}
