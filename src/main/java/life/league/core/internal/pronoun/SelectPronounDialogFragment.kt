/*
 * Shows a dialog where the user picks pronouns from the predefined Pronoun.all list plus one
 * free-text custom entry, reading and writing the selection through the view model obtained from
 * CoreInternal. onCreateView inflates the lateinit binding before setupViews runs, which fills the
 * question widget from the view model's current state. Confirm maps the widget's chosen options
 * back to Pronoun values, stores them with setPronouns and dismisses. Cancel dismisses without
 * touching the view model, so the earlier selection stays.
 */
package life.league.core.internal.pronoun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentSelectPronounBinding
import life.league.core.model.user.Pronoun
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion

internal class SelectPronounDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentSelectPronounBinding

    /**
     * Resolved lazily on first use, which happens inside setupViews once the fragment is creating
     * its view.
     */
    private val viewModel: SelectPronounViewModel by lazy {
        CoreInternal.getSharedSelectPronounViewModel(this)
    }

    private fun setupViews() {
        val all = Pronoun.all
        val pronouns = all.map {
            // A predefined option starts checked only if an equal Pronoun is already stored; with
            // no stored value yet, every option starts unchecked.
            val isSelected = viewModel.pronouns.value?.any { item -> item == it } ?: false
            MultipleSelectionQuestion.Option(
                value = it.type,
                label = getString(it.name),
                isSelected = isSelected,
            )
        }
        binding.multipleSelectionQuestion.apply {
            setHeaderText(context.getString(R.string.core_pronouns))
            setDescriptionText(context.getString(R.string.core_pronouns_select_all_that_apply))
            setOptions(pronouns)

            // The first stored pronoun not in the predefined list pre-fills the custom field; with
            // none, the field is empty and unchecked.
            val customPronoun = viewModel.customPronoun
            setCustomOption(
                MultipleSelectionQuestion.CustomOption(
                    value = customPronoun?.type ?: "",
                    label = context.getString(R.string.core_custom_option),
                    textInputLabel = context.getString(R.string.core_pronoun),
                    isSelected = customPronoun?.type.isNotNullOrEmpty(),
                    accessibilityText = context.getString(R.string.core_custom_pronouns_input)
                )
            )
            setPaddingRes(
                SpacingAttrRes(
                    R.attr.spacing_two,
                    R.attr.spacing_two,
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_one_and_half,
                )
            )
        }

        // The same predefined list is passed on so confirmation can look display names back up by
        // type.
        binding.confirm.setOnClickListener { onConfirmClick(all) }
        binding.cancel.setOnClickListener { onCancelClick() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPronounBinding.inflate(inflater)
        setupViews()
        return binding.root
    }

    private fun onConfirmClick(pronouns: List<Pronoun>) {
        val selections = binding.multipleSelectionQuestion.getSelectionOptions()
        viewModel.setPronouns(selections.map {
            // Each selection's name is found by matching its value against a predefined type; a
            // typed custom value such as "xe/xem" matches nothing and becomes Pronoun("xe/xem",
            // -1), which getPronounString then shows as raw text.
            Pronoun(
                type = it.value,
                name = pronouns.firstOrNull { finder -> finder.type == it.value }?.name ?: -1,
            )
        })
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }
}
