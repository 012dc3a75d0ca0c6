package life.league.masonry.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.R

/**
 * Blank covers whitespace-only strings as well as empty ones, and both give null instead of a
 * handler. The returned lambda captures this string and passes it to onClick only when it is
 * invoked.
 */
fun String.invokeOrNull(onClick: (String) -> Unit): (() -> Unit)? {
    return if (isNotBlank()) {
        { onClick(this) }
    } else {
        null
    }
}

/**
 * Return the string with only the parameters not defined in the api.
 *
 * @param apiParams The set of query parameters names defined in the api.
 */
fun String.stripQueryParams(apiParams: Map<String, String>): String {
    // For an opaque (non-hierarchical) URI, queryParameterNames throws
    // UnsupportedOperationException, so the receiver must be a hierarchical URI.
    val uri = Uri.parse(this)
    // The whole query is cleared first and the kept names are appended again. Scheme, path and
    // fragment stay as parsed.
    val uriBuilder = uri.buildUpon().clearQuery()
    uri.queryParameterNames.forEach { name ->
        if (!apiParams.containsKey(name)) {
            // getQueryParameter returns only the first value, decoded, and appendQueryParameter
            // encodes it again. Because queryParameterNames holds each name once, a repeated
            // a=1&a=2 comes back as a=1 alone.
            uriBuilder.appendQueryParameter(name, uri.getQueryParameter(name))
        }
    }
    // When every parameter is stripped, the result has no query part.
    return uriBuilder.build().toString()
}

