/*
 * Shows web content inside a toolbar screen by hosting a WebBrowserFragment. fromHtml and fromUrl
 * build the launching intents, and onCreate passes the whole extras bundle to the fragment as its
 * arguments. onCreate applies the theme before super, sets up the toolbar and finishes early when
 * no URL, typeform URL or HTML extra is present. Otherwise it wires the fragment's listeners and
 * commits it synchronously. Back presses walk the fragment's history first, and onStart replaces
 * the screen with an offline view that finishes the activity when there is no network.
 */
package life.league.core.internal.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.fragment.app.commitNow
import life.league.core.R
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayOfflineScreen
import life.league.core.extension.handleNavigation
import life.league.core.internal.databinding.ActivityWebBrowserBinding
import life.league.core.util.Log
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.genesis.commons.widget.GenesisToolbar
import life.league.networking.extension.isNetworkConnectionAvailable

class WebBrowserActivity: PrivacyLockActivity() {
    private lateinit var binding: ActivityWebBrowserBinding
    /**
     * Created with the activity so onBackPressed can query it; it gets its arguments and listeners
     * only in onCreate.
     */
    private val fragment = WebBrowserFragment()

    // region Companion Helper Methods ````````````````````````````````````````````````````````````
    companion object {
        private const val TAG = "WebBrowserActivity"

        fun fromHtml(
            context: Context,
            html: String, title: String,
            shouldDeleteAllData: Boolean = true
        ) =
            Intent(context, WebBrowserActivity::class.java)
                .apply {
                    putExtra("extra_html", html)
                    putExtra("extra_title", title)
                    // These keys must match the ones onCreate and setupToolbar read, and the
                    // fragment receives the same bundle.
                    putExtra("extra_should_delete_all_data", shouldDeleteAllData)
                }

        // No title extra is set here, so URL launches show an empty toolbar title.
        fun fromUrl(context: Context, url: String, shouldDeleteAllData: Boolean = true) =
            Intent(context, WebBrowserActivity::class.java)
                .apply {
                    putExtra("extra_url", url)
                    putExtra("extra_should_delete_all_data", shouldDeleteAllData)
                }
    }
    // endregion

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (fragment.canGoBack()) fragment.back()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and inflation so the theme attributes read in setupToolbar
        // resolve against this theme.
        setTheme(GDSCommonsEngine.theme.style)
        
        super.onCreate(savedInstanceState)

        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // TextUtils.isEmpty treats null and "" alike; typeform_url is also accepted though neither
        // builder above sets it.
        if (TextUtils.isEmpty(intent.getStringExtra("extra_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("typeform_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("extra_html"))

        ) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
            return
        }

        fragment.apply {
            onInvalidateOptionsMenuListener = {
                invalidateOptionsMenu()
            }
            onHandleNavigationListener = { target, shouldFinish ->
                handleNavigation(target, shouldFinish)
            }
            // Html or URL, the title and the delete flag all reach the fragment unchanged.
            arguments = intent.extras
        }

        // commitNow attaches the fragment before onCreate returns, so back presses right after
        // creation can query it.
        supportFragmentManager.commitNow {
            replace(binding.content.id, fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up arrow closes the screen instead of walking web history; other items fall
                // through to default handling.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so returning to the screen while offline also shows the offline
        // view.
        if (!isNetworkConnectionAvailable()) {
            displayOfflineScreen {
                finish()
            }
        }
    }

    fun setupToolbar() {
        val toolbar: GenesisToolbar = binding.toolbar
        toolbar.run {
            elevation = getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
            isEnabled = true
            setTitleTextColor(getColorFromAttr(R.attr.color_on_surface_text_subdued))
            setBackgroundAttr(R.attr.color_surface_background_primary)
            setNavigationContentDescription(R.string.genesis_go_back)
        }
        setSupportActionBar(toolbar)
        setStatusBarColorAttr(R.attr.color_surface_background_primary, false)
        // orEmpty leaves the title blank when the extra is absent, as with fromUrl.
        toolbar.title = intent.getStringExtra("extra_title").orEmpty()

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
