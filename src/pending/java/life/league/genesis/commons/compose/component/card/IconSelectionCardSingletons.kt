/*
 * Shows two sample IconSelectionCard entries for pharmacy pickup, together with the slot lambdas
 * they use. These are a 48dp avatar image for content2 and an info status badge reading NEW for
 * content4. The first card's checked flag lives in remembered state and flips on each selection.
 * The second card is fixed as checked and passes no onSelected.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme

private val newBadgeContent: @Composable () -> Unit = {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        text = "NEW",
    )
}

/**
 * Composes nothing when invoked.
 */
private val emptyIconSelectionContent: @Composable () -> Unit = {}

@Composable
private fun pharmacyCardsContent() {
    Column(Modifier.padding(GenesisTheme.spacing.oneExtraLarge)) {
        // The flag is remembered so the toggled value survives recomposition.
        var checked by remember { mutableStateOf(false) }

        // Each selection inverts checked, which recomposes this card with the new value, going
        // false, true, false on successive taps.
        IconSelectionCard(
            title = "Pharmacy Counter",
            content = "Pick up your prescriptions at the counter from your Pharmacy Team.",
            checked = checked,
            content2 = avatarPlaceholderContent,
            onSelected = { checked = !checked },
        )
        OneVerticalSpacer()
        // This card always shows as checked, since checked is the literal true.
        IconSelectionCard(
            title = "Pharmacy Locker",
            content = "Skip the line with pickup lockers. Just scan your QR code at the locker kiosk.",
            checked = true,
            content2 = avatarPlaceholderIconContent,
            content4 = newBadgeContent,
        )
    }
}

/**
 * With contentDescription null, accessibility services treat the image as decorative. The value
 * below draws the same image at the same size.
 */
private val avatarPlaceholderContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(48.dp).height(48.dp),
    )
}

private val avatarPlaceholderIconContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(48.dp).height(48.dp),
    )
}
