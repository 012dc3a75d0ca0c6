/*
 * Captures a subject, two arguments, a Modifier and two flag ints, and on invoke with a Composer
 * and an Integer of flags forwards them to one of eight widget composables picked by variant. Each
 * branch casts subject and the two arguments to the types its target expects and passes modifier,
 * changedFlags and defaultFlags through, though the argument order differs per target. Four
 * constructors fill the same fields, and two of them fix the variant themselves. Types are not
 * checked when the lambda is built, so a mismatch only surfaces as a ClassCastException when
 * invoke runs.
 */
package app.masonry.widgets;

import android.text.Html;

import java.util.Map;

import k3.g_2;
import k3.r0_2;

import life.league.core.state.Store;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherUiModel;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherViewKt;
import life.league.genesis.commons.compose.component.richtext.RichTextKt;
import life.league.genesis.core.component.input.hint.GenesisInputHintKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3Kt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;
import life.league.masonry.contract.data.MasonryCustomWidgetData;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import zk.e_2;

public final class MasonryWidgetLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int variant;
    /**
     * Main model of the call, and its type depends on variant: for example a String for 0 and an
     * IntervalSwitcherUiModel for 1.
     */
    public final Object subject;
    public final Modifier modifier;
    /**
     * Meaning varies by variant: an Html.ImageGetter for 0, a Function0 action for 1 and 2, and a
     * Store for 5 and 6.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * Both flag ints are passed unchanged to every target, right after its model arguments and
     * just before the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MasonryWidgetLambda(Object subject, Object firstArgument, Object secondArgument, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.modifier = modifier;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Makes the same field assignments as the Object constructor. Java picks this overload when
     * both arguments are statically typed e_2, as it is the more specific one.
     */
    public MasonryWidgetLambda(Object subject, e_2 firstArgument, e_2 secondArgument, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // ol.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any variant other than 0 to 6, such as 7 or -1, falls to the default campaign item
        // details branch.
        switch (this.variant) {
            case 0: {
                String text = (String) this.subject;
                Html.ImageGetter imageGetter = (Html.ImageGetter) this.firstArgument;
                Html.TagHandler tagHandler = (Html.TagHandler) this.secondArgument;
                Composer composer = (Composer) composerArg;
                // The rich-text target takes modifier first, unlike most branches here, matching
                // the parameter order of the variant-0 constructor.
                return RichTextKt.invokeRichText(this.modifier, text, imageGetter, tagHandler, this.changedFlags, this.defaultFlags, composer, ((Integer) flagsArg).intValue());
            }
            case 1: {
                IntervalSwitcherUiModel intervalSwitcherUiModel = (IntervalSwitcherUiModel) this.subject;
                Function0 firstAction = (Function0) this.firstArgument;
                Function0 secondAction = (Function0) this.secondArgument;
                Composer composer = (Composer) composerArg;
                // Variants 1 and 2 share argument order and differ only in the model type and the
                // target: a UiModel view versus a Props view.
                return IntervalSwitcherViewKt.renderUiModelView(intervalSwitcherUiModel, firstAction, secondAction, this.modifier, this.changedFlags, this.defaultFlags, composer, ((Integer) flagsArg).intValue());
            }
            case 2: {
                IntervalSwitcherProps intervalSwitcherProps = (IntervalSwitcherProps) this.subject;
                Function0 firstAction = (Function0) this.firstArgument;
                Function0 secondAction = (Function0) this.secondArgument;
                Composer composer = (Composer) composerArg;
                return IntervalSwitcherViewKt.renderPropsView(intervalSwitcherProps, firstAction, secondAction, this.modifier, this.changedFlags, this.defaultFlags, composer, ((Integer) flagsArg).intValue());
            }
            case 3: {
                HealthActivityCardUiModel healthActivityCardUiModel = (HealthActivityCardUiModel) this.subject;
                Function1 action = (Function1) this.firstArgument;
                Function3 extraContent = (Function3) this.secondArgument;
                Composer composer = (Composer) composerArg;
                // Here modifier goes third and extraContent fourth, the same order the variant-3
                // constructor takes them in.
                return HealthActivityCardV3Kt.renderHealthActivityCardV3(healthActivityCardUiModel, action, this.modifier, extraContent, this.changedFlags, this.defaultFlags, composer, ((Integer) flagsArg).intValue());
            }
            case 4:
                // Subject, firstArgument and secondArgument are cast inline to g_2, r0_2 and Map,
                // and modifier goes second.
                return GenesisInputHintKt.invokeGenesisInputHintAnnotated((g_2) this.subject, this.modifier, (r0_2) this.firstArgument, (Map) this.secondArgument, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 5: {
                ProgramsAndChallengesCustomMasonryWidget programsAndChallengesCustomMasonryWidget = (ProgramsAndChallengesCustomMasonryWidget) this.subject;
                Store store = (Store) this.firstArgument;
                Function3 widgetContent = (Function3) this.secondArgument;
                Composer composer = (Composer) composerArg;
                // renderListView is called statically on the widget class, with the widget itself
                // as its first argument.
                return ProgramsAndChallengesCustomMasonryWidget.renderListView(programsAndChallengesCustomMasonryWidget, this.modifier, store, widgetContent, this.changedFlags, this.defaultFlags, composer, ((Integer) flagsArg).intValue());
            }
            case 6:
                return AchievementsCustomMasonryWidgetKt.renderAchievementsWidget((MasonryCustomWidgetData) this.subject, this.modifier, (Store) this.firstArgument, (Function1) this.secondArgument, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // Both function arguments are Function1 here, cast unchecked like every other
                // branch.
                return HealthCampaignsCustomMasonryWidgetsKt.invokeCampaignItemDetailsSection((CampaignItemUiModel) this.subject, (Function1) this.firstArgument, (Function1) this.secondArgument, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }

    /**
     * Fixes variant 3, and its parameter order mirrors renderHealthActivityCardV3, with modifier
     * before the Function3.
     */
    public MasonryWidgetLambda(HealthActivityCardUiModel subject, Function1 firstArgument, Modifier modifier, Function3 secondArgument, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.subject = subject;
        this.firstArgument = firstArgument;
        this.modifier = modifier;
        this.secondArgument = secondArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 0 for rich text, with modifier first to mirror the parameter order of
     * invokeRichText.
     */
    public MasonryWidgetLambda(Modifier modifier, String subject, Html.ImageGetter firstArgument, Html.TagHandler secondArgument, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
