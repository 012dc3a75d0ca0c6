/*
 * Wraps an optional array of wearable data point strings and gives it value equality.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

data class WearablesData(val dataPoints: Array<String>?) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WearablesData

        // contentEquals also treats two null arrays as equal.
        if (!dataPoints.contentEquals(other.dataPoints)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the contents keeps hashCode consistent with equals for hash-based collections.
        return dataPoints.contentHashCode()
    }
}
