package life.league.albertahealth.features.settings.data

/**
 * Gives switch items a parameterless onClick on top of the general handler type. A fun interface,
 * so a switch item can pass a plain lambda.
 */
fun interface SwitchClickHandler : SettingsClickHandler {
  fun onClick()
}
