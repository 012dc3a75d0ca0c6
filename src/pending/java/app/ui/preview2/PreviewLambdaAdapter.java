/*
 * Puts the preview composables of several components, one saver step and one selection callback
 * behind a single Function2, chosen by the int kind given at construction. Kinds 0 to 28 other
 * than 24 pass the Composer and Integer arguments straight to a preview function and return its
 * result. Kind 24 turns a ContentColorKey into a saveable value, and every other kind passes an
 * Integer and a List to onPreviewSelectionChanged. No target is captured, so two instances with
 * the same kind behave the same.
 */
package app.ui.preview2;

import androidx.compose.foundation.gestures.Orientation;

import app.util.ArrayUtils;

import java.util.List;

import life.league.dashboard.masonry2.overviewpanel.ui.ComposableSingletons$OverviewPanelPreviewKt;
import life.league.genesis.core.component.input.checkbox.preview.ComposableSingletons$PreviewGenesisCheckboxKt;
import life.league.genesis.core.component.input.choice.ComposableSingletons$GenesisChoiceButtonKt;
import life.league.genesis.core.component.input.choice.group.ComposableSingletons$GenesisChoiceGroupKt;
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroupKt;
import life.league.genesis.core.component.typography.text.ComposableSingletons$GenesisTextKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$ActivityItemKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$GroupSectionStatusMessageKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$RewardsProgramFooterKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$TierSectionKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.state.ContentColorKey;

import app.saveable.SaveableStateScope;

/**
 * Two-argument callback that runs the preview or saver body selected by {@code kind}.
 */
public final class PreviewLambdaAdapter implements Function2 {
    /**
     * Fixed at construction; 0 to 28 have their own case, and every other value, negative ones
     * included, reaches the default selection callback.
     */
    public final int kind;

    public PreviewLambdaAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The casts of arg1 and arg2 are chosen per case, so a caller passing the wrong types fails
     * with ClassCastException before any preview body runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // Cases 0 to 6 are the checkbox previews: unchecked, checked, indeterminate,
                // disabled, error, labeled and all states together.
                return ComposableSingletons$PreviewGenesisCheckboxKt.uncheckedPreview((Composer) arg1, (Integer) arg2);
            }
            case 1: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.checkedPreview((Composer) arg1, (Integer) arg2);
            }
            case 2: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.indeterminatePreview((Composer) arg1, (Integer) arg2);
            }
            case 3: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.disabledPreview((Composer) arg1, (Integer) arg2);
            }
            case 4: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.errorPreview((Composer) arg1, (Integer) arg2);
            }
            case 5: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.labeledPreview((Composer) arg1, (Integer) arg2);
            }
            case 6: {
                return ComposableSingletons$PreviewGenesisCheckboxKt.allStatesPreview((Composer) arg1, (Integer) arg2);
            }
            case 7: {
                // Cases 7 and 8 preview an overview panel with single-line and multi-line content.
                return ComposableSingletons$OverviewPanelPreviewKt.singleLinePreviewContent((Composer) arg1, (Integer) arg2);
            }
            case 8: {
                return ComposableSingletons$OverviewPanelPreviewKt.multiLinePreviewContent((Composer) arg1, (Integer) arg2);
            }
            case 9: {
                // Cases 9 to 12 preview a choice button in its default, selected, disabled and
                // multi-select forms.
                return ComposableSingletons$GenesisChoiceButtonKt.choiceButtonPreview((Composer) arg1, (Integer) arg2);
            }
            case 10: {
                return ComposableSingletons$GenesisChoiceButtonKt.selectedChoiceButtonPreview((Composer) arg1, (Integer) arg2);
            }
            case 11: {
                return ComposableSingletons$GenesisChoiceButtonKt.disabledChoiceButtonPreview((Composer) arg1, (Integer) arg2);
            }
            case 12: {
                return ComposableSingletons$GenesisChoiceButtonKt.multiSelectChoiceButtonPreview((Composer) arg1, (Integer) arg2);
            }
            case 13: {
                // Cases 13 to 15 preview text styles: the base style, all styles, and the eyebrow
                // style.
                return ComposableSingletons$GenesisTextKt.previewBaseStyle((Composer) arg1, (Integer) arg2);
            }
            case 14: {
                return ComposableSingletons$GenesisTextKt.previewAllStyles((Composer) arg1, (Integer) arg2);
            }
            case 15: {
                return ComposableSingletons$GenesisTextKt.previewEyebrowStyle((Composer) arg1, (Integer) arg2);
            }
            case 16: {
                // Cases 16 to 23 preview rewards-program progress pieces, with the activity item
                // and the group section each shown both active and completed.
                return ComposableSingletons$ActivityItemKt.activeActivityItemPreview((Composer) arg1, (Integer) arg2);
            }
            case 17: {
                return ComposableSingletons$ActivityItemKt.completedActivityItemPreview((Composer) arg1, (Integer) arg2);
            }
            case 18: {
                return ComposableSingletons$GroupSectionKt.activeGroupSectionPreview((Composer) arg1, (Integer) arg2);
            }
            case 19: {
                return ComposableSingletons$GroupSectionKt.completedGroupSectionPreview((Composer) arg1, (Integer) arg2);
            }
            case 20: {
                return ComposableSingletons$GroupSectionStatusMessageKt.groupCompletionIconPreview((Composer) arg1, (Integer) arg2);
            }
            case 21: {
                return ComposableSingletons$GroupSectionStatusMessageKt.statusMessagePreview((Composer) arg1, (Integer) arg2);
            }
            case 22: {
                return ComposableSingletons$RewardsProgramFooterKt.rewardsProgramFooterPreview((Composer) arg1, (Integer) arg2);
            }
            case 23: {
                return ComposableSingletons$TierSectionKt.tierSectionPreview((Composer) arg1, (Integer) arg2);
            }
            case 24: {
                // Saver step: the receiver scope is cast but only the key is read to build the
                // saved value.
                SaveableStateScope $this$Saver = (SaveableStateScope) arg1;
                ContentColorKey contentColorKey = (ContentColorKey) arg2;
                // The saved value pairs the palette as a list with a flag taken from the current
                // orientation; for example, Vertical gives true, and Horizontal gives false.
                return ArrayUtils.merge(contentColorKey.palette.toList(), (Orientation) contentColorKey.orientationState.getValue() == Orientation.Vertical);
            }
            case 25: {
                // Cases 25 to 28 preview a choice group in vertical and wrap layouts, each in
                // single-select and multi-select form.
                return ComposableSingletons$GenesisChoiceGroupKt.previewVerticalSingleSelect((Composer) arg1, (Integer) arg2);
            }
            case 26: {
                return ComposableSingletons$GenesisChoiceGroupKt.previewVerticalMultiSelect((Composer) arg1, (Integer) arg2);
            }
            case 27: {
                return ComposableSingletons$GenesisChoiceGroupKt.previewWrapSingleSelect((Composer) arg1, (Integer) arg2);
            }
            case 28: {
                return ComposableSingletons$GenesisChoiceGroupKt.previewWrapMultiSelect((Composer) arg1, (Integer) arg2);
            }
            default: {
                // Reached for kind 29 and any value outside 0 to 28; a null arg1 or arg2 passes
                // these casts and reaches onPreviewSelectionChanged as null.
                Integer num = (Integer) arg1;
                List value = (List) arg2;
                return GenesisChoiceGroupKt.onPreviewSelectionChanged(num, value);
            }
        }
    }
}
