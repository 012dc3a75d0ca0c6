/*
 * Hosts a WebView that shows a remote URL, raw HTML, or an embedded Typeform form wrapped in
 * generated HTML. onCreateView reads its inputs from navigation args or plain bundle extras, then
 * initWebView wipes browser state and installs the clients, and only then is content loaded. The
 * WebViewClient keeps https pages off the app host inside the WebView, hands app-host links to
 * onHandleNavigationListener, and sends other schemes to external activities, popping this
 * fragment. File uploads go out from the chrome client through startActivityForResult and come
 * back through onActivityResult. back, forward and canGoBack read binding, so they work only once
 * onCreateView has run.
 */
package life.league.core.internal.web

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

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import androidx.annotation.Keep

import life.league.core.R
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.internal.databinding.FragmentWebBrowserBinding
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log

class WebBrowserFragment : Fragment() {
    private val commonData: LeagueCommonData = Core.commonData

    companion object {
        private const val TAG = "BrowserFragment"
        /**
         * Request code that ties the chooser launched by webChromeClient to the matching branch in
         * onActivityResult.
         */
        private const val REQUEST_FILE_CHOOSER = 3

        /**
         * Bundle keys for the extras path of onCreateView; that path is used only when at least
         * one of the URL, HTML or Typeform keys holds a string.
         */
        const val EXTRA_TYPEFORM_URL = "typeform_url"
        const val EXTRA_URL =
            "extra_url"
        const val EXTRA_HTML =
            "extra_html"
        const val EXTRA_TITLE =
            "extra_title"
        const val EXTRA_SHOULD_DELETE_ALL_DATA =
            "extra_should_delete_all_data"
    }

    /**
     * Set at the start of onCreateView, even when that method returns null, so any member reading
     * it before then throws.
     */
    private lateinit var binding: FragmentWebBrowserBinding

    private var html: String? = null
    private var url: String? = null
    private var typeform: String? = null

