/*
 * Puts string-resource lookup behind an interface. createDefault returns an implementation that
 * passes each call to the given Context.
 */
package life.league.albertahealth.features.util

import android.content.Context
import androidx.annotation.StringRes

interface GetStringProvider {

    fun getString(@StringRes resId: Int): String

    companion object {
        fun createDefault(context: Context): GetStringProvider {
            return object : GetStringProvider {
                override fun getString(@StringRes resId: Int): String {
                    return context.getString(resId)
                }
            }
        }
    }
}
