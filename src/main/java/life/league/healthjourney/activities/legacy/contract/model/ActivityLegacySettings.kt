/*
 * Sets the delight dialog timings in milliseconds and carries button style overrides, which
 * default to a fresh ActivityLegacyButtonStyleOverrides.
 */
package life.league.healthjourney.activities.legacy.contract.model

data class ActivityLegacySettings(
    val delightDialogInitialDelayInMillis: Long = 500,
    val delightDialogMaxTimeInMillis: Long = 10_000,
    val delightDialogMinTimeInMillis: Long = 3500,
    val buttonStyleOverrides: ActivityLegacyButtonStyleOverrides = ActivityLegacyButtonStyleOverrides(),
)
