/*
 * Stand-in for the step vendors' clouds and their OAuth sign-in (Fitbit, Selrozo, Tanita, Omron), served by the
 * KenkoServer process for the vendor hosts the app names: the hosts file maps them to the server's address and its
 * certificate names them (see src/test/java/support/TestServer). It keeps per user the steps a device uploaded (by
 * minute) and the measurements a scale uploaded, issues authorization codes, access tokens and refresh tokens, and
 * answers the step and body composition endpoints the app's vendor clients call.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Requests are routed by their Host header, with any port dropped and the name lowercased, to one
 * in-memory Vendor per host. Each host is stripped of a leading www, api, cloudapi or
 * cloudapi-oauth label first, so a sign-in host and its data host share the same accounts. All
 * reads and writes of that state happen inside one lock on this object. Paths under /_device write
 * steps, measurements or token expiry directly. The authorize and token paths issue codes and
 * tokens. Any other path needs a live bearer token before a per-endpoint method builds its JSON
 * from the stored minutes or measurements. So data calls succeed only after authorize and then
 * token, or a refresh, have produced an access token for that user.
 */
public final class VendorServer {

    /** Sign-in hosts, each with its authorize path, and the data hosts that share its accounts. */
    public static final List<String> HOSTS = List.of("www.fitbit.com", "api.fitbit.com",
            "cloudapi-oauth.selrozo.com", "cloudapi.selrozo.com", "www.cysatix.jp",
            "data-stg-jp.omronconnect.mobi", "api.misfitwearables.com", "connectapi.garmin.com", "api.lanceband.jp");

    /** Each day-steps endpoint and the name its answer gives the list of days. */
    static final Map<String, String> DAY_STEPS = Map.of("/move/resource/v1/user/me/activity/summary", "summary",
            "/wellness-api/rest/dailies", "steps", "/v1/user/day-log-steps", "day-log-steps");

    /** The unit code of each measurement tag the Omron data endpoint answers with. */
    static final Map<String, Integer> OMRON_UNITS = Map.of("1", 20496, "2", 20496, "513", 0, "257", 8195,
            "259", 61584, "260", 0, "261", 16387, "263", 61568, "264", 61584);

    /** Seconds an access token lives. */
    static final long TOKEN_SECONDS = 3600;

    /** One vendor's accounts: steps by user, date and minute, and the codes and tokens issued. */
    static final class Vendor {
        final Map<String, Map<String, int[]>> steps = new HashMap<>();
        final Map<String, Map<String, Map<String, String>>> body = new HashMap<>(); // user -> "yyyyMMddHHmmss" -> tag -> value
        final Map<String, String[]> codes = new HashMap<>();      // code -> user, client id, redirect URI
        final Map<String, Object[]> access = new HashMap<>();     // token -> user, expiry millis
        final Map<String, String[]> refresh = new HashMap<>();    // token -> user, client id

        int[] day(String user, String date) {
            return steps.computeIfAbsent(user, u -> new TreeMap<>()).computeIfAbsent(date, d -> new int[24 * 60]);
        }
    }

    private final Map<String, Vendor> vendors = new HashMap<>();

    private Vendor vendor(String host) {
        return vendors.computeIfAbsent(host.replaceFirst("^(www|api|cloudapi|cloudapi-oauth)\\.", ""), v -> new Vendor());
    }

