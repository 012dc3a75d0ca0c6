/*
 * Wraps a Compose sectioned dropdown in a classic Android View, so XML layouts and Java code can
 * use it. The items and the label are Compose state, so calling setItems or setLabel recomposes
 * Content. Nothing is drawn until a non-empty list is set. Tapping an Option stores it in
 * selectedOption and passes it to the callback from setOnSelectionChanged. setMarginRes only works
 * once the view has MarginLayoutParams from its parent.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdown
import life.league.genesis.commons.compose.component.input.GenesisTextFieldColors
import life.league.genesis.commons.compose.component.input.genesisTextFieldColors
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme

class DropDownSectionedInputRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is Compose state, so replacing the list redraws the dropdown; an empty list hides it
     * completely.
     */
    private var dropdownItems by mutableStateOf(listOf<DropdownItem>())
    /**
     * This is a plain field, not state: the click lambda reads it when a click happens, so a new
     * callback applies from the next click.
     */
    private var onClickItem: (DropdownItem) -> Unit = {}
    private var labelStr by mutableStateOf("")

    /**
     * Only a tap on an Option writes this; setting it from outside does not change what the
     * dropdown shows.
     */
    var selectedOption: DropdownItem.Option? = null

    @Composable
    override fun Content() {
        if (dropdownItems.isNotEmpty()) {
            GenesisTheme {
                GenesisSectionedDropdown(
                    items = dropdownItems,
                    onItemClick = {
                        (it as? DropdownItem.Option)?.let { option ->
                            selectedOption = option
                            onClickItem(option)
                        }
                    },
                    label = labelStr,
                    composableLabel = getComposableLabel(labelStr),
                )
            }
        }
    }

    fun setItems(dropdownItems: List<DropdownItem>) {
        this.dropdownItems = dropdownItems
    }

    fun setLabel(labelStr: String) {
        this.labelStr = labelStr
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // This cast fails unless layoutParams is already a MarginLayoutParams, so call this after
        // the view is attached to a margin-supporting parent.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Assigning the params back makes the view lay out again, so the new margins take effect.
        layoutParams = lp
    }

    @JvmOverloads
    fun setOnSelectionChanged(callback: ((DropdownItem) -> Unit)? = null) {
        // A null callback becomes a no-op, so the click handler never needs a null check.
        onClickItem = callback ?: {}
    }

    @Composable
    internal fun getComposableLabel(
        label: String,
        textStyle: TextStyle = GenesisTheme.typography.bodyOne,
        colors: GenesisTextFieldColors = genesisTextFieldColors(),
    ): @Composable (() -> Unit)? = if(label.isNotNullOrEmpty()) {
        {
            Text(
                text = label,
                color = colors.textColor,
                style = textStyle,
            )
        }
    } else null
}
