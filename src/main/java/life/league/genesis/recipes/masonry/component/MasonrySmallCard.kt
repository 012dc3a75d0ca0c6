/*
 * Renders a small dismissible masonry card that shows text only or text beside an image, depending
 * on imageUrl. Both layouts end in Message, which passes title, subtitle and an optional footer to
 * MasonryText. ImageMessage only places that same Message inside GenesisImageMessage with a
 * fixed-size image. The link callback is passed down unchanged until Message converts it with
 * toHtmlLinkClick.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The card's dismiss button uses the tertiary quiet style. primaryAction is the card's click,
 * labelled by action, and secondaryAction its dismissal.
 */
@Composable
fun MasonrySmallCard(
	title: String,
	imageUrl: String,
	modifier: Modifier = Modifier,
	properties: MasonrySmallCardImageProperties = MasonrySmallCardImageProperties(),
	subtitle: String? = null,
	footer: String? = null,
	action: String? = null,
	primaryAction: (() -> Unit)? = null,
	secondaryAction: (() -> Unit)? = null,
	onLinkClick: ((String) -> Unit)? = null,
	content: (@Composable () -> Unit)? = null,
) {

	MasonryDismissibleCard(
		modifier = modifier.setTestTagId("MasonrySmallCard"),
		cardContent = {
			// Without an image only the text message is shown
			if (imageUrl.isBlank()) {
				// isBlank also treats a whitespace-only URL such as " " as missing, so no image is
				// requested for it.
				Message(
					title = title,
					subtitle = subtitle,
					footer = footer,
					onLinkClick = onLinkClick,
					content = content,
					modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters),
				)
			} else {
				// Both branches get the same padding; in ImageMessage it lands on
				// GenesisImageMessage, so it wraps the image and the text together.
				ImageMessage(
					title = title,
					imageUrl = imageUrl,
					properties = properties,
					subtitle = subtitle,
					footer = footer,
					onLinkClick = onLinkClick,
					content = content,
					modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters),
				)
			}
		},
		style = GenesisButtonStyle.TERTIARY_QUIET,
		contentDescription = action,
		onClick = primaryAction,
		onDismiss = secondaryAction,
	)
}

@Composable
private fun Message(
	title: String,
	subtitle: String?,
	footer: String?,
	onLinkClick: ((String) -> Unit)?,
	content: (@Composable () -> Unit)?,
	modifier: Modifier = Modifier
) {
	// Content gets a wrapper only when a footer is present; a null or "" footer passes the
	// caller's content, possibly null, straight through.
	MasonryText(
		modifier = modifier
			.fillMaxWidth(),
		title = title,
		body = subtitle,
		onLinkClick = onLinkClick.toHtmlLinkClick(),
		// The footer comes last, under the body, before the caller's content.
		content = if (footer.isNullOrEmpty()) content else {
			{
				// This runs only for a non-empty footer, which is why footer can be used here as a
				// non-null String.
				GenesisText(text = footer, style = GenesisTextStyle.X_SMALL_SUBTLE)
				// With null content, the footer is the only extra content.
				if (content != null) content()
			}
		},
	)
}

@Composable
private fun ImageMessage(
	title: String,
	imageUrl: String,
	properties: MasonrySmallCardImageProperties,
	subtitle: String?,
	footer: String?,
	onLinkClick: ((String) -> Unit)?,
	content: (@Composable () -> Unit)?,
	modifier: Modifier = Modifier
) {
	// The image is always 98 by 90 dp; only its position, placeholder and description come from
	// properties.
	GenesisImageMessage(
		imageUrl = imageUrl,
		modifier = modifier
			.fillMaxWidth(),
		spacing = GenesisTheme.spacing.threeQuarters,
		position = properties.imagePosition,
		properties = GenesisImageProperties(
			imageSize = DpSize(98.dp, 90.dp),
			imagePlaceHolder = properties.imagePlaceholder,
			imageContentDescription = properties.imageContentDescription,
		),
	) {
		// No modifier is passed, so the inner text has no padding of its own.
		Message(
			title = title,
			subtitle = subtitle,
			footer = footer,
			onLinkClick = onLinkClick,
			content = content,
		)
	}
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonrySmallCard(
	theme: GDSTheme,
) {
	GenesisTheme(theme) {
		// The blank imageUrl makes the preview show the text-only branch.
		MasonrySmallCard(
			title = "Title",
			imageUrl = "",
		)
	}
}
