/*
 * Owner that provides a spec and measures coordinates into a rectangle or a long.
 */
package ui.state;

import geometry.RectFloat;

import node.Coordinates;

public interface DataSource {
    handles.Spec getSpec();
    RectFloat measureLayout(Coordinates constraints);
    long measureConstraints(Coordinates constraints);
}
