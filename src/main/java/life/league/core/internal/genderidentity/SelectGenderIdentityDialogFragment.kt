/*
 * Shows every predefined gender identity as a checkable option plus one free-text custom option,
 * all prefilled from the current list in the view model got from CoreInternal. On confirm, the
 * checked options are turned back into GenderIdentity values and written to that view model in one
 * call, then the dialog closes. Cancel closes it without writing anything.
 */
package life.league.core.internal.genderidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentSelectGenderIdentityBinding
import life.league.core.model.user.GenderIdentity
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion

internal class SelectGenderIdentityDialogFragment : DialogFragment() {

    private val viewModel by lazy { CoreInternal.getSharedGenderIdentityViewModel(this) }

    private lateinit var binding: FragmentSelectGenderIdentityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectGenderIdentityBinding.inflate(inflater)

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        val allGenderIdentities = GenderIdentity.getAll()

        // Each option is keyed by the identity's type and labelled from its string resource. It
        // starts checked when the current list holds an equal identity. When the list is still
        // null, every option starts unchecked.
        val options = allGenderIdentities.map { genderIdentity ->
            val isSelected =
                viewModel.genderIdentities.value?.any { it == genderIdentity } ?: false

            MultipleSelectionQuestion.Option(
                genderIdentity.type,
                getString(genderIdentity.name),
                isSelected
            )
        }

        binding.multipleSelectionQuestion.apply {
            setHeaderText(context.getString(R.string.core_gender_identity))
            setDescriptionText(context.getString(R.string.core_gender_identity_select_all_that_apply))
            setOptions(options)

            // The custom field is prefilled from the first current entry that is not predefined.
            // For example, a current list of one predefined identity plus
            // GenderIdentity("Two-spirit", -1) prefills and checks the custom option with
            // "Two-spirit". With no such entry the value is "" and the option starts unchecked.
            val customGenderIdentity = viewModel.getCustomGenderIdentity()
            val customGenderIdentitiesName = customGenderIdentity?.type ?: ""
            val originalCustomOption = customGenderIdentity?.type
            setCustomOption(
                MultipleSelectionQuestion.CustomOption(
                    value = customGenderIdentitiesName,
                    label = context.getString(R.string.core_custom_option),
                    textInputLabel = context.getString(R.string.core_gender_identity),
                    isSelected = originalCustomOption.isNotNullOrEmpty(),
                    accessibilityText = context.getString(R.string.core_custom_gender_identity_input)
                )
            )

            val spacingTwo = R.attr.spacing_two
            val spacingOneAndHalf = R.attr.spacing_one_and_half
            setPaddingRes(SpacingAttrRes(spacingTwo, spacingTwo, spacingOneAndHalf, spacingOneAndHalf))
        }

        binding.confirm.setOnClickListener {
            // Options without a predefined identity are stored with name -1 (custom entry)
            viewModel.setGenderIdentities(binding.multipleSelectionQuestion.getSelectionOptions().map {
                // Each selected value is matched against the predefined types. A match keeps that
                // identity's string resource, and anything else gets -1. So custom text that
                // happens to equal a predefined type is stored as that predefined identity.
                val genderIdentityName = allGenderIdentities.find { item -> item.type == it.value }?.name ?: -1

                GenderIdentity(it.value, genderIdentityName)
            })

            // The view model is updated before the dialog closes, so the new list is already set
            // by the time it is dismissed.
            dismiss()
        }
        binding.cancel.setOnClickListener { dismiss() }

    }
}
