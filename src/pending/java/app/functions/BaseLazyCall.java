/*
 * Common abstract parent for the no-argument calls in this package; it adds no members.
 */
package app.functions;

import app.lambdas.Function0;

public abstract class BaseLazyCall implements Function0 {

}
