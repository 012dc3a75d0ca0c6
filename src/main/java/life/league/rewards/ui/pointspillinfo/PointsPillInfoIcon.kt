package life.league.rewards.ui.pointspillinfo

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.rewards.core.R

/**
 * Small info icon for the reward points that invokes [onClick] when tapped.
 *
 * Pass [modifier] to apply outer styling like `Modifier.padding(start = …)`.
 */
@Composable
fun PointsPillInfoIcon(
   modifier: Modifier = Modifier,
   onClick: () -> Unit,
) {
   // The caller's modifier is applied before clickable, so padding passed in lies outside the tap
   // area. Role.Button lets accessibility services announce the icon as a button.
   GenesisIcon(
      resId = R.drawable.league_rewards_points_pill_info_icon,
      contentDescription = stringResource(R.string.rewards_points_pill_info_content_description),
      modifier = modifier.clickable(role = Role.Button, onClick = onClick)
   )
}
