/*
 * Extends BaseListener with a single no-argument, no-result refresh operation.
 */
package com.app.listeners;

public interface Refreshable extends BaseListener {
	void refresh();
}
