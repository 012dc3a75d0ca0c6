/*
 * Holds composable lambdas that preview GenesisBorderedRadioField in two layouts. The first
 * preview stacks five fields that vary selected, enabled and the supportingContent slot. The
 * second fills both the content and supportingContent slots, once enabled and once disabled. Each
 * slot lambda is a small column: caption text with a quarter-step top inset, or a "Some other
 * content" line padded by spacing.one. OneVerticalSpacer separates the fields, and every onClick
 * is empty, so the selection shown is fixed.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * A top padding of spacing.quarter places the description just below the field's text. The checked
 * and unchecked lambdas render the same caption and differ only in which field receives them.
 */
internal val checkedBorderedFieldDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

internal val uncheckedBorderedFieldDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

/**
 * Unlike the two lambdas above, this one sets the textSubdued color on the Text itself, so the
 * description reads as muted next to a disabled field.
 */
internal val disabledBorderedFieldDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", color = GenesisTheme.colors.onSurface.textSubdued, style = GenesisTheme.typography.caption)
    }
}

internal val borderedRadioFieldPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisBorderedRadioField(selected = true, onClick = {}, text = "Lorem ipsum")
        OneVerticalSpacer()
        GenesisBorderedRadioField(selected = false, onClick = {}, text = "Lorem ipsum")
        OneVerticalSpacer()
        GenesisBorderedRadioField(selected = true, onClick = {}, text = "Lorem ipsum", supportingContent = checkedBorderedFieldDescription)
        OneVerticalSpacer()
        GenesisBorderedRadioField(selected = false, onClick = {}, text = "Lorem ipsum", supportingContent = uncheckedBorderedFieldDescription)
        OneVerticalSpacer()
        // The preview pairs enabled = false with the subdued description, so the disabled field
        // appears with matching supporting text.
        GenesisBorderedRadioField(selected = false, enabled = false, onClick = {}, text = "Lorem ipsum", supportingContent = disabledBorderedFieldDescription)
    }
}

/**
 * This lambda is padded by spacing.one on all sides rather than only at the top, because it fills
 * the content slot instead of the supporting one.
 */
internal val borderedFieldOtherContent: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        Text(text = "Some other content")
    }
}

internal val borderedFieldContentDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

internal val disabledBorderedFieldOtherContent: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        Text(text = "Some other content")
    }
}

internal val disabledBorderedFieldContentDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

/**
 * Both fields here are unselected, so this preview only shows how content and supportingContent
 * sit together, once enabled and once disabled.
 */
internal val borderedRadioFieldWithContentPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisBorderedRadioField(selected = false, onClick = {}, text = "Lorem ipsum", content = borderedFieldOtherContent, supportingContent = borderedFieldContentDescription)
        OneVerticalSpacer()
        GenesisBorderedRadioField(selected = false, enabled = false, onClick = {}, text = "Lorem ipsum", content = disabledBorderedFieldOtherContent, supportingContent = disabledBorderedFieldContentDescription)
    }
}
