/*
 * A banner view that inflates its layout into itself when constructed. Each of its three
 * constructors calls setupViews, which attaches the binding as a child and, on Android P and
 * later, marks the title as an accessibility heading.
 */
package life.league.genesis.commons.widget.error

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.commons.databinding.WidgetAssetErrorBannerBinding
import life.league.genesis.commons.extension.layoutInflator

class AssetErrorBanner : FrameLayout {

    private lateinit var binding: WidgetAssetErrorBannerBinding


    constructor(context: Context) : super(context) {
        setupViews()
    }

    private fun setupViews() {
        binding = WidgetAssetErrorBannerBinding.inflate(layoutInflator, this, true)

        // isAccessibilityHeading only exists from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.title.isAccessibilityHeading = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

}
