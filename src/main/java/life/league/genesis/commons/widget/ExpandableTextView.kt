/*
 * Shows a block of text limited to three lines while collapsed, with a read-more action that
 * toggles between collapsed and expanded. The text, action label and starting state come from XML
 * attributes or the setters. setCollapsed is the only place the state changes: it switches the
 * line limit, shows or hides the action and notifies onStateChangedListener. A global layout
 * listener, registered only while the view is attached, re-checks the action's visibility after
 * every layout.
 */
package life.league.genesis.commons.widget

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetExpandableTextViewBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

private const val COLLAPSED_MAX_LINES = 3

class ExpandableTextView : LinearLayout {

    constructor(context: Context) : super(context) { setupViews() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setupViews(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { setupViews(attrs) }

    private lateinit var binding: WidgetExpandableTextViewBinding

    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private var isCollapsed = true

    var onStateChangedListener: ((collapsed: Boolean) -> Unit)? = null

    private fun setupViews(attrSet: AttributeSet? = null) {
        binding = WidgetExpandableTextViewBinding.inflate(getLayoutInflator(), this)

        orientation = VERTICAL

        // Animates child changes such as the read-more action appearing or disappearing.
        layoutTransition = LayoutTransition()

        // Show the expand action only while collapsed and the text is truncated
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Before the first layout pass, layout is null, so text is null and never equals
            // uiText, and the action shows if the view is collapsed.
            val layout = binding.text.layout
            val text = layout?.text?.toString()
            val uiText = binding.text.text?.toString()
            if (!text.equals(uiText, ignoreCase = true) && isCollapsed) binding.readMore.visibility = View.VISIBLE
            else binding.readMore.visibility = View.GONE
        }

        var expandActionText = ""
        var text = ""
        var collapsed = true
        if (attrSet != null) {
            // The array is recycled in finally even if a read throws.
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrSet, R.styleable.ExpandableTextView, 0, 0)
            try {
                expandActionText = ta.getString(R.styleable.ExpandableTextView_expand_action_text).orEmpty()
                text = ta.getString(R.styleable.ExpandableTextView_text).orEmpty()
                collapsed = ta.getBoolean(R.styleable.ExpandableTextView_collapsed, true)
            } finally {
                ta.recycle()
            }
        }

        setText(text)
        setExpandActionText(expandActionText)
        // isCollapsed starts true, so this call changes nothing unless the attribute set collapsed
        // to false.
        setCollapsed(collapsed)

        binding.readMore.setOnClickListener {
            setCollapsed(!isCollapsed)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed on detach so the listener fires only while the view is
        // attached.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    fun isCollapsed(): Boolean = isCollapsed

    fun setCollapsed(collapsed: Boolean) {
        // Acts only on a change, so repeated calls with the same value neither touch the views nor
        // notify the listener.
        if (isCollapsed != collapsed) {
            isCollapsed = collapsed
            binding.readMore.visibility = if (collapsed) View.VISIBLE else View.GONE
            binding.text.maxLines = if (collapsed) COLLAPSED_MAX_LINES else Int.MAX_VALUE
            onStateChangedListener?.invoke(collapsed)
        }
    }

    @JvmOverloads
    fun setExpandActionText(expandActionText: CharSequence? = null) {
        binding.readMore.text = expandActionText
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) = updateMargins(spacingAttrRes)

    @JvmOverloads
    fun setText(text: CharSequence? = null) {
        binding.text.text = text
    }
}
