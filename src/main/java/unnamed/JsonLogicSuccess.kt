/*
 * Wraps a successful result's non-null value; two instances are equal exactly when their values
 * are equal, and the hash is the value's own.
 */
package unnamed

class JsonLogicSuccess(@JvmField val value: Any) : JsonLogicResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JsonLogicSuccess) {
            return false
        }

        val that = other
        if (this.value != that.value) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    /**
     * For example, a value of 3 prints as Success(value=3).
     */
    override fun toString(): String {
        return "Success(value=" + this.value + ")"
    }
}
