/*
 * Declares a single conversion of the implementing object into a TimePoint.
 */
package app.time;

public interface TimePointProvider
{
    TimePoint toInstant();
}
