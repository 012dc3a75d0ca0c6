/*
 * Adapts five different composable calls to one two-argument function that takes a Composer and an
 * Integer of flags. A constructor stores its arguments in shared slots and fixes a selector, and
 * invoke switches on that selector to cast the slots back and make the matching call. The Composer
 * and flags passed to invoke are forwarded to every target except the popup renderer, which gets a
 * flags value computed here instead. The slots are final, so each instance always makes the same
 * call.
 */
package app.ui.compose;

import life.league.albertahealth.features.accountdeletion.AccountDeletionScreenKt;
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.input.GenesisInputDecorationsKt;
import life.league.genesis.commons.compose.component.input.GenesisTextFieldColors;
import life.league.genesis.core.component.input.text.GenesisTextInputKt;

/**
 * Five targets share four slots, and the slot names do not match what they hold, which differs by
 * selector. Each constructor fixes the selector, and the case with that number reads the slots
 * back in the same layout.
 */
public final class InputComposableInvoker implements kotlin.jvm.functions.Function2 {
  /**
   * Set only by the constructors to 0, 1, 2, 3 or 4, and never changed afterwards; invoke uses it
   * as the switch key.
   */
  public final int selector;
  public final Object content;
  public final Object colors;
  public final boolean enabled;
  public final Object trailing;

  /**
   * Selector 0. The modifier is kept in colors and the popup state in trailing.
   */
  public InputComposableInvoker(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier startContent, boolean enabled, PopupState endContent, int viewModelProvider) {
    this.selector = 0;
    this.content = content;
    this.colors = startContent;
    this.enabled = enabled;
    this.trailing = endContent;
  }

  /**
   * Selector 2: the modifier is kept in colors, the i0.a2_2 value in content and the Function3 in
   * trailing, and case 2 reads them back in that layout.
   */
  public InputComposableInvoker(androidx.compose.ui.Modifier trailing, i0.a2_2 startContent, boolean enabled, kotlin.jvm.functions.Function3 value) {
    this.selector = 2;
    this.colors = trailing;
    this.content = startContent;
    this.enabled = enabled;
    this.trailing = value;
  }

  /**
   * Selector 4, served by the default case. The String goes into colors and the action into
   * content, the reverse of the parameter names.
   */
  public InputComposableInvoker(boolean enabled, String content, kotlin.jvm.functions.Function0 colors, kotlin.jvm.functions.Function2 trailing) {
    this.selector = 4;
    this.enabled = enabled;
    this.colors = content;
    this.content = colors;
    this.trailing = trailing;
  }

  /**
   * Selector 1: the Function1 is kept in trailing and the Function0 in content, the order in which
   * case 1 passes them on.
   */
  public InputComposableInvoker(boolean enabled, androidx.compose.ui.Modifier colors, kotlin.jvm.functions.Function1 title, kotlin.jvm.functions.Function0 value) {
    this.selector = 1;
    this.enabled = enabled;
    this.colors = colors;
    this.trailing = title;
    this.content = value;
  }

  /**
   * Selector 3: the k3.r0_2 value is kept in content and the colors object in colors, with the
   * labeled-entry function in trailing.
   */
  public InputComposableInvoker(k3.r0_2 content, GenesisTextFieldColors endContent, boolean enabled, kotlin.jvm.functions.Function2 genesisFormFieldLabeledEntry) {
    this.selector = 3;
    this.content = content;
    this.colors = endContent;
    this.enabled = enabled;
    this.trailing = genesisFormFieldLabeledEntry;
  }

  @Override
  public final Object invoke(Object composerObject, Object flagsObject) {
    // Because the constructors pair each selector with fixed slot types, the casts in each case
    // match what was stored; only composerObject and flagsObject come from the caller unchecked.
    switch (this.selector) {
      case 0:
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.content;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.colors;
        PopupState popupState = (PopupState) this.trailing;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The caller's flags are replaced with j1.t_2.J(55).
        PopupRenderer.render(action, modifier, this.enabled, popupState, composer, j1.t_2.J(55));
        // Case 0 returns zk.b0_2.a, whereas the other cases return whatever their target call
        // returns.
        return zk.b0_2.a;
      case 1:
        return AccountDeletionScreenKt.invokeAccountDeletionContentBody(this.enabled, (androidx.compose.ui.Modifier) this.colors, (kotlin.jvm.functions.Function1) this.trailing, (kotlin.jvm.functions.Function0) this.content, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 2:
        return GenesisTopAppBarKt.recomposeGenesisTopAppBar((androidx.compose.ui.Modifier) this.colors, (i0.a2_2) this.content, this.enabled, (kotlin.jvm.functions.Function3) this.trailing, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      case 3:
        return GenesisInputDecorationsKt.recomposeGenesisInputDecoration((k3.r0_2) this.content, (GenesisTextFieldColors) this.colors, this.enabled, (kotlin.jvm.functions.Function2) this.trailing, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
      // Selector 4 and any value without a case land here.
      default:
        return GenesisTextInputKt.trailingContentRow(this.enabled, (String) this.colors, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function2) this.trailing, (androidx.compose.runtime.Composer) composerObject, ((Integer) flagsObject).intValue());
    }
  }
}
