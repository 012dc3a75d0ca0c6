/*
 * Parses a flat list of numbers into gradient stops. Each group of four is a color stop (position,
 * then red, green and blue in 0..1), and any values after those groups are (position, opacity)
 * pairs. When opacity pairs exist, the two position lists are merged, and each merged stop gets a
 * full ARGB color with its opacity or color interpolated from the neighbouring stops.
 * numberOfColors is shared: -1 means count the groups from the input, and parse may overwrite it.
 * The other interface methods reuse it as a version, a delay in milliseconds and a record index.
 */
package app.animation

import android.content.Context
import android.graphics.Color

import app.interop.InteropUtils
import mathutil.Interpolation

import java.util.Arrays

class ColorStopEvaluator(var numberOfColors: Int) : DurationBasedVectorAnimation, delegation.ValueDelegate, parsing.ValueParser, modules.VersionSource {

    /**
     * Starting at 0 means parse reads no color groups, and treats every value as an opacity pair,
     * unless the single-stop case sets the count to 2.
     */
    constructor() : this(0)

    /**
     * The local version is numberOfColors, while getRemoteVersion below always reports 0.
     */
    override fun getLocalVersion(context: Context, jsonString: String?): Int {
        return numberOfColors
    }

    override fun getRemoteVersion(context: Context, jsonString: String?, asMap: Boolean): Int {
        return 0
    }

