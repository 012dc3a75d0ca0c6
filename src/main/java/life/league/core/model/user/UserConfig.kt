package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the User Config information sent from the server.
 */
@JsonClass(generateAdapter = true)
data class UserConfig(
    /** Whether to hide claim submission **/
    @Json(name = "hide_submit_claims")
    val hideSubmitClaims: Boolean = false,

    /** Whether claims are processed externally **/
    @Json(name = "claims_processed_externally")
    val areClaimsProcessedExternally: Boolean = false,

    /** Whether to show health at work **/
    @Json(name = "show_health_at_work")
    val showHealthAtWork: Boolean = false,

    /** should a user skip the insurance details page during claims submission **/
    @Json(name = "claims_assistant_skip_insurance_details_view")
    val claimsAssistantSkipInsuranceDetailsView: Boolean = false,

    /** Whether to show the benefit summary **/
    @Json(name = "show_benefit_summary")
    val showBenefitSummary: Boolean = false,

    /** Whether to hide the banking info **/
    @Json(name = "hide_banking_info")
    val hideBankingInfo: Boolean = false,

    /** Banking payment types of the member **/
    @Json(name = "member_banking_info_types")
    val bankingPaymentTypes: List<String> = emptyList(),

    /**
     * Whether to show Add dependents with QLE
     */
    @Json(name = "show_add_dependents_with_qle")
    val showAddDependentsQle: Boolean = false,

    /**
     * Whether to show the Covid-19 vaccine page or not
     */
    @Json(name = "show_covid19_vaccine_page")
    val showCovid19VaccinePage: Boolean = false,

    /**
     * Whether to show Add dependents without QLE
     */
    @Json(name = "show_add_dependents_without_qle")
    val showAddDependentsWithoutQle: Boolean = false,

    /**
     * Whether to show Dependents menu item
     */
    @Json(name = "show_dependents_menu_item")
    val showDependentsMenuItem: Boolean = false,

    /**
     * Whether to show Dependents menu item indicator or not
     */
    @Json(name = "show_dependents_menu_item_indicator")
    val showDependentsIndicator: Boolean = false,

    /** Whether the terms must be accepted */
    @Json(name = "must_accept_terms")
    val mustAcceptTerms: Boolean = false,

    /** Terms links */
    @Json(name = "terms_url")
    val termsUrl: String = "",

    /** Marketplace link url */
    @Json(name = "marketplace_url")
    val marketplaceUrl: String = "",

    /** Whether the wallet clinical program is enabled **/
    @Json(name = "enable_wallet_clinical_program")
    val isClinicalProgramsEnabled: Boolean = false
)
