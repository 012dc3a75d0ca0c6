/*
 * Failed State that carries either an Android string resource id or a plain message, plus an
 * optional throwable. getErrorMessage resolves the resource through a Context and uses the stored
 * message when no resource is set.
 */
package life.league.core.observable

import android.content.Context
import java.util.Objects

open class Failed<T> internal constructor(
    private val errorStringRes: Int?,
    val throwable: Throwable? = null
) : State<T>() {

    var errorMessage: String = ""

    constructor(errorMessage: String?, throwable: Throwable? = null) : this(null as Int?, throwable) {
        this.errorMessage = errorMessage ?: throwable?.message ?: ""
    }

    /**
     * Equality compares only class and resource id, so two message-only failures with different
     * text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        val failed = other as? Failed<*>
        return errorStringRes == failed?.errorStringRes
    }

    override fun hashCode(): Int {
        return Objects.hash(javaClass, errorStringRes)
    }

    fun getErrorMessage(context: Context): String {
        return errorStringRes?.let { context.getString(it) } ?: errorMessage
    }
}
