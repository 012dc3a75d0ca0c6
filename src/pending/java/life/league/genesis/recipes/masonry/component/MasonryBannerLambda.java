/*
 * Lets two unrelated call shapes share one set of fields, told apart by a selector that each
 * constructor fixes. The first constructor stores hero banner tags and texts and sets selector 0.
 * The second stores a value-question model and several d1_2 states and sets selector 1, reusing
 * the same Object fields under banner names. invoke casts each field back to the type the matching
 * constructor stored. It then forwards them, with the first argument taken as a Modifier or as a
 * b0_2, to the banner or the value-question content function.
 */
package life.league.genesis.recipes.masonry.component;

import i0.b0_2;

import androidx.compose.runtime.Composer;
import app.data.store.d1_2;

import life.league.health.profile.assessment.ui.views.ValueQuestionDataModel;
import life.league.health.profile.assessment.ui.views.ValueQuestionViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class MasonryBannerLambda implements Function3 {

    // Set by the constructor used; the Object fields hold banner texts or question states accordingly.
    public final int selector;
    public final Object headline;
    public final Object subtitle;
    public final Object ctaLabel;
    public final Object imageUrl;
    public final Object contentDescription;
    public final Object bannerTags;
    public final Function0 action;
    public final boolean enabled;
    /**
     * For banners this holds an Integer, but for questions it holds the onConfirm Function1. Its
     * type must therefore stay Object.
     */
    public final Object badgeCount;

    public MasonryBannerLambda(MasonryHeroBannerTags bannerTags, String headline, String subtitle, String ctaLabel, String imageUrl, String contentDescription, Function0 action, boolean enabled, Integer badgeCount) {
        this.selector = 0;
        this.bannerTags = bannerTags;
        this.headline = headline;
        this.subtitle = subtitle;
        this.ctaLabel = ctaLabel;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.action = action;
        this.enabled = enabled;
        this.badgeCount = badgeCount;
    }

    /**
     * Field mapping for this shape: bannerTags=questionModel, headline=selectedUnit,
     * subtitle=selectedValue, ctaLabel=unitState, imageUrl=valueState,
     * contentDescription=errorState, badgeCount=onConfirm.
     */
    public MasonryBannerLambda(ValueQuestionDataModel questionModel, d1_2 selectedUnit, boolean enabled, d1_2 selectedValue, Function0 action, d1_2 unitState, d1_2 valueState, d1_2 errorState, kotlin.jvm.functions.Function1 onConfirm) {
        this.selector = 1;
        this.bannerTags = questionModel;
        this.headline = selectedUnit;
        this.enabled = enabled;
        this.subtitle = selectedValue;
        this.action = action;
        this.ctaLabel = unitState;
        this.imageUrl = valueState;
        this.contentDescription = errorState;
        this.badgeCount = onConfirm;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int selector = this.selector;
        Composer composer = (Composer)composerObject;
        boolean enabled = this.enabled;
        Function0 action = this.action;
        // model is read once before the switch because both branches need it, each casting it to a
        // different type.
        Object model = this.bannerTags;
        int changed = (Integer)changedObject;
        switch (selector) {
            case 0: {
                MasonryHeroBannerTags masonryHeroBannerTags = (MasonryHeroBannerTags)model;
                String headline = (String)this.headline;
                String subtitle = (String)this.subtitle;
                String ctaLabel = (String)this.ctaLabel;
                String imageUrl = (String)this.imageUrl;
                String contentDescription = (String)this.contentDescription;
                Integer badgeCount = (Integer)this.badgeCount;
                // In this branch the first invoke argument must be a Modifier. In the other branch
                // the same argument must be a b0_2.
                Modifier modifier = (Modifier)scopeObject;
                return MasonryHeroBannerKt.invokeBaseMasonryHeroBannerLambda(masonryHeroBannerTags, headline, subtitle, ctaLabel, imageUrl, contentDescription, action, enabled, badgeCount, modifier, composer, changed);
            }
            // Only the two constructors set the selector, so every non-zero value here is 1. The
            // casts depend on the second constructor's field mapping. Swapping two assignments
            // there would show up here as a ClassCastException or as states passed in the wrong
            // slots.
            default: {
                ValueQuestionDataModel questionModel = (ValueQuestionDataModel)model;
                d1_2 selectedUnit = (d1_2)headline;
                d1_2 selectedValue = (d1_2)subtitle;
                d1_2 unitState = (d1_2)ctaLabel;
                d1_2 valueState = (d1_2)imageUrl;
                d1_2 errorState = (d1_2)contentDescription;
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1)badgeCount;
                b0_2 layoutScope = (b0_2)scopeObject;
                return ValueQuestionViewKt.ValueQuestionContent(questionModel, selectedUnit, enabled, selectedValue, action, unitState, valueState, errorState, onConfirm, layoutScope, composer, changed);
            }
        }
    }
}
