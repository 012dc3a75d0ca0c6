/*
 * Builds the per-screen settings for a tracked transaction by starting from caller-supplied
 * defaults and overlaying a fixed table keyed by a fragment class name. A lookup may rename the
 * transaction, copy metadata into string tags and attach actions such as ignore, which callers can
 * test on the result with containsType. A non-null domain is then written to both the transaction
 * tags and the event extras. The table is read-only, and each call returns a new mutable value, so
 * nothing is shared between calls.
 */
package life.league.observability.mapping.transaction

/**
 * As a Kotlin object, the table below is built once per process, on first access.
 */
object TransactionMapping {

  /**
   * Lookups are exact, case-sensitive matches on the map key, and each entry repeats its key in
   * the key field. Entries give either a new transaction name or an ignore action, never both, and
   * none sets metadata, so tags from this table come only from the domain.
   */
  private val mapping: Map<String, TransactionMapEntry> = mapOf(
    "HealthJourneyFragment" to TransactionMapEntry(
      key = "HealthJourneyFragment",
      transactionName = "journey-landing-screen"
    ),
    "ActivityToolboxDetailsFragment" to TransactionMapEntry(
      key = "ActivityToolboxDetailsFragment",
      transactionName = "journey-activity-toolbox-details"
    ),
    "HealthProgramCategoryFragment" to TransactionMapEntry(
      key = "HealthProgramCategoryFragment",
      transactionName = "journey-health-program-category"
    ),
    "HealthJourneyItemFragment" to TransactionMapEntry(
      key = "HealthJourneyItemFragment",
      transactionName = "journey-health-item"
    ),
    "MultiStepHealthJourneyItemCompletionFragment" to TransactionMapEntry(
      key = "MultiStepHealthJourneyItemCompletionFragment",
      transactionName = "journey-multi-step-item-completion"
    ),
    "LeaveActivityConfirmationFragment" to TransactionMapEntry(
      key = "LeaveActivityConfirmationFragment",
      transactionName = "journey-leave-activity-confirmation"
    ),
    "HealthJourneySuggestedActivityGroupFragment" to TransactionMapEntry(
      key = "HealthJourneySuggestedActivityGroupFragment",
      transactionName = "journey-suggested-activity"
    ),
    "HealthProgramDetailsFragment" to TransactionMapEntry(
      key = "HealthProgramDetailsFragment",
      transactionName = "journey-health-program-details"
    ),
    "ActivityDetailsRouterFragment" to TransactionMapEntry(
      key = "ActivityDetailsRouterFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "AccountSetupFragment" to TransactionMapEntry(
      key = "AccountSetupFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "SpecialtyLandingFragment" to TransactionMapEntry(
      key = "SpecialtyLandingFragment",
      transactionName = "servicebooking-specialty-landing-screen"
    ),
    "TermsConditionsFragment" to TransactionMapEntry(
      key = "TermsConditionsFragment",
      transactionName = "servicebooking-terms-conditions-screen"
    ),
    "SpecialtySelectionFragment" to TransactionMapEntry(
      key = "SpecialtySelectionFragment",
      transactionName = "servicebooking-specialty-selection-screen"
    ),
    "AppointmentListFragment" to TransactionMapEntry(
      key = "AppointmentListFragment",
      transactionName = "servicebooking-appointment-list"
    ),
    "MedmeSpecialtyLinkoutFragment" to TransactionMapEntry(
      key = "MedmeSpecialtyLinkoutFragment",
      transactionName = "care-medme-specialty-linkout-screen"
    ),
    "SpecialtyLinkoutFragment" to TransactionMapEntry(
      key = "SpecialtyLinkoutFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "CareCollectionLandPageFragment" to TransactionMapEntry(
      key = "CareCollectionLandPageFragment",
      transactionName = "care-collections-landing-screen"
    ),
    "CareCollectionFragment" to TransactionMapEntry(
      key = "CareCollectionFragment",
      transactionName = "care-collections-detail-screen"
    ),
    "CareHomePageFragment" to TransactionMapEntry(
      key ="CareHomePageFragment",
      transactionName = "care-landing-screen"
    ),
    "CareHomePageLandingFragment" to TransactionMapEntry(
      key = "CareHomePageLandingFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "ChatLandingFragment" to TransactionMapEntry(
      key = "ChatLandingFragment",
      transactionName = "chat-landing-screen"
    ),
    "MainNavHostFragment" to TransactionMapEntry(
      key = "MainNavHostFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "WalletCardDetailFragment" to TransactionMapEntry(
      key = "WalletCardDetailFragment",
      transactionName = "benefits-wallet-card-detail"
    ),
    "WalletLandingFragment" to TransactionMapEntry(
      key = "WalletLandingFragment",
      transactionName = "benefits-wallet-landing"
    ),
    "SelectMemberFragment" to TransactionMapEntry(
      key = "SelectMemberFragment",
      transactionName = "benefits-select-member"
    ),
    "MFAFragment" to TransactionMapEntry(
      key = "MFAFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "WelcomeEligibleFragment" to TransactionMapEntry(
      key = "WelcomeEligibleFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "SSOLinkInterceptorFragment" to TransactionMapEntry(
      key = "SSOLinkInterceptorFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "HighmarkNavHostFragment" to TransactionMapEntry(
      key = "HighmarkNavHostFragment",
      actions = listOf(TransactionActionIgnore())
    ),
    "WebBrowserFragment" to TransactionMapEntry(
      key = "WebBrowserFragment",
      actions = listOf(TransactionActionIgnore())
    )
  )

  /**
   * Returns a structure of values with the passed in parameters, applied from the configuration for transaction mapping.
   *
   * @param key the configuration key, also the initial transaction name if no transaction name is provided in the configuration.
   * @param operation the base value for the transaction operation.
   * @param attachToGlobalScope - true if the transaction should be attached to the global scope, false otherwise.
   * @param domain - The service domain that should be applied to the transaction.
   */
  fun getMapValue(
    key: String,
    operation: String,
    attachToGlobalScope: Boolean,
    domain: String?
  ): TransactionMapValue {
    // The key doubles as the starting name, so an unmapped key such as "OtherFragment" still
    // yields a value named "OtherFragment" with no tags and no actions.
    val value = TransactionMapValue(key, operation, attachToGlobalScope)

    val mapEntry: TransactionMapEntry? = mapping[key]
    if (mapEntry != null) {
      // A null name keeps the key: "HealthJourneyFragment" becomes "journey-landing-screen", while
      // "MFAFragment" stays "MFAFragment" and only gains the ignore action.
      mapEntry.transactionName?.let { value.transactionName = it}
      mapEntry.metadata.forEach {
        // Metadata values may be of any type and are stored as their toString() text, because tags
        // hold strings only.
        value.transactionTags[it.key] = it.value.toString()
      }

      // The actions are copied into this value's own list, so a caller adding to it does not
      // change the entry held in the shared table.
      value.actions.addAll(mapEntry.actions)
    }

    // The domain is applied after the metadata, so a non-null domain replaces any "domain" tag
    // that came from metadata; a null domain adds nothing and leaves such a tag as it was.
    domain?.let {
      value.transactionTags["domain"] = it
      // The same domain also goes into the event extras, so events captured while the transaction
      // is running carry it as well.
      value.eventExtras["domain"] = it
    }

    return value
  }
}
