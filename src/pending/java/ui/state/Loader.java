/*
 * Single-method contract for loading for an owner through a request sender.
 */
package ui.state;

import coroutines.RequestSender;

public interface Loader {
    Object load(DataSource owner, RequestSender cont);
}
