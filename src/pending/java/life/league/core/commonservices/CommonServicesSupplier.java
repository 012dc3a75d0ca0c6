/*
 * Serves as one Producer class for many no-argument callbacks. Each instance holds only kind, and
 * invoke calls the static method that kind selects and returns its result unchanged. The targets
 * span feature flag screens, privacy lock, dashboard charts, deep link paths and data type views,
 * so callers in those areas construct this class with a fixed number. The mapping lives only in
 * the switch, so those numbers bind each construction site to this method.
 */
package life.league.core.commonservices;

import function.Producer;
import life.league.core.extension.WebSettingsExtensionKt;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagDetailFragmentKt;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagsFragmentKt;
import life.league.core.privacylock.PrivacyLockApplicationLifecycleObserver;
import life.league.core.privacylock.PrivacyLockUtils;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartPreviewKt;
import life.league.dashboard.navigator.DashboardDeepLinker;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragment;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$AboutDataTypeModalViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.GraphPaginatorRowViewKt;
import life.league.dashboard.presentation.alldata.components.ComposableSingletons$AllRecordedDataViewKt;

public final class CommonServicesSupplier implements Producer {
    // Selects which shared lambda body this instance runs.
    public final int kind;

    public CommonServicesSupplier(int kind) {
        this.kind = kind;
    }

    @Override // function.Producer
    public final Object invoke() {
        // No argument reaches any target and nothing is cached, so each invoke call runs the
        // selected method again.
        switch (this.kind) {
            case 0:
                return LeagueErrorContext.Companion.noOpHandler();
            case 1:
                return WebSettingsExtensionKt.webSettingsCallback();
            // Cases 2 to 5 call ComposableSingletons$FeatureFlagDetailFragmentKt, and cases 6 to 9
            // call ComposableSingletons$FeatureFlagsFragmentKt. Renumbering any case changes which
            // method an existing caller's kind reaches.
            case 2:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.onBackClick();
            case 3:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.onSaveClick();
            case 4:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.onResetClick();
            case 5:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.onDismiss();
            case 6:
                return ComposableSingletons$FeatureFlagsFragmentKt.onSearchClear();
            case 7:
                return ComposableSingletons$FeatureFlagsFragmentKt.onFlagClick();
            case 8:
                return ComposableSingletons$FeatureFlagsFragmentKt.onRefresh();
            case 9:
                return ComposableSingletons$FeatureFlagsFragmentKt.onBackClick();
            // Cases 10 to 12 call the privacy lock classes: two on the lifecycle observer and one
            // on PrivacyLockUtils.
            case 10:
                return PrivacyLockApplicationLifecycleObserver.onAppForegrounded();
            case 11:
                return PrivacyLockApplicationLifecycleObserver.onAppBackgrounded();
            case 12:
                return PrivacyLockUtils.privacyLockProvider();
            case 13:
                return MasonryPaginatedChartPreviewKt.onPreviousPage();
            case 14:
                return MasonryPaginatedChartPreviewKt.onNextPage();
            // Cases 15 and 16 go through nested DashboardDeepLinker.DashboardPaths objects and
            // return whatever createPath yields.
            case 15:
                return DashboardDeepLinker.DashboardPaths.DashboardInsights.createPath();
            case 16:
                return DashboardDeepLinker.DashboardPaths.UnitsSettings.createPath();
            // Cases 17 to 27 call the about-data-type classes, in order: the fragment, the view,
            // the modal, the card, the empty and error state, programs and the graph paginator.
            case 17:
                return AboutDataTypeFragment.onBackClick();
            case 18:
                return AboutDataTypeViewKt.onDismissModal();
            case 19:
                return ComposableSingletons$AboutDataTypeModalViewKt.onModalDismiss();
            case 20:
                return ComposableSingletons$HealthLiteracyCardViewKt.onCardClick();
            case 21:
                return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt.onRetryClick();
            case 22:
                return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt.onAddDataClick();
            case 23:
                return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt.onLearnMoreClick();
            case 24:
                return DataTypeProgramsViewKt.onProgramClick();
            case 25:
                return DataTypeProgramsViewKt.onViewAllClick();
            case 26:
                return GraphPaginatorRowViewKt.onPreviousClick();
            case 27:
                return GraphPaginatorRowViewKt.onNextClick();
            case 28:
                return ComposableSingletons$AllRecordedDataViewKt.onRecordClick();
            // Kind 29 and every value outside 0 to 28, negatives included, land here. Adding a
            // kind therefore means giving onLoadMore an explicit case before a new default is
            // chosen.
            default:
                return ComposableSingletons$AllRecordedDataViewKt.onLoadMore();
        }
    }
}
