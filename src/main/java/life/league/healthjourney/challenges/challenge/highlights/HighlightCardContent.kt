/*
 * Renders the body of a challenge highlight card, choosing a layout from the highlight's type.
 * HighlightCardContent is the single entry point. It resolves the string or plural resource from
 * the model's value and teamName, then hands the finished text to one of three layouts: centered
 * text only, text with an optional banner below it, or a token total with an optional banner above
 * it. Each banner is a cropped image 184dp tall, and it is skipped along with its spacer when the
 * URL is empty. For the steps, minutes and token types, value must parse as an Int.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.core.extension.formatWithComma
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightType

// Tokens icon filling the available space; the passed string is not used.
internal val TokensImageContent: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_health_journey_ic_tokens),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
fun HighlightCardContent(highlight: HighlightCardUiModel) {

    // Any type not matched by a branch below reaches else and draws nothing.
    when (highlight.highlightType) {
        // value is passed to the format string as it is, without parsing, so it need not be
        // numeric here.
        HighlightType.EARNED_ACHIEVEMENT ->
            CardTextWithBannerContent(
                text = stringResource(R.string.challenge_highlight_earned_achievement, highlight.value),
                imageUrl = highlight.highlightImage
            )
        // value.toInt() is used twice: as the plural quantity that picks the grammatical form, and
        // as the number shown after formatWithComma. A non-integer string such as "12.5" makes
        // toInt throw NumberFormatException.
        HighlightType.STEPS_WALKED ->
            CardTextWithBannerContent(
                text = pluralStringResource(
                    R.plurals.challenge_highlight_walked_steps,
                    highlight.value.toInt(),
                    highlight.value.toInt().formatWithComma()
                ),
                imageUrl = highlight.highlightImage
            )
        // Text only; highlightImage is ignored for this type even if it is set.
        HighlightType.JOINED_TEAM ->
            CardTextContent(
                text = stringResource(R.string.challenge_highlight_team_joined, highlight.teamName)
            )
        // value stays a String here; HighlightTokensText parses and formats it.
        HighlightType.EARNED_TOKENS ->
            EarnedUserTokens(
                imageUrl = highlight.highlightImage,
                value = highlight.value
            )
        // A fixed string that uses neither value nor teamName.
        HighlightType.ACTIVITY_COMPLETED ->
            CardTextWithBannerContent(
                text = stringResource(R.string.challenge_highlight_completed_activity),
                imageUrl = highlight.highlightImage
            )
        // Same layout as EARNED_TOKENS, but teamName goes into the leading text.
        HighlightType.TEAM_EARNED_TOKENS ->
            EarnedTeamTokens(
                teamName = highlight.teamName,
                imageUrl = highlight.highlightImage,
                value = highlight.value
            )
        // Same plural-plus-formatted-number pattern as STEPS_WALKED, so value must again be an
        // integer string.
        HighlightType.MINDFUL_MINUTES ->
            CardTextWithBannerContent(
                text = pluralStringResource(
                    R.plurals.challenge_highlight_mindful_minutes,
                    highlight.value.toInt(),
                    highlight.value.toInt().formatWithComma()
                ),
                imageUrl = highlight.highlightImage
            )
        // A fixed string with no image.
        HighlightType.JOINED_CHALLENGE ->
            CardTextContent(
                text = stringResource(R.string.challenge_highlight_joined_challenge)
            )
        // Follows the STEPS_WALKED pattern; the braces do not change the behavior.
        HighlightType.ACTIVE_MINUTES -> {
            CardTextWithBannerContent(
                text = pluralStringResource(
                    R.plurals.challenge_highlight_active_minutes,
                    highlight.value.toInt(),
                    highlight.value.toInt().formatWithComma()
                ),
                imageUrl = highlight.highlightImage
            )
        }
        // teamName is the only format argument; value is unused.
        HighlightType.CREATED_TEAM -> {
            CardTextContent(
                text = stringResource(R.string.challenge_highlight_team_created, highlight.teamName)
            )
        }
        else ->
            Unit
    }
}

/**
 * The Box aligns TopStart, but the text still renders centered. It fills the width and uses
 * TextAlign.Center. The padding is one spacing unit on each side and on top, with none below.
 */
