/*
 * Shows either a web page or raw HTML inside a single WebBrowserFragment under a toolbar, driven
 * by intent extras that the companion factories build. onCreate rejects a launch that has no
 * content extra. It then wires the fragment's listeners back to this activity and passes every
 * extra along as the fragment's arguments. Back presses step through the fragment's history first.
 * Each onStart checks connectivity and swaps in an offline screen when no network is available.
 */
package life.league.health.profile.builder.onboarding.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import life.league.core.R
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayOfflineScreen
import life.league.core.extension.handleNavigation
import life.league.core.util.Log
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.health.databinding.ActivityWebBrowserBinding
import life.league.networking.extension.isNetworkConnectionAvailable

class WebBrowserActivity : PrivacyLockActivity() {

    private lateinit var binding: ActivityWebBrowserBinding

    /**
     * Created with the activity, so back handling and the listeners always refer to this one
     * instance; it is attached only after the extras check in onCreate passes.
     */
    private val fragment = WebBrowserFragment()

    companion object {
        private const val TAG = "WebBrowserActivity"

        /**
         * Create intent to launch [WebBrowserActivity] to display a web page.
         *
         * @param context context
         * @param url url of the web page
         * @return launching intent
         */
        fun fromUrl(context: Context, url: String, shouldDeleteAllData: Boolean = true): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                // These keys are read back in onCreate and setupToolbar, so the names must match
                // on both sides.
                putExtra("extra_url", url)
                // The activity never reads this flag; it reaches the fragment only through the
                // forwarded extras.
                putExtra("extra_should_delete_all_data", shouldDeleteAllData)
            }
        }

        /**
         * Create intent to launch [WebBrowserActivity] to display raw HTML in activity.
         *
         * @param context context
         * @param html raw html to render on a screen
         * @param title title of activity displayed in a toolbar
         * @return launching intent
         */
        fun fromHtml(context: Context, html: String, title: String, shouldDeleteAllData: Boolean = true): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                putExtra("extra_html", html)
                putExtra("extra_title", title)
                putExtra("extra_should_delete_all_data", shouldDeleteAllData)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first moves through the page history; only when the fragment cannot go back does
        // the activity close.
        if (fragment.canGoBack())
            fragment.back()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // A launch counts as valid if any one of three string extras is non-empty. For example,
        // fromHtml with an empty html string fails all three checks and finishes before any
        // fragment is attached.
        if (intent.getStringExtra("extra_url").isNullOrEmpty() &&
                intent.getStringExtra("typeform_url").isNullOrEmpty() &&
                intent.getStringExtra("extra_html").isNullOrEmpty()) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
            return
        }

        // Set before the commit so the fragment already has its listeners when it attaches.
        fragment.onInvalidateOptionsMenuListener = { invalidateOptionsMenu() }
        fragment.onHandleNavigationListener = { target, replace -> handleNavigation(target, replace) }
        fragment.arguments = intent.extras

        // commitNow attaches the fragment synchronously, before onCreate returns.
        supportFragmentManager.beginTransaction().replace(binding.content.id, fragment).commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike the back button, the toolbar's up arrow closes the screen at once without
        // stepping back through page history.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background; the offline screen's action
        // closes this activity.
        if (!isNetworkConnectionAvailable()) {
            displayOfflineScreen { finish() }
        }
    }

    fun setupToolbar() {
        with(binding.toolbar) {
            elevation = getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
            isEnabled = true
            setTitleTextColor(getColorFromAttr(R.attr.color_on_surface_text_subdued))
            setBackgroundAttr(R.attr.color_surface_background_primary)
            setNavigationContentDescription(R.string.genesis_go_back)

            setSupportActionBar(this)
        }

        setStatusBarColorAttr(R.attr.color_surface_background_primary, false)
        // Pages opened through fromUrl carry no title extra, so they fall back to an empty title.
        binding.toolbar.title = intent.getStringExtra("extra_title") ?: ""

        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
    }
}