@Composable
fun String?.toGenesisColor(): Color? {
    // Keys include a leading literal dollar sign, escaped so Kotlin does not read it as a string
    // template. Matching is exact and case-sensitive. Null or an unknown token gives null rather
    // than a default, so the caller chooses what to draw. Values are read from GenesisTheme, which
    // is why this is composable.
    return when (this) {
        "\$onSurfaceTextPrimary" -> GenesisTheme.colors.onSurface.textPrimary
        "\$onSurfaceTextSubdued" -> GenesisTheme.colors.onSurface.textSubdued
        "\$onSurfaceTextReversed" -> GenesisTheme.colors.onSurface.textReversed
        "\$onSurfaceTextCritical" -> GenesisTheme.colors.onSurface.textCritical
        "\$onSurfaceTextSuccess" -> GenesisTheme.colors.onSurface.textSuccess
        "\$onSurfaceTextWarning" -> GenesisTheme.colors.onSurface.textWarning
        "\$onSurfaceBorderDefault" -> GenesisTheme.colors.onSurface.borderDefault
        "\$onSurfaceBorderSubdued" -> GenesisTheme.colors.onSurface.borderSubdued
        "\$onSurfaceBorderCard" -> GenesisTheme.colors.onSurface.borderCard
        "\$onSurfaceIconPrimary" -> GenesisTheme.colors.onSurface.iconPrimary

        // Background
        "\$surfaceBackgroundPrimary" -> GenesisTheme.colors.surface.backgroundPrimary
        "\$surfaceBackgroundSecondary" -> GenesisTheme.colors.surface.backgroundSecondary
        "\$surfaceBackgroundTertiary" -> GenesisTheme.colors.surface.backgroundTertiary
        "\$surfaceScreenHeaderBackground" -> GenesisTheme.colors.surface.screenHeaderBackground

        // Card
        "\$surfaceCardPrimary" -> GenesisTheme.colors.surface.cardPrimary
        "\$surfaceCardSecondary" -> GenesisTheme.colors.surface.cardSecondary
        "\$surfaceCardDisabled" -> GenesisTheme.colors.surface.cardDisabled

        // Skeleton Shimmer
        "\$surfaceSkeletonShimmerBackground" -> GenesisTheme.colors.surface.skeletonShimmerBackground
        "\$surfaceSkeletonShimmerOverlay" -> GenesisTheme.colors.surface.skeletonShimmerOverlay

        // Warning status
        "\$warningBackgroundSubdued" -> GenesisTheme.colors.warning.backgroundSubdued
        "\$warningBackgroundSecondary" -> GenesisTheme.colors.warning.backgroundSecondary
        "\$warningBorderDefault" -> GenesisTheme.colors.warning.borderDefault
        "\$warningIcon" -> GenesisTheme.colors.warning.icon

        // Critical status
        "\$criticalBackgroundSubdued" -> GenesisTheme.colors.critical.backgroundSubdued
        "\$criticalBackgroundSecondary" -> GenesisTheme.colors.critical.backgroundSecondary
        "\$criticalBorderDefault" -> GenesisTheme.colors.critical.borderDefault
        "\$criticalIcon" -> GenesisTheme.colors.critical.icon

        // Success status
        "\$successBackgroundSubdued" -> GenesisTheme.colors.success.backgroundSubdued
        "\$successBackgroundSecondary" -> GenesisTheme.colors.success.backgroundSecondary
        "\$successBorderDefault" -> GenesisTheme.colors.success.borderDefault
        "\$successIcon" -> GenesisTheme.colors.success.icon

        // Highlight status
        "\$highlightBackgroundSubdued" -> GenesisTheme.colors.highlight.backgroundSubdued
        "\$highlightBackgroundSecondary" -> GenesisTheme.colors.highlight.backgroundSecondary
        "\$highlightBorderDefault" -> GenesisTheme.colors.highlight.borderDefault
        "\$highlightIcon" -> GenesisTheme.colors.highlight.icon
        // Primary action
        "\$primaryBackgroundDefault" -> GenesisTheme.colors.primary.backgroundDefault
        "\$primaryBackgroundHovered" -> GenesisTheme.colors.primary.backgroundHovered
        "\$primaryBackgroundPressed" -> GenesisTheme.colors.primary.backgroundPressed
        "\$primaryBackgroundCriticalDefault" -> GenesisTheme.colors.primary.backgroundCriticalDefault
        "\$primaryBackgroundCriticalHovered" -> GenesisTheme.colors.primary.backgroundCriticalHovered
        "\$primaryBackgroundCriticalPressed" -> GenesisTheme.colors.primary.backgroundCriticalPressed
        "\$primaryTextDefault" -> GenesisTheme.colors.primary.textDefault
        "\$primaryTextCriticalDefault" -> GenesisTheme.colors.primary.textCriticalDefault
        // Secondary action
        "\$secondaryTextDefault" -> GenesisTheme.colors.secondary.textDefault
        "\$secondaryTextHovered" -> GenesisTheme.colors.secondary.textHovered
        "\$secondaryBackgroundDefault" -> GenesisTheme.colors.secondary.backgroundDefault
        "\$secondaryBackgroundHovered" -> GenesisTheme.colors.secondary.backgroundHovered
        "\$secondaryBackgroundPressed" -> GenesisTheme.colors.secondary.backgroundPressed
        "\$secondaryBorderDefault" -> GenesisTheme.colors.secondary.borderDefault
        // Tertiary Action
        "\$tertiaryTextDefault" -> GenesisTheme.colors.tertiary.textDefault
        "\$tertiaryTextHovered" -> GenesisTheme.colors.tertiary.textHovered
        "\$tertiaryBackgroundDefault" -> GenesisTheme.colors.tertiary.backgroundDefault
        "\$tertiaryBackgroundHovered" -> GenesisTheme.colors.tertiary.backgroundHovered
        "\$tertiaryBackgroundPressed" -> GenesisTheme.colors.tertiary.backgroundPressed
        "\$tertiaryBorderDefault" -> GenesisTheme.colors.tertiary.borderDefault
        // Interactive
        "\$interactiveActionPrimary" -> GenesisTheme.colors.interactive.actionPrimary
        "\$interactiveActionSubdued" -> GenesisTheme.colors.interactive.actionSubdued
        "\$interactiveActionHovered" -> GenesisTheme.colors.interactive.actionHovered
        "\$interactiveActionPressed" -> GenesisTheme.colors.interactive.actionPressed
        "\$interactiveActionDisabled" -> GenesisTheme.colors.interactive.actionDisabled
        "\$interactiveIconDefault" -> GenesisTheme.colors.interactive.iconDefault
        "\$interactiveIconDisabled" -> GenesisTheme.colors.interactive.iconDisabled
        "\$interactiveFocusInner" -> GenesisTheme.colors.interactive.focusInner
        "\$interactiveFocusOuter" -> GenesisTheme.colors.interactive.focusOuter
        // Input
        "\$inputBorderDefault" -> GenesisTheme.colors.input.borderDefault
        "\$inputBorderHovered" -> GenesisTheme.colors.input.borderHovered
        "\$inputBorderDisabled" -> GenesisTheme.colors.input.borderDisabled
        "\$inputBorderSuccess" -> GenesisTheme.colors.input.borderSuccess
        "\$inputBorderCritical" -> GenesisTheme.colors.input.borderCritical
        "\$inputBorderWarning" -> GenesisTheme.colors.input.borderWarning
        "\$inputBackgroundDefault" -> GenesisTheme.colors.input.backgroundDefault
        "\$inputBackgroundHovered" -> GenesisTheme.colors.input.backgroundHovered
        "\$inputBackgroundPressed" -> GenesisTheme.colors.input.backgroundPressed
        "\$inputBackgroundDisabled" -> GenesisTheme.colors.input.backgroundDisabled
        // Tag
        "\$tagNeutralBackgroundBold" -> GenesisTheme.colors.tag.neutralBackgroundBold
        "\$tagNeutralBackgroundSubdued" -> GenesisTheme.colors.tag.neutralBackgroundSubdued
        "\$tagNeutralTextBold" -> GenesisTheme.colors.tag.neutralTextBold
        "\$tagNeutralTextSubdued" -> GenesisTheme.colors.tag.neutralTextSubdued
        "\$tagNeutralBorderBold" -> GenesisTheme.colors.tag.neutralBorderBold
        "\$tagNeutralBorderSubdued" -> GenesisTheme.colors.tag.neutralBorderSubdued
        "\$tagCriticalBackgroundBold" -> GenesisTheme.colors.tag.criticalBackgroundBold
        "\$tagCriticalBackgroundSubdued" -> GenesisTheme.colors.tag.criticalBackgroundSubdued
        "\$tagCriticalTextBold" -> GenesisTheme.colors.tag.criticalTextBold
        "\$tagCriticalTextSubdued" -> GenesisTheme.colors.tag.criticalTextSubdued
        "\$tagCriticalBorderBold" -> GenesisTheme.colors.tag.criticalBorderBold
        "\$tagCriticalBorderSubdued" -> GenesisTheme.colors.tag.criticalBorderSubdued
        "\$tagSuccessBackgroundBold" -> GenesisTheme.colors.tag.successBackgroundBold
        "\$tagSuccessBackgroundSubdued" -> GenesisTheme.colors.tag.successBackgroundSubdued
        "\$tagSuccessTextBold" -> GenesisTheme.colors.tag.successTextBold
        "\$tagSuccessTextSubdued" -> GenesisTheme.colors.tag.successTextSubdued
        "\$tagSuccessBorderBold" -> GenesisTheme.colors.tag.successBorderBold
        "\$tagSuccessBorderSubdued" -> GenesisTheme.colors.tag.successBorderSubdued
        "\$tagWarningBackgroundBold" -> GenesisTheme.colors.tag.warningBackgroundBold
        "\$tagWarningBackgroundSubdued" -> GenesisTheme.colors.tag.warningBackgroundSubdued
        "\$tagWarningTextBold" -> GenesisTheme.colors.tag.warningTextBold
        "\$tagWarningTextSubdued" -> GenesisTheme.colors.tag.warningTextSubdued
        "\$tagWarningBorderBold" -> GenesisTheme.colors.tag.warningBorderBold
        "\$tagWarningBorderSubdued" -> GenesisTheme.colors.tag.warningBorderSubdued
        "\$tagInformationalBackgroundBold" -> GenesisTheme.colors.tag.informationalBackgroundBold
        "\$tagInformationalBackgroundSubdued" -> GenesisTheme.colors.tag.informationalBackgroundSubdued
        "\$tagInformationalTextBold" -> GenesisTheme.colors.tag.informationalTextBold
        "\$tagInformationalTextSubdued" -> GenesisTheme.colors.tag.informationalTextSubdued
        "\$tagInformationalBorderBold" -> GenesisTheme.colors.tag.informationalBorderBold
        "\$tagInformationalBorderSubdued" -> GenesisTheme.colors.tag.informationalBorderSubdued
        "\$tagOneBackgroundBold" -> GenesisTheme.colors.tag.oneBackgroundBold
        "\$tagOneBackgroundSubdued" -> GenesisTheme.colors.tag.oneBackgroundSubdued
        "\$tagOneTextBold" -> GenesisTheme.colors.tag.oneTextBold
        "\$tagOneTextSubdued" -> GenesisTheme.colors.tag.oneTextSubdued
        "\$tagOneBorderBold" -> GenesisTheme.colors.tag.oneBorderBold
        "\$tagOneBorderSubdued" -> GenesisTheme.colors.tag.oneBorderSubdued
        "\$tagTwoBackgroundBold" -> GenesisTheme.colors.tag.twoBackgroundBold
        "\$tagTwoBackgroundSubdued" -> GenesisTheme.colors.tag.twoBackgroundSubdued
        "\$tagTwoTextBold" -> GenesisTheme.colors.tag.twoTextBold
        "\$tagTwoTextSubdued" -> GenesisTheme.colors.tag.twoTextSubdued
        "\$tagTwoBorderBold" -> GenesisTheme.colors.tag.twoBorderBold
        "\$tagTwoBorderSubdued" -> GenesisTheme.colors.tag.twoBorderSubdued
        "\$tagThreeBackgroundBold" -> GenesisTheme.colors.tag.threeBackgroundBold
        "\$tagThreeBackgroundSubdued" -> GenesisTheme.colors.tag.threeBackgroundSubdued
        "\$tagThreeTextBold" -> GenesisTheme.colors.tag.threeTextBold
        "\$tagThreeTextSubdued" -> GenesisTheme.colors.tag.threeTextSubdued
        "\$tagThreeBorderBold" -> GenesisTheme.colors.tag.threeBorderBold
        "\$tagThreeBorderSubdued" -> GenesisTheme.colors.tag.threeBorderSubdued
        "\$tagFourBackgroundBold" -> GenesisTheme.colors.tag.fourBackgroundBold
        "\$tagFourBackgroundSubdued" -> GenesisTheme.colors.tag.fourBackgroundSubdued
        "\$tagFourTextBold" -> GenesisTheme.colors.tag.fourTextBold
        "\$tagFourTextSubdued" -> GenesisTheme.colors.tag.fourTextSubdued
        "\$tagFourBorderBold" -> GenesisTheme.colors.tag.fourBorderBold
        "\$tagFourBorderSubdued" -> GenesisTheme.colors.tag.fourBorderSubdued
        // Data Visualization
        "\$dataVizSingleColorBrand" -> GenesisTheme.colors.dataVisualization.singleColorBrand
        "\$dataVizSingleColorNeutral" -> GenesisTheme.colors.dataVisualization.singleColorNeutral
        "\$dataVizCategoricalOne" -> GenesisTheme.colors.dataVisualization.categoricalOne
        "\$dataVizCategoricalTwo" -> GenesisTheme.colors.dataVisualization.categoricalTwo
        "\$dataVizCategoricalThree" -> GenesisTheme.colors.dataVisualization.categoricalThree
        "\$dataVizCategoricalFour" -> GenesisTheme.colors.dataVisualization.categoricalFour
        "\$dataVizCategoricalFive" -> GenesisTheme.colors.dataVisualization.categoricalFive
        "\$dataVizCategoricalSix" -> GenesisTheme.colors.dataVisualization.categoricalSix
        "\$dataVizStatusWarning" -> GenesisTheme.colors.dataVisualization.statusWarning
        "\$dataVizStatusCritical" -> GenesisTheme.colors.dataVisualization.statusCritical
        "\$dataVizStatusSuccess" -> GenesisTheme.colors.dataVisualization.statusSuccess
        "\$dataVizInterfaceTrackBackground" -> GenesisTheme.colors.dataVisualization.interfaceTrackBackground
        "\$dataVizInterfaceTrackBorder" -> GenesisTheme.colors.dataVisualization.interfaceTrackBorder
        // Brand Decorative
        "\$decorativeBrandPrimaryDefault" -> GenesisTheme.colors.decorative.brandPrimaryDefault
        "\$decorativeBrandSecondaryDefault" -> GenesisTheme.colors.decorative.brandSecondaryDefault
        "\$decorativeBrandTertiaryDefault" -> GenesisTheme.colors.decorative.brandTertiaryDefault
        "\$decorativeBrandPrimaryBright" -> GenesisTheme.colors.decorative.brandPrimaryBright
        "\$decorativeBrandSecondaryBright" -> GenesisTheme.colors.decorative.brandSecondaryBright
        "\$decorativeBrandTertiaryBright" -> GenesisTheme.colors.decorative.brandTertiaryBright
        "\$decorativeBrandPrimaryDark" -> GenesisTheme.colors.decorative.brandPrimaryDark
        "\$decorativeBrandSecondaryDark" -> GenesisTheme.colors.decorative.brandSecondaryDark
        "\$decorativeBrandTertiaryDark" -> GenesisTheme.colors.decorative.brandTertiaryDark
        "\$decorativeBrandPrimaryDarkest" -> GenesisTheme.colors.decorative.brandPrimaryDarkest
        "\$decorativeBrandSecondaryDarkest" -> GenesisTheme.colors.decorative.brandSecondaryDarkest
        "\$decorativeBrandTertiaryDarkest" -> GenesisTheme.colors.decorative.brandTertiaryDarkest
        "\$decorativeBrandPrimaryBrightest" -> GenesisTheme.colors.decorative.brandPrimaryBrightest
        "\$decorativeBrandSecondaryBrightest" -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        "\$decorativeBrandTertiaryBrightest" -> GenesisTheme.colors.decorative.brandTertiaryBrightest
        "\$decorativeBrandPrimaryPastel" -> GenesisTheme.colors.decorative.brandPrimaryPastel
        "\$decorativeBrandSecondaryPastel" -> GenesisTheme.colors.decorative.brandSecondaryPastel
        "\$decorativeBrandTertiaryPastel" -> GenesisTheme.colors.decorative.brandTertiaryPastel

        else -> null
    }
}

