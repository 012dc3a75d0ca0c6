/*
 * Adapts two different composable calls to one Function2 taking a composer and a changed mask, so
 * either can be passed where a two-argument composable lambda is expected. Each constructor stores
 * its arguments in the shared fields and fixes switchId. invoke then casts the fields back to the
 * types that constructor stored and forwards them. With switchId 0 it calls
 * healthJourneyProgramLibrary with every captured value plus the composer and mask. With switchId
 * 1 it builds a DecorationBoxContent and hands it, wrapped as a composable lambda, to the captured
 * content function, or skips the group.
 */
package life.league.healthjourney.programs.library;

import textfield.TextFieldState;

import life.league.core.observable.State;
import life.league.healthjourney.programs.models.Modal;
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails;

import callbacks.IndexedCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import textinput.OffsetMapping;
import textinput.TextInputState;
import textinput.TextInputSession;

import material.ContentColorKey;
import material.ValueHolder;
import material.DecorationBoxContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class HealthProgramLibraryScreenLambda implements Function2 {
    /**
     * Set to 0 or 1 only by the two constructors. Any other value would also take the default
     * branch.
     */
    public final int switchId;
    public final Function3 content;
    /**
     * The fields from limitDetails to onClick are shared slots. Their names fit the switchId 0
     * meaning, but switchId 1 stores unrelated types in them; for example, limitDetails holds a
     * ValueHolder and title holds a TextFieldValue.
     */
    public final Object limitDetails;
    public final Object title;
    /**
     * Both branches forward widthPx and heightPx unchanged.
     */
    public final int widthPx;
    public final int heightPx;
    public final Object listState;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object modal;
    public final Object stateE;
    public final Object stateF;
    public final Object callbackT;
    public final Object callbackU;
    /**
     * showBanner, isLoading and onEvent keep fixed types and are read by both branches.
     */
    public final boolean showBanner;
    public final boolean isLoading;
    public final Function1 onEvent;
    public final Object contentState;
    public final Object onClick;

    /**
     * Captures the library screen arguments for switchId 0. Each parameter goes into the field of
     * the same name.
     */
    public HealthProgramLibraryScreenLambda(boolean showBanner, ProgramEnrollmentLimitDetails limitDetails, String title, boolean isLoading, State listState, State stateB, State stateC, Modal modal, State stateD, Function1 onEvent, Function2 contentState, Function1 stateE, Function3 content, Function3 onClick, Function1 stateF, Function1 callbackT, Function1 callbackU, int widthPx, int heightPx) {
        switchId = 0;
        this.showBanner = showBanner;
        this.limitDetails = limitDetails;
        this.title = title;
        this.isLoading = isLoading;
        this.listState = listState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.modal = modal;
        this.stateD = stateD;
        this.onEvent = onEvent;
        this.contentState = contentState;
        this.stateE = stateE;
        this.content = content;
        this.onClick = onClick;
        this.stateF = stateF;
        this.callbackT = callbackT;
        this.callbackU = callbackU;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /**
     * Captures the arguments for switchId 1. Here the field names do not describe the values, so
     * only the casts in invoke's default branch show which slot holds which type.
     */
    public HealthProgramLibraryScreenLambda(Function3 content, ValueHolder limitDetails, androidx.compose.ui.text.input.TextFieldValue title, int widthPx, int heightPx, ContentColorKey listState, TextInputSession stateB, TextInputState stateC, Modifier stateD, Modifier modal, Modifier stateE, Modifier stateF, IndexedCallback callbackT, TextFieldState callbackU, boolean showBanner, boolean isLoading, Function1 onEvent, OffsetMapping contentState, units.Density onClick) {
        switchId = 1;
        this.content = content;
        this.limitDetails = limitDetails;
        this.title = title;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.listState = listState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.modal = modal;
        this.stateE = stateE;
        this.stateF = stateF;
        this.callbackT = callbackT;
        this.callbackU = callbackU;
        this.showBanner = showBanner;
        this.isLoading = isLoading;
        this.onEvent = onEvent;
        this.contentState = contentState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (switchId) {
            case 0:
                {
                    // Each cast must match the type the switchId 0 constructor stored. A mismatch
                    // throws ClassCastException when invoke runs.
                    ProgramEnrollmentLimitDetails limitDetails = (ProgramEnrollmentLimitDetails) this.limitDetails;
                    String title = (String) this.title;
                    State listState = (State) this.listState;
                    State stateB = (State) this.stateB;
                    State stateC = (State) this.stateC;
                    Modal modal = (Modal) this.modal;
                    State stateD = (State) this.stateD;
                    Function2 contentState = (Function2) this.contentState;
                    Function1 stateE = (Function1) this.stateE;
                    Function3 onClick = (Function3) this.onClick;
                    Function1 stateF = (Function1) this.stateF;
                    Function1 callbackT = (Function1) this.callbackT;
                    Function1 callbackU = (Function1) this.callbackU;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // The mask is unboxed and passed on untouched; this branch makes no skip check
                    // of its own.
                    int changed = (Integer) changedObj;
                    // The argument order mirrors the switchId 0 constructor's parameter order,
                    // with the composer and mask appended.
                    return HealthProgramLibraryScreenKt.healthJourneyProgramLibrary(this.showBanner, limitDetails, title, this.isLoading, listState, stateB, stateC, modal, stateD, this.onEvent, contentState, stateE, this.content, onClick, stateF, callbackT, callbackU, this.widthPx, this.heightPx, composer, changed);
                }
            default:
                {
                    ValueHolder limitDetails = (ValueHolder) this.limitDetails;
                    androidx.compose.ui.text.input.TextFieldValue title = (androidx.compose.ui.text.input.TextFieldValue) this.title;
                    ContentColorKey listState = (ContentColorKey) this.listState;
                    TextInputSession stateB = (TextInputSession) this.stateB;
                    TextInputState stateC = (TextInputState) this.stateC;
                    Modifier stateD = (Modifier) this.stateD;
                    Modifier modal = (Modifier) this.modal;
                    Modifier stateE = (Modifier) this.stateE;
                    Modifier stateF = (Modifier) this.stateF;
                    IndexedCallback callbackT = (IndexedCallback) this.callbackT;
                    TextFieldState callbackU = (TextFieldState) this.callbackU;
                    OffsetMapping contentState = (OffsetMapping) this.contentState;
                    units.Density onClick = (units.Density) this.onClick;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The low two bits equal to 2 mark the call as skippable. For example, changed
                    // 2 gives 2 & 3 = 2, so isNotSkipping is false, while changed 0, 1 or 3 leaves
                    // it true.
                    boolean isNotSkipping = (changed & 3) != 2;
                    // Only bit 0 of the mask goes to shouldExecute, alongside the skipping flag.
                    int changedBit = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When shouldExecute returns false, content is not invoked, and skipToGroupEnd
                    // moves the composer past this group instead.
                    if (composerImpl.shouldExecute(changedBit, isNotSkipping)) {
                        DecorationBoxContent lambda;
                        // Every captured value except content goes into the decoration box
                        // content, in the order its constructor takes them.
                        lambda = new DecorationBoxContent(limitDetails, title, this.widthPx, this.heightPx, listState, stateB, stateC, stateD, modal, stateE, stateF, callbackT, callbackU, this.showBanner, this.isLoading, this.onEvent, contentState, onClick);
                        // Wraps that object as a ComposableLambdaImpl under a fixed integer key on
                        // this composer.
                        ComposableLambdaImpl composableLambda = composable.ComposableLambdas.composableLambda(-44346382, lambda, composerImpl);
                        // The wrapped lambda, the composer and a changed mask of 6 are content's
                        // three arguments.
                        Integer changedMask = 6;
                        this.content.invoke(composableLambda, composerImpl, changedMask);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
