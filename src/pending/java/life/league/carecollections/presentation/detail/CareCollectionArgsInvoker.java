/*
 * Adapts two static CareCollectionFragment handlers to one four-argument Kotlin function type.
 * variant picks which handler invoke calls, and both receive the stored fragment first.
 */
package life.league.carecollections.presentation.detail;

import kotlin.jvm.functions.Function4;

public final class CareCollectionArgsInvoker implements Function4 {
  public final int variant;

  public final CareCollectionFragment fragment;

  public CareCollectionArgsInvoker(CareCollectionFragment careCollectionFragment,
                                   int i) {
    this.variant = i;
    this.fragment = careCollectionFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    int i = this.variant;
    // The arguments arrive untyped and are cast to Integer and three Strings. Other types throw
    // ClassCastException, and a null first argument fails on intValue.
    int intValue = ((Integer) obj).intValue();
    String str = (String) obj2;
    String str2 = (String) obj3;
    String str3 = (String) obj4;
    switch (i) {
      case 0:
        return CareCollectionFragment.forwardRatingClick(this.fragment, intValue,
                                                         str, str2, str3);
      // Every variant other than 0, for example 1, calls openRatingFeedback.
      default:
        return CareCollectionFragment.openRatingFeedback(this.fragment,
                                                         intValue, str, str2, str3);
    }
  }
}