/**
 * Token names match exactly and case-sensitively. Null or an unknown name gives the caller's
 * default. Values are read from GenesisTheme, which is why this is composable.
 */
@Composable
fun String?.toGenesisSpacing(default: Dp): Dp {
    return when (this) {
        "none" -> GenesisTheme.spacing.none
        "quarter" -> GenesisTheme.spacing.quarter
        "half" -> GenesisTheme.spacing.half
        "one" -> GenesisTheme.spacing.one
        "oneAndHalf" -> GenesisTheme.spacing.oneAndHalf
        "two" -> GenesisTheme.spacing.two
        "twoAndHalf" -> GenesisTheme.spacing.twoAndHalf
        "three" -> GenesisTheme.spacing.three
        "threeQuarters" -> GenesisTheme.spacing.threeQuarters
        "four" -> GenesisTheme.spacing.four
        "five" -> GenesisTheme.spacing.five
        else -> default
    }
}

/**
 * Only the exact strings "1" to "6" match. Padded or zero-prefixed forms such as " 1" or "01", and
 * null, all give the fallback.
 */
fun String?.toGenesisHeadingLevel(fallback: GenesisHeadingLevel): GenesisHeadingLevel {
    return when (this) {
        "1" -> GenesisHeadingLevel.ONE
        "2" -> GenesisHeadingLevel.TWO
        "3" -> GenesisHeadingLevel.THREE
        "4" -> GenesisHeadingLevel.FOUR
        "5" -> GenesisHeadingLevel.FIVE
        "6" -> GenesisHeadingLevel.SIX
        else -> fallback
    }
}

