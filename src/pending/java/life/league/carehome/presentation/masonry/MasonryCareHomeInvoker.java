/*
 * Covers three unrelated composable calls by storing their arguments in shared fields whose types
 * depend on which constructor ran. Each constructor fixes kind at 0, 1 or 2 and puts its arguments
 * into title, subtitle, six Object slots and count. invoke casts the slots back to the types that
 * constructor stored and calls the matching composable with them, plus the Composer and Integer it
 * is given. Kind 0 draws the masonry care home error content, kind 1 an extra small masonry card,
 * and kind 2 the health program all-set dialog; because the fields are final, each instance always
 * dispatches to the same target.
 */
package life.league.carehome.presentation.masonry;

import androidx.fragment.app.n1_2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.devicescontract.DevicesAdapter;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;
import life.league.healthjourney.programs.details.HealthProgramDetailsViewModel;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.masonry.engine.core.driver.MasonryDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MasonryCareHomeInvoker implements Function2 {
    // The Object fields hold differently typed values depending on kind
    public final String title;
    public final String subtitle;
    /**
     * service holds LeagueUiServices for kind 0, GenesisImagePosition for kind 1 and
     * AnalyticsTracker for kind 2.
     */
    public final Object service;
    /**
     * cause holds a Throwable for kind 0, a String for kind 1 and a HealthProgramDetailsViewModel
     * for kind 2.
     */
    public final Object cause;
    /**
     * driver holds a MasonryDriver for kind 0, a String for kind 1 and a fragment manager for kind
     * 2.
     */
    public final Object driver;
    /**
     * state holds a CoroutineScope for kind 0, the painter for kind 1 and a FeatureFlagsRepository
     * for kind 2.
     */
    public final Object state;
    /**
     * callback holds a Function1 for kinds 0 and 1 and a DevicesAdapter for kind 2.
     */
    public final Object callback;
    /**
     * handler holds a Function0 for kind 0, a possibly null Integer for kind 1 and a
     * DelightViewModel for kind 2.
     */
    public final Object handler;
    /**
     * count is the last int of every constructor and reaches the target just before the Composer.
     */
    public final int count;
    public final int kind;

    /**
     * For kind 0, title takes the second parameter and subtitle the fourth, with the Throwable
     * between them, which matches the order masonryCareHomeErrorContent receives them.
     */
    public MasonryCareHomeInvoker(LeagueUiServices leagueUiServices, String str, Throwable th, String str2, MasonryDriver masonryDriver, CoroutineScope coroutineScope, Function1 function1, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 0;
        this.service = leagueUiServices;
        this.title = str;
        this.cause = th;
        this.subtitle = str2;
        this.driver = masonryDriver;
        this.state = coroutineScope;
        this.callback = function1;
        this.handler = function0;
        this.count = i;
    }

    /**
     * For kind 1, the Integer goes into handler and the Function1 into callback, and invoke reads
     * them back so that the Integer precedes the Function1 in the card call.
     */
    public MasonryCareHomeInvoker(String str, String str2, GenesisImagePosition genesisImagePosition, String str3, String str4, l2.a_2 painter, Integer num, Function1 function1, int i) {
        this.kind = 1;
        this.title = str;
        this.subtitle = str2;
        this.service = genesisImagePosition;
        this.cause = str3;
        this.driver = str4;
        this.state = painter;
        this.handler = num;
        this.callback = function1;
        this.count = i;
    }

    /**
     * For kind 2, the six objects after the two strings fill service, cause, driver, state,
     * callback and handler in parameter order.
     */
    public MasonryCareHomeInvoker(String str, String str2, AnalyticsTracker analyticsTracker, HealthProgramDetailsViewModel healthProgramDetailsViewModel, n1_2 fragmentManager, FeatureFlagsRepository featureFlagsRepository, DevicesAdapter devicesAdapter, DelightViewModel delightViewModel, int i) {
        this.kind = 2;
        this.title = str;
        this.subtitle = str2;
        this.service = analyticsTracker;
        this.cause = healthProgramDetailsViewModel;
        this.driver = fragmentManager;
        this.state = featureFlagsRepository;
        this.callback = devicesAdapter;
        this.handler = delightViewModel;
        this.count = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                LeagueUiServices leagueUiServices = (LeagueUiServices) this.service;
                Throwable th = (Throwable) this.cause;
                MasonryDriver masonryDriver = (MasonryDriver) this.driver;
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                Function1 function1 = (Function1) this.callback;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Integer) p2).intValue();
                return MasonryCareHomeScreenKt.masonryCareHomeErrorContent(leagueUiServices, this.title, th, this.subtitle, masonryDriver, coroutineScope, function1, function0, this.count, composer, changed);
            case 1:
                GenesisImagePosition genesisImagePosition = (GenesisImagePosition) this.service;
                String str = (String) this.cause;
                String str2 = (String) this.driver;
                l2.a_2 painter = (l2.a_2) this.state;
                // Casting null succeeds in Java, so a null num reaches the card unchanged.
                Integer num = (Integer) this.handler;
                Function1 function12 = (Function1) this.callback;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                return MasonryExtraSmallCardKt.masonryExtraSmallCard(this.title, this.subtitle, genesisImagePosition, str, str2, painter, num, function12, this.count, composer2, changed2);
            // Only kind 2 reaches this branch, because no constructor sets any value other than 0,
            // 1 or 2.
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.service;
                HealthProgramDetailsViewModel healthProgramDetailsViewModel = (HealthProgramDetailsViewModel) this.cause;
                n1_2 fragmentManager = (n1_2) this.driver;
                FeatureFlagsRepository featureFlagsRepository = (FeatureFlagsRepository) this.state;
                DevicesAdapter devicesAdapter = (DevicesAdapter) this.callback;
                DelightViewModel delightViewModel = (DelightViewModel) this.handler;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                return HealthProgramScreenKt.showAllSetDialog(this.title, this.subtitle, analyticsTracker, healthProgramDetailsViewModel, fragmentManager, featureFlagsRepository, devicesAdapter, delightViewModel, this.count, composer3, changed3);
        }
    }
}
