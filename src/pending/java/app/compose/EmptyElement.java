/*
 * A memberless Element implementation; any behavior comes from interface defaults.
 */
package app.compose;

import ui.Element;

public final class EmptyElement implements Element {
}
