/*
 * Builds a new GDSTheme by applying string-keyed overrides for colors, typography, border radii,
 * border widths and shadows on top of a base theme. createThemeFromOverrides walks each override
 * group in a fixed order. For every entry it resolves the value: a "$name" reference goes through
 * the matching get*Token lookup, and a literal goes through parseColorLiteral or parseDpLiteral.
 * It then writes the value into the target field through the matching update*GDS* function, which
 * returns a copy. Values that cannot be resolved or targets that are unknown are logged and
 * skipped rather than thrown.
 */
package life.league.genesis.core.theme.mapper

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.annotation.Keep
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.typography.GDSTypography

/**
 * Log tag shared by every Log.e call below, so all resolution and update failures from this mapper
 * can be filtered together.
 */
private const val TAG = "GDSTokenMapper"

/**
 * Returns the theme that results from applying every resolvable override to baseTheme. The groups
 * are applied in this order: colors, typography, border radii, border widths, then shadows. Each
 * group is skipped entirely when its map is null. Within a group, entries are applied in the order
 * the collection iterates them. A failed entry only logs and leaves the theme as it was, so one
 * bad entry never stops the rest from being applied.
 */
fun createThemeFromOverrides(
    overrides: GDSThemeTokenOverrides,
    baseTheme: GDSTheme
): GDSTheme {
    // This single accumulator is shared by all five loops. Each accepted override replaces it with
    // a copy() result. Every "$" lookup reads from workingTheme, not from baseTheme, so it sees
    // overrides applied earlier in the same call.
    var workingTheme = baseTheme

    // Example: if the entries iterate as "surfaceCardPrimary" to "#00FF00", then
    // "primaryTextDefault" to "$surfaceCardPrimary", the second entry reads the already-overridden
    // green. If the order is reversed, it reads the base value instead. A color reference can only
    // name another color token, because getColorToken reads nothing but theme.colors.
    overrides.colors?.forEach { (tokenName, valueString) ->
        val newColorValue: Color? = if (valueString.startsWith("$")) {
            // It's a token reference (e.g., "$primaryColor")
            val sourceTokenName = valueString.substring(1) // Remove leading "$"
            // Resolves the reference against the current working theme. Names missing from the
            // lookup table, including a bare "$" that leaves an empty name, return null and fall
            // through to the warning branch.
            getColorToken(
                tokenName = sourceTokenName,
                theme = workingTheme
            )
        } else {
            // It's a literal color string (e.g., "#FF0000", "Red")
            parseColorLiteral(valueString)
        }

        // An unknown target name still reaches updateGDSColors. That function logs its own warning
        // and returns the colors unchanged, so such an entry produces a copy with identical colors
        // rather than an error.
        if (newColorValue != null) {
            // Pass the original 'tokenName' from the map, not 'sourceTokenName',
            // as 'tokenName' is the actual name of the token in the GDSColors structure being overridden.
            workingTheme = workingTheme.copy(colors = updateGDSColors(workingTheme.colors, tokenName, newColorValue))
        } else {
            // This branch runs only when the source failed to resolve, meaning an unknown "$" name
            // or an unparseable literal. In the literal case, parseColorLiteral has already logged
            // the exception, so one bad entry can produce two log lines.
            Log.e(TAG, "Warning: Could not apply color override for target \"$tokenName\" with source \"$valueString\".")
        }
    }

    // Typography accepts only "$" references to other text styles, because no literal parser
    // exists for TextStyle. The key is the target style and the value names the source style. For
    // example, "caption" to "$label" copies the current label style into caption.
    overrides.typography?.forEach { (tokenKey, sourceTokenKey) ->
        if (sourceTokenKey.startsWith("$")) {
            // Drops only the first character, so "$bodyOne" becomes "bodyOne". Any further
            // characters, including a second "$", stay in the name and will fail the lookup.
            val sourceTokenName = sourceTokenKey.substring(1) // Remove leading "$" from source key
            // The lookup reads workingTheme.typography, so a reference picks up a style that an
            // earlier typography entry in this call already replaced.
            val newTypographyValue = getTypographyToken(
                tokenName = sourceTokenName,
                theme = workingTheme
            )

            // The whole TextStyle object is assigned. There is no merging of individual style
            // attributes, so every property of the source style replaces the target's.
            if (newTypographyValue != null) {
                // Use tokenKey (the original key) to update the field in the target GDSTypography object
                workingTheme = workingTheme.copy(typography = updateGDSTypography(workingTheme.typography, tokenKey, newTypographyValue))
            } else {
                 // Reached when the referenced style name is not one of the names in
                 // getTypographyToken. The target style keeps its previous value.
                 Log.e(TAG, "Warning: Could not resolve typography token for target \"$tokenKey\" with source token \"$sourceTokenKey\".")
            }
        } else {
            // A value without a leading "$" is rejected here before any lookup. Such an entry
            // never changes the theme, whatever the string contains.
            Log.e(TAG, "Warning: Literal typography overrides are not supported. Token: \"$tokenKey\", Value: \"$sourceTokenKey\". Please use a token reference (e.g., \"\$anotherTextStyleToken\").")
        }
    }

    // Radius values are either a "$" reference to another radius token or a plain number of dp.
    // References resolve only within borderRadii, so "$card" here means the card radius, not the
    // card border width or card shadow.
    overrides.borderRadii?.forEach { (tokenName, valueString) ->
        val newDpValue: Dp? = if (valueString.startsWith("$")) {
            val sourceTokenName = valueString.substring(1)
            // Uses the same short key names that updateGDSBorderRadii accepts, such as "large" for
            // largeSize, so any radius that can be overridden can also be referenced.
            getBorderRadiiToken(sourceTokenName, workingTheme)
        } else {
            // Example: "12" parses to 12.dp. A string with a unit suffix such as "12dp" is not a
            // plain number, so it returns null and the entry is skipped.
            parseDpLiteral(valueString)
        }
        if (newDpValue != null) {
            // Only the borderRadii part of the theme is rebuilt. The colors and typography already
            // applied above are carried over by copy().
            workingTheme = workingTheme.copy(borderRadii = updateGDSBorderRadii(workingTheme.borderRadii, tokenName, newDpValue))
        } else {
            // A parse failure in parseDpLiteral logs there as well, so an invalid literal yields
            // both that message and this one.
            Log.e(TAG, "Warning: Could not apply border radii override for target \"$tokenName\" with source \"$valueString\".")
        }
    }

    // Works the same way as the radius loop, but against borderWidths. Here "card", "thin" and
    // "thick" refer to border widths, even though the radius table uses the same words for other
    // fields.
    overrides.borderWidths?.forEach { (tokenName, valueString) ->
        val newDpValue: Dp? = if (valueString.startsWith("$")) {
            val sourceTokenName = valueString.substring(1)
            // Returns null for any name outside the five width keys.
            getBorderWidthToken(sourceTokenName, workingTheme)
        } else {
            parseDpLiteral(valueString)
        }
        if (newDpValue != null) {
            // Rebuilds only the borderWidths group. Every other group already in workingTheme
            // stays as it was.
            workingTheme = workingTheme.copy(borderWidths = updateGDSBorderWidths(workingTheme.borderWidths, tokenName, newDpValue))
        } else {
            Log.e(TAG, "Warning: Could not apply border width override for target \"$tokenName\" with source \"$valueString\".")
        }
    }

    // Shadow overrides are single Dp values, handled like radii and widths. The only names
    // accepted as references or targets are "card" and "dropdown".
    overrides.shadows?.forEach { (tokenName, valueString) ->
        val newDpValue: Dp? = if (valueString.startsWith("$")) {
            val sourceTokenName = valueString.substring(1)
            // Mixes a named first argument with a positional second one, which Kotlin accepts
            // because the positional argument is still in its declared place.
            getShadowToken(tokenName = sourceTokenName, workingTheme)
        } else {
            parseDpLiteral(valueString)
        }
        if (newDpValue != null) {
            // An unknown target here reaches updateGDSShadows, which logs and returns the shadows
            // unchanged.
            workingTheme = workingTheme.copy(shadows = updateGDSShadows(workingTheme.shadows, tokenName, newDpValue))
        } else {
            Log.e(TAG, "Warning: Could not apply shadow override for target \"$tokenName\" with source \"$valueString\".")
        }
    }

    // If no entry applied, or every group was null, this returns the same baseTheme instance that
    // was passed in.
    return workingTheme
}

