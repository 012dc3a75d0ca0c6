/*
 * Joins the Observable and Flow contracts and adds a Policy accessor.
 */
package feed;

import streams.Flow;

import reactive.Observable;
import reactive.Policy;

public interface Feed extends Observable, Flow {
    Policy policy();
}
