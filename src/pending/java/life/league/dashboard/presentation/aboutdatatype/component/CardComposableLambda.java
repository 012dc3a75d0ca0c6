/*
 * Packs the arguments of six card-style composables into one Function2 object so they can be
 * invoked later with a composer handle and an int. Each constructor stores its arguments into a
 * shared set of fields and fixes classId. invoke switches on classId, casts the untyped slots back
 * to the types that constructor stored, and forwards everything to the matching recompose
 * function. The three pieces must stay aligned: constructor parameter order, which field each
 * value goes into, and the argument order of the target call.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ImagePainter;

import java.util.List;

import life.league.dashboard.data.model.DashboardDrawables;
import life.league.genesis.commons.compose.component.card.MetricCardKt;
import life.league.genesis.commons.compose.component.card.ProgressBarContent;
import life.league.genesis.commons.compose.component.card.RiskLabel;
import life.league.genesis.commons.compose.component.card.Thermobar;
import life.league.genesis.commons.compose.component.widget.GenesisInformationalSlideKt;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.genesis.recipes.masonry.component.MasonryNotificationBannerKt;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardImageProperties;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardKt;

import runtime.ComposerHandle;

import androidx.compose.ui.Modifier;

import validation.FieldValidator;

/**
 * Recomposition lambda shared by several card composables; {@link #classId} selects the target.
 */