/**
 * Maps an external radius name to the GDSBorderRadii field it reads. Several names drop the "Size"
 * suffix, for example "extraLarge" reads extraLargeSize. The 15 names match the keys of
 * updateGDSBorderRadii one for one.
 */
fun getBorderRadiiToken(
    tokenName: String,
    theme: GDSTheme
): Dp? {
    // Matching is exact and case-sensitive, so "Large" or " large" return null.
    return when (tokenName) {
        "button" -> theme.borderRadii.button
        "card" -> theme.borderRadii.card
        "extraLarge" -> theme.borderRadii.extraLargeSize
        "large" -> theme.borderRadii.largeSize
        "medium" -> theme.borderRadii.mediumSize
        "small" -> theme.borderRadii.smallSize
        "thin" -> theme.borderRadii.thinSize
        "huge" -> theme.borderRadii.hugeSize
        "tags" -> theme.borderRadii.tags
        "none" -> theme.borderRadii.noneSize
        "circle" -> theme.borderRadii.circle
        "pill" -> theme.borderRadii.pillSize
        "progressBar" -> theme.borderRadii.progressBar
        "inputField" -> theme.borderRadii.inputField
        "thick" -> theme.borderRadii.thickSize

        else -> {
            // A null result tells createThemeFromOverrides to log and skip the entry.
            null
        }
    }
}

/**
 * Maps the five border width names to GDSBorderWidths fields of the same name. This is the same
 * key set that updateGDSBorderWidths accepts.
 */
fun getBorderWidthToken(
    tokenName: String,
    theme: GDSTheme
): Dp? {
    // Matching is exact, so any other string returns null.
    return when (tokenName) {
        "card" -> theme.borderWidths.card
        "thin" -> theme.borderWidths.thin
        "thick" -> theme.borderWidths.thick
        "innerFocus" -> theme.borderWidths.innerFocus
        "outerFocus" -> theme.borderWidths.outerFocus
        else -> {
            // Null marks the reference as unresolved.
            null
        }
    }
}

/**
 * Flattens the nested GDSColors groups into single names: a group prefix followed by the field,
 * for example "tagWarningTextBold" reads colors.tag.warningTextBold. Several interactive-prefixed
 * names read the input group, so two names can share one field. For example,
 * "interactiveBackgroundHovered" and "inputBackgroundHovered" both read input.backgroundHovered,
 * and "interactiveFocus" and "interactiveFocusInner" both read interactive.focusInner. Overriding
 * either name of such a pair therefore changes what both names return.
 */
