/*
 * Holds two strings and an int fixed at construction and, when invoked with a Compose Composer and
 * an Integer, forwards all five values to one of eleven composable functions chosen by kind. The
 * switch in invoke is the only place kind is read. The three stored values are passed unchanged
 * and in the same order to whichever target is picked, so every target takes the same parameter
 * shape. Kinds 0 through 9 each map to one target, and any other value falls through to the
 * default target.
 */
package life.league.carecollections.presentation.landingpage.component;

import life.league.carehome.presentation.compponents.tab.CareTabKt;
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalViewKt;
import life.league.genesis.recipes.masonry.component.MasonryBasicTableKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.AssessmentFrictionViewKt;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;

import kotlin.jvm.functions.Function2;

public final class SimpleCardInvoker implements Function2 {
    public final String label;
    public final String subtitle;
    public final int flag;
    // Selects which composable the invocation is dispatched to
    public final int kind;

    /**
     * The constructor takes kind as its last argument even though it assigns it first, so callers
     * pass label, subtitle and flag before the selector; new SimpleCardInvoker("a", "b", 0, 3)
     * routes to the table header cell.
     */
    public SimpleCardInvoker(String str, String str2, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.subtitle = str2;
        this.flag = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return SimpleCardComponentKt.headerTitleItem(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FeatureFlagDetailFragmentKt.invokeLabelAndValue(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return AboutDataTypeModalViewKt.invokeHealthLiteracyModalSectionView(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return MasonryBasicTableKt.tableHeaderCellContent(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 4:
                return OutcomeSuggestionsFragmentKt.suggestionItemContent(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                return AssessmentFrictionViewKt.assessmentFrictionViewContent(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 6:
                return OnboardingAddidtionalInfoViewKt.additionalInfoContent(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Kinds 7 and 8 both call into GoalProgressKt but reach different functions, so the
            // two values are not interchangeable.
            case 7:
                return GoalProgressKt.amountUnitTextLambda(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 8:
                return GoalProgressKt.titleDescriptionTextLambda(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 9:
                return AchievementCelebrationDetailKt.titleAndSubtitle(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Reached for every kind outside 0 to 9, negative values included, so an unexpected
            // selector renders the badge rather than failing.
            default:
                return CareTabKt.badgeComposable(this.label, this.subtitle, this.flag, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
