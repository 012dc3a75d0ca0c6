/*
 * An immutable ExpandableItem that holds a label, text, ItemMeta and an `oo.k_2` action, each
 * stored exactly as given.
 */
package app.ui.compose;

public final class ContentHolder implements ExpandableItem {
  public final oo.k_2 action;
  public final String text;
  public final ItemMeta meta;
  public final String label;

  public ContentHolder(String label, String text, ItemMeta meta, oo.k_2 action) {
    this.label = label;
    this.text = text;
    this.meta = meta;
    this.action = action;
  }
}
