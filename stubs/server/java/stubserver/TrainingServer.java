// Stand-in for the app's training server: answers the *.do endpoints of ICbswService and
// ISystemManageService from the data in stubs/server/data.json.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP side of the stand-in: listens on 127.0.0.1, reads parameters from the query string and the
 * urlencoded form body together, finds the session cookie and hands the request to {@link Endpoints}.
 */
public class TrainingServer {

    static final Path DEFAULT_DATA = Paths.get("stubs/server/data.json");
    static final String SESSION_COOKIE = "JSESSIONID";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Endpoints endpoints;

    private TrainingServer(HttpServer server, ExecutorService executor, Endpoints endpoints) {
        this.server = server;
        this.executor = executor;
        this.endpoints = endpoints;
    }

    /** args[0] = port, optional args[1] = data file (default stubs/server/data.json). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        TrainingServer server = start(port, dataFile);
        System.out.println("Training server stand-in listening on " + server.baseUrl());
    }

    /** Starts with stubs/server/data.json (relative to the working directory). Port 0 = a free port. */
    public static TrainingServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static TrainingServer start(int port, Path dataFile) throws IOException {
        Store store = Store.load(dataFile);
        Path dataDir = dataFile.toAbsolutePath().getParent();
        Endpoints endpoints = new Endpoints(store, dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        TrainingServer trainingServer = new TrainingServer(server, executor, endpoints);
        server.createContext("/", trainingServer::handle);
        server.setExecutor(executor);
        server.start();
        return trainingServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8080/" (ends in "/", as the app's stored address must). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = endpoints.dispatch(readRequest(exchange));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "服务器内部错误：" + e);
        }
        try {
            if (reply.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            if (reply.setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", reply.setCookie);
            }
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static Request readRequest(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String path = exchange.getRequestURI().getRawPath();
        int slash = path.lastIndexOf('/');
        request.lastSegment = decode(path.substring(slash + 1));
        String parent = slash > 0 ? path.substring(0, slash) : "";
        request.parentSegment = decode(parent.substring(parent.lastIndexOf('/') + 1));
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        // The app's base URL, context path included, e.g. "http://127.0.0.1:8080/" or ".../app/".
        String context = "media".equals(request.parentSegment) ? parent.substring(0, parent.lastIndexOf('/') + 1)
                : path.substring(0, slash + 1);
        request.base = "http://" + host + context;

        parseParams(exchange.getRequestURI().getRawQuery(), request.params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            if (body.length > 0 && contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseParams(new String(body, StandardCharsets.US_ASCII), request.params);
            }
        }

        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(SESSION_COOKIE)) {
                        request.sessionIds.add(part.substring(eq + 1).trim());
                    }
                }
            }
        }
        return request;
    }

    private static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One parsed request. */
    static class Request {
        String lastSegment;
        String parentSegment;
        /** scheme://host:port + context path, ending in "/". */
        String base;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<String> sessionIds = new ArrayList<>();

        /** First value of the field, or null when it was not sent. */
        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** First value of the field, or "" when it was not sent. */
        String text(String name) {
            String value = param(name);
            return value == null ? "" : value;
        }

        List<String> params(String name) {
            return params.getOrDefault(name, Collections.emptyList());
        }
    }

    /** What goes back: a status code, a content type, the body, maybe a session cookie. */
    static class Reply {
        int code = 200;
        String contentType;
        byte[] body = new byte[0];
        String setCookie;

        static Reply json(String json) {
            Reply reply = new Reply();
            reply.contentType = "application/json; charset=UTF-8";
            reply.body = json.getBytes(StandardCharsets.UTF_8);
            return reply;
        }

        static Reply bytes(byte[] body, String contentType) {
            Reply reply = new Reply();
            reply.contentType = contentType;
            reply.body = body;
            return reply;
        }

        static Reply error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", -1);
            o.addProperty("message", message);
            Reply reply = json(o.toString());
            reply.code = code;
            return reply;
        }
    }
}
