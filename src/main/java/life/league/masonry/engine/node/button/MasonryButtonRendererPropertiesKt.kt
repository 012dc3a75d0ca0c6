/*
 * Maps a button node's string and flag settings onto Genesis button parameters and a Compose
 * TextAlign. Each function is a when-lookup with a fallback branch, so null or unknown input
 * yields a default rather than failing. Size and alignment match case-insensitively, while
 * priority, indicator and the toolbar check compare exact strings.
 */
@file:JvmName("MasonryButtonRendererPropertiesKt")

package life.league.masonry.engine.node.button

import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle

fun MasonryButtonRendererProperties.toGenesisButtonStyle(): GenesisButtonStyle {
    return when {
        // Branches are tried in order, and unlisted combinations fall to PRIMARY: priority
        // "primary" with quiet, "tertiary" with destructive, or a null or unknown priority.
        priority == "primary" && !destructive && !quiet -> GenesisButtonStyle.PRIMARY
        priority == "primary" && destructive && !quiet -> GenesisButtonStyle.PRIMARY_DESTRUCTIVE

        priority == "secondary" && !destructive && !quiet -> GenesisButtonStyle.SECONDARY
        priority == "secondary" && destructive && !quiet -> GenesisButtonStyle.SECONDARY_DESTRUCTIVE

        priority == "secondary" && !destructive && quiet -> GenesisButtonStyle.SECONDARY_QUIET
        priority == "secondary" && destructive && quiet -> GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE

        priority == "tertiary" && !destructive && !quiet -> GenesisButtonStyle.TERTIARY
        priority == "tertiary" && !destructive && quiet -> GenesisButtonStyle.TERTIARY_QUIET
        else -> GenesisButtonStyle.PRIMARY
    }
}

fun String?.toGenesisButtonSize(): GenesisButtonSize {
    // Null stays null through the safe call and reaches else, so "Small" gives Small while null or
    // "toolbar" give Large.
    return when (this?.lowercase()) {
        "small" -> GenesisButtonSize.Small
        "medium" -> GenesisButtonSize.Medium
        "large" -> GenesisButtonSize.Large
        else -> GenesisButtonSize.Large
    }
}

fun String?.toGenesisButtonIndicator(): GenesisButtonIndicator {
    // The match is case-sensitive, so "ExternalLink" gives NONE.
    return when (this) {
        "externalLink" -> GenesisButtonIndicator.EXTERNAL_LINK
        "interfaceRefresh" -> GenesisButtonIndicator.REFRESH
        "disclosure" -> GenesisButtonIndicator.DISCLOSURE
        "newWindowInternal" -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
        else -> GenesisButtonIndicator.NONE
    }
}

/**
 * "leading" maps to layout-relative Start and "trailing" maps to layout-relative End; null or unknown
 * values centre.
 */
fun String?.toTextAlign(): TextAlign {
    // Case-insensitive, so "Leading" also gives Start.
    return when (this?.lowercase()) {
        "leading" -> TextAlign.Start
        "center" -> TextAlign.Center
        "trailing" -> TextAlign.End
        "justify" -> TextAlign.Justify
        else -> TextAlign.Center
    }
}

fun MasonryButtonRendererProperties.isToolbarButton(): Boolean {
    // This is an exact match, so "Toolbar" returns false.
    return size == "toolbar"
}