fun getColorToken(
    tokenName: String,
    theme: GDSTheme
): Color? {
    // A plain string match with no prefix handling, so the caller must strip "$" first. Adding a
    // color token requires an entry here to make it referable and an entry in updateGDSColors to
    // make it overridable, because the two tables are maintained separately.
    return when (tokenName) {
        "tagWarningTextBold" -> theme.colors.tag.warningTextBold
        "decorativeBrandTertiaryBrightest" -> theme.colors.decorative.brandTertiaryBrightest
        "successBackgroundSecondary" -> theme.colors.success.backgroundSecondary
        "surfaceBackgroundPrimary" -> theme.colors.surface.backgroundPrimary
        "tagThreeBorderBold" -> theme.colors.tag.threeBorderBold
        "tagCriticalTextBold" -> theme.colors.tag.criticalTextBold
        "interactiveActionDisabled" -> theme.colors.interactive.actionDisabled
        "secondaryBackgroundHovered" -> theme.colors.secondary.backgroundHovered
        "tagSuccessBackgroundBold" -> theme.colors.tag.successBackgroundBold
        "tagCriticalBackgroundBold" -> theme.colors.tag.criticalBackgroundBold
        "dataVizInterfaceTrackBorder" -> theme.colors.dataVisualization.interfaceTrackBorder
        "tagNeutralTextBold" -> theme.colors.tag.neutralTextBold
        "criticalBackgroundSubdued" -> theme.colors.critical.backgroundSubdued
        "surfaceBackgroundSecondary" -> theme.colors.surface.backgroundSecondary
        "tagThreeBackgroundSubdued" -> theme.colors.tag.threeBackgroundSubdued
        "primaryBackgroundCriticalDefault" -> theme.colors.primary.backgroundCriticalDefault
        "inputBackgroundPressed" -> theme.colors.input.backgroundPressed
        "tertiaryTextHovered" -> theme.colors.tertiary.textHovered
        "dataVizStatusSuccess" -> theme.colors.dataVisualization.statusSuccess
        "dataVizCategoricalFive" -> theme.colors.dataVisualization.categoricalFive
        "dataVizCategoricalFour" -> theme.colors.dataVisualization.categoricalFour
        "interactiveActionHovered" -> theme.colors.interactive.actionHovered
        "onSurfaceTextPrimary" -> theme.colors.onSurface.textPrimary
        "tagWarningTextSubdued" -> theme.colors.tag.warningTextSubdued
        "dataVizInterfaceTrackBackground" -> theme.colors.dataVisualization.interfaceTrackBackground
        "inputBorderDisabled" -> theme.colors.input.borderDisabled
        "tagCriticalBackgroundSubdued" -> theme.colors.tag.criticalBackgroundSubdued
        "secondaryBackgroundDefault" -> theme.colors.secondary.backgroundDefault
        "tagSuccessBorderBold" -> theme.colors.tag.successBorderBold
        "inputBorderSuccess" -> theme.colors.input.borderSuccess
        "tagWarningBackgroundSubdued" -> theme.colors.tag.warningBackgroundSubdued
        "criticalBackgroundSecondary" -> theme.colors.critical.backgroundSecondary
        "onSurfaceIconPrimary" -> theme.colors.onSurface.iconPrimary
        "tagOneBorderBold" -> theme.colors.tag.oneBorderBold
        "interactiveBorderCriticalDefault" -> theme.colors.input.borderCritical
        "tagInformationalBorderBold" -> theme.colors.tag.informationalBorderBold
        "primaryTextDefault" -> theme.colors.primary.textDefault
        "tertiaryBackgroundHovered" -> theme.colors.tertiary.backgroundHovered
        "tagInformationalBackgroundBold" -> theme.colors.tag.informationalBackgroundBold
        "tagSuccessBackgroundSubdued" -> theme.colors.tag.successBackgroundSubdued
        "successIcon" -> theme.colors.success.icon
        "tagNeutralTextSubdued" -> theme.colors.tag.neutralTextSubdued
        "primaryBackgroundPressed" -> theme.colors.primary.backgroundPressed
        "onSurfaceTextReversed" -> theme.colors.onSurface.textReversed
        "tertiaryTextDefault" -> theme.colors.tertiary.textDefault
        "surfaceCardPrimary" -> theme.colors.surface.cardPrimary
        "tagOneBorderSubdued" -> theme.colors.tag.oneBorderSubdued
        "surfaceCardDisabled" -> theme.colors.surface.cardDisabled
        "dataVizCategoricalOne" -> theme.colors.dataVisualization.categoricalOne
        "dataVizCategoricalSix" -> theme.colors.dataVisualization.categoricalSix
        "dataVizCategoricalTwo" -> theme.colors.dataVisualization.categoricalTwo
        "tagThreeBackgroundBold" -> theme.colors.tag.threeBackgroundBold
        "decorativeBrandSecondaryBright" -> theme.colors.decorative.brandSecondaryBright
        "tagFourBorderSubdued" -> theme.colors.tag.fourBorderSubdued
        "interactiveFocus" -> theme.colors.interactive.focusInner
        "tagTwoBackgroundSubdued" -> theme.colors.tag.twoBackgroundSubdued
        "interactiveBackgroundHovered" -> theme.colors.input.backgroundHovered
        "tagThreeBorderSubdued" -> theme.colors.tag.threeBorderSubdued
        "decorativeBrandTertiaryDark" -> theme.colors.decorative.brandTertiaryDark
        "tagWarningBorderSubdued" -> theme.colors.tag.warningBorderSubdued
        "tagWarningBackgroundBold" -> theme.colors.tag.warningBackgroundBold
        "tagNeutralBorderBold" -> theme.colors.tag.neutralBorderBold
        "tertiaryBackgroundDefault" -> theme.colors.tertiary.backgroundDefault
        "decorativeBrandTertiaryBright" -> theme.colors.decorative.brandTertiaryBright
        "tagNeutralBorderSubdued" -> theme.colors.tag.neutralBorderSubdued
        "interactiveBorderHovered" -> theme.colors.input.borderHovered
        "surfaceBackgroundTertiary" -> theme.colors.surface.backgroundTertiary
        "surfaceScreenHeaderBackground" -> theme.colors.surface.screenHeaderBackground
        "surfaceSkeletonShimmerOverlay" -> theme.colors.surface.skeletonShimmerOverlay
        "decorativeBrandSecondaryPastel" -> theme.colors.decorative.brandSecondaryPastel
        "tagSuccessTextBold" -> theme.colors.tag.successTextBold
        "tagWarningBorderBold" -> theme.colors.tag.warningBorderBold
        "warningBorderDefault" -> theme.colors.warning.borderDefault
        "interactiveBackgroundDefault" -> theme.colors.input.backgroundDefault
        "onSurfaceBorderCard" -> theme.colors.onSurface.borderCard
        "warningIcon" -> theme.colors.warning.icon
        "interactiveBackgroundDisable" -> theme.colors.input.backgroundDisabled
        "decorativeBrandTertiaryPastel" -> theme.colors.decorative.brandTertiaryPastel
        "onSurfaceBorderDefault" -> theme.colors.onSurface.borderDefault
        "interactiveBorderDefault" -> theme.colors.input.borderDefault
        "interactiveActionSubdued" -> theme.colors.interactive.actionSubdued
        "decorativeBrandPrimaryBright" -> theme.colors.decorative.brandPrimaryBright
        "inputBackgroundHovered" -> theme.colors.input.backgroundHovered
        "interactiveBorderDisable" -> theme.colors.input.borderDisabled
        "interactiveIconDefault" -> theme.colors.interactive.iconDefault
        "onSurfaceTextWarning" -> theme.colors.onSurface.textWarning
        "decorativeBrandSecondaryDark" -> theme.colors.decorative.brandSecondaryDark
        "tagOneTextBold" -> theme.colors.tag.oneTextBold
        "decorativeBrandPrimaryPastel" -> theme.colors.decorative.brandPrimaryPastel
        "inputBorderCritical" -> theme.colors.input.borderCritical
        "primaryBackgroundHovered" -> theme.colors.primary.backgroundHovered
        "inputBackgroundDefault" -> theme.colors.input.backgroundDefault
        "tagSuccessBorderSubdued" -> theme.colors.tag.successBorderSubdued
        "highlightBackgroundSecondary" -> theme.colors.highlight.backgroundSecondary
        "tagFourBorderBold" -> theme.colors.tag.fourBorderBold
        "tagFourTextSubdued" -> theme.colors.tag.fourTextSubdued
        "tagFourBackgroundSubdued" -> theme.colors.tag.fourBackgroundSubdued
        "secondaryTextHovered" -> theme.colors.secondary.textHovered
        "onSurfaceBorderSubdued" -> theme.colors.onSurface.borderSubdued
        "decorativeBrandSecondaryDarkest" -> theme.colors.decorative.brandSecondaryDarkest
        "tagTwoBorderSubdued" -> theme.colors.tag.twoBorderSubdued
        "tagNeutralBackgroundBold" -> theme.colors.tag.neutralBackgroundBold
        "tagInformationalTextBold" -> theme.colors.tag.informationalTextBold
        "tagThreeTextSubdued" -> theme.colors.tag.threeTextSubdued
        "decorativeBrandSecondaryDefault" -> theme.colors.decorative.brandSecondaryDefault
        "tertiaryBorderDefault" -> theme.colors.tertiary.borderDefault
        "successBorderDefault" -> theme.colors.success.borderDefault
        "primaryBackgroundDefault" -> theme.colors.primary.backgroundDefault
        "decorativeBrandPrimaryBrightest" -> theme.colors.decorative.brandPrimaryBrightest
        "tagOneTextSubdued" -> theme.colors.tag.oneTextSubdued
        "tagFourBackgroundBold" -> theme.colors.tag.fourBackgroundBold
        "criticalBorderDefault" -> theme.colors.critical.borderDefault
        "warningBackgroundSecondary" -> theme.colors.warning.backgroundSecondary
        "tagCriticalTextSubdued" -> theme.colors.tag.criticalTextSubdued
        "primaryBackgroundCriticalPressed" -> theme.colors.primary.backgroundCriticalPressed
        "secondaryTextDefault" -> theme.colors.secondary.textDefault
        "dataVizStatusCritical" -> theme.colors.dataVisualization.statusCritical
        "secondaryBackgroundPressed" -> theme.colors.secondary.backgroundPressed
        "decorativeBrandSecondaryBrightest" -> theme.colors.decorative.brandSecondaryBrightest
        "tagCriticalBorderSubdued" -> theme.colors.tag.criticalBorderSubdued
        "onSurfaceTextCritical" -> theme.colors.onSurface.textCritical
        "dataVizSingleColorNeutral" -> theme.colors.dataVisualization.singleColorNeutral
        "highlightBorderDefault" -> theme.colors.highlight.borderDefault
        "tagTwoTextSubdued" -> theme.colors.tag.twoTextSubdued
        "interactiveFocusInner" -> theme.colors.interactive.focusInner
        "interactiveFocusOuter" -> theme.colors.interactive.focusOuter
        "inputBackgroundDisabled" -> theme.colors.input.backgroundDisabled
        "onSurfaceTextSubdued" -> theme.colors.onSurface.textSubdued
        "onSurfaceTextSuccess" -> theme.colors.onSurface.textSuccess
        "tagSuccessTextSubdued" -> theme.colors.tag.successTextSubdued
        "tagInformationalBackgroundSubdued" -> theme.colors.tag.informationalBackgroundSubdued
        "surfaceSkeletonShimmerBackground" -> theme.colors.surface.skeletonShimmerBackground
        "tagInformationalBorderSubdued" -> theme.colors.tag.informationalBorderSubdued
        "tagTwoTextBold" -> theme.colors.tag.twoTextBold
        "warningBackgroundSubdued" -> theme.colors.warning.backgroundSubdued
        "interactiveActionPressed" -> theme.colors.interactive.actionPressed
        "interactiveActionPrimary" -> theme.colors.interactive.actionPrimary
        "dataVizStatusWarning" -> theme.colors.dataVisualization.statusWarning
        "tagInformationalTextSubdued" -> theme.colors.tag.informationalTextSubdued
        "tagOneBackgroundSubdued" -> theme.colors.tag.oneBackgroundSubdued
        "dataVizCategoricalThree" -> theme.colors.dataVisualization.categoricalThree
        "tagCriticalBorderBold" -> theme.colors.tag.criticalBorderBold
        "dataVizSingleColorBrand" -> theme.colors.dataVisualization.singleColorBrand
        "inputBorderHovered" -> theme.colors.input.borderHovered
        "successBackgroundSubdued" -> theme.colors.success.backgroundSubdued
        "tagOneBackgroundBold" -> theme.colors.tag.oneBackgroundBold
        "inputBorderWarning" -> theme.colors.input.borderWarning
        "interactiveIconDisabled" -> theme.colors.interactive.iconDisabled
        "decorativeBrandPrimaryDark" -> theme.colors.decorative.brandPrimaryDark
        "decorativeBrandPrimaryDarkest" -> theme.colors.decorative.brandPrimaryDarkest
        "tagTwoBackgroundBold" -> theme.colors.tag.twoBackgroundBold
        "highlightIcon" -> theme.colors.highlight.icon
        "tagNeutralBackgroundSubdued" -> theme.colors.tag.neutralBackgroundSubdued
        "tertiaryBackgroundPressed" -> theme.colors.tertiary.backgroundPressed
        "tagFourTextBold" -> theme.colors.tag.fourTextBold
        "decorativeBrandPrimaryDefault" -> theme.colors.decorative.brandPrimaryDefault
        "decorativeBrandTertiaryDarkest" -> theme.colors.decorative.brandTertiaryDarkest
        "criticalIcon" -> theme.colors.critical.icon
        "surfaceCardSecondary" -> theme.colors.surface.cardSecondary
        "decorativeBrandTertiaryDefault" -> theme.colors.decorative.brandTertiaryDefault
        "tagTwoBorderBold" -> theme.colors.tag.twoBorderBold
        "secondaryBorderDefault" -> theme.colors.secondary.borderDefault
        "interactiveBackgroundPressed" -> theme.colors.input.backgroundPressed
        "inputBorderDefault" -> theme.colors.input.borderDefault
        "primaryTextCriticalDefault" -> theme.colors.primary.textCriticalDefault
        "tagThreeTextBold" -> theme.colors.tag.threeTextBold
        "primaryBackgroundCriticalHovered" -> theme.colors.primary.backgroundCriticalHovered
        "highlightBackgroundSubdued" -> theme.colors.highlight.backgroundSubdued

        else -> {
            // Null covers every name not listed, including names that differ only in case.
            null
        }
    }
}

