/*
 * Builds an Epoxy list of chat providers from a TriageMenuState and rebuilds it each time the
 * state property is assigned. buildModels chooses what to show from the provider list State.
 * Loaded data with providers shows a header, one asset banner per provider and, if flagged, a
 * show-all button. A failure shows the header with an unavailable notice, and loading or
 * uninitialized shows a progress bar. Clicks are sent to the analytics tracker first and then to
 * the Listener, which navigates or toggles the show-all flag.
 */
package life.league.carehome.presentation.carehome.controller

import com.airbnb.epoxy.EpoxyController
import java.util.Locale
import life.league.care_home.R
import life.league.carehome.analytics.trackSelectQuickActionSubDetail
import life.league.carehome.analytics.trackShowAllProviders
import life.league.carehome.presentation.carehome.TriageMenuState
import life.league.carehome.presentation.model.ProviderListUIModel
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.genesis.commons.widget.banner.AssetBanner
import life.league.genesis.commons.widget.banner.AssetBannerModel_
import life.league.genesis.commons.widget.banner.NoticeBannerModel_
import life.league.genesis.commons.widget.button.ButtonModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.progress.LoadingStateProgressBarModel_

class TriageMenuController(
    private val listener: TriageMenuController.Listener,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

    /**
     * Every assignment triggers requestModelBuild, even one that repeats the current value. Null
     * produces an empty list because buildModels returns early.
     */
    var state: TriageMenuState? = null
    set(value) {
        field = value
        requestModelBuild()
    }

    /**
     * Within this controller only navigateToDeeplink and toggleShowAllProviders are invoked.
     */
    interface Listener {
        fun navigateToAppointmentList()
        fun navigateToSeparatedSubMenu(quickActionMenu: QuickActionMenuItemUIModel)
        fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel)
        fun navigateToDeeplink(url: String)
        fun toggleShowAllProviders()
    }

    private fun chatProviderClick(
        provider: ProviderUIModel
    ) {
        // The analytics event is recorded before navigating, using the provider's title, agent
        // type and id.
        analyticsTracker.trackSelectQuickActionSubDetail(
            provider.title,
            provider.agentType,
            provider.id
        )
        listener.navigateToDeeplink(provider.deeplinkUrl)
    }

    /**
     * Both the loaded and failed branches add this header. Its fixed id lets Epoxy match it across
     * rebuilds.
     */
    private fun showChatProviderHeader() = HeaderModel_()
        .id(ID_CHAT_HEADER)
        .headerStyle(2)
        .headerText(R.string.care_home_chat_with_care_team)
        .marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, R.attr.spacing_one))
        .addTo(this)

    private fun showChatProviderList(providers: List<ProviderUIModel>) {
        // Ids come from list position ("chat_0", "chat_1", …), so after a reorder Epoxy matches
        // models by index rather than by provider.
        providers.forEachIndexed { index: Int, provider: ProviderUIModel ->
            AssetBannerModel_()
                .id("chat_$index")
                .iconUrl(provider.imageUrl)
                .style(AssetBanner.Style.PADDED)
                .run {
                    // Providers without pricing get the bordered card background, and priced
                    // providers keep the banner's default.
                    if (provider.pricing == null) {
                        backgroundImageResource(R.drawable.background_card_with_border)
                    } else {
                        this
                    }
                }
                .iconUrl(provider.imageUrl)
                .adjustBounds(true)
                .titleText(provider.title)
                .descriptionText(provider.description)
                .also { model ->
                    val isFree = provider.isFree
                    val hasCoverage = provider.hasCoverage
                    val pricing = provider.pricing
                    val availability = provider.availability
                    // Bottom texts are set only when both pricing and availability are present. If
                    // either is null the banner shows just the icon, title and description.
                    if (pricing == null || availability == null) return@also
                    // Free providers get a styled badge whose text is the free string uppercased
                    // with Locale.ROOT, so casing does not depend on the device locale. The
                    // accessibility text keeps the string as returned.
                    if (isFree) {
                        model.bottomLeftAccessibilityText(stringProvider.getString(R.string.care_home_appointment_free))
                        val freeText = stringProvider.getString(R.string.care_home_appointment_free).uppercase(Locale.ROOT)
                        model.bottomLeftText(freeText)
                        model.bottomLeftTextBackground(R.drawable.background_highlight_icon_rounded)
                        model.bottomLeftTextStyle(R.attr.overline_text)
                        model.bottomLeftTextColor(R.attr.color_on_surface_text_reversed)
                    } else {
                        // A paid provider with coverage shows the same free string, but as plain
                        // unstyled text. Without coverage it shows the price formatted by
                        // pricing.formatPrice.
                        val priceText = when {
                            hasCoverage -> stringProvider.getString(R.string.care_home_appointment_free)
                            else -> pricing.formatPrice(true, stringProvider)
                        }

                        model.bottomLeftText(priceText)
                    }

                    // Availability goes bottom-right in both the free and paid branches.
                    model.bottomRightText(availability)
                }
                .onClick { chatProviderClick(provider = provider) }
                .marginRes(SpacingAttrRes(0, R.attr.spacing_two))
                .addTo(this)
        }
    }

    private fun showLoadingChatProviders() {
        LoadingStateProgressBarModel_()
            .id("loadingchat")
            .colorFromAttribute(R.attr.color_interactive_action_primary)
            .addTo(this)
    }

    private fun showProviderShowAllButton() = ButtonModel_()
        .id(ID_BUTTON_SHOW_MORE)
        .text(R.string.care_home_show_all_providers)
        .onClick {
            // The event is tracked before the listener toggles the list, so it is logged whichever
            // way the toggle goes.
            analyticsTracker.trackShowAllProviders()
            listener.toggleShowAllProviders()
        }
        .buttonStyle(0)
        .marginRes(
            SpacingAttrRes(
                0,
                R.attr.spacing_one,
                R.attr.spacing_one,
                R.attr.spacing_one
            )
        )
        .addTo(this)

    private fun showUnAvailableComponent() = NoticeBannerModel_()
        .id(ID_UNAVAILABLE_BANNER)
        .title(R.string.care_home_triage_chat_providers_unavailable_title)
        .description(R.string.care_home_riage_chat_providers_unavailable_description)
        .imageResourceId(R.drawable.league_genesis_commons_ic_warning_icon)
        .isCompact(true)
        .noticeBannerStyle(1)
        .addTo(this)

    override fun buildModels() {
        // With no state set, no models are added.
        val typedState = state ?: return
        when (val providerUIModel: State<ProviderListUIModel> = typedState.providerListState) {
            is Loaded -> {
                val data = providerUIModel.data
                // A loaded result with an empty provider list adds nothing at all, not even the
                // header.
                if (data.providers.isNotEmpty()) {
                    showChatProviderHeader()
                    showChatProviderList(data.providers)
                    if (data.showAllButton) showProviderShowAllButton()
                }
            }
            is Failed -> {
                showChatProviderHeader()
                showUnAvailableComponent()
            }
            is Loading, is Uninitialized -> {
                showLoadingChatProviders()
            }
        }
    }

    /**
     * Header, button and banner ids are fixed strings because each of those models is added at
     * most once per build.
     */
    private companion object {
        const val SUB_MENU_NAVIGATION = "/submenu"
        const val ID_HEADER_HOW_CAN_WE_HELP = "how_can_we_help"
        const val ID_BOOK_FLU_APPOINTMENT = "book_flu_appointment"
        const val ID_BOOK_APPOINTMENT = "book_appointment"
        const val ID_CHAT_HEADER = "chat_header"
        const val ID_LOADING_CHAT = "loadingchat"
        const val ID_BUTTON_SHOW_MORE = "show more"
        const val ID_UNAVAILABLE_BANNER = "id_unavailable_banner"
    }
}
