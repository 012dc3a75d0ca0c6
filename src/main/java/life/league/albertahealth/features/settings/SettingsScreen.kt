/*
 * Builds a Compose settings screen with a fixed top bar holding a close icon, then a scrollable
 * column of grouped settings rows, a sign-out row, and a version label. SettingsScreen receives a
 * SettingsState and callbacks and hands them down. SettingGroups walks state.settingGroups and
 * picks a row per item type: tappable SettingsActionRow rows report the tapped item back through
 * onSettingItemClick, while SwitchRow toggles call the item's own handler. SignOutItem keeps its
 * own saved dialog flag and calls onSignOutConfirmClick only after the user confirms in the
 * dialog.
 */
package life.league.albertahealth.features.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.theme.AlbertaHealthThemeProvider
import life.league.albertahealth.features.settings.data.SimpleSettingsItem
import life.league.albertahealth.features.settings.data.SwitchSettingsItem
import life.league.albertahealth.features.util.AlbertaHealthAlertDialog
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun SettingsScreen(
    state: SettingsState,
    onSettingItemClick: (SimpleSettingsItem) -> Unit,
    onSignOutConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column pads for the navigation bars and display cutout together; the status bar is
    // left to the top bar so its background can sit under it.
    Column(
        modifier = modifier.windowInsetsPadding(
            WindowInsets.navigationBars.union(WindowInsets.displayCutout)
        )
    ) {
        // The top bar adds statusBarsPadding itself because the outer inset padding does not
        // include the status bar.
        GenesisTopAppBar(
            title = {
                GenesisHeadingText(
                    text = stringResource(R.string.albertahealth_settings_title),
                    style = GenesisHeadingTextStyle.MEDIUM
                )
            },
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = GenesisTheme.spacing.one),
            navigationIcon = {
                GenesisIcon(
                    resId = R.drawable.ic_navigation_close,
                    contentDescription = stringResource(id = R.string.albertahealth_content_desc_close),
                    modifier = Modifier.clickable(
                        role = Role.Button,
                        onClick = onCloseClick
                    )
                )
            }
        )
        // Only this inner column scrolls, so the top bar stays in place. Padding comes after
        // verticalScroll, so it sits inside the scrolled content and moves with it.
        Column(
            modifier = modifier
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one
                )
        ) {
            SettingGroups(
                state = state,
                onSettingItemClick = onSettingItemClick
            )
            SignOutItem(
                onSignOutConfirmClick = onSignOutConfirmClick
            )
            // defaultMinSize keeps a gap of at least 32dp between the sign-out row and the version
            // text.
            Spacer(modifier = Modifier.defaultMinSize(minHeight = 32.dp))
            GenesisText(
                text = state.versionName,
                style = GenesisTextStyle.X_SMALL_SUBTLE
            )
        }
    }
}

/**
 * Renders each group as a heading followed by its rows, with a larger gap only between groups. An
 * empty settingGroups list renders nothing.
 */
@Composable
private fun SettingGroups(
    state: SettingsState,
    onSettingItemClick: (SimpleSettingsItem) -> Unit
) {
    // The index is needed only to leave out the trailing spacer. With three groups, lastIndex is
    // 2, so spacers follow groups 0 and 1 but not group 2.
    state.settingGroups.forEachIndexed { index, settingGroup ->
        GenesisHeadingText(
            text = stringResource(id = settingGroup.groupName),
            style = GenesisHeadingTextStyle.MEDIUM
        )
        OneVerticalSpacer()
        settingGroup.settingItems.forEach { item ->
            when (item) {
                is SimpleSettingsItem -> {
                    // The click lambda captures the item, so the caller learns which
                    // SimpleSettingsItem was tapped, not just that a tap happened.
                    SettingsActionRow(
                        titleResId = item.titleResId,
                        startIconResId = item.startIconResId,
                        endIconResId = item.endIconResId,
                        onClick = {
                            onSettingItemClick.invoke(item)
                        },
                        iconColor = GenesisTheme.colors.onSurface.iconPrimary
                    )
                    // Every simple row gets a divider, including the last one in a group; switch
                    // rows draw their own divider inside SwitchRow instead.
                    GenesisDivider()
                }

                is SwitchSettingsItem -> SwitchRow(
                    item = item
                )
            }
        }
        if (index != state.settingGroups.lastIndex) {
            TwoVerticalSpacer()
        }
    }
}

/**
 * Wraps the sign-out action in a confirmation step, so a single tap never signs the user out
 * directly.
 */
