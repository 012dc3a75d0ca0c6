/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it as a
 * two-argument function with a Composer and a boxed int. Each constructor stores its arguments in
 * a fixed set of slots and sets `selector`, and `invoke` uses `selector` to pick the callee and
 * cast each slot back to the type that callee takes. The `modifier`, `enabled`, `changed` and
 * `defaultsFlags` fields keep one meaning in every case, while `content` and `first` to `sixth`
 * change meaning with the selector. A slot holding the wrong type for its selector only fails,
 * with ClassCastException, when `invoke` runs.
 */
package app.ui.compose;

import life.league.genesis.commons.compose.component.card.MasonryCardActionIndicator;
import life.league.genesis.commons.compose.component.card.MasonryCardBorder;
import life.league.genesis.commons.compose.component.card.MasonryCardDensity;
import life.league.genesis.commons.compose.component.card.MasonryCardElevation;
import life.league.genesis.commons.compose.component.card.MasonryCardKt;
import life.league.genesis.commons.compose.component.row.ActionRowKt;
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.healthjourney.challenges.components.ScreensKt;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.DisplayCardWidget;
import life.league.masonry.legacy.usecases.MasonryModifierType;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
  /**
   * Passed as the Modifier argument in every branch of `invoke`.
   */
  public final androidx.compose.ui.Modifier modifier;

  /**
   * Passed as the boolean argument in every branch of `invoke`.
   */
  public final boolean enabled;

  /**
   * Chooses the branch in `invoke`. Values 0 to 8 have their own case, and any other value,
   * including the 9 set by the form-field constructor, falls to the default branch.
   */
  public final int selector;
  /**
   * Cases 0, 3 and 4 pass this as `j1.t_2.J(changed | 1)`. All other cases pass it unchanged to a
   * recompose helper, along with the Composer and the unboxed flags int.
   */
  public final int changed;
  /**
   * Passed unchanged as the last flags argument in every branch.
   */
  public final int defaultsFlags;

  /**
   * These seven untyped slots are read back by position in `invoke`, so a new caller must fill
   * them in the order its selector's case reads them.
   */
  public final Object content;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;

  /**
   * Selector 0 layout for `DropdownRenderer.render`: `content` holds the action, `first` to
   * `fifth` hold the shape, text style, border stroke, colors and padding, and `sixth` holds the
   * content lambda.
   */
  public ComposableInvoker(kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, ShapeStyle shape, g2.y0_2 textStyle, c0.x_2 borderStroke, ColorStyle colors, i0.a2_2 contentPadding, kotlin.jvm.functions.Function3 content, int changed, int defaultsFlags) {
    this.selector = 0;
    this.content = action;
    this.modifier = modifier;
    this.enabled = enabled;
    this.first = shape;
    this.second = textStyle;
    this.third = borderStroke;
    this.fourth = colors;
    this.fifth = contentPadding;
    this.sixth = content;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Selector 6 layout. The slots are filled out of parameter order, with the action in `content`,
   * the start slot in `first`, the end slot in `fourth` and the content slot in `sixth`, to match
   * how case 6 reads them.
   */
  public ComposableInvoker(androidx.compose.ui.Modifier modifier, i0.a2_2 paddingValues, c0.x_2 borderStroke, g2.y0_2 textStyle, kotlin.jvm.functions.Function3 contentSlot, kotlin.jvm.functions.Function3 startSlot, boolean enabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function3 endSlot, int changed, int defaultsFlags) {
    this.selector = 6;
    this.modifier = modifier;
    this.fifth = paddingValues;
    this.third = borderStroke;
    this.second = textStyle;
    this.sixth = contentSlot;
    this.first = startSlot;
    this.enabled = enabled;
    this.content = action;
    this.fourth = endSlot;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Sets selector 9, which has no case of its own, so `invoke` reaches the form-field call through
   * the default branch. The label is kept in `content`.
   */
  public ComposableInvoker(androidx.compose.ui.Modifier modifier, String label, boolean enabled, String text, String helperText, k3.g_2 validator, GenesisStatusMessageStyle statusStyle, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 supportingContent, int changed, int defaultsFlags) {
    this.selector = 9;
    this.modifier = modifier;
    this.content = label;
    this.enabled = enabled;
    this.first = text;
    this.second = helperText;
    this.third = validator;
    this.fourth = statusStyle;
    this.fifth = leadingContent;
    this.sixth = supportingContent;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Selector 2 layout: the progress value goes in `content` and the Number in `third`, which is
   * the slot case 2 reads it from.
   */
  public ComposableInvoker(androidx.compose.ui.Modifier modifier, q0.e_2 value, GenesisProgressBarLabelProperties genesisProgressBarLabelProperties, GenesisProgressBarValueIndicatorProperties genesisProgressBarValueIndicatorProperties, Number number, GenesisProgressBarSize genesisProgressBarSize, GenesisProgressBarFill genesisProgressBarFill, boolean enabled, GenesisProgressBarWidthProperties genesisProgressBarWidthProperties, int changed, int defaultsFlags) {
    this.selector = 2;
    this.modifier = modifier;
    this.content = value;
    this.first = genesisProgressBarLabelProperties;
    this.second = genesisProgressBarValueIndicatorProperties;
    this.third = number;
    this.fourth = genesisProgressBarSize;
    this.fifth = genesisProgressBarFill;
    this.enabled = enabled;
    this.sixth = genesisProgressBarWidthProperties;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * The caller supplies the selector. This slot layout matches cases 1 and 5, which read `fourth`
   * and `fifth` as progress-bar size and fill, or as card border and action indicator. The stored
   * values must be of those types, or the cast in `invoke` throws.
   */
  public ComposableInvoker(Object content, androidx.compose.ui.Modifier modifier, Object first, Object second, Object third, Enum fourth, Enum fifth, boolean enabled, Object sixth, int changed, int defaultsFlags, int selector) {
    this.selector = selector;
    this.content = content;
    this.modifier = modifier;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.enabled = enabled;
    this.sixth = sixth;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * The caller supplies the selector, and the layout matches cases 3 and 4. `first` and `second`
   * must hold `i0.j_2` and `z1.e_2` for case 3, or `i0.h_2` and `z1.f_2` for case 4. Only the slot
   * each value lands in matters, not the parameter names.
   */
  public ComposableInvoker(androidx.compose.ui.Modifier modifier, k0.x_2 insets, i0.a2_2 contentPadding, Object verticalGridCells, Object content, e0.u0_2 drawerState, boolean enabled, c0.k_2 contentColor, kotlin.jvm.functions.Function1 topBar, int changed, int defaultsFlags, int selector) {
    this.selector = selector;
    this.modifier = modifier;
    this.content = insets;
    this.fifth = contentPadding;
    this.first = verticalGridCells;
    this.second = content;
    this.third = drawerState;
    this.fourth = contentColor;
    this.enabled = enabled;
    this.sixth = topBar;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Selector 7 layout: the Integer and four Strings fill `first` to `fifth` in the order case 7
   * passes them, the action goes in `content`, and the text-field value goes in `sixth`.
   */
  public ComposableInvoker(Integer number, String title, String text, String primaryText, String secondaryText, androidx.compose.ui.Modifier modifier, boolean enabled, k3.r0_2 textFieldValue, kotlin.jvm.functions.Function0 action, int changed, int defaultsFlags) {
    this.selector = 7;
    this.first = number;
    this.second = title;
    this.third = text;
    this.fourth = primaryText;
    this.fifth = secondaryText;
    this.modifier = modifier;
    this.enabled = enabled;
    this.sixth = textFieldValue;
    this.content = action;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Selector 8 layout: the `pagerState` argument is stored as the Modifier and `value` as the
   * enabled flag, because case 8 reads those two fields in those argument positions.
   */
  public ComposableInvoker(DisplayCardWidget displayWidget, DisplayMasonryWidget card, MasonryScreenAnalytics analytics, kotlin.jvm.functions.Function1 rowScope, androidx.compose.ui.Modifier pagerState, kotlin.jvm.functions.Function2 content, MasonryModifierType paneExpansionState, boolean value, kotlin.jvm.functions.Function1 topBar, int changed, int defaultsFlags) {
    this.selector = 8;
    this.content = displayWidget;
    this.first = card;
    this.second = analytics;
    this.third = rowScope;
    this.modifier = pagerState;
    this.fourth = content;
    this.fifth = paneExpansionState;
    this.enabled = value;
    this.sixth = topBar;
    this.changed = changed;
    this.defaultsFlags = defaultsFlags;
  }

  /**
   * Both arguments arrive boxed. The first is cast to Composer and the second is unboxed as
   * Integer, so any other type throws ClassCastException. Cases 0, 3 and 4 always return
   * `zk.b0_2.a`, and the other cases return whatever their helper returns.
   */
  @Override
  public final Object invoke(Object composerObject, Object flagsObject) {
    switch (this.selector) {
      case 0:
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.content;
        g2.y0_2 textStyle = (g2.y0_2) this.second;
        c0.x_2 colors = (c0.x_2) this.third;
        ColorStyle textStyle2 = (ColorStyle) this.fourth;
        i0.a2_2 content2 = (i0.a2_2) this.fifth;
        kotlin.jvm.functions.Function3 dropdownMenuGroup = (kotlin.jvm.functions.Function3) this.sixth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // `changed | 1` sets the lowest bit before the value goes through `j1.t_2.J`; for example,
        // 6 becomes 7 and 7 stays 7. The flags int unboxed just above is discarded in this branch.
        DropdownRenderer.render(action, this.modifier, this.enabled, (ShapeStyle) this.first, textStyle, colors, textStyle2, content2, dropdownMenuGroup, composer, j1.t_2.J(this.changed | 1), this.defaultsFlags);
        return zk.b0_2.a;
      case 1:
        GenesisProgressBarFillProperties fillProperties = (GenesisProgressBarFillProperties) this.content;
        q0.e_2 value = (q0.e_2) this.first;
        GenesisProgressBarLabelProperties genesisProgressBarLabelProperties = (GenesisProgressBarLabelProperties) this.second;
        GenesisProgressBarValueIndicatorProperties genesisProgressBarValueIndicatorProperties = (GenesisProgressBarValueIndicatorProperties) this.third;
        GenesisProgressBarSize genesisProgressBarSize = (GenesisProgressBarSize) this.fourth;
        GenesisProgressBarFill genesisProgressBarFill = (GenesisProgressBarFill) this.fifth;
        GenesisProgressBarWidthProperties genesisProgressBarWidthProperties = (GenesisProgressBarWidthProperties) this.sixth;
        // Unlike case 2, this case has no Number slot: `content` holds the fill properties and the
        // progress value moves to `first`. The raw `changed` value and the unboxed flags int both
        // go to the helper.
        return GenesisProgressBarKt.recomposeGenesisProgressBarWithFill(fillProperties, this.modifier, value, genesisProgressBarLabelProperties, genesisProgressBarValueIndicatorProperties, genesisProgressBarSize, genesisProgressBarFill, this.enabled, genesisProgressBarWidthProperties, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 2:
        q0.e_2 value2 = (q0.e_2) this.content;
        GenesisProgressBarLabelProperties genesisProgressBarLabelProperties2 = (GenesisProgressBarLabelProperties) this.first;
        GenesisProgressBarValueIndicatorProperties genesisProgressBarValueIndicatorProperties2 = (GenesisProgressBarValueIndicatorProperties) this.second;
        Number number2 = (Number) this.third;
        GenesisProgressBarSize genesisProgressBarSize2 = (GenesisProgressBarSize) this.fourth;
        GenesisProgressBarFill genesisProgressBarFill2 = (GenesisProgressBarFill) this.fifth;
        GenesisProgressBarWidthProperties genesisProgressBarWidthProperties2 = (GenesisProgressBarWidthProperties) this.sixth;
        // Reads the slots in the same order the selector 2 constructor filled them.
        return GenesisProgressBarKt.recomposeGenesisProgressBar(this.modifier, value2, genesisProgressBarLabelProperties2, genesisProgressBarValueIndicatorProperties2, number2, genesisProgressBarSize2, genesisProgressBarFill2, this.enabled, genesisProgressBarWidthProperties2, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 3:
        k0.x_2 intPair = (k0.x_2) this.content;
        i0.a2_2 paddingValues = (i0.a2_2) this.fifth;
        i0.j_2 gridSizer = (i0.j_2) this.first;
        z1.e_2 alignment = (z1.e_2) this.second;
        e0.u0_2 drawerState = (e0.u0_2) this.third;
        c0.k_2 contentColor = (c0.k_2) this.fourth;
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.sixth;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Case 3 passes the `i0.j_2` and `z1.e_2` slots to `jg.b.a`. Case 4 below passes the
        // `i0.h_2` and `z1.f_2` slots to `jg.b.b` with the same surrounding arguments.
        jg.b.a(this.modifier, intPair, paddingValues, gridSizer, alignment, drawerState, this.enabled, contentColor, function1, composer2, j1.t_2.J(this.changed | 1), this.defaultsFlags);
        return zk.b0_2.a;
      case 4:
        k0.x_2 intPair2 = (k0.x_2) this.content;
        i0.a2_2 paddingValues2 = (i0.a2_2) this.fifth;
        i0.h_2 rowSizer = (i0.h_2) this.first;
        z1.f_2 rowAlignment = (z1.f_2) this.second;
        e0.u0_2 drawerState2 = (e0.u0_2) this.third;
        c0.k_2 contentColor2 = (c0.k_2) this.fourth;
        kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.sixth;
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Like case 3, this case drops the unboxed flags int and passes `changed | 1` through
        // `j1.t_2.J`.
        jg.b.b(this.modifier, intPair2, paddingValues2, rowSizer, rowAlignment, drawerState2, this.enabled, contentColor2, function12, composer3, j1.t_2.J(this.changed | 1), this.defaultsFlags);
        return zk.b0_2.a;
      case 5:
        // Each slot is cast inline. `fourth` and `fifth` must hold the card border and action
        // indicator, which the generic Enum constructor can supply.
        return MasonryCardKt.recomposeMasonryCard((kotlin.jvm.functions.Function0) this.content, this.modifier, (GenesisFlatCardColor) this.first, (MasonryCardDensity) this.second, (MasonryCardElevation) this.third, (MasonryCardBorder) this.fourth, (MasonryCardActionIndicator) this.fifth, this.enabled, (kotlin.jvm.functions.Function2) this.sixth, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 6:
        // The argument order differs from slot order: `fifth`, `third`, `second`, `sixth`,
        // `first`, `content`, `fourth`. This matches the selector 6 constructor.
        return ActionRowKt.recomposeActionRow(this.modifier, (i0.a2_2) this.fifth, (c0.x_2) this.third, (g2.y0_2) this.second, (kotlin.jvm.functions.Function3) this.sixth, (kotlin.jvm.functions.Function3) this.first, this.enabled, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function3) this.fourth, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 7:
        // `first` is cast to Integer rather than unboxed, so this call itself does not fail on a
        // null there.
        return ScreensKt.invokePromptActionScreen((Integer) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.modifier, this.enabled, (k3.r0_2) this.sixth, (kotlin.jvm.functions.Function0) this.content, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 8:
        // The DisplayCardWidget held in `content` goes to a static helper as its first argument,
        // instead of being the receiver of an instance call.
        return DisplayCardWidget.displayWidgetStatic((DisplayCardWidget) this.content, (DisplayMasonryWidget) this.first, (MasonryScreenAnalytics) this.second, (kotlin.jvm.functions.Function1) this.third, this.modifier, (kotlin.jvm.functions.Function2) this.fourth, (MasonryModifierType) this.fifth, this.enabled, (kotlin.jvm.functions.Function1) this.sixth, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      default:
        // Handles selector 9 and any unmatched selector value alike, so a wrong selector ends up
        // here and fails on the first cast that does not fit.
        return GenesisFormFieldKt.genesisFormFieldLabeledEntry(this.modifier, (String) this.content, this.enabled, (String) this.first, (String) this.second, (k3.g_2) this.third, (GenesisStatusMessageStyle) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (kotlin.jvm.functions.Function2) this.sixth, this.changed, this.defaultsFlags, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
    }
  }
}
