/*
 * Converts height input between centimetre values and feet-and-inches values, which hold numbers
 * as text. It works with whole numbers, using 12 inches per foot and 2.54 cm per inch. It also
 * builds a combined display string from a raw number and its unit, with a hard-coded fallback when
 * the string resource does not accept three arguments.
 */
package life.league.healthjourney.activities.activityToolbox.extensions

import java.util.MissingFormatArgumentException
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent
import kotlin.math.roundToInt

private const val FOOT_INCHES_CONVERSION_FACTOR = 12
private const val INCHES_CM_CONVERSION_FACTOR = 2.54

/**
 * If the data is already in the target unit, or the target is UNKNOWN, it returns the same object;
 * otherwise it converts the data, and null stays null. For example, Cm("178") with INCHES gives
 * FtAndInch("5","10").
 */
internal fun InputHeightComponent.InputData?.convert(unitToBeConverted: InputHeightComponent.MeasureUnit) = when (val data = this) {
    is InputHeightComponent.InputData.Cm -> {
        when (unitToBeConverted) {
            InputHeightComponent.MeasureUnit.UNKNOWN,
            InputHeightComponent.MeasureUnit.CM -> this
            InputHeightComponent.MeasureUnit.INCHES -> data.convertToFtAndInch()
        }
    }

    is InputHeightComponent.InputData.FtAndInch -> {
        when (unitToBeConverted) {
            InputHeightComponent.MeasureUnit.UNKNOWN,
            InputHeightComponent.MeasureUnit.INCHES -> this
            InputHeightComponent.MeasureUnit.CM -> data.convertToCm()
        }
    }

    null -> null
}

/**
 * Blank input gives Cm.Empty. Otherwise the total inches are multiplied by 2.54 and rounded: 5 ft
 * 10 in is 70 in, then 177.8, then "178".
 */
internal fun InputHeightComponent.InputData.FtAndInch.convertToCm() = if (isBlank) {
    InputHeightComponent.InputData.Cm.Empty
} else {
    InputHeightComponent.InputData.Cm(toInches().times(INCHES_CM_CONVERSION_FACTOR).roundToInt().toString())
}

/**
 * Text that is not a number parses to null, and inchesToFtAndInch turns that into FtAndInch.Empty.
 * "178" becomes about 70.08 in, which is 5 ft 10 in.
 */
internal fun InputHeightComponent.InputData.Cm.convertToFtAndInch() = if (isBlank) {
    InputHeightComponent.InputData.FtAndInch.Empty
} else {
    value.toFloatOrNull()?.div(INCHES_CM_CONVERSION_FACTOR)?.toFloat().inchesToFtAndInch()
}

/**
 * The value is rounded to whole inches before it is split, so the inch part stays between 0 and 11
 * for positive values: 69.6 rounds to 70, giving "5" and "10".
 */
internal fun Float?.inchesToFtAndInch(): InputHeightComponent.InputData.FtAndInch {
    if (this == null) return InputHeightComponent.InputData.FtAndInch.Empty
    return InputHeightComponent.InputData.FtAndInch(
        (roundToInt() / FOOT_INCHES_CONVERSION_FACTOR).toString(),
        (roundToInt() % FOOT_INCHES_CONVERSION_FACTOR).toString()
    )
}

/**
 * Returns current [InputHeightComponent.InputData] or a default one of the specified type when the current one is null.
 * The default empty value is based on the [emptyValueUnit] type.
 */
internal fun InputHeightComponent.InputData?.orEmpty(emptyValueUnit: InputHeightComponent.MeasureUnit) = this
    ?: when (emptyValueUnit) {
        InputHeightComponent.MeasureUnit.UNKNOWN,
        InputHeightComponent.MeasureUnit.CM -> InputHeightComponent.InputData.Cm.Empty

        InputHeightComponent.MeasureUnit.INCHES -> InputHeightComponent.InputData.FtAndInch.Empty
    }

/**
 * Null or non-numeric text counts as zero.
 */
internal fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0f

/**
 * Feet times 12 is truncated to an integer before the inches are added, so "5.55" ft gives 66
 * rather than 66.6, while a fractional inch part such as "10.5" is kept.
 */
internal fun InputHeightComponent.InputData.FtAndInch.toInches(): Float = (ft.toFloatOrZero() * FOOT_INCHES_CONVERSION_FACTOR).toInt() + inch.toFloatOrZero()

/**
 * Null gives a Cm holding an empty string; any other value is rounded to whole centimetres.
 */
internal fun Float?.toCm(): InputHeightComponent.InputData.Cm {
    if (this == null) {
        return InputHeightComponent.InputData.Cm("")
    }
    return InputHeightComponent.InputData.Cm(roundToInt().toString())
}

internal fun Float.toInputData(
    inputUnit: InputHeightComponent.MeasureUnit,
): InputHeightComponent.InputData {
    // UNKNOWN is treated as centimetres.
    return when (inputUnit) {
        InputHeightComponent.MeasureUnit.INCHES -> this.inchesToFtAndInch()
        InputHeightComponent.MeasureUnit.UNKNOWN -> this.toCm()
        InputHeightComponent.MeasureUnit.CM -> this.toCm()
    }
}

/**
 * The value is first reduced to whole centimetres, and feet and inches are then derived from that
 * rounded figure. INCHES 70 gives 178 cm, then 70 in, then 5'10". UNKNOWN gives 0 cm and 0'0".
 */
internal fun Float.formatAsHeighUnits(valueUnit: InputHeightComponent.MeasureUnit) = when (valueUnit) {
    InputHeightComponent.MeasureUnit.INCHES -> this.inchesToCm()
    InputHeightComponent.MeasureUnit.UNKNOWN -> 0
    InputHeightComponent.MeasureUnit.CM -> this.roundToInt()
}.let { cm ->
    Pair(
        InputHeightComponent.InputData.Cm(cm.toString()),
        cm.toFloat().cmToInches().toFloat().inchesToFtAndInch()
    )
}

internal fun Float.formatAsString(
    unit: InputHeightComponent.MeasureUnit,
    stringProvider: StringProvider
): String {
    val (cm, ftAndInch) = this.formatAsHeighUnits(unit)
    // Only a format-argument mismatch is caught; any other exception from the string provider
    // reaches the caller.
    return try {
        stringProvider.getString(
                R.string.health_journey_activity_toolbox_height_component_height_ft_and_inch_display,
            ftAndInch.ft,
            ftAndInch.inch,
            cm.value
        )
    } catch (e: MissingFormatArgumentException) {
        ActivityLogger.e(
            "FtAndInchExt",
            "String resource format mismatch for height display. Expected format: %s' %s\" (%s cm) with 3 arguments (ft, inch, cm)",
            e
        )
        // Fallback to hardcoded format
        "${ftAndInch.ft}' ${ftAndInch.inch}\" (${cm.value} cm)"
    }
}

/**
 * Rounds to the nearest whole centimetre and returns an Int.
 */
internal fun Float.inchesToCm() = (this * INCHES_CM_CONVERSION_FACTOR).roundToInt()

/**
 * Returns an Int, so callers convert it back to Float before splitting it into feet and inches.
 */
internal fun Float.cmToInches() = (this / INCHES_CM_CONVERSION_FACTOR).roundToInt()