@Composable
private fun SignOutItem(
    onSignOutConfirmClick: () -> Unit
) {
    // rememberSaveable keeps the dialog flag across configuration changes such as rotation, so an
    // open dialog reappears instead of vanishing.
    val signOutDialogState = rememberSaveable {
        mutableStateOf(false)
    }
    if (signOutDialogState.value) {
        // Dismissing only clears the flag. Confirming runs the sign-out callback first and then
        // clears the flag, so the dialog closes in both cases.
        AlbertaHealthAlertDialog(
            titleResId = R.string.albertahealth_settings_sign_out_dialog_title,
            bodyTextResId = R.string.albertahealth_settings_sign_out_dialog_message,
            dismissTextResId = android.R.string.cancel,
            actionTextResId = R.string.albertahealth_settings_sign_out_dialog_action_button,
            onDismissRequest = {
                signOutDialogState.value = false
            },
            onActionButtonClick = {
                onSignOutConfirmClick()
                signOutDialogState.value = false
            }
        )
    }

    // Tapping the row only raises the flag; the actual sign-out waits for the dialog's action
    // button.
    SettingsActionRow(
        titleResId = R.string.albertahealth_settings_sign_out,
        startIconResId = R.drawable.ic_settings_signout,
        endIconResId = R.drawable.ic_chevron_right,
        onClick = {
            signOutDialogState.value = true
        },
        iconColor = GenesisTheme.colors.onSurface.iconPrimary
    )
}

/**
 * Shows an icon, title and switch, then a divider and a caption line below the divider.
 */
@Composable
private fun SwitchRow(
    item: SwitchSettingsItem,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = modifier
                .padding(vertical = GenesisTheme.spacing.one),
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisIcon(
                resId = item.startIconResId,
                contentDescription = null
            )
            HalfHorizontalSpacer()
            GenesisText(
                text = stringResource(id = item.titleResId),
                modifier = Modifier.weight(1f),
                style = GenesisTextStyle.SMALL_EMPHASIZED
            )
            // The new checked value is ignored. The switch shows item.isChecked, so its drawn
            // state changes only when the caller supplies an updated item. If onClickHandler is
            // null, tapping does nothing.
            GenesisSwitch(
                checked = item.isChecked,
                onCheckedChange = { item.onClickHandler?.onClick() }
            )
        }
        GenesisDivider()
        HalfVerticalSpacer()
        // The caption is padded a quarter step horizontally and fills the width, so long text
        // wraps under the whole row.
        GenesisText(
            text = stringResource(id = item.captionResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.quarter),
            textStyle = GenesisTheme.typography.label
        )
    }
}

/**
 * Builds a full-width tappable row: start icon, title and end icon. iconColor defaults to
 * textColor, so changing textColor alone also recolors the start icon. The end icon is drawn
 * without iconColor and keeps GenesisIcon's own color.
 */
@Composable
private fun SettingsActionRow(
    @StringRes
    titleResId: Int,
    @DrawableRes
    startIconResId: Int,
    @DrawableRes
    endIconResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    iconColor: Color = textColor,
    style: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED
) {
    // clickable comes before padding, so the touch area includes the vertical padding. The Button
    // role, together with icons that have no content description, leaves the title as the row's
    // spoken label.
    Row(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(vertical = GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisIcon(
            resId = startIconResId,
            contentDescription = null,
            color = iconColor
        )
        HalfHorizontalSpacer()
        // weight(1f) lets the title take the leftover width, which pushes the end icon to the
        // trailing edge.
        GenesisText(
            text = stringResource(id = titleResId),
            modifier = Modifier.weight(1f),
            style = style,
            textStyle = TextStyle(color = textColor)
        )
        GenesisIcon(
            resId = endIconResId,
            contentDescription = null
        )
    }
}

/**
 * Renders once per theme from AlbertaHealthThemeProvider, using a default SettingsState.
 */
@Preview
@Composable
private fun SettingsScreenPreview(
    @PreviewParameter(AlbertaHealthThemeProvider::class)
    theme: GDSTheme
) {
    // GenesisTheme must wrap the screen so the GenesisTheme.colors and GenesisTheme.spacing reads
    // inside it resolve for the previewed theme.
    GenesisTheme(theme) {
        SettingsScreen(
            state = SettingsState(),
            onSettingItemClick = {},
            onCloseClick = {},
            onSignOutConfirmClick = {}
        )
    }
}
