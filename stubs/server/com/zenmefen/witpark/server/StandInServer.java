package com.zenmefen.witpark.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a JDK HTTP server on a free loopback port, holding everything in memory (Store).
 * One router on "METHOD path"; each call module (AccountCalls, ...) registers its handlers with on(..).
 * Parameters are read from the query, a form, a multipart form, and the encrypted reqData (Crypto). A handler
 * returns null (empty 200), an object (bare JSON; a String as plain text, as the app reads String answers) or bytes
 * (a file: an APK), or throws fail(code): the result code goes back as the HTTP status with an empty body, as the
 * app's JsonConvert reads it. The session is the "token" cookie set at login.
 * Files uploaded in a multipart form are kept by keep(..) and served back at the URL it answers.
 */
public class StandInServer {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A result code: answered as the HTTP status with an empty body. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super("result code " + code);
            this.code = code;
        }
    }

    public static Fail fail(int code) {
        return new Fail(code);
    }

    static {
        // The JDK server closes a connection after 30 s idle (read once, when its first server is made); the app's
        // OkHttp pool keeps one for 5 minutes and does not retry. Keep idle connections longer than the app does.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    static final Logger LOG = Logger.getLogger("stand-in");
    static final Gson GSON = new Gson();

    public final Store store = new Store();
    final Crypto crypto;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    /** publicKey: the app's RSA public key (X.509, Base64), the only key the stand-in holds. */
    public StandInServer(String publicKey) {
        crypto = new Crypto(publicKey);
        AccountCalls.register(this);
        ProfileCalls.register(this);
        MoveCarCalls.register(this);
        CarCalls.register(this);
        ParkingCalls.register(this);
        WalletCalls.register(this);
        MonthCardCalls.register(this);
        InvoiceCalls.register(this);
        MessageCalls.register(this);
        FeedbackCalls.register(this);
        ViolationCalls.register(this);
        IntegralCalls.register(this);
    }

    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        LOG.info("listening on " + url());
        return this;
    }

    /** The address the app's Api.HOST is set to, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String method = exchange.getRequestMethod();
        int status = 200;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        Req req = null;
        if (method.equals("GET") && store.files.containsKey(path)) {
            serveFile(exchange, path);
            return;
        }
        try {
            Handler handler = routes.get(method + " " + path);
            if (handler == null) throw fail(404);
            req = read(exchange);
            Object result = handler.handle(req);
            if (result instanceof byte[]) {
                body = (byte[]) result;
                type = "application/octet-stream";
            } else if (result != null) {
                body = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.code;
        } catch (Exception e) {
            LOG.warning(method + " " + path + ": " + e);
            status = 500;
        }
        LOG.info(method + " " + path + " -> " + status);
        if (req != null && req.setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", req.setCookie);
        if (body.length > 0) exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Req read(HttpExchange exchange) throws Exception {
        Req req = new Req();
        parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] data = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(data, StandardCharsets.UTF_8), req.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(type, data, req);
        }
        for (String cookie : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
            for (String pair : cookie.split(";\\s*")) {
                if (pair.startsWith("token=")) req.session = store.sessions.get(pair.substring(6));
            }
        }
        req.authCode = exchange.getRequestHeaders().getFirst("authCode");
        String reqData = req.params.remove("reqData");
        if (reqData != null) {
            if (req.session == null) throw fail(708);
            Map<String, String> wrapped = GSON.fromJson(reqData, new TypeToken<Map<String, String>>() { }.getType());
            if (!crypto.md5(req.session.desKey).equals(wrapped.get("checkValue"))) throw fail(804);
            String json = crypto.decryptDes(wrapped.get("dataContent"), req.session.desKey);
            LOG.info("reqData " + json);
            req.params.putAll(GSON.<Map<String, String>>fromJson(json, new TypeToken<LinkedHashMap<String, String>>() { }.getType()));
        }
        return req;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // Multipart uploads: the parts of a multipart/form-data body, and the files kept from them served back by URL.

    /** Text parts go into req.params, file parts (those with a filename) into req.files. */
    private static void readMultipart(String type, byte[] data, Req req) {
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, boundary, 0) + boundary.length;
        while (at + 1 < data.length && !(data[at] == '-' && data[at + 1] == '-')) {
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            String headers = new String(data, at, headersEnd - at, StandardCharsets.UTF_8);
            int end = indexOf(data, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            byte[] body = Arrays.copyOfRange(data, headersEnd + 4, end);
            String name = header(headers, "[; ]name=\"([^\"]*)\"");
            String fileName = header(headers, "filename=\"([^\"]*)\"");
            if (fileName == null) {
                req.params.put(name, new String(body, StandardCharsets.UTF_8));
            } else {
                String contentType = header(headers, "(?i)Content-Type:\\s*([^\r\n]+)");
                req.files.put(name, new Req.Part(fileName, contentType != null ? contentType : "application/octet-stream", body));
            }
            at = end + 2 + boundary.length;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            if (Arrays.equals(data, i, i + part.length, part, 0, part.length)) return i;
        }
        throw new IllegalArgumentException("malformed multipart body");
    }

    /** Keeps an uploaded file; answers the URL at which the stand-in serves it back (a GET of it). */
    public String keep(Req.Part file) {
        String path = "files/" + store.nextId() + "-" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(path, file);
        return url() + path;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Req.Part file = store.files.get(path);
        LOG.info("GET " + path + " -> 200 (" + file.bytes.length + " bytes)");
        exchange.getResponseHeaders().add("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
