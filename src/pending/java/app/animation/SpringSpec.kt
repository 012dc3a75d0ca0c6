/*
 * Describes a spring by damping ratio, stiffness and an optional threshold. It turns that into a
 * VectorizedSpring whose threshold is converted to a vector, or is null when none is set.
 */
package app.animation

import hashing.HashUtils
import spring.VectorizedSpring

class SpringSpec(
    val dampingRatio: Float,
    val threshold: Any?,
    val stiffness: Float
) : FiniteSpec {
    override fun vectorize(converter: VectorConverter): VectorizedSpec {
        val shared = VectorizedSpring.shared
        return VectorizedSpring(
            dampingRatio,
            stiffness,
            this.threshold?.let { clazz: Any? ->
                converter.toVector.invoke(clazz) as ValueVector
            }
        )
    }

    /**
     * If mask has the 4 bit set, the threshold is dropped. Example: mask 4 gives damping 1.0,
     * stiffness 1500 and no threshold.
     */
    constructor(mask: Int, threshold: Any?) : this(
        1.0f,
        if ((mask and 4) != 0) null else threshold,
        1500.0f
    )

    override fun equals(obj: Any?): Boolean =
        obj is SpringSpec && obj.dampingRatio == dampingRatio && obj.stiffness == stiffness && obj.threshold == threshold

    override fun hashCode(): Int =
        HashUtils.mixFloat(dampingRatio, (threshold?.hashCode() ?: 0) * 31, 31) + stiffness.hashCode()
}
