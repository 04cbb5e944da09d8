/*
 * Stand-in for the shop's server (design point 6): a JDK HTTP server on 127.0.0.1 that answers the app's API under
 * /mobile2/ in the envelope of BaseResponseModel ({Success, Message, Exception{ErrorCode, Message}, Action, Result}),
 * the big-data collector under /messages/, the mivetra collector under /mivetra/ and any image path with a small
 * generated PNG. State is kept in memory (Shop), seeded from seed.json. Point the app at it with
 * -Dshop.baseUrl=http://127.0.0.1:PORT/ . Start: ShopServer.start(port) (0 = any free port) or as a main.
 */
package mobi.ixlato.network.stubs.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ShopServer {

    /** One API endpoint: computes the envelope's Result from the request, or throws Fail. */
    interface Api { Object call(Req r); }

    /** A failed call: answered as Success false with this message and error code. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(String message) { this(message, 0); }
        Fail(String message, int code) { super(message); this.code = code; }
    }

    /** A result sent as it is, without the envelope (the few endpoints whose model is not enveloped). */
    static final class Raw {
        final Object body;
        Raw(Object body) { this.body = body; }
    }

    /** The parsed request: query, form and top-level JSON body fields in one case-insensitive map. */
    static final class Req {
        final String method, path, token;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonElement body;

        Req(String method, String path, String token) { this.method = method; this.path = path; this.token = token; }

        String str(String key) {
            String v = params.get(key);
            return v == null || v.equals("null") ? null : v;
        }
        String str(String key, String def) { String v = str(key); return v == null ? def : v; }
        Integer integer(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return null;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
        }
        int integer(String key, int def) { Integer v = integer(key); return v == null ? def : v; }
        Double dbl(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return null;
            try { return Double.parseDouble(v.replace(',', '.')); } catch (NumberFormatException e) { return null; }
        }
        boolean bool(String key) { return "true".equalsIgnoreCase(str(key)); }
        String need(String key, String message) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(message);
            return v.trim();
        }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final Map<String, Api> ROUTES = new HashMap<>();
    private static final List<String> TRACKED = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static volatile boolean maintenance;
    static volatile boolean threeDSecure;
    static Shop shop;

    private ShopServer() {}

    /** Starts the server on 127.0.0.1 (port 0: any free port), with fresh state from seed.json; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        shop = Shop.load();
        ROUTES.clear();
        CatalogApi.register(ROUTES);
        AccountApi.register(ROUTES);
        OrderApi.register(ROUTES);
        WalletApi.register(ROUTES);
        TRACKED.clear();
        REQUESTS.clear();
        maintenance = false;
        threeDSecure = false;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ShopServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so the dispatcher thread is a daemon too and a test JVM can end without stop().
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return port();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static int port() { return server == null ? -1 : server.getAddress().getPort(); }

    /** The value for -Dshop.baseUrl: the app's API, collectors and images all live under it. */
    public static String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** While on, every API call is answered with the envelope's error code 5000 (the app's maintenance signal). */
    public static void setMaintenance(boolean on) { maintenance = on; }

    /** While on, card checkouts answer with a 3-D page to pass instead of completing at once. */
    public static void setThreeDSecure(boolean on) { threeDSecure = on; }

    /** What the tracking collectors received, in order ("mivetra ..." and "bigdata ..." lines). */
    public static List<String> tracked() { synchronized (TRACKED) { return new ArrayList<>(TRACKED); } }

    /** The API calls received, in order: "METHOD endpoint?query body" (query decoded, body as sent). */
    public static List<String> requests() { synchronized (REQUESTS) { return new ArrayList<>(REQUESTS); } }

    /** The last one-time code the server generated or the last password-reset link code it mailed (both printed), or null. */
    public static String lastOtp() { return shop == null ? null : shop.lastOtp; }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shop.port", "8089"));
        start(port);
        System.out.println("shop-server listening on " + baseUrl() + " (port " + port() + ")");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase();
            if (lower.startsWith("/mobile2/")) {
                api(ex, path.substring("/mobile2/".length()).trim());
            } else if (lower.startsWith("/mivetra/")) {
                mivetra(ex, path.substring("/mivetra/".length()));
            } else if (lower.startsWith("/messages/")) {
                TRACKED.add("bigdata " + ex.getRequestMethod() + " " + path.substring("/messages/".length()) + " "
                        + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(ex, 200, "application/json", "{}");
            } else if (lower.equals("/service/user/generatetoken")) {
                // Hopi's token service, for runs that point Hopi's base URL here too
                send(ex, 200, "application/json", GSON.toJson(Shop.m("token", java.util.UUID.randomUUID().toString())));
            } else if (lower.matches(".*\\.(png|jpe?g|gif|webp)$") || lower.contains("images/")) {
                ex.getResponseHeaders().add("Cache-Control", "max-age=86400");
                send(ex, 200, "image/png", IMAGES.computeIfAbsent(lower, ShopServer::png));
            } else {
                send(ex, 404, "text/plain", "Not served by the stand-in: " + path);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String endpoint) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        Req r = new Req(ex.getRequestMethod(), endpoint, token == null || token.isEmpty() ? null : token);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k, v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        REQUESTS.add(r.method + " " + endpoint + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8)) + " " + body);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("form-urlencoded")) {
            parseForm(body, r.params);
        } else if (!body.isBlank()) {
            try {
                r.body = JsonParser.parseString(body);
                if (r.body.isJsonObject()) {
                    r.body.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    });
                }
            } catch (RuntimeException ignored) {
                // not JSON: left unread
            }
        }
        Object answer;
        if (maintenance) {
            answer = envelope(false, "Sitemiz bakımdadır, kısa süre sonra tekrar deneyiniz.", null, 5000, null);
        } else {
            Api handler = ROUTES.get(endpoint.toLowerCase());
            if (handler == null) {
                System.err.println("[shop-server] no endpoint: " + r.method + " /mobile2/" + endpoint);
                answer = envelope(false, "Not served by the stand-in: " + endpoint, null, 404, null);
            } else {
                try {
                    Object result;
                    synchronized (shop) {
                        if (r.token != null && shop.ended.contains(r.token)) {
                            throw new Fail("Oturumunuz sonlandırıldı, lütfen tekrar giriş yapınız.", 1001);
                        }
                        result = handler.call(r);
                    }
                    answer = result instanceof Raw ? ((Raw) result).body : envelope(true, "", result, null, null);
                } catch (Fail f) {
                    answer = envelope(false, f.getMessage(), null, f.code == 0 ? 400 : f.code, f.getMessage());
                }
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    /** A success answered with the message the shop gives for it. */
    static Raw said(String message, Object result) { return new Raw(envelope(true, message, result, null, null)); }

    static Map<String, Object> envelope(boolean ok, String message, Object result, Integer code, String exMessage) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Success", ok);
        m.put("Message", message);
        m.put("Exception", code == null ? null : Shop.m("ErrorCode", code, "Message", exMessage));
        m.put("Action", null);
        m.put("Result", result);
        return m;
    }

    /** The mivetra collector: pageviews (d) answer the campaign's commands (seed "mivetra"), the rest a plain answer. */
    private static void mivetra(HttpExchange ex, String path) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        TRACKED.add("mivetra " + path + "?" + (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)));
        if (path.equals("d") && shop.seed.mivetra != null) {
            send(ex, 200, "application/json", GSON.toJson(shop.seed.mivetra));
        } else if (path.equals("d") || path.startsWith("appinboxcat")) {
            send(ex, 200, "application/json", "[]");
        } else if (path.endsWith(".php")) {
            send(ex, 200, "application/json", "{}");
        } else {
            send(ex, 200, "text/plain", "1");
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static final Pattern PRODUCT_IMAGE = Pattern.compile(".*/(\\d+)-(\\d+)\\.png$");

    /** A small placeholder picture (PNG, 60x80, a frame inside): a product image takes the product's colour, others one from the path. */
    private static byte[] png(String path) {
        int rgb = 0x808080 | path.hashCode() & 0x7f7f7f;
        Matcher m = PRODUCT_IMAGE.matcher(path);
        if (m.matches()) {
            Shop.Prod p = shop.products.get(Integer.parseInt(m.group(1)));
            if (p != null && p.colorCode != null) rgb = Integer.parseInt(p.colorCode.substring(1), 16);
        }
        int w = 60, h = 80;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean frame = (x == 4 || x == w - 5) && y >= 4 && y < h - 4 || (y == 4 || y == h - 5) && x >= 4 && x < w - 4;
                int c = frame ? rgb ^ 0x606060 : rgb;
                raw.write(c >> 16);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
