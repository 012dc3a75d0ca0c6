/*
 * Stands in for thirty different one-argument callbacks with one Function1 class. The lambdaId
 * given at construction picks the static function that invoke forwards its argument to, after
 * casting the argument to that function's parameter type. No state besides the id is held, so any
 * two instances with the same id behave the same and can be shared. Ids 0 to 28 each have their
 * own case, and every other id goes to the default call.
 */
package life.league.core.internal.featureflags;

import android.content.Context;

import h3.SemanticsScope;

import life.league.core.internal.osslicenses.LicensesScreenKt;
import life.league.core.logging.CoreObservabilityLogger;
import life.league.core.navigation.NavigationRouter;
import life.league.core.standalonesdk.CoreConfigurationExtensionKt;
import life.league.dashboard.data.datasource.InsightsRemoteDataSourceImpl;
import life.league.dashboard.injection.DashboardPresentationModuleImpl;
import life.league.dashboard.navigator.DashboardDeepLinker;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.alldata.components.ComposableSingletons$AllRecordedDataItemPreviewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;
import life.league.devicescontract.model.DevicesDataType;
import life.league.networking.callback.Failure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeatureFlagFunction1Adapter implements Function1 {
    // Selects which lambda invoke() dispatches to.
    public final int lambdaId;

    /**
     * There is no range check. Any id outside 0 to 28, negatives included, is accepted and routes
     * to the default branch.
     */
    public FeatureFlagFunction1Adapter(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.lambdaId) {
            case 0:
                // Cases 0 to 9 take either a String or a Boolean depending on the id. A Boolean
                // passed to a String id, such as 0, fails the cast.
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda41$lambda3((String)arg);
            case 1:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda35$lambda17((Boolean)arg);
            case 2:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda34$lambda14((String)arg);
            case 3:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda51$lambda23((String)arg);
            case 4:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda50$lambda20((Boolean)arg);
            case 5:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.lambda49$lambda8((String)arg);
            case 6:
                // Cases 6 and 7 both take a FeatureFlagWithValueState but go to different
                // functions.
                return ComposableSingletons$FeatureFlagsFragmentKt.lambda25$lambda18((FeatureFlagWithValueState)arg);
            case 7:
                return ComposableSingletons$FeatureFlagsFragmentKt.lambda21$lambda12((FeatureFlagWithValueState)arg);
            case 8:
                return FeatureFlagDetailFragmentKt.lambda59$lambda3((String)arg);
            case 9:
                return FeatureFlagDetailFragmentKt.lambda60$lambda6((Boolean)arg);
            case 10:
                return LicensesScreenKt.StyledLicense$lambda14$lambda13((String)arg);
            case 11:
                return CoreObservabilityLogger.piece((String)arg);
            case 12:
                // Receives a Context. The adapter keeps no reference to it after the call.
                return NavigationRouter.DEFAULT$lambda0((Context)arg);
            case 13:
                return CoreConfigurationExtensionKt.observeProcessStop((Function0)arg);
            case 14:
                // Cases 14 to 17 all accept a Failure, so the input type alone does not tell which
                // of the four functions runs; only the id does.
                return InsightsRemoteDataSourceImpl.createHealthMetricData$lambda8((Failure)arg);
            case 15:
                return InsightsRemoteDataSourceImpl.updateHealthMetrics$lambda3((Failure)arg);
            case 16:
                return InsightsRemoteDataSourceImpl.updateHealthMetricData$lambda5((Failure)arg);
            case 17:
                return InsightsRemoteDataSourceImpl.createHealthMetricData$lambda6((Failure)arg);
            case 18:
                return DashboardPresentationModuleImpl.provideReportHealthMetricViaPhotoOrChoiceViewModel$lambda10((c6.ViewModelCreationScope)arg);
            case 19:
                // Cases 19 to 22 forward to the formatPath lambdas of the DashboardDeepLinker
                // paths. Id 20 takes a DevicesDataType and the other three take a String.
                return DashboardDeepLinker.DashboardPaths.AllRecordedData.formatPath$lambda0((String)arg);
            case 20:
                return DashboardDeepLinker.DashboardPaths.DashboardAboutData.formatPath$lambda1((DevicesDataType)arg);
            case 21:
                return DashboardDeepLinker.DashboardPaths.HealthProgramDetails.formatPath$lambda2((String)arg);
            case 22:
                return DashboardDeepLinker.DashboardPaths.ReportMetric.formatPath$lambda3((String)arg);
            case 23:
                // Cases 23 and 24 take a SemanticsScope.
                return AboutDataTypeViewKt.AboutDataTypeView$lambda16((SemanticsScope)arg);
            case 24:
                return HealthLiteracyCardViewKt.HealthLiteracyCardView$lambda1$lambda0((SemanticsScope)arg);
            case 25:
                // Cases 25 to 28 and the default all take AllRecordedDataActions.
                return ComposableSingletons$AllRecordedDataItemPreviewKt.lambda51$lambda3((AllRecordedDataActions)arg);
            case 26:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.lambda50$lambda27((AllRecordedDataActions)arg);
            case 27:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.lambda46$lambda9((AllRecordedDataActions)arg);
            case 28:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.lambda52$lambda6((AllRecordedDataActions)arg);
            // Reached by id 29 and by any id not listed above.
            default:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.lambda44$lambda12((AllRecordedDataActions)arg);
        }
    }
}