@Keep
fun getColorToken(
    tokenName: String,
    theme: GDSTheme,
    defaultColor: Color
): Color {
    // Uses the same reference-or-literal rule as the color loop in createThemeFromOverrides, so a
    // string valid as an override value resolves to the same color here.
    val result = if (tokenName.startsWith("$")) {
        // It's a token reference (e.g., "$primaryColor")
        val sourceTokenName = tokenName.substring(1) // Remove leading "$"
        // The named arguments match only the two-parameter overload, so this calls the nullable
        // lookup rather than recursing into this function.
        getColorToken(
            tokenName = sourceTokenName,
            theme = theme
        )
    } else {
        // It's a literal color string (e.g., "#FF0000", "Red")
        parseColorLiteral(tokenName)
    }

    // Example: "$notAToken" resolves to null and returns defaultColor without any log. An invalid
    // literal also returns defaultColor, but only after parseColorLiteral logs the exception.
    return result ?: defaultColor
}

/**
 * Reads one of the two shadow Dp values by name. These are the only names that updateGDSShadows
 * accepts as targets.
 */
fun getShadowToken(
    tokenName: String,
    theme: GDSTheme
): Dp? {
    // The match is exact, so any other name returns null.
    return when (tokenName) {
        "dropdown" -> theme.shadows.dropdown
        "card" -> theme.shadows.card
        else -> {
            // Null marks an unresolved shadow reference.
            null
        }
    }
}

