/*
 * Holds composable lambdas for the unit settings screen as fields of one object, so each is
 * created once and the same instance is reused wherever it is passed. Three of them render
 * string-resource text in theme typography: the title, an alert's primary action and a banner
 * description. The fourth renders the screen content with sample state.
 */
package life.league.dashboard.presentation.settings.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.c
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsUnitSettingsScreenKt {

  val titleText: @Composable () -> Unit = {
    GenesisText(
      text = stringResource(R.string.dashboard_units_setting_title),
      style = GenesisTheme.typography.subtitleOne,
    )
  }

  /**
   * The RowScope receiver lets this lambda fill a row-based slot, and the BoxScope receiver on the
   * banner text does the same for a box-based slot.
   */
  val alertPrimaryCtaText: @Composable RowScope.() -> Unit = {
    GenesisText(
      text = stringResource(R.string.dashboard_units_settings_alert_primary_cta),
      style = GenesisTheme.typography.bodyOne.copy(color = GenesisTheme.c()),
    )
  }

  val bannerDescriptionText: @Composable BoxScope.() -> Unit = {
    GenesisText(
      text = stringResource(R.string.dashboard_units_setting_banner_description),
      style = GenesisTheme.typography.bodyTwo,
    )
  }

  // Preview content: a single distance unit config in the activity group.
  val previewContent: @Composable () -> Unit = {
    val state = UnitSettingsState.INITIAL.copy(
      unitConfigs = mapOf(
        DatatypeGroup.ACTIVITY to listOf(
          UnitConfigUIModel(DevicesDataType.DISTANCE_TYPE, listOf("km", "miles"), "miles"),
        ),
      ),
      isLoading = false,
    )
    val drawables = DashboardDrawables()
    UnitsSettingsScreenContent({}, state, drawables)
  }
}
