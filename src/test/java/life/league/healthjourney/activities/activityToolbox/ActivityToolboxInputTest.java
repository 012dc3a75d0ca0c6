/*
 * Holds three separate checks. The first drives ActivityToolboxDetailsReducer through a loaded
 * activity, a typed answer and a press of Next, then reads the page's validity and the input's
 * error from the resulting state. The second measures the bounds of the path that CutSideShapeKt
 * builds for a unit addon. The third feeds makeApiRequest a block that throws a Moshi
 * JsonDataException and expects a Failure carrying the given default message.
 */
package life.league.healthjourney.activities.activityToolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import androidx.compose.ui.geometry.Rect;
import com.squareup.moshi.JsonDataException;
import life.league.albertahealth.application.RunningApp;
import life.league.genesis.core.draw.shape.CutSideShapeKt;
import life.league.healthjourney.R;
import life.league.healthjourney.activities.activityToolbox.data.api.NetworkHelperKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails;
import life.league.healthjourney.activities.activityToolbox.domain.models.Page;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsReducer;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState;
import life.league.networking.callback.Failure;
import life.league.networking.callback.Outcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Activities toolbox: the activity screen's reducer takes the answers typed into a page's inputs and checks
 * them when Next is pressed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActivityToolboxInputTest {

    @Test
    public void anIntegerAboveTheMaximumIsReportedAsTooLargeOnNext() {
        // the application initializes the toolbox (its strings)
        RunningApp.component();
        // The validation's bounds are 0 and 100000; the expected error below is formatted with the
        // same 100000.
        InputIntegerComponent steps = new InputIntegerComponent(null, "steps", null, "", "", "Steps today", "Steps",
                "steps", List.of(InputIntegerComponent.InputMethodType.MANUAL),
                new InputIntegerComponent.Validation(0, 100000, true, true, null), null);
        // The activity has one page holding only the steps input, so page 0, component 0 below is
        // that input.
        ActivityToolboxDetails activity = new ActivityToolboxDetails("uha-steps", "act-steps",
                ActivityToolboxDetails.Status.ACTIVE, "Count your steps", "", "", null,
                List.of(new Page(null, List.of(steps), null)), true, false, null, false, "", null, "", "", "", "");

        ActivityToolboxDetailsReducer reducer = new ActivityToolboxDetailsReducer();
        // Each reducer call takes the previous state and returns the next one; loading the details
        // comes first so that later actions have a page to act on.
        ActivityToolboxDetailsState state = reducer.invoke(new ActivityToolboxDetailsState(),
                new ActivityToolboxDetailsAction.ActivityToolboxDetailsOutcome(activity));
        // The 11-digit answer is above the maximum of 100000 and above Integer.MAX_VALUE
        // (2147483647) as well; the test expects too-large even for a value no int can hold.
        state = reducer.invoke(state, new ActivityToolboxDetailsAction.UpdateInputComponentAnswer<>(steps,
                new InputIntegerComponent.InputAnswer.OnValueChanged("99999999999")));
        // Validation is expected on Next, not when the value changes.
        state = reducer.invoke(state, ActivityToolboxDetailsAction.PressNextButton.INSTANCE);

        // The error is read from the component held in the new state's page, not from the steps
        // object built above.
        InputIntegerComponent checked = (InputIntegerComponent) state.getActivityDetails().getPages().get(0)
                .getComponents().get(0);
        assertFalse(state.getValidPage());
        // The expected text is the app's too-large string formatted with the maximum, 100000.
        assertEquals(RuntimeEnvironment.getApplication().getString(
                R.string.health_journey_activity_toolbox_input_component_number_too_large, 100000),
                checked.getErrorMessage());
    }

    @Test
    public void theUnitAddonAfterANumberFieldIsCutOnlyOnItsStartSide() {
        // the unit addon (a 60x48 box, the field's corner radius 12) loses 4px on the side facing the field
        Rect bounds = CutSideShapeKt.createCutSidePath(4f, true, 12f, 48f, 60f).getBounds();

        // Only the left edge moves, from 0 to 4, the width of the cut on the start side. Top 0,
        // right 60 and bottom 48 stay at the full box, because corners rounded by 12 still reach
        // the box's edges.
        assertEquals(new Rect(4f, 0f, 60f, 48f), bounds);
    }

    @Test
    public void aMalformedResponseBodyComesBackAsAFailureWithTheDefaultError() {
        // The first argument is the message to report on failure; the block stands for the request
        // and throws instead of returning a body.
        Outcome<String> outcome = NetworkHelperKt.makeApiRequest("Something went wrong", () -> {
            // Moshi raises JsonDataException when a body's JSON does not have the expected shape,
            // here a string where an object was expected.
            throw new JsonDataException("Expected BEGIN_OBJECT but was STRING at path $");
        });

        // The cast fails with a ClassCastException if a Success comes back; the Failure must carry
        // the given default message, not the exception's text.
        assertEquals("Something went wrong", ((Failure) outcome).getErrorResponse());
    }
}
