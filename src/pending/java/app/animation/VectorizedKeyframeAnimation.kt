/*
 * Animates a multi-component value through keyframes placed at millisecond times within a fixed
 * duration, with no start delay. valueAt clamps the play time and returns a keyframe's own value
 * on an exact hit. Otherwise it samples arc curves when vectorizedCurves holds any, or blends the
 * two keyframes around the time by an eased fraction. findKeyframeIndex and getFractionAt supply
 * the segment index and fraction for both paths. getVelocity reads curve derivatives or, without
 * curves, differences two valueAt samples one millisecond apart. Interpolated results are written
 * into vectors allocated once and reused, so each call overwrites the previous result.
 */
package app.animation

import app.checks.RangeChecks
import app.spline.ArcCurves
import life.league.genesis.commons.compose.animations.TranslationUtils

/**
 * Entries read from timestamps are keyframe times in milliseconds, and keyframeMap maps such a
 * time to its KeyframeEasingInfo. defaultEasing covers segments whose starting keyframe has no
 * info.
 */
class VectorizedKeyframeAnimation(
    @JvmField val timestamps: androidx.collection.z_2,
    @JvmField val keyframeMap: androidx.collection.a0_2<Any>,
    @JvmField val durationMillis: Int,
    @JvmField val defaultEasing: EasingCurve,
) : DurationAnimationSpec {

    // Binary search over the keyframe times; a miss gives the keyframe just before playTime.
    fun findKeyframeIndex(playTime: Int): Int {
        val ts = timestamps
        var lo = 0
        var hi = ts.b
        // An empty search range throws through RangeChecks before any comparison is made.
        if (hi <= 0 || hi > ts.b) {
            RangeChecks.throwOutOfBounds("")
        }
        hi--
        while (lo <= hi) {
            // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            when {
                ts.a[mid] < playTime -> lo = mid + 1
                ts.a[mid] > playTime -> hi = mid - 1
                else -> return mid
            }
        }
        // A miss leaves lo at the insertion point, so the two negations yield lo - 1. For example,
        // entries 0, 500, 1000 with playTime 700 end with lo 2 and return 1. A playTime below the
        // first entry keeps lo at 0 and returns -1.
        val index = -(lo + 1)
        return if (index < -1) -(index + 2) else index
    }

    fun getFractionAt(currentIndex: Int, playTime: Int, fractionOnly: Boolean = false): Float {
        val ts = timestamps
        // At or past the last keyframe there is no next one, so the play time itself is returned
        // in seconds.
        if (currentIndex >= ts.b - 1) return playTime.toFloat() / 1000f
        val startTime = ts.c(currentIndex)
        val endTime = ts.c(currentIndex + 1)
        if (playTime == startTime) return startTime.toFloat() / 1000f
        val totalDuration = endTime - startTime
        // Use the map with the keyframe time as key to get easing info.
        val easing = (keyframeMap.b(startTime) as KeyframeEasingInfo<*>?)?.easing ?: defaultEasing
        // rawFraction is the linear share of the segment: start 500, end 1000 and play 750 give
        // 0.5. With an identity easing, the full result is (500 * 0.5 + 500) / 1000 = 0.75
        // seconds, while fractionOnly returns the eased 0.5 itself.
        val rawFraction = (playTime - startTime) / totalDuration.toFloat()
        val easedFraction = easing.transform(rawFraction)
        return when {
            fractionOnly -> easedFraction
            else -> (totalDuration * easedFraction + startTime) / 1000f
        }
    }

    override fun duration(): Int = durationMillis

    /**
     * With no delay, both valueAt and getVelocity subtract 0 and treat play time 0 as the start.
     */
    override fun delay(): Int = 0

    /**
     * startVector receives the values valueAt interpolates, and endVector the velocities
     * getVelocity computes. Both are allocated on the first prepareCurves call and then reused, so
     * a caller must copy a result before calling again.
     */
    @JvmField var startVector: FloatVector? = null
    @JvmField var endVector: FloatVector? = null
    /**
     * The start and end last used for the curves, compared with equals to decide whether to
     * rebuild.
     */
    @JvmField var lastStartVector: FloatVector? = null
    @JvmField var lastEndVector: FloatVector? = null
    /**
     * One arc mode per keyframe and the keyframe times in seconds, both passed to ArcCurves.
     */
    @JvmField var indices: IntArray = emptyIndexArray
    @JvmField var valueCache: FloatArray = emptyValueArray
    @JvmField var vectorizedCurves: ArcCurves = vectorizedEmptyCurves
    /**
     * Scratch arrays of even length, since each arc fills two components.
     */
    @JvmField var valuesScratch: FloatArray = emptyValueArray
    @JvmField var velocitiesScratch: FloatArray = emptyValueArray

    // Builds the curves from the keyframe values once the start or end value changes.
    fun prepareCurves(start: FloatVector, end: FloatVector, endVelocityVector: FloatVector) {
        val areVectorizedCurvesPrepared = vectorizedCurves !== vectorizedEmptyCurves
        // Runs on the first call only. The output vectors take the shape of start and of the
        // velocity vector, and keyframe times and arc modes are cached.
        if (startVector == null) {
            startVector = start.newVector()
            endVector = endVelocityVector.newVector()

            valueCache = FloatArray(timestamps.b) { i -> timestamps.c(i).toFloat() / 1000f }
            indices = IntArray(timestamps.b) { i ->
                // Every keyframe uses arc mode 0.
                keyframeMap.b(timestamps.c(i)) as KeyframeEasingInfo<*>?
                0
            }
        }

        // The block runs only when vectorizedCurves already differs from the empty curves on entry
        // and start or end is not equal to the last stored pair.
        if (areVectorizedCurvesPrepared && (vectorizedCurves === vectorizedEmptyCurves || (lastStartVector != start || lastEndVector != end))) {
            lastStartVector = start
            lastEndVector = end
            val dimensionLike = start.size()
            val size = dimensionLike
            // Length is rounded up to even so components pair off; a 3-component vector gets 4
            // slots.
            valuesScratch = FloatArray(size + size % 2)
            velocitiesScratch = FloatArray(valuesScratch.size)

            val vectorValuesAtTimes = Array<FloatArray>(timestamps.b) { i ->
                val timestamp = timestamps.c(i)
                val info = keyframeMap.b(timestamp) as KeyframeEasingInfo<*>?
                val vectorValue = if (timestamp == 0 && info == null) {
                    start
                } else if (timestamp == durationMillis && info == null) {
                    end
                } else {
                    info!!.vectorValue
                }
                FloatArray(valuesScratch.size) { j -> vectorValue.get(j) }
            }
            vectorizedCurves = ArcCurves(
                indices,
                valueCache,
                vectorValuesAtTimes
            )
        }
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        var startValue = initialValue
        var endValue = targetValue
        // Nanoseconds become whole milliseconds, clamped to 0 through the duration; 1_250_000_000
        // ns with duration 1000 gives 1000. An exact keyframe hit then returns that keyframe's own
        // vector before the end checks, so a keyframe at the duration wins over targetValue.
        val clampedPlayTime = (playTimeNanos / 1000000).minus(delay())
            .coerceAtLeast(0L).coerceAtMost(duration().toLong()).toInt()
        (keyframeMap.b(clampedPlayTime) as KeyframeEasingInfo<*>?)?.vectorValue?.let { return it }

        when {
            clampedPlayTime >= duration() -> return targetValue
            clampedPlayTime <= delay() -> return initialValue
        }

        // Must run before startVector is read, since it allocates that vector on the first call.
        prepareCurves(initialValue, targetValue, initialVelocity)
        val playTime = clampedPlayTime

        val vectorValue = startVector!!

        if (vectorizedCurves !== vectorizedEmptyCurves) {
            // The fraction here is an eased time in seconds, directly comparable with the arcs'
            // start and end times.
            val fraction = getFractionAt(
                currentIndex = findKeyframeIndex(playTime),
                playTime = playTime
            )

            val values = valuesScratch
            @Suppress("UNCHECKED_CAST")
            val curvesList = vectorizedCurves.arcs as Array<Array<ArcSegment>>
            var curveIndex = curvesList.size - 1
            var firstInterpolationCurve = curvesList[0][0].startTime
            val lastInterpolationCurve = curvesList[curveIndex][0].endTime
            // Inside the curves' span, the first row with an arc ending at or after fraction
            // supplies the values, and the search stops after that row. Arc j fills components 2j
            // and 2j + 1.
            if (!(fraction < firstInterpolationCurve) && !(fraction > lastInterpolationCurve)) {
                var set = false
                for (i in curvesList.indices) {
                    var iIndex = 0
                    var jIndex = 0
                    while (iIndex < values.size - 1) {
                        val arc = curvesList[i][jIndex]
                        if (fraction <= arc.endTime) {
                            // Linear arcs interpolate from start to end by the arc's share of
                            // elapsed time. Other arcs first set the point for fraction, then read
                            // sin times radiusX plus centerX and cos times radiusY plus centerY.
                            if (arc.isLinear) {
                                val startTime = arc.startTime
                                val inverseDuration = arc.inverseDuration
                                val startX = arc.startX
                                values[iIndex] = TranslationUtils.interpolate(
                                    arc.endX, startX, (fraction - startTime) * inverseDuration, startX
                                )
                                val startY = arc.startY
                                values[iIndex + 1] = TranslationUtils.interpolate(
                                    arc.endY, startY, (fraction - startTime) * inverseDuration, startY
                                )
                            } else {
                                arc.setPoint(fraction)
                                val centerX = arc.centerX
                                values[iIndex] = arc.sinAngle * arc.radiusX + centerX
                                val centerY = arc.centerY
                                values[iIndex + 1] = arc.cosAngle * arc.radiusY + centerY
                            }
                            set = true
                        }
                        iIndex += 2
                        jIndex += 1
                    }
                    if (set) break
                }
            } else {
                // Outside the curves, extend linearly from the nearest end.
                if (fraction > lastInterpolationCurve) {
                    firstInterpolationCurve = lastInterpolationCurve
                } else {
                    curveIndex = 0
                }
                // offset is how far fraction lies beyond the nearer boundary. Past the end the
                // last row is used, and before the start row 0 is used.
                val offset = fraction - firstInterpolationCurve
                var iIndex = 0
                var jIndex = 0
                while (iIndex < values.size - 1) {
                    val arc = curvesList[curveIndex][jIndex]
                    val isLinear = arc.isLinear
                    val centerY = arc.centerY
                    val centerX = arc.centerX
                    if (isLinear) {
                        val startTime = arc.startTime
                        val inverseDuration = arc.inverseDuration
                        val startX = arc.startX
                        // For a linear arc, centerX and centerY serve as the slope here, the same
                        // values getVelocity returns as derivatives. The value therefore continues
                        // in a straight line from its boundary value.
                        values[iIndex] = offset * centerX + TranslationUtils.interpolate(
                            arc.endX, startX, (firstInterpolationCurve - startTime) * inverseDuration, startX
                        )
                        val startY = arc.startY
                        values[iIndex + 1] = offset * centerY + TranslationUtils.interpolate(
                            arc.endY, startY, (firstInterpolationCurve - startTime) * inverseDuration, startY
                        )
                    } else {
                        arc.setPoint(firstInterpolationCurve)
                        val pointX = arc.sinAngle * arc.radiusX + centerX
                        // Curved arcs continue along their velocity at the boundary point.
                        values[iIndex] = arc.velocityX() * offset + pointX
                        val pointY = arc.cosAngle * arc.radiusY + centerY
                        values[iIndex + 1] = arc.velocityY() * offset + pointY
                    }
                    iIndex += 2
                    jIndex += 1
                }
            }
            // The results are copied into the shared startVector, which is what gets returned.
            for (i in values.indices) {
                vectorValue.set(values[i], i)
            }
            return vectorValue
        }

        // Without curves, blend the values of the keyframes around the play time.
        val index = findKeyframeIndex(clampedPlayTime)
        // fractionOnly gives the eased share of the segment instead of a time in seconds.
        val fraction = getFractionAt(index, clampedPlayTime, true)
        (keyframeMap.b(timestamps.c(index)) as KeyframeEasingInfo<*>?)?.vectorValue?.let { startValue = it }
        (keyframeMap.b(timestamps.c(index + 1)) as KeyframeEasingInfo<*>?)?.vectorValue?.let { endValue = it }
        // Keyframes without info fall back to initialValue and targetValue. Each component is to *
        // f + (1 - f) * from, so from 0, to 8 and f 0.25 give 2.
        for (i in 0 until vectorValue.size()) {
            val from = startValue.get(i)
            vectorValue.set(endValue.get(i) * fraction + (1 - fraction) * from, i)
        }
        return vectorValue
    }

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        // Same millisecond conversion and clamping as valueAt, so both methods agree on which
        // segment is active.
        val playTime = (playTimeNanos / 1000000).minus(delay())
            .coerceAtLeast(0L).coerceAtMost(duration().toLong())

        val now = (playTime - 0L).coerceAtMost(durationMillis.toLong())
        if (now < 0) return initialVelocity

        prepareCurves(initialValue, targetValue, initialVelocity)
        // This is the velocity vector which is the same type as the input vector. We'll save the result in it
        // and return it to the user as the result.
        val velocityVector = endVector!!

        if (vectorizedCurves !== vectorizedEmptyCurves) {
            // Read the derivatives of the curves at the current fraction.
            val playTimeInt = now.toInt()
            val derivativesScratch = velocitiesScratch

            var fraction = getFractionAt(
                currentIndex = findKeyframeIndex(playTimeInt),
                playTime = playTimeInt
            )
            @Suppress("UNCHECKED_CAST")
            val curvesList =
                vectorizedCurves.arcs as Array<Array<ArcSegment>>
            val firstInterpolationCurve = curvesList[0][0].startTime
            val lastInterpolationCurve =
                curvesList[curvesList.size - 1][0].endTime
            // Unlike valueAt, the fraction is clamped to the curves' span, so outside it the
            // derivative at the nearer boundary is reported rather than extrapolated.
            fraction = fraction.coerceAtLeast(firstInterpolationCurve)
            fraction = fraction.coerceAtMost(lastInterpolationCurve)
            var set = false
            for (i in curvesList.indices) {
                var iIndex = 0
                var jIndex = 0
                while (iIndex < derivativesScratch.size - 1) {
                    val curve = curvesList[i][jIndex]
                    if (fraction <= curve.endTime) {
                        // A linear arc's derivative is its stored centerX and centerY. A curved
                        // arc gives velocityX and velocityY at the point set for fraction.
                        if (curve.isLinear) {
                            derivativesScratch[iIndex] = curve.centerX
                            derivativesScratch[iIndex + 1] = curve.centerY
                        } else {
                            curve.setPoint(fraction)
                            derivativesScratch[iIndex] = curve.velocityX()
                            derivativesScratch[iIndex + 1] = curve.velocityY()
                        }
                        set = true
                    }
                    iIndex += 2
                    jIndex += 1
                }
                if (set) break
            }
            val valueVector = velocityVector
            for (i in derivativesScratch.indices) {
                valueVector.set(derivativesScratch[i], i)
            }
            return valueVector
        } else {
            // Otherwise compare the values one millisecond apart.
            val prevVector = valueAt(
                (now - 1L) * 1000000L,
                initialValue,
                targetValue,
                initialVelocity
            )
            // The earlier sample is copied into velocityVector first, because the next valueAt
            // call may overwrite the vector it returned.
            for (i in 0 until prevVector.size()) {
                velocityVector.set(prevVector.get(i), i)
            }
            val velocityValue = valueAt(
                now * 1000000L,
                initialValue,
                targetValue,
                initialVelocity
            )
            // The difference over one millisecond times 1000 is a rate per second: 0.40 then 0.42
            // gives 20. At time 0 both samples clamp to 0, so the velocity is zero.
            for (i in 0 until prevVector.size()) {
                velocityVector.set(
                    (velocityValue.get(i) - velocityVector.get(i)) * 1000f,
                    i
                )
            }
            return velocityVector
        }
    }
}