    /** Answers the request when it is for a vendor host; false leaves it to the backend. */
    public boolean handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) return false;
        host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        if (!HOSTS.contains(host)) return false;
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = raw.startsWith("{") ? new HashMap<>() : parse(raw);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        synchronized (this) {
            Vendor v = vendor(host);
            if (path.equals("/_device/steps")) {
                // What a wearable's own upload does: adds steps to one minute of one user's day.
                String time = form.get("time");
                v.day(form.get("user"), time.substring(0, 10))[Integer.parseInt(time.substring(11, 13)) * 60
                        + Integer.parseInt(time.substring(14, 16))] += Integer.parseInt(form.get("steps"));
                send(ex, 204, "");
            } else if (path.equals("/_device/body")) {
                // What a body composition scale's upload does: one measurement, its values by tag.
                Map<String, String> values = new TreeMap<>(form);
                String user = values.remove("user");
                String time = values.remove("time");
                v.body.computeIfAbsent(user, u -> new TreeMap<>()).put(time, values);
                send(ex, 204, "");
            } else if (path.equals("/_device/expire")) {
                // The passing of an access token's lifetime, for the user's tokens.
                v.access.values().removeIf(a -> a[0].equals(form.get("user")));
                send(ex, 204, "");
            } else if (path.endsWith("/authorize") || path.equals("/oauth/auth")) {
                authorize(ex, v, query);
            } else if (path.endsWith("/token") || path.equals("/auth/tokens/exchange")) {
                Map<String, String> params = new HashMap<>(query);
                params.putAll(form);
                token(ex, v, auth, params);
            } else if (path.equals("/oauth/refresh_token_check")) {
                String[] refresh = v.refresh.get(form.getOrDefault("refresh_token", ""));
                boolean valid = refresh != null && refresh[1].equals(form.get("client_id"));
                send(ex, 200, "{\"status\":\"" + (valid ? 0 : 1) + "\"}");
            } else {
                String user = bearer(v, auth != null ? auth : form.containsKey("access_token") ? "Bearer " + form.get("access_token") : null);
                if (user == null) {
                    // Omron's data API refuses with 403, the others with 401.
                    send(ex, host.startsWith("data-") ? 403 : 401, "{\"errors\":[{\"errorType\":\"expired_token\"}]}");
                } else if (host.equals("api.fitbit.com")) {
                    fitbitSteps(ex, v, user, path);
                } else if (DAY_STEPS.containsKey(path)) {
                    daySteps(ex, v, user, query, DAY_STEPS.get(path));
                } else if (path.endsWith("/getLatestMeasureData")) {
                    omronMeasures(ex, v, user, com.google.gson.JsonParser.parseString(raw).getAsJsonObject());
                } else if (path.equals("/247/daily-activity-statistics")) {
                    selrozoSteps(ex, v, user, query);
                } else if (path.equals("/status/get_vital.json") && form.containsKey("dev")) {
                    tanitaBody(ex, v, user, form);
                } else if (path.equals("/status/get_vital.json")) {
                    tanitaSteps(ex, v, user, form);
                } else {
                    send(ex, 404, "{}");
                }
            }
        }
        return true;
    }

    /** The sign-in page signs the user named by "user" in and sends the browser back with a code. */
    private void authorize(HttpExchange ex, Vendor v, Map<String, String> q) throws IOException {
        // Unlike a real OAuth 2.0 sign-in, no page is shown and no password or consent is asked.
        // The code is issued at once for the user named by the "user" query parameter, or "user"
        // when that is absent, and the browser is sent to whatever redirect_uri the request gave.
        String redirect = q.get("redirect_uri");
        if (!"code".equals(q.get("response_type")) || q.get("client_id") == null || redirect == null) {
            send(ex, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        v.codes.put(code, new String[] {q.getOrDefault("user", "user"), q.get("client_id"), redirect});
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "");
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, "");
    }

    /**
     * Token endpoint: the client authenticates with Basic credentials or with client_id and client_secret in the
     * form; codes are used once, refresh tokens rotate.
     */
    private void token(HttpExchange ex, Vendor v, String auth, Map<String, String> form) throws IOException {
        // Only the presence of a secret is checked here. Any client_secret in the form is
        // accepted, and so is any non-empty secret after the colon in a Basic header. A real OAuth
        // token endpoint rejects a wrong secret with invalid_client.
        String client = auth != null ? basicClient(auth) : form.get("client_secret") == null ? null : form.get("client_id");
        String user;
        String[] refreshed = v.refresh.get(form.getOrDefault("refresh_token", ""));
        if (client == null && auth == null && "refresh_token".equals(form.get("grant_type")) && refreshed != null) {
            client = refreshed[1]; // a public client refreshes with the refresh token alone (Omron)
        }
        if (client == null) {
            send(ex, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        if ("authorization_code".equals(form.get("grant_type"))) {
            String[] code = v.codes.remove(form.getOrDefault("code", ""));
            if (code == null || !code[1].equals(client) || !code[2].equals(form.get("redirect_uri"))) {
                send(ex, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            user = code[0];
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            String[] old = v.refresh.get(form.getOrDefault("refresh_token", ""));
            if (old == null || !old[1].equals(client)) {
                send(ex, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            v.refresh.remove(form.get("refresh_token"));
            user = old[0];
        } else {
            send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        v.access.put(accessToken, new Object[] {user, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        v.refresh.put(refreshToken, new String[] {user, client});
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        body.addProperty("refresh_token", refreshToken);
        body.addProperty("expires_in", TOKEN_SECONDS);
        body.addProperty("id", user);
        send(ex, 200, body.toString());
    }

    /** The client id of "Basic base64(id:secret)", or null when the header is not that. */
    private static String basicClient(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        try {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon <= 0 || colon == pair.length() - 1 ? null : pair.substring(0, colon);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The user of a live bearer token, or null. */
    private static String bearer(Vendor v, String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Object[] token = v.access.get(auth.substring(7));
        return token == null || (long) token[1] < System.currentTimeMillis() ? null : (String) token[0];
    }

    /** /1/user/-/activities/steps/date/{date}/1d.json (with the day's minutes) or /date/{start}/{end}.json. */
    private void fitbitSteps(HttpExchange ex, Vendor v, String user, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 9 || !path.startsWith("/1/user/-/activities/steps/date/")) {
            send(ex, 404, "{}");
            return;
        }
        LocalDate start = LocalDate.parse(parts[7]);
        boolean oneDay = parts[8].equals("1d.json");
        LocalDate end = oneDay ? start : LocalDate.parse(parts[8].replace(".json", ""));
        JsonObject body = new JsonObject();
        JsonArray days = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject day = new JsonObject();
            day.addProperty("dateTime", d.toString());
            day.addProperty("value", String.valueOf(sum(v.day(user, d.toString()))));
            days.add(day);
        }
        body.add("activities-steps", days);
        if (oneDay) {
            JsonArray dataset = new JsonArray();
            int[] minutes = v.day(user, start.toString());
            for (int m = 0; m < minutes.length; m++) {
                JsonObject point = new JsonObject();
                point.addProperty("time", String.format(Locale.US, "%02d:%02d:00", m / 60, m % 60));
                point.addProperty("value", minutes[m]);
                dataset.add(point);
            }
            JsonObject intraday = new JsonObject();
            intraday.add("dataset", dataset);
            body.add("activities-steps-intraday", intraday);
        }
        send(ex, 200, body.toString());
    }

    /** /247/daily-activity-statistics?startdate=..T00:00:00&enddate=..T23:59:00: one step count sample a day. */
    private void selrozoSteps(HttpExchange ex, Vendor v, String user, Map<String, String> q) throws IOException {
        LocalDate start = LocalDate.parse(q.get("startdate").substring(0, 10));
        LocalDate end = LocalDate.parse(q.get("enddate").substring(0, 10));
        JsonArray samples = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject sample = new JsonObject();
            sample.addProperty("TimeISO8601", d + "T00:00:00");
            sample.addProperty("Value", sum(v.day(user, d.toString())));
            samples.add(sample);
        }
        JsonObject source = new JsonObject();
        source.add("Samples", samples);
        JsonArray sources = new JsonArray();
        sources.add(source);
        JsonObject statistic = new JsonObject();
        statistic.addProperty("Name", "stepcount");
        statistic.add("Sources", sources);
        JsonArray body = new JsonArray();
        body.add(statistic);
        send(ex, 200, body.toString());
    }

    /** /status/get_vital.json: the pedometer's count (tag 6331) of every hour with steps, "yyyyMMddHH0000". */
    private void tanitaSteps(HttpExchange ex, Vendor v, String user, Map<String, String> form) throws IOException {
        LocalDate start = LocalDate.parse(form.get("from").substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate end = LocalDate.parse(form.get("to").substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray data = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            int[] minutes = v.day(user, d.toString());
            for (int hour = 0; hour < 24; hour++) {
                int steps = 0;
                for (int m = hour * 60; m < hour * 60 + 60; m++) steps += minutes[m];
                if (steps == 0) continue;
                JsonObject point = new JsonObject();
                point.addProperty("d", d.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format(Locale.US, "%02d0000", hour));
                point.addProperty("man", "0");
                point.addProperty("t", "6331");
                point.addProperty("v", String.valueOf(steps));
                data.add(point);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(ex, 200, body.toString());
    }

    /** /status/get_vital.json with dev: every value of the scale's measurements from "from" to "to". */
    private void tanitaBody(HttpExchange ex, Vendor v, String user, Map<String, String> form) throws IOException {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Map<String, String>> m : v.body.getOrDefault(user, new TreeMap<>()).entrySet()) {
            if (m.getKey().compareTo(form.get("from")) < 0 || m.getKey().compareTo(form.get("to")) > 0) continue;
            for (Map.Entry<String, String> value : m.getValue().entrySet()) {
                JsonObject point = new JsonObject();
                point.addProperty("d", m.getKey());
                point.addProperty("dev", form.get("dev"));
                point.addProperty("m", "0");
                point.addProperty("man", "0");
                point.addProperty("t", value.getKey());
                point.addProperty("v", value.getValue());
                data.add(point);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        send(ex, 200, answer.toString());
    }

    /** ?start_date=yyyy-MM-dd&end_date=yyyy-MM-dd: each day's total, {"<name>":[{"date":..,"steps":..}]}. */
    private void daySteps(HttpExchange ex, Vendor v, String user, Map<String, String> q, String name) throws IOException {
        JsonArray days = new JsonArray();
        for (LocalDate d = LocalDate.parse(q.get("start_date")); !d.isAfter(LocalDate.parse(q.get("end_date"))); d = d.plusDays(1)) {
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("steps", sum(v.day(user, d.toString())));
            days.add(day);
        }
        JsonObject body = new JsonObject();
        body.add(name, days);
        send(ex, 200, body.toString());
    }

    /**
     * getLatestMeasureData: deviceCategory 2 gives each hour's steps (tag 513), any other category the uploaded
     * measurements (tags 1 and 2 for blood pressure, 257 to 264 for body composition), between
     * searchDeviceDateFrom and searchDeviceDateTo ("yyyy-MM-dd HH:mm:ss.SSS" or the like), as
     * [unscaled value, unit, power of ten].
     */
    private void omronMeasures(HttpExchange ex, Vendor v, String user, JsonObject q) throws IOException {
        String from = q.get("searchDeviceDateFrom").getAsString().replaceAll("\\D", "");
        String to = q.get("searchDeviceDateTo").getAsString().replaceAll("\\D", "");
        Map<String, Map<String, String>> measures = new TreeMap<>();
        if ("2".equals(q.get("deviceCategory").getAsString())) {
            for (Map.Entry<String, int[]> day : v.steps.getOrDefault(user, new TreeMap<>()).entrySet()) {
                for (int hour = 0; hour < 24; hour++) {
                    int steps = 0;
                    for (int m = hour * 60; m < hour * 60 + 60; m++) steps += day.getValue()[m];
                    if (steps > 0) measures.put(day.getKey().replace("-", "") + String.format(Locale.US, "%02d0000", hour),
                            Map.of("513", String.valueOf(steps)));
                }
            }
        } else {
            measures.putAll(v.body.getOrDefault(user, new TreeMap<>()));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, String>> m : measures.entrySet()) {
            String time = m.getKey().substring(0, 14);
            if (time.compareTo(from.substring(0, 14)) < 0 || time.compareTo(to.substring(0, 14)) > 0) continue;
            JsonObject index = new JsonObject();
            for (Map.Entry<String, String> value : m.getValue().entrySet()) {
                if (!OMRON_UNITS.containsKey(value.getKey())) continue;
                java.math.BigDecimal number = new java.math.BigDecimal(value.getValue());
                JsonArray triple = new JsonArray();
                triple.add(number.unscaledValue());
                triple.add(OMRON_UNITS.get(value.getKey()));
                triple.add(-number.scale());
                index.add(value.getKey(), triple);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("measureDeviceDateFrom", time + "000");
            entry.addProperty("measureDateFrom", java.time.LocalDateTime.parse(time,
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).toEpochSecond(java.time.ZoneOffset.UTC) * 1000);
            entry.add("bodyIndexList", index);
            list.add(entry);
        }
        JsonObject page = new JsonObject();
        page.addProperty("deviceCategory", q.get("deviceCategory").getAsString());
        page.add("measureList", list);
        JsonObject body = new JsonObject();
        body.add("returnedValue", page);
        send(ex, 200, body.toString());
    }

    private static int sum(int[] counts) {
        int total = 0;
        for (int c : counts) total += c;
        return total;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