/**
 * Maps a style name to the TextStyle stored under the field of the same name. The 16 names are the
 * same ones that updateGDSTypography accepts, so every overridable style can also serve as a
 * source.
 */
fun getTypographyToken(
    tokenName: String,
    theme: GDSTheme
): TextStyle? {
    // Names containing "Secondary", such as "bodyOneSecondary", are separate fields rather than
    // variants derived from "bodyOne".
    return when (tokenName) {
        "caption" -> theme.typography.caption
        "label" -> theme.typography.label
        "overline" -> theme.typography.overline
        "bodyOne" -> theme.typography.bodyOne
        "bodyTwo" -> theme.typography.bodyTwo
        "buttonOne" -> theme.typography.buttonOne
        "buttonTwo" -> theme.typography.buttonTwo
        "headingFour" -> theme.typography.headingFour
        "headingOne" -> theme.typography.headingOne
        "headingThree" -> theme.typography.headingThree
        "headingTwo" -> theme.typography.headingTwo
        "subtitleOne" -> theme.typography.subtitleOne
        "subtitleTwo" -> theme.typography.subtitleTwo
        "tab" -> theme.typography.tab
        "bodyTwoSecondary" -> theme.typography.bodyTwoSecondary
        "bodyOneSecondary" -> theme.typography.bodyOneSecondary
        else -> {
            // Null makes the typography loop log and leave the target style untouched.
            null
        }
    }
}

/**
 * Accepts whatever android.graphics.Color.parseColor accepts. IllegalArgumentException and
 * IndexOutOfBoundsException are turned into null; any other exception from parseColor is not
 * caught here.
 */
private fun parseColorLiteral(literal: String): Color? {
    return try {
        // android.graphics.Color.parseColor handles "#RRGGBB", "#AARRGGBB"
        // and color names like "red", "blue".
        val androidColorInt = android.graphics.Color.parseColor(literal)

        // parseColor() returns an ARGB int; "#RRGGBB" input comes back fully opaque.
        Color(androidColorInt)
    } catch (e: IllegalArgumentException) {
        // This exception is thrown by Color.parseColor() if the string is not a valid color format.
        Log.e(TAG, "Failed to parse color literal: \"$literal\". Invalid format.", e)
        null
    } catch (e: IndexOutOfBoundsException) {
        // Thrown by Color.parseColor() for an empty string.
        Log.e(TAG, "Failed to parse color literal: \"$literal\". Invalid format.", e)
        null
    }
}

/**
 * Turns a plain numeric string into a Dp, or returns null and logs a warning when the string is
 * not a number. Example: "4.5" becomes 4.5f and then 4.5.dp. No range check is done here, so "-2"
 * yields -2.dp.
 */
private fun parseDpLiteral(literal: String): Dp? {
    // toFloatOrNull returns null instead of throwing, so malformed input never raises an exception
    // from this function.
    val floatValue = literal.toFloatOrNull()
    return if (floatValue != null) {
        // The float is taken as dp directly, with no conversion from pixels or any other unit.
        floatValue.dp
    } else {
        // Log an error if the literal doesn't parse to a float, as it's expected to be a numerical Dp value.
        Log.e(TAG, "Warning: Invalid Dp literal provided: \"$literal\". Expected a number.")
        // Callers treat null as "skip this override", so the target keeps its current value.
        null
    }
}

/**
 * Returns currentRadii with the named field replaced by newDpValue, using the same short names as
 * getBorderRadiiToken. Example: "pill" with 20.dp gives a copy whose pillSize is 20.dp and whose
 * other fields are unchanged.
 */
fun updateGDSBorderRadii(
    currentRadii: GDSBorderRadii,
    targetTokenName: String,
    newDpValue: Dp
): GDSBorderRadii {
    // Exactly one field changes per call. Setting several radii takes one call per name, each fed
    // the previous result, which is how createThemeFromOverrides chains them.
    return when (targetTokenName) {
        "button" -> currentRadii.copy(button = newDpValue)
        "card" -> currentRadii.copy(card = newDpValue)
        "extraLarge" -> currentRadii.copy(extraLargeSize = newDpValue)
        "large" -> currentRadii.copy(largeSize = newDpValue)
        "medium" -> currentRadii.copy(mediumSize = newDpValue)
        "small" -> currentRadii.copy(smallSize = newDpValue)
        "thin" -> currentRadii.copy(thinSize = newDpValue)
        "huge" -> currentRadii.copy(hugeSize = newDpValue)
        "tags" -> currentRadii.copy(tags = newDpValue)
        "none" -> currentRadii.copy(noneSize = newDpValue)
        "circle" -> currentRadii.copy(circle = newDpValue)
        "pill" -> currentRadii.copy(pillSize = newDpValue)
        "progressBar" -> currentRadii.copy(progressBar = newDpValue)
        "inputField" -> currentRadii.copy(inputField = newDpValue)
        "thick" -> currentRadii.copy(thickSize = newDpValue)
        else -> {
            // The unknown name is logged here, inside the updater, so the caller's own warning
            // does not fire for it.
            Log.e(TAG, "Warning: Unknown GDSBorderRadii targetTokenName for update: $targetTokenName")
            // Returns the input object itself, so the caller's subsequent copy(borderRadii = ...)
            // leaves the radii values unchanged.
            currentRadii
        }
    }
}

/**
 * Returns currentWidths with one of the five named widths replaced. Example: "outerFocus" with
 * 3.dp changes only outerFocus.
 */
