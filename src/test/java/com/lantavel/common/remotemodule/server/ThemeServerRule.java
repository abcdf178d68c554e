package com.lantavel.common.remotemodule.server;

import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;

import org.junit.rules.ExternalResource;

import java.io.File;

/**
 * Runs the theme server stand-in with its shipped data on a free loopback port for each test, with the
 * app's API host setting pointed at it.
 */
public class ThemeServerRule extends ExternalResource {
    private ThemeServer server;

    @Override
    protected void before() throws Throwable {
        server = new ThemeServer(0, new File("stubs/theme-server"));
        server.start();
        System.setProperty(RemoteApiConfig.HOST_PROPERTY, server.getHost());
    }

    @Override
    protected void after() {
        System.clearProperty(RemoteApiConfig.HOST_PROPERTY);
        server.stop();
    }
}
