/*
 * Extends NameBase with a single getName accessor returning a String.
 */
package app.source;

import app.descriptor.NameBase;

public interface NamedItem extends NameBase {
    String getName();
}