/**
 * Size codes match case-insensitively. Emphasis counts only when it equals "subtle" ignoring case,
 * and a null emphasis counts as not subtle.
 */
fun String?.toGenesisHeadingTextStyle(headingEmphasis: String? = null, fallbackHeadingSize: GenesisHeadingTextStyle): GenesisHeadingTextStyle {
    val isSubtle = headingEmphasis.equals("subtle", ignoreCase = true)
    
    return when (this?.lowercase()) {
        "xl" -> if (isSubtle) GenesisHeadingTextStyle.X_LARGE_SUBTLE else GenesisHeadingTextStyle.X_LARGE
        "xxl" -> if (isSubtle) GenesisHeadingTextStyle.XX_LARGE_SUBTLE else GenesisHeadingTextStyle.XX_LARGE
        "lg" -> if (isSubtle) GenesisHeadingTextStyle.LARGE_SUBTLE else GenesisHeadingTextStyle.LARGE
        "md" -> if (isSubtle) GenesisHeadingTextStyle.MEDIUM_SUBTLE else GenesisHeadingTextStyle.MEDIUM
        else -> {
            // Only the four plain sizes have subtle counterparts here. A fallback that is already
            // subtle, or any other style, is returned unchanged. Example: size "sm" with emphasis
            // "Subtle" and fallback MEDIUM gives MEDIUM_SUBTLE, because "sm" is not a heading
            // size.
            if (isSubtle) {
                // Apply subtle to the fallback
                when (fallbackHeadingSize) {
                    GenesisHeadingTextStyle.LARGE -> GenesisHeadingTextStyle.LARGE_SUBTLE
                    GenesisHeadingTextStyle.MEDIUM -> GenesisHeadingTextStyle.MEDIUM_SUBTLE
                    GenesisHeadingTextStyle.X_LARGE -> GenesisHeadingTextStyle.X_LARGE_SUBTLE
                    GenesisHeadingTextStyle.XX_LARGE -> GenesisHeadingTextStyle.XX_LARGE_SUBTLE
                    else -> fallbackHeadingSize
                }
            } else {
                fallbackHeadingSize
            }
        }
    }
}

