/*
 * Covers the questionnaire flow in three ways. The first test opens the questionnaire by deep link
 * in the running app and presses continue before and after answering its required choice. The
 * second writes an answer option holding an integer to a parcel and reads it back. The third runs
 * the continue side effect directly and folds the actions it sends through the reducer, then
 * checks the continue button's final state. Only the first test launches the app.
 */
package life.league.fhirquestionnaireflow.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.core.observable.Loaded;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireItemAnswerOptionUIModel;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState;
import life.league.fhirquestionnaireflow.presentation.model.ValueIntegerUI;
import life.league.fhirquestionnaireflow.presentation.model.ValueUI;
import life.league.fhirquestionnaireflow.presentation.store.QuestionnairePageReducer;
import life.league.fhirquestionnaireflow.presentation.store.ValidateQuestionnaireSideEffect;
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * FHIR questionnaires: the live chat link opens the server's first questionnaire; its required choice left
 * empty keeps the page, answered it brings the next page with its question.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionnairePageFragmentTest {

    /**
     * NEXT names the continue action that is tapped. PAGE_TWO is the question whose presence shows
     * that the second page is on screen.
     */
    private static final String NEXT = "Questionnaire flow action";
    private static final String PAGE_TWO = "In a few words, what is going on?";

    @Test
    public void theRequiredChoiceAnsweredBringsTheNextPage() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "questionnaire@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();

        // navigateToDeeplink returns whether the router handled the path. Asserting it makes an
        // unhandled link fail here rather than at the first tap.
        assertTrue(RunningApp.component().navigationRouter().navigateToDeeplink(Uri.parse("/live-chat"), main, null));
        RunningApp.tap(NEXT);
        // A fixed wait is used here, not a wait for a condition, because the page is expected not
        // to change. After two seconds the second page's question must still be absent.
        RunningApp.runFor(Duration.ofSeconds(2));
        assertFalse(RunningApp.shownTexts().contains(PAGE_TWO));

        // Choosing an option fills the required answer, so the same continue action now moves on.
        // The wait ends once the question is shown.
        RunningApp.tap("New symptoms");
        RunningApp.tap(NEXT);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(PAGE_TWO));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(PAGE_TWO));
    }

    @Test
    public void anIntegerAnswerSurvivesTheParcel() throws Exception {
        // ValueIntegerUI is a Kotlin inline value class. From Java an int is boxed into it by
        // calling its static box-impl method by reflection, which yields an object usable as a
        // ValueUI.
        ValueUI three = (ValueUI) ValueIntegerUI.class.getMethod("box-impl", int.class).invoke(null, 3);
        QuestionnaireItemAnswerOptionUIModel option = new QuestionnaireItemAnswerOptionUIModel(three);
        Parcel parcel = Parcel.obtain();
        option.writeToParcel(parcel, 0);
        // The read position is reset to zero after writing so createFromParcel reads from the
        // start. Equality then requires the boxed 3 to come back as an equal value.
        parcel.setDataPosition(0);
        assertEquals(option, QuestionnaireItemAnswerOptionUIModel.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void continueKeepsTheButtonLoadingWhileTheNextPageIsFetched() throws Exception {
        // The arguments are positional: a title, a loaded empty questionnaire state, a continue
        // button state of (true, false), and the remaining fields at empty or default values.
        QuestionnairePageState page = new QuestionnairePageState("Intake", new Loaded<>(new QuestionnaireState(List.of(), null)),
                new QuestionnaireContinueButtonState(true, false), List.of(), false, false, 1, null);
        List<QuestionnairePageActions> sent = new ArrayList<>();
        // runBlocking runs the suspending side effect to its end on the test thread. Each action
        // it dispatches is added to sent, and the lambda returns Unit as the Kotlin function type
        // requires.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ValidateQuestionnaireSideEffect.INSTANCE.invoke(action -> { sent.add(action); return Unit.INSTANCE; }, page,
                        new QuestionnairePageActions.OnContinueClicked("intake", null, ""), continuation));
        QuestionnairePageState state = page;
        // Applying the recorded actions through the reducer in the order sent gives the state
        // after all of them. Starting from (true, false), the result must be (false, true).
        for (QuestionnairePageActions action : sent) {
            state = QuestionnairePageReducer.INSTANCE.invoke(state, action);
        }
        assertEquals(new QuestionnaireContinueButtonState(false, true), state.getContinueButtonState());
    }
}
