/*
 * Holds a keyframe's vector value and easing as a value type whose equality, hash and text cover
 * those two plus a fixed arc mode.
 */
package app.animation

// Value and easing of one keyframe; its arc mode is always 0.
class KeyframeEasingInfo<V : FloatVector>(
    @JvmField val vectorValue: V,
    @JvmField val easing: EasingCurve,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyframeEasingInfo<*>) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                return true
            }
        }
        return false
    }

    /**
     * Follows the data-class pattern (value hash * 31 + easing hash) * 31 + arc mode hash, with 0
     * as the fixed arc mode, so equal infos hash equally.
     */
    override fun hashCode(): Int {
        val valueHash = vectorValue.hashCode() * 31
        val combined = (easing.hashCode() + valueHash) * 31
        return 0.hashCode() + combined
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
