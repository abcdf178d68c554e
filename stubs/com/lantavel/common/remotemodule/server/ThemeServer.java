package com.lantavel.common.remotemodule.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the theme server (an outside service) that the remote module's UrlBuilder
 * addresses, on the loopback interface. It answers from the data files in its data directory
 * (stubs/theme-server), one JSON item per line:
 * <ul>
 * <li>/suggest?key=K: suggest/K.jsonl, the apps suggested for K (posters, more-apps lists);</li>
 * <li>/themes?key=K&amp;page=P&amp;size=S: page P (from 1) of S items of themes/K.jsonl (themes,
 * wallpapers); a page past the end is empty;</li>
 * <li>/image/NAME.png: a placeholder image of one colour that depends on NAME.</li>
 * </ul>
 * A key without a data file has an empty list. "{host}" in the data becomes this server's address.
 * Run: java -cp target/classes com.lantavel.common.remotemodule.server.ThemeServer [PORT [DATA_DIR]]
 */
public class ThemeServer {
    private final HttpServer server;
    private final File dataDir;

    /** port 0 takes a free port. */
    public ThemeServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/suggest", new ListHandler("suggest", false));
        server.createContext("/themes", new ListHandler("themes", true));
        server.createContext("/image/", new ImageHandler());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give remote.api.host. */
    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        File dir = new File(args.length > 1 ? args[1] : "stubs/theme-server");
        ThemeServer themeServer = new ThemeServer(port, dir);
        themeServer.start();
        System.out.println("theme server on " + themeServer.getHost() + " (data " + dir.getAbsolutePath() + ")");
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private class ListHandler implements HttpHandler {
        private final String kind;
        private final boolean paged;

        ListHandler(String kind, boolean paged) {
            this.kind = kind;
            this.paged = paged;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                Map<String, String> params = query(exchange);
                String key = params.get("key");
                List<String> items = new ArrayList<String>();
                File file = new File(new File(dataDir, kind), key + ".jsonl");
                // only a plain key names a file of the data directory
                if (key != null && key.matches("[\\w.-]+") && file.exists()) {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        if (line.trim().length() > 0) {
                            items.add(line.replace("{host}", "http://" + exchange.getRequestHeaders().getFirst("Host")));
                        }
                    }
                }
                StringBuilder body = new StringBuilder("{");
                List<String> page = items;
                if (paged) {
                    int number = intParam(params, "page");
                    int size = intParam(params, "size");
                    int from = Math.max(0, (number - 1) * size);
                    page = number < 1 || size < 1 || from >= items.size() ? new ArrayList<String>()
                            : items.subList(from, Math.min(items.size(), from + size));
                    body.append("\"page\":").append(number).append(",\"size\":").append(size)
                            .append(",\"total\":").append(items.size()).append(',');
                }
                body.append("\"items\":[");
                for (int i = 0; i < page.size(); i++) {
                    body.append(i > 0 ? "," : "").append(page.get(i));
                }
                body.append("]}");
                send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                send(exchange, 500, "text/plain", ("cannot read the data: " + e).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static class ImageHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String name = exchange.getRequestURI().getPath().substring("/image/".length());
            BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            int color = name.hashCode() & 0xffffff;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, color);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        }
    }
}