/**
 * There is no caller-supplied fallback here. Null and every unknown size both end on BASE, or
 * BASE_SUBTLE when emphasis is "subtle" in any case.
 */
fun String?.toGenesisParagraphTextStyle(paragraphEmphasis: String?): GenesisParagraphTextStyle {
    val style = this?.lowercase() ?: "base"
    val isSubtle = paragraphEmphasis.equals("subtle", ignoreCase = true)
    return when (style) {
        "xs" -> if (isSubtle) GenesisParagraphTextStyle.X_SMALL_SUBTLE else GenesisParagraphTextStyle.X_SMALL
        "sm" -> if (isSubtle) GenesisParagraphTextStyle.SMALL_SUBTLE else GenesisParagraphTextStyle.SMALL
        else -> if (isSubtle) GenesisParagraphTextStyle.BASE_SUBTLE else GenesisParagraphTextStyle.BASE
    }
}

@Composable
fun String.toGenesisDrawableSource(resourceType: String?): GenesisDrawableSource? {
    // For "token", the result is null whenever toGenesisIcon returns null. The url and emoji
    // branches reject blank strings but do not check the format. resourceType is matched
    // case-sensitively, and null or an unknown type gives null.
    return when (resourceType) {
        "token" -> toGenesisIcon()?.let { GenesisDrawableSource.FromResource(it) }
        "url" -> if (isNotBlank()) GenesisDrawableSource.FromUrl(this) else null
        "emoji" -> if (isNotBlank()) GenesisDrawableSource.FromEmoji(this) else null
        else -> null
    }
}

