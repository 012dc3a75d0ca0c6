/*
 * Renders a consent screen from a Masonry node by parsing the node's custom widget attributes into
 * ConsentManagementData, then showing its HTML disclaimer followed by a footer with confirmation
 * text and an agree button. Tapped links in the disclaimer are passed as URL strings to the
 * onDeeplinkClick callback given at construction. Submission state and any error come from
 * PrivacyPolicyViewModel's state flow. Tapping agree sends the data's current consent version to
 * the view model, and the button stays disabled while that submission is in progress.
 */
package life.league.albertahealth.features.privacypolicy.renderer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.albertahealth.R
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

internal class ConsentManagementRenderer(
    private val onDeeplinkClick: (String) -> Unit
) : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {

        // A safe cast, so a node with any other property type yields null and renders nothing
        // instead of throwing.
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // Both the properties and the config key are needed to build MasonryUnwrapInfo, so the
        // renderer exits before drawing anything if either is missing.
        if (properties == null || configKey == null) return
        val unwrapInfo = MasonryUnwrapInfo(properties, configKey)
        // When the attributes cannot be parsed, the early return comes before viewModel(), so no
        // view model is fetched and nothing is drawn.
        val data = MasonryCustomWidgetDataParser<ConsentManagementData>()
            .parse(ConsentManagementData::class.java, unwrapInfo.properties.widgetData.attributes)
            ?: return
        // viewModel() gets the instance from the nearest ViewModelStoreOwner, so renders under the
        // same owner share one PrivacyPolicyViewModel.
        val model: PrivacyPolicyViewModel = viewModel()
        // collectAsState makes the screen recompose whenever the view model emits a new state,
        // such as a change in submission status or error.
        val state by model.state.collectAsState()
        // The scroll is on the whole column rather than the paragraph, so with a long disclaimer
        // the user scrolls down to reach the footer.
        Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            GenesisParagraphText(
                htmlContent = data.currentConsentDisclaimer,
                onLinkClick = { link ->
                    link?.url?.let { onDeeplinkClick(it) }
                }
            )
            Footer(
                enabled = !state.isConsentSubmitting,
                errorResId = state.errorResId,
                modifier = Modifier.padding(top = GenesisTheme.spacing.one),
                onClick = {
                    model.onAgreeClick(data.currentConsentVersion)
                },
            )
        }
    }

    @Composable
    private fun Footer(
        enabled: Boolean,
        errorResId: Int?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(modifier = modifier) {
            GenesisText(
                text = stringResource(id = R.string.alberta_health_privacy_policy_confirmation_text),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

            // The error line appears only when the state carries a string resource id. It uses the
            // theme's critical text colour.
            if (errorResId != null) {
                GenesisText(
                    text = stringResource(id = errorResId),
                    style = GenesisTextStyle.X_SMALL_SUBTLE,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical)
                )
            }
            OneVerticalSpacer()
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.alberta_health_privacy_policy_confirmation_button),
                enabled = enabled,
                style = GenesisButtonStyle.PRIMARY,
                onClick = onClick
            )
        }
    }
}