    override fun parse(reader: json.JsonReader, scale: Float): Any {
        val values = arrayListOf<Float>()
        // When peek returns 1, the numbers are read inside an array, and only then are beginArray
        // and endArray called.
        val arrayWrapper = reader.peek() == 1
        if (arrayWrapper) {
            reader.beginArray()
        }
        // Every remaining number is collected, however many color groups numberOfColors asks for.
        while (reader.hasNext()) {
            values.add(reader.nextDouble().toFloat())
        }


        // A single color stop at position 1.0 is turned into two stops of the same color
        // (1.0, x, y, z)
        // → (0.0, x, y, z), (1.0, x, y, z)
        if (values.size == 4 && values[0] == 1f) {
            // numberOfColors is forced to 2 here whatever it held before.
            values[0] = 0f; values.add(1f); values.add(values[1]); values.add(
                values[2]
            ); values.add(values[3]); numberOfColors = 2
        }


        if (arrayWrapper) {
            reader.endArray()
        }



        var r = 0
        var g = 0
        var b = 0
        var flag = false


        // With -1 the count comes from the input: 10 values give 10 / 4 = 2 color groups, leaving
        // 2 values for one opacity pair.
        if (numberOfColors == -1) {
            numberOfColors = values.size / 4
        }


        val colorCount = numberOfColors
        val colorPositions = FloatArray(colorCount)
        val colors = IntArray(colorCount)


        // Walks the color values one at a time; index / 4 picks the stop and index % 4 picks the
        // component.
        val size = numberOfColors * 4
        for (index in 0 until size) {
            val valueIndex = index / 4
            val value = values[index].toDouble()
            when (index % 4) {
                0 -> if (valueIndex > 0) {
                    // A position not above the previous one gets 0.01 added to its own value, so
                    // positions 0.5, 0.5 become 0.5, 0.51.
                    val minValue = if (colorPositions[valueIndex - 1] >= value) value.toFloat() + 0.01f else value.toFloat()
                    colorPositions[valueIndex] = minValue
                } else {
                    colorPositions[valueIndex] = value.toFloat()
                }

                // Components are scaled from 0..1 to 0..255 and truncated, so 0.5 gives 127.
                1 -> r = (value * 255).toInt()
                2 -> g = (value * 255).toInt()
                3 -> {
                    b = (value * 255).toInt()
                    flag = true
                }
            }
            // The color is stored fully opaque once its blue component, the fourth value of the
            // group, has been read.
            if (flag) {
                colors[valueIndex] = Color.argb(0xff, r, g, b)
                flag = false
            }
        }
        val colorStops = gradient.GradientStops(colorPositions, colors)
        // With nothing after the color groups, the color stops are returned as parsed, all opaque.
        if (values.size <= size) {
            return colorStops
        }


        // The remaining values are (position, opacity) pairs
        val opacityCount = (values.size - size) / 2
        val opacityPositions = FloatArray(opacityCount)
        val opacityValues = FloatArray(opacityCount)
        var opacityFill = 0
        // Because size is a multiple of four, it is even, so p % 2 on the absolute index lines up
        // with the pairs: even indexes are positions and odd ones opacities.
        var p = size
        while (p < values.size) {
            if (p % 2 == 0) {
                opacityPositions[opacityFill] = values[p]
            } else {
                opacityValues[opacityFill] = values[p]
                opacityFill += 1
            }
            p += 1
        }


        // Color stop and opacity stop positions are merged into one sorted list without duplicates
        var positions = colorStops.positions
        // With no color stops, the opacity positions are used on their own.
        if (positions.size == 0) {
            positions = opacityPositions
        } else {
            if (opacityCount != 0) {
                val mergedSize = positions.size + opacityCount
                val merged = FloatArray(mergedSize)
                var duplicates = 0
                var colorCursor = 0
                var opacityCursor = 0
                var q = 0
                // Two-cursor merge of the sorted lists, where NaN marks an exhausted list and
                // equal positions are written once. Colors at 0 and 1 with opacities at 0, 0.5 and
                // 1 fill 0, 0.5, 1 and two NaN slots. That counts 2 duplicates, and copyOf trims
                // the result back to 3.
                while (q < mergedSize) {
                    val colorPosition = if (colorCursor < positions.size) positions[colorCursor] else Float.NaN
                    val opacityPosition = if (opacityCursor < opacityCount) opacityPositions[opacityCursor] else Float.NaN
                    if (!opacityPosition.isNaN() && !(colorPosition < opacityPosition)) {
                        if (!colorPosition.isNaN() && !(opacityPosition < colorPosition)) {
                            merged[q] = colorPosition; colorCursor += 1; opacityCursor += 1; duplicates += 1
                        } else {
                            merged[q] = opacityPosition; opacityCursor += 1
                        }
                    } else {
                        merged[q] = colorPosition; colorCursor += 1
                    }
                    q += 1
                }
                positions = if (duplicates == 0) merged else merged.copyOf(mergedSize - duplicates)
            }
        }


        val colorsWithOpacity = IntArray(positions.size)
        for (stop in positions.indices) {
            val position = positions[stop]
            // binarySearch needs sorted arrays. A non-negative colorIndex means the merged
            // position is one of the color stops.
            val colorIndex = Arrays.binarySearch(colorPositions, position)
            var opacityIndex = Arrays.binarySearch(opacityPositions, position)
            // A position that matches both a color stop and an opacity stop after the first one
            // takes the opacity-stop branch below.
            if (colorIndex >= 0 && opacityIndex <= 0) {
                // A color stop: its opacity is taken from the opacity stops
                val stopColor = colors[colorIndex]
                val i1 = run color@{
                    // With fewer than two opacity stops, or a position at or before the first one,
                    // the first opacity applies. Otherwise the scan stops at the first opacity
                    // stop at or beyond the position, or at the last stop.
                    if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                        var stopIndex = 1
                        while (stopIndex < opacityCount) {
                            val stopPosition = opacityPositions[stopIndex]
                            if (stopPosition < position && stopIndex != opacityCount - 1) {
                                stopIndex += 1
                                continue
                            }
                            // At or past the stop found, that stop's opacity is used unchanged.
                            // Before it, the fraction of the gap is passed to lerp, so a position
                            // of 0.25 between stops at 0 and 1 gives 0.25.
                            val alpha = if (stopPosition <= position) {
                                opacityValues[stopIndex]
                            } else {
                                val previousPosition = opacityPositions[stopIndex - 1]
                                Interpolation.lerp(opacityValues[stopIndex - 1], opacityValues[stopIndex], (position - previousPosition) / (stopPosition - previousPosition))
                            }
                            return@color Color.argb((alpha * 255f).toInt(), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor))
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    Color.argb((opacityValues[0] * 255f).toInt(), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor))
                }
                colorsWithOpacity[stop] = i1
            } else {
                // An opacity stop: its color is taken from the color stops
                if (opacityIndex < 0) {
                    opacityIndex = -(opacityIndex + 1)
                }
                val alpha = opacityValues[opacityIndex]
                val i1 = run color@{
                    // With fewer than two color stops, or the position at the first color stop,
                    // colors[0] is returned as stored.
                    if (colorCount >= 2 && position != colorPositions[0]) {
                        var stopIndex = 1
                        while (stopIndex < colorCount) {
                            val stopPosition = colorPositions[stopIndex]

                            if (stopPosition < position && stopIndex != colorCount - 1) {
                                stopIndex += 1
                                continue
                            }

                            // At or past the last color stop, that stop's color is used with the
                            // opacity stop's alpha.
                            if (stopIndex == colorCount - 1 && position >= stopPosition) {
                                val red = Color.red(colors[stopIndex])
                                val green = Color.green(colors[stopIndex])
                                val blue = Color.blue(colors[stopIndex])
                                return@color Color.argb((alpha * 255f).toInt(), red, green, blue)
                            }

                            val previousPosition = colorPositions[stopIndex - 1]
                            // ratio is the position's fraction of the gap between the surrounding
                            // color stops; 0.5 between stops at 0.4 and 0.6 gives 0.5.
                            val ratio = (position - previousPosition) / (stopPosition - previousPosition)
                            val color = InteropUtils.blendColors(ratio, colors[stopIndex - 1], colors[stopIndex])
                            val red = Color.red(color)
                            val green = Color.green(color)
                            return@color Color.argb((alpha * 255f).toInt(), red, green, Color.blue(color))
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    colors[0]
                }
                colorsWithOpacity[stop] = i1
            }
        }


        return gradient.GradientStops(positions, colorsWithOpacity)
    }

    /**
     * getDurationMillis reports 0, and getDelayMillis reuses numberOfColors as the delay.
     */
    override fun getDurationMillis(): Int {
        return 0
    }

    override fun getDelayMillis(): Int {
        return numberOfColors
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return initialVelocity
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // The value switches from initial to target once the play time reaches numberOfColors
        // milliseconds in nanoseconds; with 5, that is 5,000,000 ns.
        return if (playTimeNanos < numberOfColors * 1_000_000L) initialValue else targetValue
    }

    override fun getValue(thisRef: Any, property: reflection.PropertyReference<*>): Any? {
        // numberOfColors serves here as the index into the record's values.
        val record = thisRef as records.Record
        return record.values.get(numberOfColors)
    }
}