/**
 * Matching here is case-insensitive. The radio, checkbox, tag, status, border and indicator
 * mappers in this file compare case-sensitively, so "Row" falls back there.
 */
fun String?.toGenesisLeadingIconType(fallback: GenesisLeadingIconType): GenesisLeadingIconType {
    return when (this?.lowercase()) {
        "default" -> GenesisLeadingIconType.DEFAULT
        "url" -> GenesisLeadingIconType.URL
        "emoji" -> GenesisLeadingIconType.EMOJI
        else -> fallback
    }
}

fun String?.toGenesisRadioButtonLayout(fallback: GenesisRadioButtonLayout): GenesisRadioButtonLayout {
    return when (this) {
        "row" -> GenesisRadioButtonLayout.Row
        "inline" -> GenesisRadioButtonLayout.Inline
        else -> fallback
    }
}

fun String?.toGenesisCheckboxLayout(fallback: GenesisCheckboxLayout): GenesisCheckboxLayout {
    return when (this) {
        "row" -> GenesisCheckboxLayout.ROW
        "inline" -> GenesisCheckboxLayout.INLINE
        else -> fallback
    }
}

/**
 * Null and unknown categories default to Neutral rather than to a caller-supplied value.
 */
fun String?.toGenesisTagCategory(): GenesisTagCategory {
    return when (this) {
        "neutral" -> GenesisTagCategory.Neutral
        "success" -> GenesisTagCategory.Success
        "warning" -> GenesisTagCategory.Warning
        "critical" -> GenesisTagCategory.Critical
        "highlight" -> GenesisTagCategory.Highlight
        "informational" -> GenesisTagCategory.Highlight // Map 'informational' to Highlight
        "one" -> GenesisTagCategory.One
        "two" -> GenesisTagCategory.Two
        "three" -> GenesisTagCategory.Three
        "four" -> GenesisTagCategory.Four
        else -> GenesisTagCategory.Neutral
    }
}

