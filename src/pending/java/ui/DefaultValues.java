/*
 * One shared DefaultFieldValue, created once when this class is loaded.
 */
package ui;

import text.DefaultFieldValue;

public abstract class DefaultValues {
    public static final DefaultFieldValue DEFAULT = new DefaultFieldValue();
}