fun updateGDSBorderWidths(
    currentWidths: GDSBorderWidths,
    targetTokenName: String,
    newDpValue: Dp
): GDSBorderWidths {
    // Keys match the GDSBorderWidths field names exactly, so no suffix mapping is needed here.
    return when (targetTokenName) {
        "card" -> currentWidths.copy(card = newDpValue)
        "thin" -> currentWidths.copy(thin = newDpValue)
        "thick" -> currentWidths.copy(thick = newDpValue)
        "innerFocus" -> currentWidths.copy(innerFocus = newDpValue)
        "outerFocus" -> currentWidths.copy(outerFocus = newDpValue)
        else -> {
            // The unknown target is logged and the widths are returned unmodified.
            Log.e(TAG, "Warning: Unknown GDSBorderWidths targetTokenName for update: $targetTokenName")
            currentWidths
        }
    }
}

/**
 * Replaces a single color inside the nested GDSColors structure with a two-level copy: the outer
 * copy replaces one group and the inner copy changes one field of that group. Example:
 * "warningIcon" with red gives currentColors.copy(warning = warning.copy(icon = red)). The names
 * here, including the interactive-prefixed aliases that write into the input group, mirror
 * getColorToken. Overriding "interactiveFocus" therefore also changes what "interactiveFocusInner"
 * reads.
 */
