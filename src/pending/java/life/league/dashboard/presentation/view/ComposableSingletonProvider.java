/*
 * Packs many zero-argument factories into one Function0 class. Each instance carries a fixed case
 * index, and invoke forwards to one static accessor across the dashboard, feature-highlight,
 * questionnaire and Genesis component modules, returning whatever that accessor returns. The index
 * is the only state, so two instances with the same index behave alike. The mapping from index to
 * accessor lives only in the switch inside invoke.
 */
package life.league.dashboard.presentation.view;

import kotlin.jvm.functions.Function0;

import life.league.featureflag.internal.ui.ComposableSingletons$ErrorScreenKt;
import life.league.featurehighlights.ui.ComposableSingletons$FeatureHighlightPageControlKt;
import life.league.featurehighlights.ui.ComposableSingletons$FeatureHighlightScreenKt;
import life.league.featurehighlights.ui.FeatureHighlightScreenKt;
import life.league.fhirquestionnaireflow.configuration.QuestionnaireFlowComponentImpl;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireBooleanItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.RadioButtonItemKt;
import life.league.genesis.commons.compose.component.appbar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$ButtonsFooterKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$CircleButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisButtonKt;

public final class ComposableSingletonProvider implements Function0 {
    /**
     * Picks the branch in invoke; it is final, so an instance keeps one meaning for its whole
     * life.
     */
    public final int caseIndex;

    /**
     * No range check is made: any int is accepted, and every value outside 0 to 28 goes to the
     * default branch.
     */
    public ComposableSingletonProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // The numbering is positional, so inserting or reordering a case changes what existing
        // callers get for a given index.
        switch (this.caseIndex) {
            case 0:
                // Case 0 is the only one that calls into this package's own
                // DashboardContentViewKt; every other case reaches into another package.
                return DashboardContentViewKt.createMasonryParameters();
            case 1:
                return ComposableSingletons$ErrorScreenKt.errorScreenLambdaUnit();
            case 2:
                return ComposableSingletons$FeatureHighlightPageControlKt.emptyLambda0();
            case 3:
                return ComposableSingletons$FeatureHighlightPageControlKt.emptyLambda1();
            case 4:
                return ComposableSingletons$FeatureHighlightPageControlKt.emptyLambda2();
            case 5:
                return ComposableSingletons$FeatureHighlightScreenKt.emptyLambda1();
            case 6:
                return ComposableSingletons$FeatureHighlightScreenKt.emptyLambda2();
            case 7:
                return FeatureHighlightScreenKt.emptyAction();
            case 8:
                return QuestionnaireFlowComponentImpl.provideValidateQuestionnaireSideEffect();
            case 9:
                return QuestionnaireBooleanItemKt.emptySelectedOptions();
            case 10:
                return RadioButtonItemKt.emptyRadioButtonCallback();
            case 11:
                return ComposableSingletons$GenesisTopAppBarKt.emptyNavigationContent();
            case 12:
                return ComposableSingletons$GenesisTopAppBarKt.emptyGearContent();
            case 13:
                return ComposableSingletons$GenesisTopAppBarKt.emptyActionsContent();
            case 14:
                return ComposableSingletons$GenesisTopAppBarKt.emptyDashboardContent();
            case 15:
                return ComposableSingletons$GenesisTopAppBarKt.emptyShowcaseContent();
            case 16:
                return ComposableSingletons$GenesisTopAppBarKt.emptyShowcaseInnerContent();
            case 17:
                return ComposableSingletons$ButtonsFooterKt.noOpFooterSlot();
            case 18:
                return ComposableSingletons$ButtonsFooterKt.noOpFooterSlotAlt();
            case 19:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotOne();
            case 20:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotTwo();
            case 21:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotFive();
            case 22:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotSix();
            case 23:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotSeven();
            case 24:
                // Slot names do not follow index order: slot three and slot four sit at 24 and 25,
                // after slots five to seven, so look up the case rather than infer it from the
                // name.
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotThree();
            case 25:
                return ComposableSingletons$CircleButtonKt.noOpCircleSlotFour();
            case 26:
                return ComposableSingletons$GenesisButtonKt.noOpGenesisSlotOne();
            case 27:
                return ComposableSingletons$GenesisButtonKt.noOpGenesisSlotTwo();
            case 28:
                return ComposableSingletons$GenesisButtonKt.noOpGenesisSlotFour();
            // Catches 29 and every other unmatched value, including negatives, so a wrong index
            // returns the GenesisButton slot-three value instead of failing. For example, new
            // ComposableSingletonProvider(-1).invoke() returns the same as index 29.
            default:
                return ComposableSingletons$GenesisButtonKt.noOpGenesisSlotThree();
        }
    }
}
