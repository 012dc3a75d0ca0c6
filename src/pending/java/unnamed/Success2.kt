/*
 * Wraps a single non-null value with value-based equality: two instances are equal when their
 * values are equal, the hash is the value's hash, and toString prints Success(value=...).
 */
package unnamed

import android.support.v4.media.session.a_2

class Success2(@JvmField val value: Any) : a_2(1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Success2) {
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

    override fun toString(): String {
        return "Success(value=" + this.value + ")"
    }
}
