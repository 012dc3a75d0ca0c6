/*
 * Shows a web page, an inline HTML string or an embedded form inside a WebView and decides which
 * links stay in the view and which leave it. onCreateView reads the content from the arguments
 * bundle or, failing that, from navigation args, then calls initWebView and loads either the URL
 * or the HTML. initWebView wipes cache, history, cookies and optionally web storage, then installs
 * a client that routes links. File uploads go out through the chrome client's callback and come
 * back through onActivityResult. Page start, finish and error events are reported to the host
 * through the public listeners.
 */
package life.league.health.profile.builder.onboarding.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import life.league.core.R
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log
import life.league.health.databinding.FragmentWebBrowserBinding

class WebBrowserFragment : Fragment() {

    /**
     * Called on every page start, finish and load error, so a host can refresh a menu that depends
     * on loading state or history.
     */
    var onInvalidateOptionsMenuListener: (() -> Unit)? = null
    /**
     * Called only when an https link on the app host is tapped; the fragment does no navigation of
     * its own for such links.
     */
    var onHandleNavigationListener: ((NavigationTarget, Boolean) -> Unit)? = null

    private lateinit var binding: FragmentWebBrowserBinding

    /**
     * X of the last ACTION_DOWN; stays null until the first touch, and until then moves are not
     * pinned.
     */
    private var downX: Float? = null

