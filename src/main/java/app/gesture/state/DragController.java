/*
 * Declares one method that takes a float pixel amount to drag by.
 */
package app.gesture.state;

public interface DragController {
    void dragBy(float pixels);
}
