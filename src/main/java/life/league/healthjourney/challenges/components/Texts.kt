/*
 * Small stateless composables for challenge screens that build text, icons and click targets from
 * app resources and Genesis theme values, plus two helpers that format numbers and plural strings
 * for the current locale and resources. Callers pass in the data, colors and callbacks, and each
 * composable applies the caller's modifier to its outer container. Nothing is remembered between
 * recompositions; every value is read again from the composition locals and resources on each
 * pass.
 */
package life.league.healthjourney.challenges.components

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.healthjourney.challenges.utils.formatChallengePeriod
import java.text.NumberFormat
import java.util.Date

@Composable
fun ChallengeRunPeriodText(
    startDate: Date,
    endDate: Date,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier,
) {
    // The date range wording comes entirely from formatChallengePeriod, given the current context
    // and formatDateContext; this composable only adds the small subtle style.
    GenesisText(
        modifier = modifier,
        style = GenesisTextStyle.SMALL_SUBTLE,
        text = formatChallengePeriod(LocalContext.current, startDate, endDate, formatDateContext),
    )
}

/**
 * Material's Surface overload that takes onClick is experimental, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableText(
    @StringRes textId: Int,
    onTextClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Surface carries the click, so the whole padded area around the text responds, bounded by the
    // theme's small shape.
    Surface(
        onClick = onTextClicked,
        modifier = modifier,
        shape = GenesisTheme.shapes.small,
    ) {
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.quarter,
                vertical = GenesisTheme.spacing.threeQuarters,
            ),
            color = GenesisTheme.colors.secondary.textDefault,
            style = GenesisTheme.typography.buttonOne,
        )
    }
}

@Composable
fun ErrorText(
    @StringRes messageId: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // A null content description marks the icon as decorative, so the message text beside it
        // carries the meaning for screen readers.
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.league_health_journey_ic_alert),
            contentDescription = null,
            tint = colorResource(R.color.healthjourney_error_icon_tint),
        )
        HalfHorizontalSpacer()
        GenesisText(
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(color = colorResource(R.color.healthjourney_error_text)),
            text = stringResource(messageId)
        )
    }
}

@Composable
fun TokensText(
    amount: Long,
    modifier: Modifier = Modifier,
    iconTint: Color? = null,
    textColor: Color? = null,
    spacing: Dp = GenesisTheme.spacing.one,
    singleLine: Boolean = false,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The spacing parameter sets the size of the icon's box, not the gap; the gap after the
        // icon is always a quarter spacer.
        Box(modifier = Modifier.size(spacing)) {
            // A tint filter is applied only when iconTint is given; with null the drawable keeps
            // its own colors.
            Image(
                painter = painterResource(id = R.drawable.league_health_journey_ic_tokens),
                contentDescription = stringResource(R.string.challenge_team_total_tokens_icon),
                colorFilter = iconTint?.let { ColorFilter.tint(it) }
            )
        }

        QuarterHorizontalSpacer()

        // A null textColor becomes Color.Unspecified, so no color is set here. With singleLine,
        // long amounts are cut to one line with an ellipsis; otherwise the line count is
        // unbounded.
        GenesisText(
            text = amount.toString(),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(color = textColor ?: Color.Unspecified),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        )
    }
}

/** Returns the string [value] formatted with commas. */
@Composable
fun getCommaFormattedNumber(value: Long): String {
    // Grouping follows the first configured locale, so 1234567 gives "1,234,567" under US English
    // but "1.234.567" under German.
    val locale = LocalConfiguration.current.locales[0]
    return NumberFormat.getNumberInstance(locale).format(value)
}

@Composable
fun pluralsStringResource(@PluralsRes id: Int, count: Int): String {
    // count is passed twice: once to pick the plural form and once as the format argument, so a
    // string such as "%d tokens" shows the number itself.
    return LocalResources.current.getQuantityString(id, count, count)
}
