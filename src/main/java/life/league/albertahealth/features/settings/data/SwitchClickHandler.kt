package life.league.albertahealth.features.settings.data

/**
 * Gives switch items a parameterless onClick on top of the general handler type.
 */
interface SwitchClickHandler : SettingsClickHandler {
  fun onClick()
}
