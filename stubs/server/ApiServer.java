package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Stand-in for the app's API and ad-config server (a server that cannot be had here), on
 * 127.0.0.1. It serves a data folder: GET /a1.json answers the folder's a1.json (the ad config);
 * a POST answers the server list, servers.json, encoded the way the app's native decoder reads it
 * (Base64), after checking the h header: the MD5 of the SHA1 of the app name (both hex) that the
 * request's encoded params carry as n. A wrong header gets 403.
 * Run: java server.ApiServer <data folder> [port]
 */
public final class ApiServer {
    public final HttpServer http;
    public final File dataDir;

    public ApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * The base url the test host sends the app's requests to.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                File file = new File(dataDir, new File(exchange.getRequestURI().getPath()).getName());
                if (!file.isFile()) {
                    send(exchange, 404, "");
                    return;
                }
                send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                return;
            }
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String params = "";
            for (String field : form.split("&")) {
                if (field.startsWith("data=")) {
                    params = new String(Base64.getDecoder().decode(URLDecoder.decode(field.substring(5), "UTF-8")), StandardCharsets.UTF_8);
                }
            }
            String name = "";
            for (String param : params.split("&")) {
                if (param.startsWith("n=")) {
                    name = param.substring(2);
                }
            }
            String header = exchange.getRequestHeaders().getFirst("h");
            if (name.isEmpty() || !hex("MD5", hex("SHA1", name)).equals(header)) {
                send(exchange, 403, "");
                return;
            }
            File servers = new File(dataDir, "servers.json");
            byte[] json = servers.isFile() ? Files.readAllBytes(servers.toPath()) : new byte[0];
            send(exchange, 200, Base64.getEncoder().encodeToString(json));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "");
        }
    }

    private static String hex(String algorithm, String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
