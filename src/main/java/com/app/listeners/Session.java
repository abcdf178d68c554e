package com.app.listeners;

/**
 * The session a ServiceBridge hands out.
 */
public class Session {
}