public final class CardComposableLambda implements Function2 {
    // Selects which card composable this lambda recomposes
    public final int classId;
    /**
     * Slots for up to five strings. Their meaning depends on classId: for classId 2 the first
     * string is the one after the three validators, and for the other ids it is the first
     * constructor argument.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    /**
     * Untyped slots whose runtime type depends on classId. invoke casts them back, so a value
     * stored under one id and read under another throws ClassCastException. For example, under
     * classId 4, firstExtra holds extraText (a String), secondExtra holds an ImagePainter,
     * thirdExtra holds a Function0 and fourthExtra holds a Function1.
     */
    public final Object firstExtra;
    public final Modifier modifier;
    public final String fifthText;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    /**
     * Function0 passed to every target. Ids that need a second no-argument callback (0, 4 and 5)
     * keep it in thirdExtra instead.
     */
    public final Function0 callback;
    /**
     * These three ints are never read or changed here. Every target receives them just before the
     * composer handle and the int passed to invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Builds the metric-card variant (classId 1). The item list goes to firstExtra, and the risk
     * label, thermobar and progress content go to the second, third and fourth extra slots in that
     * order.
     */
    public CardComposableLambda(String firstText, String secondText, String thirdText, String fourthText, List items,
            Modifier modifier, String fifthText, RiskLabel riskLabel, Thermobar thermobar,
            ProgressBarContent progressBarContent, Function0 callback, int changed, int changed1, int defaults) {
        classId = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        firstExtra = items;
        this.modifier = modifier;
        this.fifthText = fifthText;
        this.secondExtra = riskLabel;
        this.thirdExtra = thermobar;
        this.fourthExtra = progressBarContent;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Expects composerArg to be a ComposerHandle and changedArg to be a non-null Integer. A wrong
     * type throws ClassCastException, and null throws NullPointerException when it is unboxed to
     * int.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    // classId 0 (the empty/error state): the Function0 comes from thirdExtra and
                    // the two strings from the first and second extra slots. callback sits between
                    // fourthText and fifthText, matching the constructor at 169.
                    Function0 secondCallback = (Function0) thirdExtra;
                    String extraText = (String) firstExtra;
                    String otherText = (String) secondExtra;
                    DashboardDrawables drawables = (DashboardDrawables) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MetricDetailsEmptyAndErrorStateViewKt.recomposeEmptyAndErrorState(firstText, secondText,
                            modifier, thirdText, fourthText, callback, fifthText, secondCallback, extraText, otherText,
                            drawables, changed, changed1, defaults, composer, intValue);
                }
            case 1:
                {
                    // classId 1 reads the extra slots in the same order the constructor at 51
                    // filled them.
                    List items = (List) firstExtra;
                    RiskLabel riskLabel = (RiskLabel) secondExtra;
                    Thermobar thermobar = (Thermobar) thirdExtra;
                    ProgressBarContent progressBarContent = (ProgressBarContent) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MetricCardKt.recomposeMetricCard(firstText, secondText, thirdText, fourthText, items,
                            modifier, fifthText, riskLabel, thermobar, progressBarContent, callback, changed, changed1,
                            defaults, composer, intValue);
                }
            case 2:
                {
                    // classId 2 (the informational slide): firstExtra is the Function2 content and
                    // the other three extra slots hold FieldValidators. modifier comes first in
                    // the call, matching the constructor at 231.
                    Function2 content = (Function2) firstExtra;
                    FieldValidator firstValidator = (FieldValidator) secondExtra;
                    FieldValidator secondValidator = (FieldValidator) thirdExtra;
                    FieldValidator thirdValidator = (FieldValidator) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return GenesisInformationalSlideKt.recomposeInformationalSlide(modifier, content, firstValidator,
                            secondValidator, thirdValidator, firstText, callback, secondText, thirdText, fourthText,
                            fifthText, changed, changed1, defaults, composer, intValue);
                }
            case 3:
                {
                    GenesisImagePosition imagePosition = (GenesisImagePosition) firstExtra;
                    ImagePainter painter = (ImagePainter) secondExtra;
                    // Kept as a boxed Integer and never unboxed, so a null stored by the
                    // constructor at 189 reaches the target unchanged.
                    Integer optionalValue = (Integer) thirdExtra;
                    Function1 onAction = (Function1) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryExtraSmallCardKt.recomposeExtraSmallCard(firstText, secondText, modifier,
                            imagePosition, thirdText, fourthText, painter, fifthText, optionalValue, callback, onAction,
                            changed, changed1, defaults, composer, intValue);
                }
            case 4:
                {
                    // classId 4 (the notification banner): callback is passed third, right after
                    // the two leading strings, mirroring the constructor at 149.
                    ImagePainter painter = (ImagePainter) secondExtra;
                    Function0 secondCallback = (Function0) thirdExtra;
                    String extraText = (String) firstExtra;
                    Function1 onAction = (Function1) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryNotificationBannerKt.recomposeNotificationBanner(firstText, secondText, callback,
                            modifier, thirdText, fourthText, painter, fifthText, secondCallback, extraText, onAction,
                            changed, changed1, defaults, composer, intValue);
                }
            // Reached by classId 5, which only the small-card constructor at 210 sets. Here
            // secondExtra holds a Function1 and fourthExtra a Function2, so the slot-to-type
            // mapping differs from ids 3 and 4.
            default:
                {
                    MasonrySmallCardImageProperties imageProperties = (MasonrySmallCardImageProperties) firstExtra;
                    Function0 secondCallback = (Function0) thirdExtra;
                    Function1 onAction = (Function1) secondExtra;
                    Function2 content = (Function2) fourthExtra;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonrySmallCardKt.recomposeSmallCard(firstText, secondText, modifier, imageProperties,
                            thirdText, fourthText, fifthText, callback, secondCallback, onAction, content, changed,
                            changed1, defaults, composer, intValue);
                }
        }
    }

    /**
     * Notification-banner variant (classId 4). extraText is stored in firstExtra even though it is
     * a late parameter, and invoke reads it back from there.
     */
    public CardComposableLambda(String firstText, String secondText, Function0 callback, Modifier modifier,
            String thirdText, String fourthText, ImagePainter painter, String fifthText, Function0 secondCallback,
            String extraText, Function1 onAction, int changed, int changed1, int defaults) {
        classId = 4;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        this.modifier = modifier;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondExtra = painter;
        this.fifthText = fifthText;
        this.thirdExtra = secondCallback;
        firstExtra = extraText;
        this.fourthExtra = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Empty/error-state variant (classId 0). secondCallback goes to thirdExtra, extraText to
     * firstExtra, otherText to secondExtra and the drawables to fourthExtra.
     */
    public CardComposableLambda(String firstText, String secondText, Modifier modifier, String thirdText,
            String fourthText, Function0 callback, String fifthText, Function0 secondCallback, String extraText,
            String otherText, DashboardDrawables drawables, int changed, int changed1, int defaults) {
        classId = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.callback = callback;
        this.fifthText = fifthText;
        this.thirdExtra = secondCallback;
        firstExtra = extraText;
        this.secondExtra = otherText;
        this.fourthExtra = drawables;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Extra-small-card variant (classId 3). The image position, painter, optional Integer and
     * Function1 fill the four extra slots in that order.
     */
    public CardComposableLambda(String firstText, String secondText, Modifier modifier,
            GenesisImagePosition imagePosition, String thirdText, String fourthText, ImagePainter painter,
            String fifthText, Integer optionalValue, Function0 callback, Function1 onAction, int changed, int changed1,
            int defaults) {
        classId = 3;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        firstExtra = imagePosition;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondExtra = painter;
        this.fifthText = fifthText;
        this.thirdExtra = optionalValue;
        this.callback = callback;
        this.fourthExtra = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Small-card variant (classId 5), which invoke handles through its default branch. onAction
     * goes to secondExtra and secondCallback to thirdExtra.
     */
    public CardComposableLambda(String firstText, String secondText, Modifier modifier,
            MasonrySmallCardImageProperties imageProperties, String thirdText, String fourthText, String fifthText,
            Function0 callback, Function0 secondCallback, Function1 onAction, Function2 content, int changed, int changed1,
            int defaults) {
        classId = 5;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        firstExtra = imageProperties;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.callback = callback;
        this.thirdExtra = secondCallback;
        this.secondExtra = onAction;
        this.fourthExtra = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Informational-slide variant (classId 2). This is the only constructor that takes modifier
     * first and fills all four extra slots before any text.
     */
    public CardComposableLambda(Modifier modifier, Function2 content, FieldValidator firstValidator,
            FieldValidator secondValidator, FieldValidator thirdValidator, String firstText, Function0 callback,
            String secondText, String thirdText, String fourthText, String fifthText, int changed, int changed1,
            int defaults) {
        classId = 2;
        this.modifier = modifier;
        firstExtra = content;
        this.secondExtra = firstValidator;
        this.thirdExtra = secondValidator;
        this.fourthExtra = thirdValidator;
        this.firstText = firstText;
        this.callback = callback;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
