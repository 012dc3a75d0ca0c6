/*
 * A footer view that shows a single formatted line built from app name, version, build number and
 * environment. The binding is created in a property initializer, so it exists before any
 * constructor body runs. setupViews then reads values from the XML attributes, if there are any,
 * and hands them to setAppVersionData, which fills the string resource. setMarginRes replaces the
 * view's margins on demand.
 */
package life.league.genesis.commons.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAppVersionFooterBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.widget.model.SpacingAttrRes

class AppVersionFooter : FrameLayout {

    val binding = WidgetAppVersionFooterBinding.inflate(layoutInflator, this)

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }


    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast fails if layoutParams is null or not MarginLayoutParams, so call this only
        // after the view has margin-capable layout params. Assigning layoutParams back afterwards
        // triggers a new layout pass.
        val layoutParam = layoutParams as ViewGroup.MarginLayoutParams
        val top = spacingAttrRes.resolveTopSpacing(context)
        val bottom = spacingAttrRes.resolveBottomSpacing(context)
        val left = spacingAttrRes.resolveLeftSpacing(context)
        layoutParam.setMargins(
                left,
                top,
                spacingAttrRes.resolveRightSpacing(context),
                bottom
        )
        layoutParams = layoutParam
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // The single-argument constructor passes no attributes, so nothing is read and the text
        // stays as inflated until setAppVersionData is called.
        attrs ?: return
        context.theme.obtainStyledAttributes(attrs, R.styleable.AppVersionFooter, 0, 0).apply {
            try {
                // A missing build_number falls back to -1 and missing strings fall back to empty,
                // so all four format arguments are always supplied.
                val appVersionData = AppVersionData(
                    applicationName = getString(R.styleable.AppVersionFooter_app_name).orEmpty(),
                    versionName = getString(R.styleable.AppVersionFooter_version_name).orEmpty(),
                    buildNumber = getInt(R.styleable.AppVersionFooter_build_number, -1),
                    environmentName = getString(R.styleable.AppVersionFooter_environment_name).orEmpty()
                )

                setAppVersionData(appVersionData)
            } finally {
                recycle()
            }
        }
    }

    fun setAppVersionData(data: AppVersionData) {
        // The arguments fill the format in a fixed order: name, version, build number,
        // environment.
        binding.appVersionText.text = context.getString(
            R.string.genesis_version_number_format,
            data.applicationName,
            data.versionName,
            data.buildNumber,
            data.environmentName
        )
    }

    data class AppVersionData(
        val applicationName: String,
        val versionName: String,
        val buildNumber: Int,
        val environmentName: String,
    )

}
