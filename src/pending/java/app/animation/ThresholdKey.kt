package app.animation

import hashing.HashCombiner

class ThresholdKey(val threshold: Float?, var tag: ColumnScopeInterface) {
    override fun hashCode(): Int {
        var hash = 0
        // Both threshold and tag feed the hash, matching equals. A null threshold is
        // accepted in both.
        hash = HashCombiner.combine(hash, ((threshold?.hashCode() ?: 0) * 31), 31)
        hash = hash + tag.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val allowed = if (other === this) {
            true
        } else {
            if (other is ThresholdKey) {
                if (!(other.threshold?.equals(threshold) ?: (threshold == null)) || other.tag != tag) false else true
            } else false
        }
        return allowed
    }
}
