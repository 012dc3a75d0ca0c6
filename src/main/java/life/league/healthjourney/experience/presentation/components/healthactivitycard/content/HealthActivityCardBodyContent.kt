/*
 * Renders the body of a health activity card as a vertical stack of optional sections, all driven
 * by one HealthActivityCardUiModel. The sections are detailed body text, a progress bar, points
 * rows, a required marker, expiry and complete-by dates, and a rewards badge.
 * HealthActivityCardBodyContent picks which sections appear from the model's flags and nullable
 * fields, and hands each one to a private composable. Both date sections go through
 * formatExpirationDate, which produces "today", "tomorrow" or a locale-dependent date in the
 * user's time zone. The caller can replace the default points rows with its own composable.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.getCommaFormattedNumber
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sections always appear in this fixed order, and each optional section adds its spacer only when
 * it is shown. onPointsClick is not a click handler: it is a composable that replaces the default
 * row for each points entry and receives that entry's value.
 */
@Composable
internal fun HealthActivityCardBodyContent(
    healthActivityUiModel: HealthActivityCardUiModel,
    modifier: Modifier = Modifier,
    onPointsClick: (@Composable (Int) -> Unit)? = null
) {
    Column(modifier = modifier) {
        // Body text is shown only at the DETAILED level. A null body still renders a Text with an
        // empty string instead of skipping the section.
        if (healthActivityUiModel.detailLevel == HealthActivityCardDetailLevel.DETAILED) {
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                text = healthActivityUiModel.body.orEmpty(),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo
            )
            ThreeQuartersVerticalSpacer()
        }
        healthActivityUiModel.progress?.let {
            VerifiableActivityProgress(it)
            ThreeQuartersVerticalSpacer()
        }

        // Always called. An empty pointsList draws nothing and adds no spacers, because spacers
        // are emitted per entry.
        PointsIndicator(
            list = healthActivityUiModel.pointsList,
            pointsContent = onPointsClick
        )

        if (healthActivityUiModel.required) {
            RequiredIndicator()
            HalfVerticalSpacer()
        }

        // The expiry date and the completion date can both appear at once. They share the same
        // formatting and time zone and differ only in their string and icon.
        healthActivityUiModel.expirationDate?.let {
            ActivityExpirationIndicator(
                textRes = R.string.experience_activity_card_expire_date,
                iconRes = Experience.component.resources.healthJourneyCardExpiresIcon,
                date = it,
                zone = healthActivityUiModel.userTimeZone
            )

            HalfVerticalSpacer()
        }

        healthActivityUiModel.completionDate?.let {
            ActivityExpirationIndicator(
                textRes = R.string.experience_activity_card_complete_by,
                iconRes = Experience.component.resources.healthJourneyCardCompleteByIcon,
                date = it,
                zone = healthActivityUiModel.userTimeZone
            )

            HalfVerticalSpacer()
        }

        // The badge is last and has no trailing spacer.
        if (healthActivityUiModel.campaignInfo.qualifiesForRewardsProgram) {
            RewardsProgramEligibleIndicator()
        }
    }
}

/**
 * This preview sets DETAILED, required and rewards-eligible, with no points, dates or progress. It
 * therefore shows only the body text, the required row and the rewards badge.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun HealthActivityCardBodyContentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        HealthActivityCardBodyContent(
            healthActivityUiModel = HealthActivityCardUiModel(
                id = "1",
                type = null,
                status = null,
                title = "Walk 30 minutes",
                body = "Take a walk around the block.",
                imageUrl = null,
                campaignInfo = HealthActivityCardCampaignInfo(null, null, null, qualifiesForRewardsProgram = true),
                required = true,
                pointsList = emptyList(),
                expirationDate = null,
                completionDate = null,
                priority = HealthActivityCardPriority.MEDIUM,
                detailLevel = HealthActivityCardDetailLevel.DETAILED,
                tagline = null,
                progress = null,
                userTimeZone = TimeZone.getDefault(),
            )
        )
    }
}

/**
 * The formatted date is passed as a format argument into textRes, so each string resource must
 * have a placeholder for it. The icon is decorative and has a null contentDescription.
 */
