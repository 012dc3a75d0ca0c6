/*
 * Function0 that runs one screen's navigation action with a captured NavigationCallback, and kind
 * picks the screen. Kinds 0 through 10 each map to a named action, and every other value falls to
 * the health risk assessment report. The questionnaire page and the rewards program each own two
 * kinds, 3/4 and 9/10: the first calls navigationAction and the second calls
 * alternateNavigationAction. The result of the chosen action becomes invoke's return value
 * unchanged.
 */
package app.screen.factory;

import kotlin.jvm.functions.Function0;

import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation.CareLibrarySelfEnrolledCampaignsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.list.carousel.ChallengesCarouselKt;
import life.league.healthjourney.healthriskassessment.report.presentation.HealthRiskAssessmentReportViewKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.progress.HealthProgramsProgressInfoScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;

import navigation.NavigationCallback;

public final class ScreenRouteLambda implements Function0 {
    // Selects which screen's navigation action this instance runs.
    public final int kind;
    public final NavigationCallback callback;

    /**
     * kind is not validated, so out-of-range values such as 11 or -1 both reach the default branch
     * rather than failing.
     */
    public ScreenRouteLambda(NavigationCallback navigationCallback, int kind) {
        this.kind = kind;
        this.callback = navigationCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Every branch passes the same captured callback, so one instance always routes to the
        // same screen no matter how often it is invoked.
        switch (this.kind) {
            case 0:
                return CareLibrarySelfEnrolledCampaignsScreenKt.navigationAction(this.callback);
            case 1:
                return CareCollectionLandPageScreenKt.navigationAction(this.callback);
            case 2:
                return AllRecordedDataViewKt.navigationAction(this.callback);
            case 3:
                return QuestionnairePageViewKt.navigationAction(this.callback);
            case 4:
                return QuestionnairePageViewKt.alternateNavigationAction(this.callback);
            case 5:
                return ActivityHistoryScreenKt.navigationAction(this.callback);
            case 6:
                return ChallengesCarouselKt.navigationAction(this.callback);
            case 7:
                return HealthProgramLibraryScreenKt.navigationAction(this.callback);
            case 8:
                return HealthProgramsProgressInfoScreenKt.navigationAction(this.callback);
            case 9:
                return RewardsProgramScreenKt.navigationAction(this.callback);
            case 10:
                return RewardsProgramScreenKt.alternateNavigationAction(this.callback);
            default:
                return HealthRiskAssessmentReportViewKt.navigationAction(this.callback);
        }
    }
}