    /**
     * Bridges file-input requests from web pages to the system chooser; the result is fed back by
     * onActivityResult using REQUEST_FILE_CHOOSER.
     */
    private val webChromeClient = FileChooserChromeClient(object : FileChooserChromeClient.Callback {
        override fun handleFileChooserError() {
            Toast.makeText(requireContext(), getString(R.string.core_web_file_upload_error), Toast.LENGTH_LONG).show()
        }

        override fun openFileChooser(intent: Intent) {
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_CHOOSER)
        }
    })

    /**
     * Invoked on every page start, finish and load error, so the host can refresh menu items that
     * depend on canGoBack or the progress state.
     */
    var onInvalidateOptionsMenuListener: (() -> Unit)? = null
    /**
     * Invoked with true whenever the page navigates to a URL containing the app host.
     */
    var onHandleNavigationListener: ((NavigationTarget, isInDeepLink: Boolean) -> Unit)? = null

    /**
     * The form URL is inserted directly into a JavaScript string literal, and on submit the page
     * is pointed at the app host's home path, a URL the host branch of shouldOverrideUrlLoading
     * matches.
     */
    private fun getTypeformHtml(typeformUrl: String?): String =
            """<html lang="en">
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

    /**
     * Does nothing when the WebView has no history, so callers can call it without checking
     * canGoBack first.
     */
    fun back() {
        if (binding.browserWebview.canGoBack()) {
            binding.browserWebview.goBack()
        }
    }

    fun canGoBack(): Boolean = binding.browserWebview.canGoBack()

    fun forward() {
        if (binding.browserWebview.canGoForward()) {
            binding.browserWebview.goForward()
        }
    }

    /**
     * X of the last single-finger ACTION_DOWN; it stays null until the first touch, and while it
     * is null move events pass through unchanged.
     */
    private var downX: Float? = null

    /**
     * Reads shouldDeleteAllData, so it must run after onCreateView has set that flag. The cookie
     * steps run every time, while the web storage wipe is the only one controlled by the flag.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        binding.browserWebview.webChromeClient = webChromeClient
        binding.browserWebview.clearCache(true)
        binding.browserWebview.clearHistory()
        if(shouldDeleteAllData) WebStorage.getInstance().deleteAllData()
        // Passing null means no callback is needed for the asynchronous removal; flush then writes
        // the cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.browserWebview.webViewClient = object: WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                onInvalidateOptionsMenuListener?.invoke()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Log.e(TAG, "onReceivedError $error")
                binding.progressBar.visibility = View.GONE
                onInvalidateOptionsMenuListener?.invoke()
            }

            // The superclass handler runs first, so the error is only logged here and the request
            // is not continued.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                Log.e(TAG, error.toString())
            }

            // Returns false only for https URLs that contain neither the Play Store host nor the
            // app host; those load inside the WebView. Every other path returns true, so the
            // WebView does not load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
                if (webResourceRequest != null) {
                    // If no app can handle one of these schemes, the exception is logged and
                    // execution falls through to the when below, where the non-https branch tries
                    // to open the URL once more.
                    val uri = webResourceRequest.url.toString()
                    // Handle other app deep links (tel, sms, mailto, geo, maps)
                    if(uri.startsWith("tel:") || uri.startsWith("sms:") || uri.startsWith("mailto:") || uri.startsWith("geo:0,0?q=") || uri.startsWith("maps:")) {
                        try {
                            Log.d(TAG, "loading in external app")
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(uri)
                            startActivity(intent)
                            parentFragmentManager.popBackStack()
                            return true
                        } catch (ex: ActivityNotFoundException) {
                            Log.e(TAG, "Error opening external app $uri", ex)
                        }
                    }

                    // Handle all other deep links.
                    when {
                        uri.startsWith("https", true) && !uri.contains("play.google.com", true) -> {
                            // Handle anything from the web host.
                            if(uri.contains(commonData.appHostUrl)) {
                                // The URL itself is not passed on; only the fixed target and the
                                // deep-link flag reach the listener.
                                onHandleNavigationListener?.invoke(NavigationTarget(33), true)
                            } else {
                                return false
                            }
                        }
                        else -> {
                            // Any failure here is only logged, and true is still returned, so the
                            // WebView stays on its current page.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                                parentFragmentManager.popBackStack()
                            } catch (exception: Exception) {
                                Log.e(TAG, "Error, cannot open url: $uri")
                            }
                        }
                    }
                } else Log.e(TAG, "shouldOverrideUrlLoading: webResourceRequest is null")

                return true
            }
        }

        // JavaScript is needed by the Typeform embed script, and DOM storage lets pages keep local
        // state until WebStorage is wiped.
        binding.browserWebview.settings.javaScriptEnabled = true
        binding.browserWebview.settings.domStorageEnabled = true
        binding.browserWebview.isHorizontalScrollBarEnabled = false

        // Horizontal panning is locked. After a single-finger down at x=120, a move to x=300 is
        // rewritten to x=120 before the WebView sees it, so only vertical motion reaches the page.
        binding.browserWebview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Any multi-finger event is consumed and never reaches the WebView, which blocks
                // pinch zoom.
                when (event.pointerCount) {
                    1 -> when (event.action) {
                        MotionEvent.ACTION_DOWN -> downX = event.x
                        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> downX?.let { event.setLocation(it, event.y) }
                    }
                    else -> return true
                }
                // Returning false lets the WebView handle the event, which may have been
                // relocated.
                return false
            }
        })
    }

    /**
     * Request codes other than REQUEST_FILE_CHOOSER are ignored, and the superclass method is not
     * called.
     */
    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_FILE_CHOOSER -> webChromeClient.handleFileChooserData(resultCode, data)
        }
    }

    /**
     * Defaults to true, so web storage is wiped unless the args or extras turn it off.
     */
    private var shouldDeleteAllData = true

    /**
     * Returning null means the fragment has no view when there is nothing to show; in that case
     * initWebView never runs and nothing is loaded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebBrowserBinding.inflate(inflater, container, false)

        // Navigation args are read only when none of the three string extras are present;
        // otherwise every value, including the delete flag, comes from the bundle.
        if(arguments?.getString(EXTRA_URL) == null &&
            arguments?.getString(EXTRA_HTML) == null &&
            arguments?.getString(EXTRA_TYPEFORM_URL) == null) {
            // Started by navigation
            val args by navArgs<WebBrowserFragmentArgs>()
            url = args.url
            html = args.html
            typeform = args.typeform
            shouldDeleteAllData = args.shouldDeleteAllData
        } else {
            // Started by intent
            url = arguments?.getString(EXTRA_URL)
            html = arguments?.getString(EXTRA_HTML)
            typeform = arguments?.getString(EXTRA_TYPEFORM_URL)
            // When the key is absent or arguments is null, the delete flag falls back to true.
            shouldDeleteAllData = arguments?.getBoolean(EXTRA_SHOULD_DELETE_ALL_DATA, true) ?: true
            Log.e(TAG, "WebBrowserActivity will be removed soon. Use the web_browser_graph.xml")
        }

        // A Typeform URL replaces any HTML that was passed in, because the generated page is
        // written over html.
        typeform?.let {
            html = getTypeformHtml(it)
        }

        if (url.isNullOrBlank() && html.isNullOrBlank()) {
            Log.wtf(TAG, "BrowserFragment launched with no URL or HTML!!!")
            return null
        }

        Log.v(TAG, "BrowserFragment opening the following URL: $url")

        initWebView()

        // A non-null url wins over html. A URL that contains ".pdf" in any case is percent-encoded
        // into the url parameter of an external document viewer rather than loaded directly.
        url?.let {
            val webUrl = if (it.contains(".pdf", true)) {
                "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(it)
            } else {
                it
            }

            binding.browserWebview.loadUrl(webUrl)
        } ?: run {
            // The app host is used as the base URL, so the inline page runs with that origin and
            // resolves relative links against it.
            binding.browserWebview.loadDataWithBaseURL("https://${commonData.appHostUrl}", html ?: "", "text/html", "UTF-8", null)
        }
        return binding.root
    }
}
