/*
 * Shows the articles page in a WebView on a Compose screen, with a top app bar, a loading spinner
 * and an empty-state fallback. onCreateView asks the view model for the articles URL, then
 * observes articlesUrlStringRes. A Loaded value builds a WebView that loads the web endpoint
 * joined to the resolved string, while Failed switches to the empty state. Two local Compose
 * flags, showLoadingState and showEmptyState, are set by the WebView client callbacks and by the
 * Failed branch. onResume reports the screen view through the view model each time the fragment
 * resumes.
 */
package life.league.healthjourney.articles

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import life.league.core.extension.findNavControllerSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidget
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R

class ArticlesFragment : Fragment() {

    /**
     * The factory comes from Articles.component, so Articles.initialize must have run before this
     * fragment first reads viewModel.
     */
    private val viewModel by viewModels<ArticlesViewModel> { Articles.component.viewModelFactory }

    /**
     * The suppression covers the WebView below, which turns JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The fetch starts on every view creation, including a return from the back stack,
            // before the content begins observing the result.
            viewModel.fetchArticlesUrl()
            setGenesisContent {

                // The spinner shows from the start until a page finishes or an error arrives.
                // remember keeps both flags across recompositions but not across recreation of the
                // view.
                var showLoadingState by remember { mutableStateOf(true) }
                var showEmptyState by remember { mutableStateOf(false) }

                // This stays null until the view model posts a value; null falls to the else
                // branch and leaves only the spinner.
                val urlStringRes by viewModel.articlesUrlStringRes.observeAsState()

                Column(modifier = Modifier.fillMaxSize()) {
                    GenesisTopAppBar(
                        { Text(text = stringResource(R.string.healthjourney_get_inspired)) },
                        Modifier.fillMaxWidth(),
                        true,
                        onNavigationClick = {
                            findNavControllerSafely()?.navigateUp()
                        }
                    )

                    // The widget and the Box below both take weight 1, so when both show they
                    // split the remaining height equally.
                    if (showEmptyState) {
                        GenesisEmptyStateWidget(
                            icon = R.drawable.league_health_journey_articles_ic_accident,
                            title = stringResource(id = R.string.healthjourney_content_unavailable),
                            description = stringResource(R.string.healthjourney_broken_link_message),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // In a Box, later children draw above earlier ones, so the WebView added
                        // after this is layered over the spinner.
                        if (showLoadingState) {
                            GenesisCenteredIntermittentProgressBar()
                        }
                        when (val state = urlStringRes) {
                            is Loaded -> {
                                // The factory runs only once for this AndroidView, so the URL
                                // loads from the first Loaded value; a later Loaded with another
                                // id does not reload the page.
                                AndroidView(
                                    factory = { context ->

                                        WebView(context).apply {
                                            webViewClient = object : WebViewClient() {
                                                override fun onPageFinished(view: WebView?, url: String?) {
                                                    super.onPageFinished(view, url)
                                                    // A completed page load hides both the spinner and
                                                    // any empty state.
                                                    showEmptyState = false
                                                    showLoadingState = false
                                                }

                                                // This overload reports failures for any request the
                                                // page makes, not only the main document, and each
                                                // one shows the empty state and stops the spinner.
                                                override fun onReceivedError(
                                                    view: WebView?,
                                                    request: WebResourceRequest?,
                                                    error: WebResourceError?
                                                ) {
                                                    showEmptyState = true
                                                    showLoadingState = false
                                                }
                                            }
                                            // The loaded page gets both JavaScript and DOM storage
                                            // (localStorage) access.
                                            settings.javaScriptEnabled = true
                                            settings.domStorageEnabled = true

                                            // The Loaded value is a string resource id, the page's path
                                            // under the environment's web endpoint.
                                            loadUrl(Articles.component.webEndpoint + context.getString(state()))
                                        }
                                    }
                                )
                                // Keyed on state, so each new Loaded value clears any empty state
                                // left by an earlier Failed result.
                                LaunchedEffect(state) {
                                    showEmptyState = false
                                }
                            }

                            is Failed -> {
                                // A Failed result replaces the spinner with the empty-state
                                // widget, and no WebView is built.
                                showEmptyState = true
                                showLoadingState = false
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen reports the view again.
        viewModel.viewHealthGetInspired()
    }
}
