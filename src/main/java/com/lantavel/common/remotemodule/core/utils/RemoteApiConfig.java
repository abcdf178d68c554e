package com.lantavel.common.remotemodule.core.utils;

/**
 * The API host that the remote module builds its list URLs on. The system property
 * {@code remote.api.host} (a setting) takes precedence over the host the application names, so
 * that runs and tests point the module at a server on this machine.
 */
public class RemoteApiConfig {
    public static final String HOST_PROPERTY = "remote.api.host";

    private static String apiHost = "";

    public static void setApiHost(String host) {
        apiHost = host;
    }

    public static String getApiHost() {
        return System.getProperty(HOST_PROPERTY, apiHost);
    }
}