fun updateGDSColors(
    currentColors: GDSColors,
    targetTokenName: String,
    newColorValue: Color
): GDSColors {
    // The inner copy is built from currentColors, not from the original theme, so earlier
    // overrides to other fields of the same group survive this one.
    return when (targetTokenName) {
        "tagWarningTextBold" -> currentColors.copy(tag = currentColors.tag.copy(warningTextBold = newColorValue))
        "decorativeBrandTertiaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryBrightest = newColorValue))
        "successBackgroundSecondary" -> currentColors.copy(success = currentColors.success.copy(backgroundSecondary = newColorValue))
        "surfaceBackgroundPrimary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundPrimary = newColorValue))
        "tagThreeBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(threeBorderBold = newColorValue))
        "tagCriticalTextBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalTextBold = newColorValue))
        "interactiveActionDisabled" -> currentColors.copy(interactive = currentColors.interactive.copy(actionDisabled = newColorValue))
        "secondaryBackgroundHovered" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundHovered = newColorValue))
        "tagSuccessBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(successBackgroundBold = newColorValue))
        "tagCriticalBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalBackgroundBold = newColorValue))
        "dataVizInterfaceTrackBorder" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(interfaceTrackBorder = newColorValue))
        "tagNeutralTextBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralTextBold = newColorValue))
        "criticalBackgroundSubdued" -> currentColors.copy(critical = currentColors.critical.copy(backgroundSubdued = newColorValue))
        "surfaceBackgroundSecondary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundSecondary = newColorValue))
        "tagThreeBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeBackgroundSubdued = newColorValue))
        "primaryBackgroundCriticalDefault" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalDefault = newColorValue))
        "inputBackgroundPressed" -> currentColors.copy(input = currentColors.input.copy(backgroundPressed = newColorValue))
        "tertiaryTextHovered" -> currentColors.copy(tertiary = currentColors.tertiary.copy(textHovered = newColorValue))
        "dataVizStatusSuccess" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusSuccess = newColorValue))
        "dataVizCategoricalFive" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalFive = newColorValue))
        "dataVizCategoricalFour" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalFour = newColorValue))
        "interactiveActionHovered" -> currentColors.copy(interactive = currentColors.interactive.copy(actionHovered = newColorValue))
        "onSurfaceTextPrimary" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textPrimary = newColorValue))
        "tagWarningTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningTextSubdued = newColorValue))
        "dataVizInterfaceTrackBackground" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(interfaceTrackBackground = newColorValue))
        "inputBorderDisabled" -> currentColors.copy(input = currentColors.input.copy(borderDisabled = newColorValue))
        "tagCriticalBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalBackgroundSubdued = newColorValue))
        "secondaryBackgroundDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundDefault = newColorValue))
        "tagSuccessBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(successBorderBold = newColorValue))
        "inputBorderSuccess" -> currentColors.copy(input = currentColors.input.copy(borderSuccess = newColorValue))
        "tagWarningBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningBackgroundSubdued = newColorValue))
        "criticalBackgroundSecondary" -> currentColors.copy(critical = currentColors.critical.copy(backgroundSecondary = newColorValue))
        "onSurfaceIconPrimary" -> currentColors.copy(onSurface = currentColors.onSurface.copy(iconPrimary = newColorValue))
        "tagOneBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(oneBorderBold = newColorValue))
        "interactiveBorderCriticalDefault" -> currentColors.copy(input = currentColors.input.copy(borderCritical = newColorValue))
        "tagInformationalBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalBorderBold = newColorValue))
        "primaryTextDefault" -> currentColors.copy(primary = currentColors.primary.copy(textDefault = newColorValue))
        "tertiaryBackgroundHovered" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundHovered = newColorValue))
        "tagInformationalBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalBackgroundBold = newColorValue))
        "tagSuccessBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successBackgroundSubdued = newColorValue))
        "successIcon" -> currentColors.copy(success = currentColors.success.copy(icon = newColorValue))
        "tagNeutralTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralTextSubdued = newColorValue))
        "primaryBackgroundPressed" -> currentColors.copy(primary = currentColors.primary.copy(backgroundPressed = newColorValue))
        "onSurfaceTextReversed" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textReversed = newColorValue))
        "tertiaryTextDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(textDefault = newColorValue))
        "surfaceCardPrimary" -> currentColors.copy(surface = currentColors.surface.copy(cardPrimary = newColorValue))
        "tagOneBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneBorderSubdued = newColorValue))
        "surfaceCardDisabled" -> currentColors.copy(surface = currentColors.surface.copy(cardDisabled = newColorValue))
        "dataVizCategoricalOne" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalOne = newColorValue))
        "dataVizCategoricalSix" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalSix = newColorValue))
        "dataVizCategoricalTwo" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalTwo = newColorValue))
        "tagThreeBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(threeBackgroundBold = newColorValue))
        "decorativeBrandSecondaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryBright = newColorValue))
        "tagFourBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourBorderSubdued = newColorValue))
        "interactiveFocus" -> currentColors.copy(interactive = currentColors.interactive.copy(focusInner = newColorValue))
        "tagTwoBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoBackgroundSubdued = newColorValue))
        "interactiveBackgroundHovered" -> currentColors.copy(input = currentColors.input.copy(backgroundHovered = newColorValue))
        "tagThreeBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeBorderSubdued = newColorValue))
        "decorativeBrandTertiaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDark = newColorValue))
        "tagWarningBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningBorderSubdued = newColorValue))
        "tagWarningBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(warningBackgroundBold = newColorValue))
        "tagNeutralBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralBorderBold = newColorValue))
        "tertiaryBackgroundDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundDefault = newColorValue))
        "decorativeBrandTertiaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryBright = newColorValue))
        "tagNeutralBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralBorderSubdued = newColorValue))
        "interactiveBorderHovered" -> currentColors.copy(input = currentColors.input.copy(borderHovered = newColorValue))
        "surfaceBackgroundTertiary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundTertiary = newColorValue))
        "surfaceScreenHeaderBackground" -> currentColors.copy(surface = currentColors.surface.copy(screenHeaderBackground = newColorValue))
        "surfaceSkeletonShimmerOverlay" -> currentColors.copy(surface = currentColors.surface.copy(skeletonShimmerOverlay = newColorValue))
        "decorativeBrandSecondaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryPastel = newColorValue))
        "tagSuccessTextBold" -> currentColors.copy(tag = currentColors.tag.copy(successTextBold = newColorValue))
        "tagWarningBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(warningBorderBold = newColorValue))
        "warningBorderDefault" -> currentColors.copy(warning = currentColors.warning.copy(borderDefault = newColorValue))
        "interactiveBackgroundDefault" -> currentColors.copy(input = currentColors.input.copy(backgroundDefault = newColorValue))
        "onSurfaceBorderCard" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderCard = newColorValue))
        "warningIcon" -> currentColors.copy(warning = currentColors.warning.copy(icon = newColorValue))
        "interactiveBackgroundDisable" -> currentColors.copy(input = currentColors.input.copy(backgroundDisabled = newColorValue))
        "decorativeBrandTertiaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryPastel = newColorValue))
        "onSurfaceBorderDefault" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderDefault = newColorValue))
        "interactiveBorderDefault" -> currentColors.copy(input = currentColors.input.copy(borderDefault = newColorValue))
        "interactiveActionSubdued" -> currentColors.copy(interactive = currentColors.interactive.copy(actionSubdued = newColorValue))
        "decorativeBrandPrimaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryBright = newColorValue))
        "inputBackgroundHovered" -> currentColors.copy(input = currentColors.input.copy(backgroundHovered = newColorValue))
        "interactiveBorderDisable" -> currentColors.copy(input = currentColors.input.copy(borderDisabled = newColorValue))
        "interactiveIconDefault" -> currentColors.copy(interactive = currentColors.interactive.copy(iconDefault = newColorValue))
        "onSurfaceTextWarning" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textWarning = newColorValue))
        "decorativeBrandSecondaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDark = newColorValue))
        "tagOneTextBold" -> currentColors.copy(tag = currentColors.tag.copy(oneTextBold = newColorValue))
        "decorativeBrandPrimaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryPastel = newColorValue))
        "inputBorderCritical" -> currentColors.copy(input = currentColors.input.copy(borderCritical = newColorValue))
        "primaryBackgroundHovered" -> currentColors.copy(primary = currentColors.primary.copy(backgroundHovered = newColorValue))
        "inputBackgroundDefault" -> currentColors.copy(input = currentColors.input.copy(backgroundDefault = newColorValue))
        "tagSuccessBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successBorderSubdued = newColorValue))
        "highlightBackgroundSecondary" -> currentColors.copy(highlight = currentColors.highlight.copy(backgroundSecondary = newColorValue))
        "tagFourBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(fourBorderBold = newColorValue))
        "tagFourTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourTextSubdued = newColorValue))
        "tagFourBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourBackgroundSubdued = newColorValue))
        "secondaryTextHovered" -> currentColors.copy(secondary = currentColors.secondary.copy(textHovered = newColorValue))
        "onSurfaceBorderSubdued" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderSubdued = newColorValue))
        "decorativeBrandSecondaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDarkest = newColorValue))
        "tagTwoBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoBorderSubdued = newColorValue))
        "tagNeutralBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralBackgroundBold = newColorValue))
        "tagInformationalTextBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalTextBold = newColorValue))
        "tagThreeTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeTextSubdued = newColorValue))
        "decorativeBrandSecondaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDefault = newColorValue))
        "tertiaryBorderDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(borderDefault = newColorValue))
        "successBorderDefault" -> currentColors.copy(success = currentColors.success.copy(borderDefault = newColorValue))
        "primaryBackgroundDefault" -> currentColors.copy(primary = currentColors.primary.copy(backgroundDefault = newColorValue))
        "decorativeBrandPrimaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryBrightest = newColorValue))
        "tagOneTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneTextSubdued = newColorValue))
        "tagFourBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(fourBackgroundBold = newColorValue))
        "criticalBorderDefault" -> currentColors.copy(critical = currentColors.critical.copy(borderDefault = newColorValue))
        "warningBackgroundSecondary" -> currentColors.copy(warning = currentColors.warning.copy(backgroundSecondary = newColorValue))
        "tagCriticalTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalTextSubdued = newColorValue))
        "primaryBackgroundCriticalPressed" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalPressed = newColorValue))
        "secondaryTextDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(textDefault = newColorValue))
        "dataVizStatusCritical" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusCritical = newColorValue))
        "secondaryBackgroundPressed" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundPressed = newColorValue))
        "decorativeBrandSecondaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryBrightest = newColorValue))
        "tagCriticalBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalBorderSubdued = newColorValue))
        "onSurfaceTextCritical" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textCritical = newColorValue))
        "dataVizSingleColorNeutral" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(singleColorNeutral = newColorValue))
        "highlightBorderDefault" -> currentColors.copy(highlight = currentColors.highlight.copy(borderDefault = newColorValue))
        "tagTwoTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoTextSubdued = newColorValue))
        "interactiveFocusInner" -> currentColors.copy(interactive = currentColors.interactive.copy(focusInner = newColorValue))
        "interactiveFocusOuter" -> currentColors.copy(interactive = currentColors.interactive.copy(focusOuter = newColorValue))
        "inputBackgroundDisabled" -> currentColors.copy(input = currentColors.input.copy(backgroundDisabled = newColorValue))
        "onSurfaceTextSubdued" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textSubdued = newColorValue))
        "onSurfaceTextSuccess" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textSuccess = newColorValue))
        "tagSuccessTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successTextSubdued = newColorValue))
        "tagInformationalBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalBackgroundSubdued = newColorValue))
        "surfaceSkeletonShimmerBackground" -> currentColors.copy(surface = currentColors.surface.copy(skeletonShimmerBackground = newColorValue))
        "tagInformationalBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalBorderSubdued = newColorValue))
        "tagTwoTextBold" -> currentColors.copy(tag = currentColors.tag.copy(twoTextBold = newColorValue))
        "warningBackgroundSubdued" -> currentColors.copy(warning = currentColors.warning.copy(backgroundSubdued = newColorValue))
        "interactiveActionPressed" -> currentColors.copy(interactive = currentColors.interactive.copy(actionPressed = newColorValue))
        "interactiveActionPrimary" -> currentColors.copy(interactive = currentColors.interactive.copy(actionPrimary = newColorValue))
        "dataVizStatusWarning" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusWarning = newColorValue))
        "tagInformationalTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalTextSubdued = newColorValue))
        "tagOneBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneBackgroundSubdued = newColorValue))
        "dataVizCategoricalThree" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalThree = newColorValue))
        "tagCriticalBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalBorderBold = newColorValue))
        "dataVizSingleColorBrand" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(singleColorBrand = newColorValue))
        "inputBorderHovered" -> currentColors.copy(input = currentColors.input.copy(borderHovered = newColorValue))
        "successBackgroundSubdued" -> currentColors.copy(success = currentColors.success.copy(backgroundSubdued = newColorValue))
        "tagOneBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(oneBackgroundBold = newColorValue))
        "inputBorderWarning" -> currentColors.copy(input = currentColors.input.copy(borderWarning = newColorValue))
        "interactiveIconDisabled" -> currentColors.copy(interactive = currentColors.interactive.copy(iconDisabled = newColorValue))
        "decorativeBrandPrimaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDark = newColorValue))
        "decorativeBrandPrimaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDarkest = newColorValue))
        "tagTwoBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(twoBackgroundBold = newColorValue))
        "highlightIcon" -> currentColors.copy(highlight = currentColors.highlight.copy(icon = newColorValue))
        "tagNeutralBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralBackgroundSubdued = newColorValue))
        "tertiaryBackgroundPressed" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundPressed = newColorValue))
        "tagFourTextBold" -> currentColors.copy(tag = currentColors.tag.copy(fourTextBold = newColorValue))
        "decorativeBrandPrimaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDefault = newColorValue))
        "decorativeBrandTertiaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDarkest = newColorValue))
        "criticalIcon" -> currentColors.copy(critical = currentColors.critical.copy(icon = newColorValue))
        "surfaceCardSecondary" -> currentColors.copy(surface = currentColors.surface.copy(cardSecondary = newColorValue))
        "decorativeBrandTertiaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDefault = newColorValue))
        "tagTwoBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(twoBorderBold = newColorValue))
        "secondaryBorderDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(borderDefault = newColorValue))
        "interactiveBackgroundPressed" -> currentColors.copy(input = currentColors.input.copy(backgroundPressed = newColorValue))
        "inputBorderDefault" -> currentColors.copy(input = currentColors.input.copy(borderDefault = newColorValue))
        "primaryTextCriticalDefault" -> currentColors.copy(primary = currentColors.primary.copy(textCriticalDefault = newColorValue))
        "tagThreeTextBold" -> currentColors.copy(tag = currentColors.tag.copy(threeTextBold = newColorValue))
        "primaryBackgroundCriticalHovered" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalHovered = newColorValue))
        "highlightBackgroundSubdued" -> currentColors.copy(highlight = currentColors.highlight.copy(backgroundSubdued = newColorValue))

        else -> {
            // An unlisted target leaves every color as it was, and the mismatch is visible only in
            // the log.
            Log.e(TAG, "Warning: Unknown GDSColors targetTokenName for update: $targetTokenName")
            // The unchanged instance is returned, so createThemeFromOverrides still installs a
            // copy with identical colors.
            currentColors
        }
    }
}

