/*
 * Mutable pair of an arbitrary value and an n1_2 owner, both null until assigned.
 */
package app.backpress;

import androidx.lifecycle.n1_2;

public final class SavedValueHolder {
    public Object value;
    public n1_2 owner;
}
