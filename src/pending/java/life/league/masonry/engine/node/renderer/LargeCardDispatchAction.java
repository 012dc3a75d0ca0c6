/*
 * Wraps one of two MasonryLargeCardRenderer helpers as a one-argument function bound to a stored
 * MasonryLargeCardRendererProperties. Case 0 casts the argument to a Modifier and passes it to
 * applyCtaSemantics. Any other case casts it to h3.c0_2 and passes it to setCtaContentDescription.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class LargeCardDispatchAction implements Function1 {
  public final int caseIndex;
  public final MasonryLargeCardRendererProperties rendererProperties;
  public LargeCardDispatchAction(MasonryLargeCardRendererProperties rendererProperties, int index) {
    this.caseIndex = index;
    this.rendererProperties = rendererProperties;
  }
  @Override
  public final Object invoke(Object value) {
    switch (caseIndex) {
      case 0: return MasonryLargeCardRenderer.applyCtaSemantics(rendererProperties, (Modifier) value);
      default: return MasonryLargeCardRenderer.setCtaContentDescription(rendererProperties, (h3.c0_2) value);
    }
  }
}