/**
 * Returns currentShadows with either "card" or "dropdown" set to newDpValue. Any other name only
 * logs.
 */
fun updateGDSShadows(
    currentShadows: GDSShadows,
    targetTokenName: String,
    newDpValue: Dp
): GDSShadows {
    // The shadow keys are the same names as the GDSShadows fields.
    return when (targetTokenName) {

        "card" -> currentShadows.copy(card = newDpValue)
        "dropdown" -> currentShadows.copy(dropdown = newDpValue)

        else -> {
            // Logged here, because the caller already had a resolved value and does not check the
            // target name itself.
            Log.e(TAG, "Warning: Unknown GDSShadows targetTokenName for update: $targetTokenName")
            currentShadows
        }
    }
}

/**
 * Returns currentTypography with one named TextStyle replaced as a whole. Example: "tab" with the
 * current buttonTwo style makes tab identical to buttonTwo. The other 15 styles are untouched.
 */
fun updateGDSTypography(
    currentTypography: GDSTypography,
    targetTokenName: String,
    newTextStyleValue: TextStyle
): GDSTypography {
    // The keys are the exact GDSTypography field names, which are also the names
    // getTypographyToken accepts.
    return when (targetTokenName) {

        "caption" -> currentTypography.copy(caption = newTextStyleValue)
        "label" -> currentTypography.copy(label = newTextStyleValue)
        "overline" -> currentTypography.copy(overline = newTextStyleValue)
        "bodyOne" -> currentTypography.copy(bodyOne = newTextStyleValue)
        "bodyTwo" -> currentTypography.copy(bodyTwo = newTextStyleValue)
        "buttonOne" -> currentTypography.copy(buttonOne = newTextStyleValue)
        "buttonTwo" -> currentTypography.copy(buttonTwo = newTextStyleValue)
        "headingFour" -> currentTypography.copy(headingFour = newTextStyleValue)
        "headingOne" -> currentTypography.copy(headingOne = newTextStyleValue)
        "headingThree" -> currentTypography.copy(headingThree = newTextStyleValue)
        "headingTwo" -> currentTypography.copy(headingTwo = newTextStyleValue)
        "subtitleOne" -> currentTypography.copy(subtitleOne = newTextStyleValue)
        "subtitleTwo" -> currentTypography.copy(subtitleTwo = newTextStyleValue)
        "tab" -> currentTypography.copy(tab = newTextStyleValue)
        "bodyTwoSecondary" -> currentTypography.copy(bodyTwoSecondary = newTextStyleValue)
        "bodyOneSecondary" -> currentTypography.copy(bodyOneSecondary = newTextStyleValue)
        else -> {
            // An unknown target style is only logged. Because the typography loop checks only the
            // source name, this is where a misspelled target ends up.
            Log.e(TAG, "Warning: Unknown GDSTypography targetTokenName for update: $targetTokenName")
            currentTypography
        }
    }
}