    /**
     * Requests from the page go out through startActivityForResult with REQUEST_FILE_CHOOSER, and
     * onActivityResult hands the result back to this same instance.
     */
    private val webChromeClient = FileChooserChromeClient(object : FileChooserChromeClient.Callback {
        override fun openFileChooser(intent: Intent) {
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_CHOOSER)
        }

        override fun handleFileChooserError() {
            Toast.makeText(
                requireContext(),
                getString(R.string.core_web_file_upload_error),
                Toast.LENGTH_LONG
            ).show()
        }
    })

    private var url: String? = null
    private var html: String? = null
    private var typeform: String? = null
    /**
     * Defaults to true, so web storage is wiped unless the caller opts out.
     */
    private var shouldDeleteAllData: Boolean = true

    /**
     * Supplies appHostUrl, which serves as the base for inline HTML, the form's submit redirect
     * and the check for app-owned links.
     */
    private val commonData: LeagueCommonData = Core.commonData

    /**
     * Builds a page that fills the screen with a form widget once the DOM is ready. On submit it
     * goes to /home on the app host, an https URL on that host, which matches the app-host branch
     * of shouldOverrideUrlLoading.
     */
    private fun getTypeformHtml(typeformUrl: String): String {
        return """<html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <meta http-equiv="X-UA-Compatible" content="ie=edge">
    </head>
    <body>
        <div id="my-embedded-typeform" style="width: 100%; height: 100%;"></div>
        <script src="https://embed.typeform.com/embed.js" type="text/javascript"></script>
        <script type="text/javascript">
            window.addEventListener("DOMContentLoaded", function() {
                var el = document.getElementById("my-embedded-typeform");
                window.typeformEmbed.makeWidget(el, "$typeformUrl" , {
                    hideFooter: false,
                    hideHeaders: true,
                    opacity: 1,
                    onSubmit: function () {
                        window.location.href = "https://${commonData.appHostUrl}/home";
                    }
                });
            });
        </script>
    </body>

</html>"""
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        // Must be set before anything loads, or file inputs in the page get no chooser.
        binding.browserWebview.setWebChromeClient(webChromeClient)
        binding.browserWebview.clearCache(true)
        binding.browserWebview.clearHistory()
        // Cache, history and cookies are always cleared, but web storage only when allowed, so a
        // caller can keep local storage across launches.
        if (shouldDeleteAllData) {
            WebStorage.getInstance().deleteAllData()
        }
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        binding.browserWebview.webViewClient = object : WebViewClient() {
            // The default handler cancels the request, so a page with a certificate error does not
            // load; the error is only logged.
            override fun onReceivedSslError(web: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(web, handler, error)
                Log.e(TAG, "$error")
            }

            override fun onReceivedError(web: WebView, req: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(web, req, error)
                Log.e(TAG, "onReceivedError $error")
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            // Returning false lets the WebView load the link itself; returning true means it was
            // handled here or dropped. A null request is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, webResourceRequest: WebResourceRequest?): Boolean {
                webResourceRequest ?: run {
                    Log.e(TAG, "shouldOverrideUrlLoading: webResourceRequest is null")
                    return true
                }
                val uri = webResourceRequest.url.toString()

                // These schemes can't render in a WebView, so they are handed to another app, and
                // the fragment leaves the back stack.
                if (uri.startsWith("tel:") ||
                    uri.startsWith("sms:") ||
                    uri.startsWith("mailto:") ||
                    uri.startsWith("geo:0,0?q=") ||
                    uri.startsWith("maps:")
                ) {
                    try {
                        Log.d(TAG, "loading in external app")
                        (Intent(Intent.ACTION_VIEW).apply {
                            data = uri.toUri()
                        }).also {
                            startActivity(it)
                            parentFragmentManager.popBackStack()
                        }
                        // Reached only when an app took the intent; if none did, the exception is
                        // logged and the same URI falls through to the else branch below, which
                        // tries again, fails again and returns true.
                        return true
                    } catch (exception: ActivityNotFoundException) {
                        Log.e(TAG, "Error opening external app $uri", exception)
                    }
                }

                when {
                    uri.startsWith("https", ignoreCase = true) && !uri.contains("play.google.com", ignoreCase = true) -> {
                        if (uri.contains(commonData.appHostUrl, ignoreCase = false)) {
                            onHandleNavigationListener
                                ?.invoke(NavigationTarget(33), true)
                        } else {
                            return false
                        }
                    }
                    else -> {
                        // Any other scheme, such as http or an app-store link, is opened outside.
                        // On failure the error is only logged and the link is still dropped.
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, uri.toUri())
                            )
                            parentFragmentManager.popBackStack()
                        } catch (e: Exception) {
                            Log.e(TAG, "Error, cannot open url: $uri")
                        }
                    }
                }

                return true
            }
        }

        binding.browserWebview.settings.javaScriptEnabled = true
        binding.browserWebview.settings.domStorageEnabled = true
        binding.browserWebview.isHorizontalScrollBarEnabled = false
        // Pins every move to the starting x, so the page scrolls only up and down. Returning false
        // still passes the changed event to the WebView, while multi-touch events returning true
        // never reach it, which stops pinch zoom.
        binding.browserWebview.setOnTouchListener { _, event ->
            // Multi-touch events are consumed here
            if (event.pointerCount > 1) {
                return@setOnTouchListener true
            }

            var handled = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Remember where the gesture started
                    downX = event.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    // Keep the gesture on its starting x so the page doesn't move sideways
                    downX?.let {
                        event.setLocation(it, event.y)
                        handled = false
                    }
                }
            }
            handled
        }
    }

    /**
     * Does nothing when there is no history, so a caller can call it without checking first.
     */
    fun back() {
        if (binding.browserWebview.canGoBack()) {
            binding.browserWebview.goBack()
        }
    }

    /**
     * Reads the binding, so it must not be called before onCreateView has set it.
     */
    fun canGoBack(): Boolean = binding.browserWebview.canGoBack()

    fun forward() {
        if (binding.browserWebview.canGoForward()) {
            binding.browserWebview.goForward()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, and the super method is never called.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            webChromeClient.handleFileChooserData(resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBrowserBinding.inflate(inflater, container, false)

        // Each of the first three branches reads the same four values, so a bundle with any one
        // key set takes the first path. navArgs is used only when none of the three keys is
        // present.
        when {
            // check arguments for keys and fall back to SafeArgs
            this.arguments?.getString(EXTRA_URL) != null -> {
                url = this.arguments?.getString(EXTRA_URL)
                html = this.arguments?.getString(EXTRA_HTML)
                typeform = this.arguments?.getString(EXTRA_TYPEFORM_URL)
                shouldDeleteAllData = this.arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
                Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
            }
            this.arguments?.getString(EXTRA_HTML) != null -> {
                url = this.arguments?.getString(EXTRA_URL)
                html = this.arguments?.getString(EXTRA_HTML)
                typeform = this.arguments?.getString(EXTRA_TYPEFORM_URL)
                shouldDeleteAllData = this.arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
                Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
            }
            this.arguments?.getString(EXTRA_TYPEFORM_URL) != null -> {
                url = this.arguments?.getString(EXTRA_URL)
                html = this.arguments?.getString(EXTRA_HTML)
                typeform = this.arguments?.getString(EXTRA_TYPEFORM_URL)
                shouldDeleteAllData = this.arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
                Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
            }
            else -> {
                val args: WebBrowserFragmentArgs by navArgs()
                url = args.url
                html = args.html
                typeform = args.typeform
                shouldDeleteAllData = args.shouldDeleteAllData
            }
        }

        // A form address replaces any HTML passed in, but it is still skipped below when a URL is
        // also given.
        typeform?.let {
            html = getTypeformHtml(it)
        }

        // With nothing to load the fragment returns no view. The binding has already been
        // inflated, so back and forward still work on an empty WebView.
        if (url.isNullOrBlank() && html.isNullOrBlank()) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            return null
        }

        Log.v(TAG, "BrowserFragment opening the following URL: $url")

        // Must follow inflation, since it uses the binding, and must come before loading so the
        // clients and data wipe apply to the first page.
        initWebView()

        // A non-null URL always takes precedence over HTML.
        url?.let {
            var uri = it
            // Render .pdfs using Google Docs
            if (it.contains(".pdf", ignoreCase = true)) {
                uri = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(it)
            }
            binding.browserWebview.loadUrl(uri)
        } ?: run {
            // Uses the app host as base, so relative links resolve against it and links back to it
            // are caught by the app-host check.
            binding.browserWebview.loadDataWithBaseURL("https://${commonData.appHostUrl}", html ?: "", "text/html", "UTF-8", null)
        }

        return binding.root
    }

    companion object {
        private const val TAG = "BrowserFragment"
        /**
         * Request code that onActivityResult matches so that only chooser results are sent to the
         * chrome client.
         */
        private const val REQUEST_FILE_CHOOSER = 3

        /**
         * Bundle keys read in onCreateView; any one of the first three keys being set takes
         * precedence over navigation args.
         */
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TYPEFORM_URL = "typeform_url"
        const val EXTRA_HTML = "extra_html"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_SHOULD_DELETE_ALL_DATA = "extra_should_delete_all_data"
    }
}