@Composable
private fun ActivityExpirationIndicator(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    date: Date,
    zone: TimeZone,
    modifier: Modifier = Modifier
) {
    IconText(
        icon = { Image(painter = painterResource(iconRes), contentDescription = null) },
        text = {
            Text(
                text = stringResource(textRes, formatExpirationDate(LocalContext.current, date, zone)),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half)
    )
}

/**
 * Returns an empty string for a null date, although both callers only pass non-null dates from let
 * blocks. All day comparisons use the given timeZone, so the labels follow the user's zone rather
 * than the device's.
 */
private fun formatExpirationDate(context: Context, date: Date?, timeZone: TimeZone): String {
    date ?: return ""
    val dateNow = Date()
    // The result of addToDayOfYear(1, timeZone) on the current time serves as the tomorrow
    // reference for both checks below.
    val tomorrowDate = dateNow.addToDayOfYear(1, timeZone)

    return when {
        // A date exactly equal to tomorrow's midnight is labelled today. This check must come
        // before the tomorrow branch, because onSameDayAs(tomorrowDate) would otherwise match that
        // instant and label it tomorrow.
        date.onSameDayAs(dateNow, timeZone) || date == tomorrowDate.midnight(timeZone) -> {
            context.getString(R.string.experience_activity_card_today)
        }

        date.onSameDayAs(tomorrowDate, timeZone) -> {
            context.getString(R.string.experience_activity_card_tomorrow)
        }

        else -> {
            // Only the language part of the locale is compared, so any French or Spanish region
            // gets the day-first pattern (day, short month, year). Every other language gets
            // month-first with a comma before the year.
            val currentLocale = LocaleUtils.getCurrentLocale(context)
            val formatter =
                if (Locale.CANADA_FRENCH.language == currentLocale.language
                    || Locale.forLanguageTag("es-Es").language == currentLocale.language
                ) {
                    DateTimeFormatter.ofPattern("d MMM yyyy")
                } else {
                    DateTimeFormatter.ofPattern("MMM d, yyyy")
                }
            // The instant is placed in the same zone used for the today and tomorrow checks, so
            // the printed day agrees with those labels. Month names come from currentLocale.
            date.toInstant().atZone(timeZone.toZoneId()).format(
                formatter.withLocale(currentLocale)
            )
        }
    }
}

/**
 * points.value selects the plural form of points.text, and the displayed number comes from
 * getCommaFormattedNumber on the same value. The icon is fixed at 16dp.
 */
@Composable
private fun PointsContent(points: HealthActivityCardPoints, modifier: Modifier = Modifier) {
    IconText(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half),
        icon = {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = points.iconRes),
                contentDescription = null
            )
        },
        text = {
            Text(
                text = pluralStringResource(
                    id = points.text,
                    count = points.value,
                    getCommaFormattedNumber(points.value.toLong())
                ),
                style = GenesisTheme.typography.bodyTwo
            )
        }
    )
}

@Composable
private fun PointsIndicator(
    list: List<HealthActivityCardPoints>,
    modifier: Modifier = Modifier,
    pointsContent: (@Composable (Int) -> Unit)? = null
) {
    // The modifier is applied to each points row, not to the column
    Column {
        // invoke returns Unit, which is non-null, so the elvis fallback to PointsContent runs only
        // when pointsContent is null. A custom composable receives just the value and does not get
        // the modifier. A spacer follows every row, including the last.
        list.forEach { points ->
            pointsContent?.invoke(points.value) ?: PointsContent(points, modifier)
            HalfVerticalSpacer()
        }
    }
}

@Composable
private fun RequiredIndicator(modifier: Modifier = Modifier) {
    // The icon and label come from Experience.component.resources and R, so this row always has
    // the same look.
    IconText(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half),
        icon = {
            Image(
                painter = painterResource(Experience.component.resources.healthJourneyCardRequiredIcon),
                contentDescription = null
            )
        },
        text = {
            Text(
                text = stringResource(R.string.experience_activity_card_required),
                style = GenesisTheme.typography.bodyTwo
            )
        }
    )
}

@Composable
private fun RewardsProgramEligibleIndicator(modifier: Modifier = Modifier) {
    // Badge takes the icon, background colour and outer modifier positionally. The padding
    // argument sets the inner spacing around the content.
    Badge(
        {
            Image(
                painter = painterResource(Experience.component.resources.healthJourneyCardRewardProgramIcon),
                contentDescription = null
            )
        },
        GenesisTheme.colors.decorative.brandSecondaryPastel,
        modifier.padding(horizontal = GenesisTheme.spacing.half),
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.half,
            vertical = GenesisTheme.spacing.quarter
        )
    ) {
        // The label is the badge content lambda and is styled like the other rows.
        Text(
            text = stringResource(R.string.experience_activity_card_rewards_program_eligible),
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

@Composable
private fun VerifiableActivityProgress(
    progress: HealthActivityCardProgress,
    modifier: Modifier = Modifier
) {
    // progress.percentage is passed through unchanged as the bar's fill. The label is start-padded
    // separately from the bar's full-width modifier.
    IndicatorProgressBar(
        modifier = modifier.fillMaxWidth(),
        indicatorText = {
            Text(
                text = progress.getProgressAnnotatedText(),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        progress = progress.percentage,
        padding = PaddingValues(start = GenesisTheme.spacing.half)
    )
}

@Composable
private fun HealthActivityCardProgress.getProgressAnnotatedText(): AnnotatedString {
    // Builds two styled spans. The current progress is in semibold success colour, followed by " /
    // total unit" in the primary text colour. For example, currentProgress 1200, totalProgress
    // 5000 and a steps unit would give a highlighted 1200 part, then " / 5000 steps", with both
    // numbers formatted by getCommaFormattedNumber.
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = GenesisTheme.colors.onSurface.textSuccess,
                fontWeight = FontWeight.SemiBold
            )
        ) {
            append("${getCommaFormattedNumber(this@getProgressAnnotatedText.currentProgress)}")
        }

        // A null unit becomes an empty string. The total then ends with a trailing space, because
        // the template always inserts one before the unit.
        val unit = unit?.let { stringResource(id = it) } ?: ""

        withStyle(
            SpanStyle(
                color = GenesisTheme.colors.onSurface.textPrimary
            )
        ) {
            append(" / ")
            // The explicit receiver label selects the progress field, not a member of the
            // AnnotatedString builder.
            append("${getCommaFormattedNumber(this@getProgressAnnotatedText.totalProgress)} $unit")
        }
    }
}
