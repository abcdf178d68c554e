/*
 * Answers the online list's requests from a JDK HttpServer on a free loopback port. The handler
 * reads themes and failPages on every request, so tests can change them between pulls while the
 * server runs. Every request's path and query are appended to asked. start sets the API host
 * property to the bound port, and stop clears it again.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A loopback server for the error paths of the online list, with the API host pointed at it:
 * /suggest answers one poster, /themes pages of the first `themes` themes ("com.example.themeN",
 * "Theme N"); a page in failPages answers 500.
 */
class ListServer {
    int themes = 5;
    final List<Integer> failPages = new ArrayList<Integer>();
    /**
     * Synchronized because the handler appends from the server's thread while the test reads from
     * its own thread.
     */
    final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;

    void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String query = exchange.getRequestURI().getQuery();
                asked.add(path + "?" + query);
                StringBuilder json = new StringBuilder("{\"items\":[");
                int code = 200;
                if (path.equals("/suggest")) {
                    json.append("{\"url\":\"market://details?id=com.example.poster\",\"title\":\"Poster\"}");
                } else {
                    // The regex keeps only the digits after "page=", so "page=2&size=2" gives 2. A
                    // query without that parameter makes parseInt throw.
                    int page = Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1"));
                    int size = Integer.parseInt(query.replaceAll(".*size=(\\d+).*", "$1"));
                    // A failing page still sends its items in the body, but with status 500.
                    code = failPages.contains(page) ? 500 : 200;
                    // The loop covers indexes (page−1)·size up to min(themes, page·size)−1. With
                    // themes=5 and size=2, page 3 gives only index 4, and page 4 gives none.
                    for (int i = (page - 1) * size; i < Math.min(themes, page * size); i++) {
                        // A comma goes before every item except the first one on the page.
                        json.append(i > (page - 1) * size ? "," : "").append("{\"id\":\"com.example.theme").append(i)
                                .append("\",\"title\":\"Theme ").append(i).append("\"}");
                    }
                }
                byte[] body = json.append("]}").toString().getBytes("UTF-8");
                // The body's byte length is sent as the fixed response length.
                exchange.sendResponseHeaders(code, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // The actual bound port is read back, since port 0 was requested.
        System.setProperty(RemoteApiConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    void stop() {
        System.clearProperty(RemoteApiConfig.HOST_PROPERTY);
        server.stop(0);
    }
}
