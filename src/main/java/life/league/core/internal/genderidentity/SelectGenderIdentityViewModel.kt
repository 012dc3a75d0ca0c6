/*
 * Holds the user's chosen gender identities as one list that is only ever replaced whole, through
 * setGenderIdentities. From that list it finds the custom entry and builds a comma-separated
 * display string.
 */
package life.league.core.internal.genderidentity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.model.user.GenderIdentity
import life.league.core.util.StringProvider

internal class SelectGenderIdentityViewModel : ViewModel() {

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, so only the cast in
     * setGenderIdentities changes it. Its value is null until the first set.
     */
    val genderIdentities: LiveData<List<GenderIdentity>> = MutableLiveData()

    // The custom identity is the selected entry that is not one of the predefined ones
    fun getCustomGenderIdentity(): GenderIdentity? {
        val allGenderIdentities = GenderIdentity.getAll()

        // Uses equality against the predefined list and returns only the first non-matching entry.
        // It returns null when the value is null or every entry is predefined.
        return genderIdentities.value?.find { !allGenderIdentities.contains(it) }
    }

    /**
     * Predefined entries are shown by their resolved string and entries with name -1 by their raw
     * type, separated by ", ". For example, [predefined A, custom "X"] gives "<A's label>, X", and
     * a null or empty list gives "".
     */
    fun getGenderIdentityString(stringProvider: StringProvider): String {
        val builder = StringBuilder()

        val value = genderIdentities.value
        value?.forEachIndexed { index, it ->
            builder.append(
                if (it.name != -1) {
                    stringProvider.getString(it.name)
                } else it.type
            )

            if (index != value.size - 1) {
                builder.append(", ")
            }
        }

        return builder.toString()
    }

    /**
     * LiveData.setValue must run on the main thread; the dialog's click listener calls it from
     * there.
     */
    fun setGenderIdentities(genderIdentities: List<GenderIdentity>) {
        (this.genderIdentities as MutableLiveData<List<GenderIdentity>>).value = genderIdentities
    }
}
