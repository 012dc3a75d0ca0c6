/*
 * A vertical LinearLayout that inflates a header-and-description block and an icon, then fills
 * them from XML attributes at construction. Callers can later change the text, styles, image and
 * margins. Every constructor runs setupViews, which sets the binding that each setter forwards to.
 * A setter called afterwards replaces whatever the attributes set.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDetailViewBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop

class DetailView : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs)
    }

    /**
     * Assigned only in setupViews, which every constructor calls, so it is ready before any setter
     * can run.
     */
    private lateinit var binding: WidgetDetailViewBinding

    private fun setupViews(attrSet: AttributeSet? = null) {
        // Inflates with this view as parent, so the header and icon become its children.
        binding = WidgetDetailViewBinding.inflate(getLayoutInflator(), this)
        orientation = VERTICAL

        var headerText = ""
        var descriptionText = ""
        // These defaults hold when there is no attribute set or an attribute is missing: header
        // style 4, description style 2, empty texts and no image.
        var headerStyle = 4
        var descriptionStyle = 2
        var imagePlaceholderSrc: Drawable? = null

        // The styled array is recycled in finally even if a read throws, and nothing reads it
        // after that.
        attrSet?.let { attrSet ->
            context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.DetailView,
                0,
                0
            ).apply {
                try {
                    headerStyle = getInt(
                        R.styleable.DetailView_header_style,
                        4
                    )
                    descriptionStyle = getInt(
                        R.styleable.DetailView_description_style,
                        2
                    )
                    headerText =
                        getString(R.styleable.DetailView_header_text).orEmpty()
                    descriptionText =
                        getString(R.styleable.DetailView_description_text).orEmpty()
                    imagePlaceholderSrc =
                        getDrawable(R.styleable.DetailView_image_src)
                } finally {
                    recycle()
                }
            }
        }

        // Runs for attribute values and defaults alike, so a view built in code shows an empty
        // header and description with no icon.
        binding.header.setHeaderStyle(headerStyle)
        binding.header.setDescriptionStyle(descriptionStyle)
        binding.header.setHeaderText(headerText)
        binding.header.setDescriptionText(descriptionText)
        binding.icon.setImageDrawable(imagePlaceholderSrc)
    }

    /**
     * Called with no argument it uses style 1, not the attribute default of 2. JvmOverloads also
     * gives Java callers this no-argument form.
     */
    @JvmOverloads
    fun setDescriptionHeaderStyle(descriptionStyle: Int = 1) {
        binding.header.setDescriptionStyle(descriptionStyle)
    }

    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.header.setDescriptionText(text)
    }

    @JvmOverloads
    fun setHeaderStyle(headerStyle: Int = 4) {
        binding.header.setHeaderStyle(headerStyle)
    }

    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.header.setHeaderText(text)
    }

    fun setImageContentId(contentId: String) {
        binding.icon.loadContentNoCrop(contentId = contentId)
    }

    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.icon.setImageDrawable(image)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }
}
