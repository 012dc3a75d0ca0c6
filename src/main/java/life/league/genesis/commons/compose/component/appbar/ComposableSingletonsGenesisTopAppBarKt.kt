/*
 * Supplies small composable pieces and empty click handlers, which showcaseContent stacks in a
 * Column as seven GenesisTopAppBar variants. The pieces are text labels, alarm-bell and gear
 * icons, and icon buttons. The first four bars use the title, isDark, onNavigationClick and
 * actions parameters. The last three fill the titleContent, navigationContent and actionsContent
 * slots instead. Slot lambdas pass their receiver on as the scope argument, and no click changes
 * any state.
 */
package life.league.genesis.commons.compose.component.appbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

@Composable

public fun actionsContent(scope: BoxScope) {
	// Each button gets an empty function as its handler, so tapping the bell or the gear has no
	// effect.
	IconButton(onClick = ::emptyActionsContent) {
		alarmBellContent();
	}
	IconButton(onClick = ::emptyGearContent) {
		gearIconContent();
	}
}

@Composable

public fun alarmBellContent() {
	// The string is the icon's content description, which accessibility services read aloud.
	Icon(painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), "Sound the alarm");
}

@Composable

public fun alarmBellIconContent() {
	// Draws the same bell as alarmBellContent; navigationButtonContent uses it inside its button.
	alarmBellContent();
}

@Composable

public fun cancelContent(scope: BoxScope) {
	Text("Cancel");
}

@Composable

public fun cancelTopBarContent(scope: BoxScope) {
	Text("Cancel");
}

@Composable

public fun darkToolbarLastContent() {
	Text("Dark Toolbar");
}

@Composable

public fun darkToolbarPreviewContent() {
	Text("Dark Toolbar");
}

@Composable

public fun darkToolbarSecondaryContent() {
	Text("Dark Toolbar");
}

@Composable

public fun darkToolbarTertiaryContent() {
	Text("Dark Toolbar");
}

@Composable

public fun darkToolbarTitleContent() {
	Text("Dark Toolbar");
}

/**
 * These empty functions serve only as click targets passed by reference, so each button or bar has
 * a handler that does nothing.
 */
fun emptyActionsContent() {
}

public fun emptyDashboardContent() {
}

fun emptyGearContent() {
}

fun emptyNavigationContent() {
}

public fun emptyShowcaseContent() {
}

public fun emptyShowcaseInnerContent() {
}

@Composable

public fun gearIconContent() {
	Icon(painterResource(R.drawable.league_genesis_commons_ic_gear), "Gear up");
}

@Composable

public fun lightToolbarContent() {
	Text("Light Toolbar");
}

@Composable

public fun navigationButtonContent(scope: BoxScope) {
	IconButton(onClick = ::emptyNavigationContent) {
		alarmBellIconContent();
	}
}

@Composable

public fun plainToolbarContent() {
	Text("Plain Toolbar");
}

// Shows the top app bar variants one below the other.
@Composable
fun showcaseContent() {
	Column {
		// The plain bar passes no navigation handler and no actions, only a title and a white
		// background.
		GenesisTopAppBar(title = { plainToolbarContent() }, backgroundColor = Color.White);
		GenesisTopAppBar(title = { lightToolbarContent() }, onNavigationClick = ::emptyShowcaseContent, backgroundColor = Color.White);
		// The isDark bars pair with a black background, and this one's actions slot holds the bell
		// button from navigationButtonContent.
		GenesisTopAppBar(title = { darkToolbarTitleContent() }, isDark = true, onNavigationClick = ::emptyShowcaseInnerContent, actions = { navigationButtonContent(this) }, backgroundColor = Color.Black);
		GenesisTopAppBar(title = { darkToolbarSecondaryContent() }, isDark = true, onNavigationClick = ::emptyDashboardContent, actions = { actionsContent(this) }, backgroundColor = Color.Black);
		// From here on, the bars fill slot parameters with composables instead of passing a
		// navigation handler and an isDark flag.
		GenesisTopAppBar(titleContent = { darkToolbarTertiaryContent() }, navigationContent = { cancelContent(this) }, backgroundColor = Color.Black);
		GenesisTopAppBar(titleContent = { darkToolbarPreviewContent() }, actionsContent = { someActionContent(this) }, backgroundColor = Color.Black);
		GenesisTopAppBar(titleContent = { darkToolbarLastContent() }, navigationContent = { cancelTopBarContent(this) }, actionsContent = { someActionBarContent(this) }, backgroundColor = Color.Black);
	}
}

@Composable

public fun someActionBarContent(scope: BoxScope) {
	Text("Some Action");
}

@Composable

public fun someActionContent(scope: BoxScope) {
	Text("Some Action");
}

@Composable

public fun unnamedActionsContent(scope: BoxScope) {
}
