/*
 * Stand-in for the app's backend (the endpoints of api/KenkoApi.kt): an HTTPS server on a loopback address
 * with its state in memory (see Backend) and operator content seeded from stubs/server/seed.json. The same process
 * answers the vendor hosts (VendorServer), the blob storage host and the calorie-check service's page (meals).
 * Started by the tests (src/test/java/support/TestServer) and by the start command.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public final class KenkoServer {

    /** The answer of a refused request: an HTTP status, or a status word with messages in the common envelope. */
    public static final class Refusal extends RuntimeException {
        final int httpCode;
        final String status;
        final List<String[]> fields = new ArrayList<>();
        /** The result sent beside the messages, null for most refusals. */
        JsonElement result;

        Refusal(int httpCode, String status, String message) {
            super(message);
            this.httpCode = httpCode;
            this.status = status;
        }

        /** HTTP 401: missing, unknown or ended authorization. */
        static Refusal unauthorized() {
            return new Refusal(401, null, "unauthorized");
        }

        /** HTTP 200 with status VALIDATION_FAILURE and a global message. */
        static Refusal invalid(String message) {
            return new Refusal(200, "VALIDATION_FAILURE", message);
        }

        /** HTTP 200 with status VALIDATION_FAILURE and one message for a field. */
        static Refusal field(String field, String message) {
            Refusal r = new Refusal(200, "VALIDATION_FAILURE", null);
            r.fields.add(new String[] {field, message});
            return r;
        }

        static Refusal lockedOut() {
            return new Refusal(200, "LOCK_OUT", "アカウントがロックされています");
        }

        /** HTTP 200 with status VALIDATION_FAILURE, the lock's message and lockFlag true in the result, as the password check (CA026) answers a lock. */
        static Refusal lockedAtCheck() {
            Refusal r = new Refusal(200, "VALIDATION_FAILURE", "アカウントがロックされています");
            JsonObject result = new JsonObject();
            result.addProperty("lockFlag", true);
            r.result = result;
            return r;
        }
    }

    /** One request as a handler sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonElement body;
        public final Map<String, String> headers;
        public Backend.Account account;

        Request(String method, String path, Map<String, String> query, JsonElement body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        public JsonObject obj() {
            if (body == null || !body.isJsonObject()) throw Refusal.invalid("リクエストが不正です");
            return body.getAsJsonObject();
        }

        public String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    static final TimeZone JST = TimeZone.getTimeZone("Asia/Tokyo");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpsServer http;
    private final String basePath;
    public final Backend backend;
    private final VendorServer vendors = new VendorServer();
    /** The host name of the blob storage that the app reads pages from (see Backend.blob), or null. */
    String blobHost;
    /** The host name of the calorie-check service (the seed's externalUrls.calorieCheck), whose page records meals. */
    String calorieHost;

    private KenkoServer(HttpsServer http, String basePath, Backend backend) {
        this.http = http;
        this.basePath = basePath;
        this.backend = backend;
    }

    /**
     * Starts the server.
     *
     * @param address  loopback address to listen on (e.g. 127.0.0.1)
     * @param port     443 for the app's https URL
     * @param basePath path of the app's base URL, e.g. /kenkou-1.17/adep/
     * @param keyStore PKCS12 store holding the server's key and certificate
     * @param password the store's password
     * @param seed     the seed data file (seed.json)
     */
    public static KenkoServer start(String address, int port, String basePath, Path keyStore, char[] password, Path seed)
            throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // The JDK's own provider, whatever providers the host has installed in front of it.
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);

        JsonObject seedData = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        Backend backend = new Backend(seedData);

        HttpsServer http = HttpsServer.create(new InetSocketAddress(address, port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "kenko-server");
            t.setDaemon(true);
            return t;
        }));
        KenkoServer server = new KenkoServer(http, basePath, backend);
        server.calorieHost = java.net.URI.create(seedData.getAsJsonObject("externalUrls").get("calorieCheck").getAsString()).getHost();
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /**
     * Runs the server as its own process: address port basePath keyStore password seed [mailSpool [blobHost]].
     * One-time-token mails are appended to mailSpool ("address token" per line), as a mail server would deliver them.
     * Requests to blobHost are answered as the blob storage the app reads pages from.
     * The server stops when its standard input closes (its starter ended).
     */
    public static void main(String[] args) throws Exception {
        KenkoServer server = start(args[0], Integer.parseInt(args[1]), args[2], Path.of(args[3]), args[4].toCharArray(), Path.of(args[5]));
        if (args.length > 6) server.backend.mailSpool = Path.of(args[6]);
        if (args.length > 7) server.blobHost = args[7];
        System.out.println("KenkoServer ready on " + args[0] + ":" + args[1]);
        // Runs until its input closes, which happens when the process that started it ends.
        while (System.in.read() >= 0) {
            // input is not used
        }
        server.stop();
        System.exit(0);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (vendors.handle(ex)) return;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (blobHost != null && host != null && host.replaceFirst(":\\d+$", "").equalsIgnoreCase(blobHost)) {
                blob(ex);
                return;
            }
            if (host != null && host.replaceFirst(":\\d+$", "").equalsIgnoreCase(calorieHost)) {
                calorie(ex);
                return;
            }
            if (!rawPath.startsWith(basePath)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = rawPath.substring(basePath.length());
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            Request req = new Request(ex.getRequestMethod(), path, parseQuery(ex.getRequestURI().getRawQuery()), body, headers);

            if (path.equals("common/content-image/retrieve")) {
                try {
                    synchronized (backend) {
                        backend.authorizeOptional(req);
                    }
                } catch (Refusal r) {
                    send(ex, r.httpCode, "text/plain", new byte[0]);
                    return;
                }
                send(ex, 200, "image/png", backend.contentImage(req.q("fileName")));
                return;
            }
            Backend.Route route = backend.route(req.method, path);
            if (route == null) {
                send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            int code = 200;
            try {
                JsonElement result;
                synchronized (backend) {
                    backend.checkDevice(req);
                    backend.checkClient(req);
                    if (route.auth) backend.authorize(req);
                    result = route.handler.handle(req);
                }
                envelope.addProperty("status", "SUCCESS");
                envelope.add("errors", null);
                envelope.add("result", result);
            } catch (Refusal r) {
                code = r.httpCode;
                envelope.addProperty("status", r.status);
                JsonObject errors = new JsonObject();
                com.google.gson.JsonArray global = new com.google.gson.JsonArray();
                if (r.getMessage() != null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("message", r.getMessage());
                    global.add(m);
                }
                com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
                for (String[] f : r.fields) {
                    JsonObject m = new JsonObject();
                    m.addProperty("field", f[0]);
                    m.addProperty("message", f[1]);
                    fields.add(m);
                }
                errors.add("global", global);
                errors.add("fields", fields);
                envelope.add("errors", errors);
                envelope.add("result", r.result);
            }
            ex.getResponseHeaders().add("ServerDate", serverDate());
            send(ex, code, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // Unparsable JSON and other faults of the request.
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A blob read (GET /account/container/blob, the shared access signature in the query) in the storage service's
     * form: the text with its blob headers, or the status with an error code and its XML body.
     */
    private void blob(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        String[] parts = path.length() > 1 ? path.substring(1).split("/", 3) : new String[0];
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
        ex.getResponseHeaders().set("x-ms-request-id", java.util.UUID.randomUUID().toString());
        ex.getResponseHeaders().set("x-ms-version", "2019-12-12");
        ex.getResponseHeaders().set("Date", rfc1123.format(new Date()));
        String[] error;
        byte[] content = null;
        synchronized (backend) {
            error = !ex.getRequestMethod().equals("GET") ? new String[] {"405", "UnsupportedHttpVerb"}
                    : parts.length < 3 ? new String[] {"400", "InvalidUri"}
                    : backend.blobRefusal(parts[0], query.get("sig"), parts[1], parts[2]);
            if (error == null) content = backend.blob(parts[1], parts[2]).getBytes(StandardCharsets.UTF_8);
        }
        if (error != null) {
            ex.getResponseHeaders().set("x-ms-error-code", error[1]);
            send(ex, Integer.parseInt(error[0]), "application/xml", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>" + error[1]
                    + "</Code><Message>" + error[1] + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("x-ms-blob-type", "BlockBlob");
        ex.getResponseHeaders().set("ETag", "\"0x" + Integer.toHexString(java.util.Arrays.hashCode(content)).toUpperCase(Locale.ROOT) + "\"");
        ex.getResponseHeaders().set("Last-Modified", rfc1123.format(new Date(0)));
        send(ex, 200, "text/html; charset=utf-8", content);
    }

    /**
     * The calorie-check service's page, opened from the link that CA180 hands out (transitionType: the meal, user: the
     * user's number): GET shows its form, POST (form field intakeCalorie) records the meal.
     */
    private void calorie(HttpExchange ex) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String page = "<html><body><form method=\"post\"><input name=\"intakeCalorie\" type=\"number\"><button>記録する</button></form></body></html>";
        if (ex.getRequestMethod().equals("POST")) {
            Map<String, String> form = parseQuery(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean recorded;
            synchronized (backend) {
                recorded = backend.recordMeal(query.get("user"), query.get("transitionType"), form.get("intakeCalorie"));
            }
            page = recorded ? "<html><body>記録しました</body></html>" : "<html><body>入力が正しくありません</body></html>";
            send(ex, recorded ? 200 : 400, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String serverDate() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN);
        f.setTimeZone(JST);
        return f.format(new Date());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.merge(k, v, (a, b) -> a + "," + b);
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