/**
 * Anything other than "subdued", null included, gives Bold.
 */
fun String?.toGenesisTagEmphasis(): GenesisTagEmphasis {
    return when (this) {
        "subdued" -> GenesisTagEmphasis.Subdued
        "bold" -> GenesisTagEmphasis.Bold
        else -> GenesisTagEmphasis.Bold
    }
}

/**
 * Anything other than "small", null included, gives Medium.
 */
fun String?.toGenesisTagSize(): GenesisTagSize {
    return when (this) {
        "small" -> GenesisTagSize.Small
        "medium" -> GenesisTagSize.Medium
        else -> GenesisTagSize.Medium
    }
}

/**
 * Only the exact lowercase names match, so "Success" or "info " gives the fallback.
 */
fun String?.toGenesisStatus(fallback: GenesisStatus): GenesisStatus {
    return when (this) {
        "success" -> GenesisStatus.Success
        "info" -> GenesisStatus.Info
        "brand" -> GenesisStatus.Brand
        "error" -> GenesisStatus.Error
        "warning" -> GenesisStatus.Warning
        "neutral" -> GenesisStatus.Neutral
        else -> fallback
    }
}

/**
 * Tries three ISO shapes from most to least specific: a date-time with offset or zone, then a
 * plain date-time, then a bare date. Only DateTimeParseException moves on to the next shape. An
 * empty or otherwise unmatched string returns null after all three fail.
 */
fun String.toLocalDateOrNull(): LocalDate? {
    return try {
        // The date is taken in the string's own offset, not converted to the device zone or UTC. A
        // time of 23:30 at offset -05:00 keeps its own calendar day even though UTC has already
        // reached the next one.
        ZonedDateTime.parse(this).toLocalDate()
    } catch (e: DateTimeParseException) {
        try {
            LocalDateTime.parse(this).toLocalDate()
        } catch (e: DateTimeParseException) {
            try {
                // Reached only when neither date-time shape parses, so a bare ISO date such as
                // yyyy-MM-dd is accepted here.
                LocalDate.parse(this)
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}

/**
 * Unlike toLocalDateOrNull, this has no date-only step, so a bare date string returns null here
 * instead of midnight.
 */
fun String.toLocalDateTimeOrNull(): LocalDateTime? {
    return try {
        // The offset or zone is dropped, not applied, so the wall-clock time written in the string
        // is returned unchanged.
        ZonedDateTime.parse(this).toLocalDateTime()
    } catch (e: DateTimeParseException) {
        try {
            LocalDateTime.parse(this)
        } catch (e: DateTimeParseException) {
            null
        }
    }
}

/**
 * This follows the same rule as toGenesisSpacing: exact names only, otherwise the caller's
 * default.
 */
@Composable
fun String?.toGenesisBorderWidth(default: Dp): Dp {
    return when (this) {
        "innerFocus" -> GenesisTheme.border.width.innerFocus
        "outerFocus" -> GenesisTheme.border.width.outerFocus
        "thin" -> GenesisTheme.border.width.thin
        "card" -> GenesisTheme.border.width.card
        "thick" -> GenesisTheme.border.width.thick
        else -> default
    }
}

/**
 * The name "interfaceRefresh" maps to REFRESH. Null or any other name gives NONE.
 */
fun String?.toGenesisTextActionIndicator(): GenesisTextActionIndicator {
    return when (this) {
        "disclosure" -> GenesisTextActionIndicator.DISCLOSURE
        "interfaceRefresh" -> GenesisTextActionIndicator.REFRESH
        "newWindowInternal" -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
        "externalLink" -> GenesisTextActionIndicator.EXTERNAL_LINK
        else -> GenesisTextActionIndicator.NONE
    }
}

/**
 * Returns a string resource id. Only externalLink has one, and every other indicator, null
 * included, gives null.
 */
fun String?.toIndicatorA11yLabel(): Int? {
    return when (this) {
        "externalLink" -> R.string.masonry_indicator_external_link_a11y
        else -> null
    }
}
