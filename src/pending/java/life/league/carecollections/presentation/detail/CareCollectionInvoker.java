/*
 * A no-argument callback that runs one of two static CareCollectionFragment actions on the
 * fragment it was built with, picked by the variant fixed at construction.
 */
package life.league.carecollections.presentation.detail;

import kotlin.jvm.functions.Function0;

public final class CareCollectionInvoker implements Function0 {
  public final int variant;

  public final CareCollectionFragment fragment;

  public CareCollectionInvoker(CareCollectionFragment careCollectionFragment,
                               int i) {
    this.variant = i;
    this.fragment = careCollectionFragment;
  }

  /**
   * Returns whatever the chosen static action returns, passed back to the caller as an Object.
   */
  @Override
  public final Object invoke() {
    // Variant 0 navigates back. Any other value, not just 1, refreshes the view model.
    switch (this.variant) {
      case 0:
        return CareCollectionFragment.navigateBack(this.fragment);
      default:
        return CareCollectionFragment.refreshViewModel(this.fragment);
    }
  }
}
