/*
 * Bundles the captured values of one of eight two-argument callbacks into a Function2. It holds
 * five object slots, one boolean and lambdaId, which picks the target that invoke calls. For ids 0
 * to 5 and the default, invoke treats its arguments as a Composer and an Integer. Id 6 instead
 * takes a LazyListScope2 and a Modifier, so callers must pass arguments that fit the id. The typed
 * constructors set lambdaId and place each value in the slot invoke reads for that id, and what a
 * slot holds changes from id to id.
 */
package life.league.core.internal.featureflags;

import android.widget.TimePicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import k0.LazyListScope2;

import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.genesis.commons.compose.component.widget.GenesisErrorScreenKt;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputWeightComponentKt;
import life.league.healthjourney.experience.presentation.components.EmptyActivitiesCardKt;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryStatusBannerActions;
import life.league.masonry.engine.node.properties.MasonryStatusBannerRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData;
import life.league.masonry.legacy.usecases.widgets.DisplayGenericCarousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class FeatureFlagFunction2Adapter implements Function2 {
    // Selects which lambda invoke() dispatches to.
    public final int lambdaId;

    public final Object capturedFirst;

    public final Object capturedSecond;

    public final Object capturedThird;

    /**
     * Passed to every target, but its position varies: second for id 5, third for id 0, fifth for
     * ids 2 and 6, and fourth otherwise.
     */
    public final boolean flag;

    /**
     * Declared as Object because typed constructors store a GenesisButtonStyle, MutableState,
     * Function3, MasonryStatusBannerActions or MasonryScreenAnalytics here. Ids 3, 4 and the
     * default cast it to String.
     */
    public final Object capturedFourth;

    public final Object capturedFifth;

    /**
     * General constructor. It is the only way to build ids 3, 4 and 7, or any other id that
     * reaches the default. Its fourth parameter is a String, which matches the String cast those
     * cases apply to the fourth slot.
     */
    public FeatureFlagFunction2Adapter(Object first, Object second, Object third, boolean flag, String fourth, Object fifth, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.flag = flag;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int lambdaId = this.lambdaId;
        Object fourth = this.capturedFourth;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        Object fifth = this.capturedFifth;
        // Slot numbers do not follow each target's parameter order. Id 1 passes fifth before
        // fourth, and id 2 passes fifth before flag and fourth.
        switch(lambdaId) {
            case 0:
                return FeatureFlagDetailFragmentKt.FeatureFlagDetailContentBody((FeatureFlagWithValueState)first, (Function1)second, this.flag, (Function1)third, (MutableState)fourth, (Function0)fifth, (Composer)arg1, (Integer)arg2);
            case 1:
                return DateAndTimePickerViewKt.ContentTimePickerDialog((Modifier)first, (TimePicker)second, (Calendar)third, this.flag, (Function0)fifth, (Function3)fourth, (Composer)arg1, (Integer)arg2);
            case 2:
                return GenesisErrorScreenKt.ErrorScreenRetryButtonRecompose$lambda0((String)first, (String)second, (String)third, (Function0)fifth, this.flag, (GenesisButtonStyle)fourth, (Composer)arg1, (Integer)arg2);
            case 3:
                return ActivityToolboxInputHeightComponentKt.InputHeightContent$lambda0((InputHeightComponent.MeasureUnit)first, (Function1)second, (InputHeightComponent.InputData)third, this.flag, (String)fourth, (String)fifth, (Composer)arg1, (Integer)arg2);
            case 4:
                return ActivityToolboxInputWeightComponentKt.InputWeightContent$lambda0((InputWeightComponent.MeasureUnit)first, (Function1)second, (String)third, this.flag, (String)fourth, (String)fifth, (Composer)arg1, (Integer)arg2);
            case 5:
                return MasonryStatusBannerRenderer.createHeaderContent((MasonryStatusBannerRendererProperties)first, this.flag, (Function1)second, (MasonryController)third, (MasonryStatusBannerActions)fourth, (MasonryNode)fifth, (Composer)arg1, (Integer)arg2);
            case 6:
                // Id 6 is the only case whose invoke arguments are not a Composer and an Integer.
                // The fifth slot must hold an array of ContainerItemAnalyticsData or the array
                // cast fails.
                return DisplayGenericCarousel.display$lambda$1((DisplayMasonryWidget.GenericCarouselWidget)first, (DisplayGenericCarousel)third, (MasonryScreenAnalytics)fourth, (ContainerItemAnalyticsData[])fifth, this.flag, (Function1)second, (LazyListScope2)arg1, (Modifier)arg2);
            // Handles id 7 and any id outside 0 to 6. Here the fourth slot must be a String and
            // the fifth a Function0.
            default:
                return EmptyActivitiesCardKt.EmptyActivitiesCardContent$lambda1((String)first, (String)second, (String)third, this.flag, (String)fourth, (Function0)fifth, (Composer)arg1, (Integer)arg2);
        }
    }

    /**
     * Fixes id 2. The parameter order mirrors case 2's call, so the names, not the positions, show
     * which slot each value lands in.
     */
    public FeatureFlagFunction2Adapter(String first, String second, String third, Function0 fifth, boolean flag, GenesisButtonStyle fourth) {
        this.lambdaId = 2;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFifth = fifth;
        this.flag = flag;
        this.capturedFourth = fourth;
    }

    /**
     * Fixes id 0. The MutableState goes into the fourth slot and the Function0 into the fifth, as
     * case 0 reads them.
     */
    public FeatureFlagFunction2Adapter(FeatureFlagWithValueState first, Function1 second, boolean flag, Function1 third, MutableState fourth, Function0 fifth) {
        this.lambdaId = 0;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.flag = flag;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    /**
     * Fixes id 5. The controller comes first in this list but is stored in the third slot, which
     * case 5 passes after the Function1.
     */
    public FeatureFlagFunction2Adapter(MasonryController third, MasonryStatusBannerRendererProperties first, MasonryStatusBannerActions fourth, MasonryNode fifth,
            boolean flag, Function1 second) {
        this.lambdaId = 5;
        this.capturedFirst = first;
        this.flag = flag;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    /**
     * Fixes id 6. The carousel widget is stored first and the DisplayGenericCarousel third,
     * matching case 6's call.
     */
    public FeatureFlagFunction2Adapter(DisplayGenericCarousel third, MasonryScreenAnalytics fourth, DisplayMasonryWidget.GenericCarouselWidget first,
            ContainerItemAnalyticsData[] fifth, boolean flag, Function1 second) {
        this.lambdaId = 6;
        this.capturedFirst = first;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
        this.flag = flag;
        this.capturedSecond = second;
    }

    /**
     * Fixes id 1. The Function3 is stored in the fourth slot and the Function0 in the fifth, and
     * case 1 passes fifth before fourth.
     */
    public FeatureFlagFunction2Adapter(Modifier first, TimePicker second, Calendar third, boolean flag, Function0 fifth, Function3 fourth) {
        this.lambdaId = 1;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.flag = flag;
        this.capturedFifth = fifth;
        this.capturedFourth = fourth;
    }
}