@Composable
private fun CardTextContent(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one)
            .padding(top = GenesisTheme.spacing.one),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
    }
}

/**
 * The text comes first and the banner sits below it. The token layouts reverse this order.
 */
@Composable
private fun CardTextWithBannerContent(
    text: String,
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Gives the same top gap whether or not a banner follows.
        OneVerticalSpacer()
        GenesisText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        // An empty URL skips both the half spacer and the image box, so no blank 184dp area
        // appears under the text.
        if (imageUrl.isNotEmpty()) {
            HalfVerticalSpacer()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(184.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop fills the whole fixed-height box and trims the overflow, so every banner
                // has the same height whatever the image's aspect ratio.
                GenesisImage(
                    imageUrl = imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    properties = GenesisImageProperties(
                        imageContentScale = ContentScale.Crop
                    )
                )
            }
        }
    }
}

/**
 * The banner sits above the token line, with a OneVerticalSpacer at the top and bottom. The
 * children are centered horizontally, and the text uses the user-level "earned total" string.
 */
@Composable
private fun EarnedUserTokens(
    imageUrl: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        BannerImage(
            imageUrl = imageUrl
        )
        HighlightTokensText(
            leadingText = stringResource(R.string.challenge_earned_total),
            trailingText = stringResource(R.string.challenge_tokens),
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one)
        )
        OneVerticalSpacer()
    }
}

/**
 * Differs from EarnedUserTokens only in the leading string, which takes teamName as a format
 * argument.
 */
@Composable
private fun EarnedTeamTokens(
    teamName: String,
    imageUrl: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        BannerImage(
            imageUrl = imageUrl
        )
        HighlightTokensText(
            leadingText = stringResource(R.string.challenge_team_earned_total, teamName),
            trailingText = stringResource(R.string.challenge_tokens),
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one)
        )
        OneVerticalSpacer()
    }
}

/**
 * Draws nothing at all, not even its spacer, when imageUrl is empty.
 */
@Composable
private fun BannerImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    if (imageUrl.isNotEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(184.dp),
            contentAlignment = Alignment.TopStart
        ) {
            GenesisImage(
                imageUrl = imageUrl,
                modifier = Modifier.fillMaxSize(),
                properties = GenesisImageProperties(
                    imageContentScale = ContentScale.Crop
                )
            )
        }
        // Separates the image from the token text that follows; it is emitted only together with
        // the image.
        HalfVerticalSpacer()
    }
}

/**
 * Builds one line in the order leading text, space, token icon, formatted number between spaces,
 * then trailing text. For example, leadingText "A", value "1500" and trailingText "B" give "A ",
 * the icon, " " + formatWithComma(1500) + " ", then "B". Only the padded number is SemiBold. value
 * must be an integer string, or toInt throws.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
private fun HighlightTokensText(
    leadingText: String,
    trailingText: String,
    value: String,
    modifier: Modifier = Modifier
) {
    val text = buildAnnotatedString {
        append("$leadingText ")
        // This id inserts an inline placeholder. The icon appears there only because the same id
        // is a key of the inlineContent map below.
        appendInlineContent(TOKEN_STAR_ID)
        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(" ${value.toInt().formatWithComma()} ")
        }
        append(trailingText)
    }

    // The placeholder is a square sized to the subtitleTwo font size. AboveBaseline rests the
    // icon's bottom on the text baseline.
    val inlineContent = mapOf(
        TOKEN_STAR_ID to InlineTextContent(
            Placeholder(
                width = GenesisTheme.typography.subtitleTwo.fontSize,
                height = GenesisTheme.typography.subtitleTwo.fontSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
            )
        ) {
            // The icon is decorative, with a null contentDescription. It is tinted with the
            // theme's primary icon color on surfaces.
            Icon(
                painter = painterResource(id = R.drawable.ic_token_filled),
                contentDescription = null,
                tint = GenesisTheme.colors.onSurface.iconPrimary
            )
        }
    )
    GenesisText(
        text = text,
        modifier = modifier,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        inlineContent = inlineContent,
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}

/**
 * The single key that ties the appendInlineContent call to its InlineTextContent entry.
 */
private const val TOKEN_STAR_ID = "TOKEN_STAR_ID"
