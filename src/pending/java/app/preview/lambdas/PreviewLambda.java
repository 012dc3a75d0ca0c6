/*
 * Holds only variant, which picks one of 30 branches at invoke time. Variant 0 builds a challenges
 * route from two strings, 2 returns its first argument as a Boolean, and 3 and 4 combine a
 * CoroutineContext with an Element. The rest run a preview or sample composable with a Composer
 * and an Integer of flags. Arguments are cast per branch, so callers must pass the types the
 * chosen variant expects.
 */
package app.preview.lambdas;

import el.CoroutineContext;
import el.Element;

import life.league.dashboard.masonry2.components.intervalswitcher.ComposableSingletons$IntervalSwitcherPreviewKt;
import life.league.dashboard.masonry2.components.metricdetailrow.ComposableSingletons$MetricDetailRowCardPreviewKt;
import life.league.genesis.commons.compose.component.text.ComposableSingletons$ClickableLinkTextKt;
import life.league.genesis.commons.compose.component.text.ComposableSingletons$ExpandableTextKt;
import life.league.genesis.commons.compose.component.text.ComposableSingletons$IconTextKt;
import life.league.genesis.core.component.input.checkbox.indicator.ComposableSingletons$GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.input.checkbox.preview.ComposableSingletons$PreviewGenesisCheckboxKt;
import life.league.healthjourney.challenges.navigation.ChallengesNavigation;
import life.league.healthjourney.rewardsprogram.presentation.program.ComposableSingletons$RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.components.ComposableSingletons$RewardsProgramHeaderKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    // Selects which function this lambda forwards to.
    public final int variant;

    /**
     * variant is not range-checked, so any value outside 0 to 28 behaves like the default branch.
     */
    public PreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override // ol.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast to String, so null passes through to buildRoute, while
                // any other type throws ClassCastException.
                return ChallengesNavigation.buildRoute((String) first, (String) second);
            case 1:
                // Composable branches unbox second with intValue, so a null second argument throws
                // NullPointerException before the target runs.
                return ComposableSingletons$RewardsProgramScreenKt.rewardsProgramScreenContent((Composer) first, ((Integer) second).intValue());
            case 2:
                // Returns first cast to Boolean and ignores second. A null first is returned as
                // null, and a non-Boolean throws ClassCastException.
                return (Boolean) first;
            case 3:
                // first is treated as an accumulator context and second as one element, and the
                // result is whatever context plus returns.
                CoroutineContext acc = (CoroutineContext) first;
                Element element = (Element) second;
                return acc.plus(element);
            case 4:
                // Same computation as variant 3, written without locals, so the two variants
                // behave identically.
                return ((CoroutineContext) first).plus((Element) second);
            case 5:
                // Variants 5 to 9 each render one IntervalSwitcher preview state from the same
                // singletons holder.
                return ComposableSingletons$IntervalSwitcherPreviewKt.longCurrentPageLabelContent((Composer) first, ((Integer) second).intValue());
            case 6:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previewContent((Composer) first, ((Integer) second).intValue());
            case 7:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonDisabledContent((Composer) first, ((Integer) second).intValue());
            case 8:
                return ComposableSingletons$IntervalSwitcherPreviewKt.previousButtonLoadingContent((Composer) first, ((Integer) second).intValue());
            case 9:
                return ComposableSingletons$IntervalSwitcherPreviewKt.nextButtonLoadingContent((Composer) first, ((Integer) second).intValue());
            case 10:
                // Variants 10 to 14 render text component samples: a link, expandable text and
                // three icon-text cases.
                return ComposableSingletons$ClickableLinkTextKt.linkTextSampleContent((Composer) first, ((Integer) second).intValue());
            case 11:
                return ComposableSingletons$ExpandableTextKt.expandableTextSampleContent((Composer) first, ((Integer) second).intValue());
            case 12:
                return ComposableSingletons$IconTextKt.starIconSampleContent((Composer) first, ((Integer) second).intValue());
            case 13:
                return ComposableSingletons$IconTextKt.challengeLabelSampleContent((Composer) first, ((Integer) second).intValue());
            case 14:
                return ComposableSingletons$IconTextKt.iconTextPreviewContent((Composer) first, ((Integer) second).intValue());
            case 15:
                // Variants 15 and 16 render the two checkbox indicator slot contents.
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot1566011271Content((Composer) first, ((Integer) second).intValue());
            case 16:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.slot168463034Content((Composer) first, ((Integer) second).intValue());
            case 17:
                // Variants 17 to 19 render the rewards program header as active, completed and
                // without status.
                return ComposableSingletons$RewardsProgramHeaderKt.composeActiveRewardsProgramHeader((Composer) first, ((Integer) second).intValue());
            case 18:
                return ComposableSingletons$RewardsProgramHeaderKt.composeCompletedRewardsProgramHeader((Composer) first, ((Integer) second).intValue());
            case 19:
                return ComposableSingletons$RewardsProgramHeaderKt.composeRewardsProgramHeaderWithoutStatus((Composer) first, ((Integer) second).intValue());
            case 20:
                // Variants 20 to 25 render metric detail row previews for six different data
                // cases.
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createInRangeFitbitPreview((Composer) first, ((Integer) second).intValue());
            case 21:
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createOutOfRangeSelfReportedPreview((Composer) first, ((Integer) second).intValue());
            case 22:
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createWarningPreview((Composer) first, ((Integer) second).intValue());
            case 23:
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createInRangeBasicPreview((Composer) first, ((Integer) second).intValue());
            case 24:
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createBloodPressurePreview((Composer) first, ((Integer) second).intValue());
            case 25:
                return ComposableSingletons$MetricDetailRowCardPreviewKt.createThreeCardPreview((Composer) first, ((Integer) second).intValue());
            case 26:
                // Variants 26 to 28 and the default cover the checkbox samples: plain, checked,
                // disabled and error.
                return ComposableSingletons$PreviewGenesisCheckboxKt.checkboxSampleContent((Composer) first, ((Integer) second).intValue());
            case 27:
                return ComposableSingletons$PreviewGenesisCheckboxKt.checkedCheckboxSampleContent((Composer) first, ((Integer) second).intValue());
            case 28:
                return ComposableSingletons$PreviewGenesisCheckboxKt.disabledCheckboxSampleContent((Composer) first, ((Integer) second).intValue());
            // Reached by 29 and by any other unmatched value, including negatives, so an
            // out-of-range variant shows the error checkbox sample.
            default:
                return ComposableSingletons$PreviewGenesisCheckboxKt.errorCheckboxSampleContent((Composer) first, ((Integer) second).intValue());
        }
    }
}
