/*
 * Captures layout values, a content object and two callbacks. When invoked with a Composer and an
 * Integer, it calls one of two carousel render functions with them. The first constructor stores a
 * v_2 as content and sets id 0. The second stores a ChallengeCarouselUiModel and sets id 1. invoke
 * casts content back to the type that matches the id, so the id and the stored content must stay
 * paired.
 */
package life.league.healthjourney.challenges.challenge.list.carousel;

import i0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.v_2;

import androidx.compose.ui.Modifier;

/**
 * Composable body lambda for the challenges carousel and its loaded content.
 */
public final class ChallengeCarouselLambda implements Function2 {
    public final int lambdaId;
    public final Function1 onCardClick;
    public final Function0 onAction;
    /**
     * Declared as Object so one field can hold either constructor's content. Only the constructor
     * that wrote it knows its real type, which the lambdaId records.
     */
    public final Object content;
    public final float width;
    public final float height;
    public final h_2 padding;
    public final float spacing;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Id 0 routes to challengesCarousel, with content cast back to v_2.
     */
    public ChallengeCarouselLambda(Modifier modifier, float width, float height, h_2 padding, float spacing, v_2 content, Function1 onCardClick, Function0 onAction, int changedFlags, int defaultFlags) {
        this.lambdaId = 0;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.content = content;
        this.onCardClick = onCardClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Id 1 routes to loadedChallengesCarouselContent, with content cast back to
     * ChallengeCarouselUiModel.
     */
    public ChallengeCarouselLambda(Function1 onCardClick, Function0 onAction, ChallengeCarouselUiModel content, float width, float height, h_2 padding, float spacing, Modifier modifier, int changedFlags, int defaultFlags) {
        this.lambdaId = 1;
        this.onCardClick = onCardClick;
        this.onAction = onAction;
        this.content = content;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the captured fields in their own function's parameter order, followed
        // by the Composer and the unboxed Integer. A null obj2 throws NullPointerException when it
        // is unboxed.
        switch (this.lambdaId) {
            case 0:
                v_2 state = (v_2) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChallengesCarouselKt.challengesCarousel(this.modifier, this.width, this.height, this.padding, this.spacing, state, this.onCardClick, this.onAction, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                ChallengeCarouselUiModel model = (ChallengeCarouselUiModel) this.content;
                return ChallengesCarouselKt.loadedChallengesCarouselContent(this.onCardClick, this.onAction, model, this.width, this.height, this.padding, this.spacing, this.modifier, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
