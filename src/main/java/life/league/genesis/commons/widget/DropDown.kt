/*
 * Backs a spinner with an adapter over a list of options, optionally preceded by a placeholder row
 * at position 0. Every position lookup goes through optionAt, which subtracts the placeholder
 * offset, so adapter rows, spinner positions and selected options stay aligned whether or not a
 * placeholder is set. Selection events from the spinner reach one optional listener. Changing the
 * options or the placeholder notifies the adapter, and setPlaceholderText re-selects the earlier
 * option because adding the placeholder shifts every position by one.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatSpinner
import life.league.genesis.commons.databinding.ItemSpinnerDropdownBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.toggleGoneVisibility

/**
 * A spinner of [Option]s. With a placeholder set and nothing selected, the closed spinner shows the
 * placeholder and [getSelectedOption] returns null.
 */
class DropDown : AppCompatSpinner {

    /**
     * [value] identifies the option, [label] is shown, and [shortCaptionText], when set, is what
     * accessibility services read for it.
     */
    data class Option(
        val value: String,
        val label: String,
        val shortCaptionText: String? = null,
    )

    private var options: List<Option> = listOf()
    private var placeholderText: String? = null
    private var listener: ((Option?) -> Unit)? = null

    /**
     * Row count is the options plus one placeholder row when a placeholder is set; for example,
     * three options with a placeholder give four rows, with the placeholder at position 0.
     */
    private val optionsAdapter = object : BaseAdapter() {
        override fun getCount(): Int = options.size + placeholderOffset()

        override fun getItem(position: Int): Option? = optionAt(position)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindItem(position, convertView, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindItem(position, convertView, parent)
    }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        adapter = optionsAdapter
        // The selected option is computed through getSelectedOption, so choosing the placeholder
        // row reports null to the listener, the same as nothing selected.
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.invoke(getSelectedOption())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.invoke(null)
            }
        }
    }

    private fun placeholderOffset(): Int = if (placeholderText != null) 1 else 0

    /**
     * With a placeholder, position 0 maps to index -1 and getOrNull gives null, as it does for any
     * position past the end; for example, position 2 maps to options[1].
     */
    private fun optionAt(position: Int): Option? = options.getOrNull(position - placeholderOffset())

    private fun bindItem(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of inflated; the closed spinner and the drop-down list
        // both build their rows here.
        val binding = convertView?.let { ItemSpinnerDropdownBinding.bind(it) }
            ?: ItemSpinnerDropdownBinding.inflate(parent.layoutInflator, parent, false)
        val option = optionAt(position)
        binding.image.toggleGoneVisibility(false)
        binding.option.text = option?.label ?: placeholderText
        // Uses data class equality, so the placeholder row is never checked, and two options with
        // identical fields are both checked when either is selected.
        binding.option.isChecked = option != null && option == getSelectedOption()
        // Accessibility text falls back from the short caption, to the label, to the placeholder.
        binding.root.contentDescription = option?.shortCaptionText ?: option?.label ?: placeholderText
        return binding.root
    }

    fun setOptions(options: List<Option>) {
        this.options = options
        optionsAdapter.notifyDataSetChanged()
    }

    /**
     * Null selects the placeholder, or the first option when there is none.
     */
    fun setSelectedOption(option: Option?) {
        // indexOf uses data class equality; a null or unknown option gives -1, which selects
        // position 0. With a placeholder and options [A, B], selecting B gives index 1 and
        // position 2.
        val index = options.indexOf(option)
        setSelection(if (index >= 0) index + placeholderOffset() else 0)
    }

    /**
     * Selects the option whose value equals [value]; no match behaves like [setSelectedOption] with
     * null.
     */
    fun setSelectedValue(value: CharSequence?) {
        setSelectedOption(options.firstOrNull { it.value == value?.toString() })
    }

    /**
     * An invalid selected position, such as -1 with no items, maps to no option and returns null.
     */
    fun getSelectedOption(): Option? = optionAt(selectedItemPosition)

    fun setPlaceholderText(text: String) {
        // Read before the placeholder changes: afterwards the offset differs, and the same spinner
        // position would map to a different option.
        val selected = getSelectedOption()
        placeholderText = text
        optionsAdapter.notifyDataSetChanged()
        setSelectedOption(selected)
    }

    fun setSpinnerClickable(isClickable: Boolean) {
        // Disabling the view also stops the drop-down from opening, not just clicks.
        isEnabled = isClickable
    }

    fun setListener(listener: ((Option?) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Redraws the items and re-applies [selectedOption], e.g. after the options changed in place.
     */
    fun refreshSelections(selectedOption: Option?) {
        optionsAdapter.notifyDataSetChanged()
        setSelectedOption(selectedOption)
    }
}
