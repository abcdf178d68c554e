package com.app.listeners;

/**
 * What a ServiceBridge hands out for the time between its start and its end.
 */
public interface Session {
}
