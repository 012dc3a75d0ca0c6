/*
 * Bundles many composable bodies into one Function2 whose kind field picks the behavior at invoke
 * time, with delegate as the wrapped content. Kinds 0 and 1 choose a content alpha from the theme
 * and a color's luminance, provide it through WelneRiaHolder.composableWrapper, and nest a new
 * ComposeSwitchLambda of kind 3 or 2. That nested lambda applies a typography style around the
 * delegate. Kinds 4 and 5 apply adjusted caption and button styles, kinds 6 to 26 forward to
 * renderers, and kind 27 checks a list for saving.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.SlotBinding;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.ColorOps;
import kotlin.Unit;
import saveable.SaveableRegistry;
import saveable.SaveableStateScope;
import saveable.SaveableValidator;
import androidx.compose.ui.text.input.TextFieldValue;
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslationAnimationKt;
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.card.MasonryCardKt;
import life.league.genesis.commons.compose.component.card.ProgressRingCardKt;
import life.league.genesis.commons.extension.AppCompatActivityExtensionKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.component.tooltip.GenesisTooltipKt;
import life.league.genesis.core.extension.ComponentActivityExtensionKt;
import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.genesis.core.theme.extension.ComposeViewExtensionKt;
import life.league.genesis.core.theme.locale.ComposeLocaleProviderKt;
import life.league.healthjourney.challenges.components.MiscKt;
import life.league.healthjourney.experience.presentation.components.LoadingKt;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidgetKt;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 27 falls to the default branch,
     * which renders the achievements masonry widget content.
     */
    public final int kind;
    public final Function2 delegate;

    /**
     * Keeps the given kind. The byte marker only tells this signature apart from the other
     * constructor and is not stored.
     */
    public ComposeSwitchLambda(Function2 delegate, int kind, byte marker) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Ignores its kind argument and always produces kind 6, so only the three-argument constructor
     * can select the other branches.
     */
    public ComposeSwitchLambda(int kind, Function2 delegate) {
        this.kind = 6;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. So changed 2 gives (0, false) and changed 3 gives (1, true). When it returns
                // false the whole group is skipped; kinds 1 to 5 use the same test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SlotBinding wrapper = WelneRiaHolder.composableWrapper;
                    long color = ((Color2)composer.consume(LocalOffsets.defaultOffsetLocal)).value;
                    boolean light = ((MaterialColors)composer.consume(ThemeStateKey.local)).isLight();
                    // In a light theme, a color with luminance above 0.5 picks the higher alpha;
                    // in a dark theme, a color below 0.5 does. Example: a light theme with
                    // luminance 0.8 gives alpha 1.0, and with luminance 0.3 gives 0.87.
                    boolean useHigh = light ? ColorOps.luminance(color) > 0.5 : ColorOps.luminance(color) < 0.5;
                    float alpha = useHigh ? 1.0F : 0.87F;
                    // The nested lambda is remembered under a fixed key and built as kind 3, so
                    // the delegate is drawn inside the subtitle1 text style with the alpha
                    // provided here.
                    ComposerUpdater.provide(wrapper.provides(alpha), ComposableLambdas.rememberLambda(-1654653485, new ComposeSwitchLambda(this.delegate, 3, (byte)0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SlotBinding wrapper = WelneRiaHolder.composableWrapper;
                    long color = ((Color2)composer.consume(LocalOffsets.defaultOffsetLocal)).value;
                    boolean light = ((MaterialColors)composer.consume(ThemeStateKey.local)).isLight();
                    boolean useHigh = light ? ColorOps.luminance(color) > 0.5 : ColorOps.luminance(color) < 0.5;
                    // Same luminance test as kind 0 but with the lower pair 0.74 and 0.6. For
                    // example, a light theme with luminance 0.2 yields 0.6.
                    float alpha = useHigh ? 0.74F : 0.6F;
                    // Nests kind 2, so this alpha wraps the delegate in the body2 text style.
                    ComposerUpdater.provide(wrapper.provides(alpha), ComposableLambdas.rememberLambda(-2126650894, new ComposeSwitchLambda(this.delegate, 2, (byte)0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 2 and 3 differ only in the typography entry read from the theme before
                    // the delegate is drawn.
                    TextComponent.provideTextStyle(((Typography)composer.consume(ThemeTokenKeys.typography)).body2, this.delegate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.provideTextStyle(((Typography)composer.consume(ThemeTokenKeys.typography)).subtitle1, this.delegate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 4 passes a copy of the theme's caption style made by
                    // TextFieldValue.copy rather than the entry itself; kind 5 does the same with
                    // button.
                    TextComponent.provideTextStyle(
                            TextFieldValue.copy(
                                    ((Typography)composer.consume(ThemeTokenKeys.typography)).caption, 0L, 0L, null, null, 0L, null, 0L, 3, 0L, null, null, 16744447
                            ),
                            this.delegate,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl)p1;
                int changed = (Integer)p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.provideTextStyle(
                            TextFieldValue.copy(
                                    ((Typography)composer.consume(ThemeTokenKeys.typography)).button, 0L, 0L, null, null, 0L, null, 0L, 3, 0L, null, null, 16744447
                            ),
                            this.delegate,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                CardRenderer.renderContent(this.delegate, composer, ComposerUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7:
                // Kinds 7 to 26 and the default branch hand delegate, composer and the caller's
                // changed flags to a renderer elsewhere, and return whatever it returns.
                return GenesisTabRowKt.invokeTabRowContent(this.delegate, (Composer)p1, (Integer)p2);
            case 8:
                return GenesisTabRowKt.invokeTabContent(this.delegate, (Composer)p1, (Integer)p2);
            case 9:
                return FadeInVerticalTranslationAnimationKt.invokeFadeInContent(this.delegate, (Composer)p1, (Integer)p2);
            case 10:
                return GenesisTopAppBarKt.renderTitleText(this.delegate, (Composer)p1, (Integer)p2);
            case 11:
                return MasonryCardKt.renderMasonryCardContent(this.delegate, (Composer)p1, (Integer)p2);
            case 12:
                return ProgressRingCardKt.invokeProgressRingContent(this.delegate, (Composer)p1, (Integer)p2);
            case 13:
                return AppCompatActivityExtensionKt.genesisContentInvoke(this.delegate, (Composer)p1, (Integer)p2);
            case 14:
                return AppCompatActivityExtensionKt.genesisThemeContent(this.delegate, (Composer)p1, (Integer)p2);
            case 15:
                return GenesisImageMessageKt.invokeGenesisImageMessageContent(this.delegate, (Composer)p1, (Integer)p2);
            case 16:
                return GenesisImageMessageKt.invokeGenesisImageMessageSlot(this.delegate, (Composer)p1, (Integer)p2);
            case 17:
                return GenesisTooltipKt.tooltipBoxContent(this.delegate, (Composer)p1, (Integer)p2);
            case 18:
                return GenesisThemeKt.materialThemeWrapper(this.delegate, (Composer)p1, (Integer)p2);
            case 19:
                return GenesisThemeKt.legacyMaterialContent(this.delegate, (Composer)p1, (Integer)p2);
            case 20:
                return ComposeLocaleProviderKt.runLocaleContent(this.delegate, (Composer)p1, (Integer)p2);
            case 21:
                return MiscKt.invokeSelectableItemContentLambda(this.delegate, (Composer)p1, (Integer)p2);
            case 22:
                return ComponentActivityExtensionKt.invokeGenesisContent(this.delegate, (Composer)p1, (Integer)p2);
            case 23:
                return ComponentActivityExtensionKt.wrapWithGenesisTheme(this.delegate, (Composer)p1, (Integer)p2);
            case 24:
                return LoadingKt.invokeLoadingCardContent(this.delegate, (Composer)p1, (Integer)p2);
            case 25:
                return GenesisFormFieldKt.renderMainContent(this.delegate, (Composer)p1, (Integer)p2);
            case 26:
                return ComposeViewExtensionKt.runGenesisContent(this.delegate, (Composer)p1, (Integer)p2);
            case 27: {
                SaveableStateScope scope = (SaveableStateScope)p1;
                // Here the delegate produces the list: it is called with the scope and p2, and its
                // result must be a List or the cast fails.
                List items = (List)this.delegate.invoke(scope, p2);
                Collection collection = (Collection)items;
                int size = collection.size();

                for (int index = 0; index < size; index++) {
                    Object item = items.get(index);
                    // Null items are skipped, and every other item must pass the registry's
                    // validator when one is set. The scope must be a SaveableRegistry for this
                    // cast to succeed.
                    if (item != null) {
                        SaveableValidator validator = ((SaveableRegistry)scope).validator;
                        if (validator != null && !validator.canBeSaved(item)) {
                            // Example: if the validator rejects the second item, the exception
                            // message carries index 1 and no list is returned.
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }

                // An empty list yields null instead of an empty copy; otherwise a fresh ArrayList
                // holds the same items in the same order.
                return !collection.isEmpty() ? new ArrayList(collection) : null;
            }
            default:
                return AchievementsCustomMasonryWidgetKt.invokeWidgetContent(this.delegate, (Composer)p1, (Integer)p2);
        }
    }
}
