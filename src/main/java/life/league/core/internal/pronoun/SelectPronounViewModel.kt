/*
 * Holds the chosen pronouns as LiveData that is read-only to callers and written only through
 * setPronouns, and joins them into one display string.
 */
package life.league.core.internal.pronoun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.model.user.Pronoun
import life.league.core.util.StringProvider

internal class SelectPronounViewModel : ViewModel() {
    val pronouns: LiveData<List<Pronoun>> = MutableLiveData()

    // The first selected pronoun that is not one of the predefined ones
    val customPronoun: Pronoun?
        get() {
            val all = Pronoun.all
            return pronouns.value?.firstOrNull { pronoun -> pronoun !in all }
        }

    fun getPronounString(stringProvider: StringProvider): String {
        val builder = StringBuilder()
        // Items are joined with ", ", e.g. a predefined pronoun followed by custom "xe" gives its
        // resolved string then ", xe"; no stored value gives an empty string.
        pronouns.value?.forEachIndexed { index, pronoun ->
            builder.append(
                if (pronoun.name == -1) pronoun.type else stringProvider.getString(pronoun.name),
            )
            // No separator is added after the last item.
            if (index != pronouns.value?.lastIndex) builder.append(", ")
        }

        return builder.toString()
    }

    fun setPronouns(pronouns: List<Pronoun>) {
        (this.pronouns as MutableLiveData<List<Pronoun>>).value = pronouns
    }
}
