/*
 * Stand-in backend logic behind KenkoServer: accounts, sessions, one-time tokens, profiles, registration progress,
 * health records, goals, points, coupons and lotteries, events and teams, notifications, columns and recipes,
 * kept in memory. Operator content (notifications, columns, recipes, coupons, events, facilities...) comes from
 * the seed file. Every answer is computed from that state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import server.KenkoServer.Refusal;
import server.KenkoServer.Request;

public final class Backend {

    interface Handler {
        JsonElement handle(Request r);
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One user's account and everything the server keeps for it. */
    public static final class Account {
        public String email;
        String password;
        LocalDate passwordSetDate;
        final String userMngNo;
        int failedLogins;
        boolean locked;
        String progressCode = "9999";
        final JsonObject profile = new JsonObject();
        String pushToken;
        final Map<String, String> trackingDevices = new LinkedHashMap<>();
        LocalDateTime lastSync;
        final TreeMap<String, Integer> steps = new TreeMap<>();
        /** date -> record key -> value (weight, bodyFat, highestBloodPressure, lowestBloodPressure, bodyTemperature...) */
        final TreeMap<String, Map<String, Float>> health = new TreeMap<>();
        final TreeMap<String, String> healthSource = new TreeMap<>();
        /** date -> exercise type -> {time, calories} */
        final TreeMap<String, Map<String, float[]>> exercise = new TreeMap<>();
        final List<String[]> sleep = new ArrayList<>();
        final TreeMap<String, JsonObject> sleepQuality = new TreeMap<>();
        final TreeMap<String, int[]> moods = new TreeMap<>();
        int points;
        final List<JsonObject> pointHistory = new ArrayList<>();
        final List<JsonObject> myCoupons = new ArrayList<>();
        final Set<String> readNotifications = new HashSet<>();
        final Set<String> popupsDone = new HashSet<>();
        final Set<String> readColumns = new HashSet<>();
        final Set<String> columnBookmarks = new HashSet<>();
        final Set<Integer> recipeBookmarks = new java.util.LinkedHashSet<>();
        final Map<String, Integer> contentStatus = new HashMap<>();
        JsonObject target;
        final List<JsonObject> targetHistory = new ArrayList<>();
        JsonObject diseaseInput;
        JsonObject diseaseRisk;
        String diseaseCheckDate;
        final Map<String, Boolean> cards = new LinkedHashMap<>();
        final List<JsonObject> operationLogs = new ArrayList<>();
        final Map<String, String> habitAchievements = new TreeMap<>();
        final Set<Integer> events = new HashSet<>();
        JsonArray checkups = new JsonArray();
        boolean bodygramConnected;
        final Map<Long, String> checkIns = new HashMap<>();
        final Set<String> lotteryDone = new HashSet<>();
        /** Campaign lottery wins, to choose a coupon of the campaign with (CA117). */
        final List<JsonObject> wonTickets = new ArrayList<>();
        /** Meals recorded in the calorie-check service: mealDateTime, mealType (01-04), intakeCalorie. */
        final List<JsonObject> meals = new ArrayList<>();

        Account(String email, String userMngNo) {
            this.email = email;
            this.userMngNo = userMngNo;
        }
    }

    static final class Session {
        final Account account;
        final LocalDateTime expires;

        Session(Account account, LocalDateTime expires) {
            this.account = account;
            this.expires = expires;
        }
    }

    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final int MAX_FAILED_LOGINS = 5;
    /** Health record items as the app codes them (MeasurementType). */
    static final String WEIGHT = "01", BODY_FAT = "02", TEMPERATURE = "10", BP_LOW = "20", BP_HIGH = "21", HEIGHT = "30", WAIST = "31";

    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** one-time token -> {email, purpose, expiry} */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** reset token -> the session that CA012 answered for it */
    private final Map<String, String> resetSessions = new HashMap<>();
    /** DeviceId -> times of its failed logins */
    private final Map<String, List<LocalDateTime>> failedLogins = new HashMap<>();
    /** Where mails are delivered: "address token" per line, as a mail server would deliver them. */
    java.nio.file.Path mailSpool;
    private final SecureRandom random = new SecureRandom();
    private int nextUserNo = 1000001;
    private long nextMyCouponId = 1;
    /** incentiveCourseId -> groups of that event */
    private final Map<Integer, List<Group>> groups = new HashMap<>();
    private int nextGroupId = 1;
    private final Map<Long, Integer> couponStock = new HashMap<>();

    static final class Group {
        final int id;
        final String name;
        final Account owner;
        final List<Account> members = new ArrayList<>();
        final List<Account> waiting = new ArrayList<>();

        Group(int id, String name, Account owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
            members.add(owner);
        }
    }

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement c : list("coupons")) {
            JsonObject co = c.getAsJsonObject();
            couponStock.put(co.get("couponId").getAsLong(), co.has("stock") ? co.get("stock").getAsInt() : Integer.MAX_VALUE);
        }
        for (JsonElement e : list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = createAccount(a.get("email").getAsString(), a.get("password").getAsString());
            if (a.has("progressCode")) acc.progressCode = a.get("progressCode").getAsString();
            if (a.has("profile")) a.getAsJsonObject("profile").entrySet().forEach(p -> acc.profile.add(p.getKey(), p.getValue()));
            if (a.has("points")) acc.points = a.get("points").getAsInt();
            if (a.has("checkups")) acc.checkups = a.getAsJsonArray("checkups");
            // Walkers of the step events: the events they take part in, the teams they own (event -> name), their steps.
            if (a.has("events")) a.getAsJsonArray("events").forEach(c -> acc.events.add(c.getAsInt()));
            if (a.has("teams")) a.getAsJsonObject("teams").entrySet().forEach(t -> groups.computeIfAbsent(Integer.parseInt(t.getKey()),
                    k -> new ArrayList<>()).add(new Group(nextGroupId++, t.getValue().getAsString(), acc)));
            if (a.has("steps")) a.getAsJsonObject("steps").entrySet().forEach(d -> acc.steps.put(d.getKey(), d.getValue().getAsInt()));
            // Steps of the days before today, yesterday first; coupons held; campaign lottery wins (days ago, days left to choose).
            if (a.has("recentSteps")) for (int i = 0; i < a.getAsJsonArray("recentSteps").size(); i++) {
                acc.steps.put(today().minusDays(i + 1).format(DAY), a.getAsJsonArray("recentSteps").get(i).getAsInt());
            }
            // Entry habits achieved in their talks on the days before today, yesterday first.
            if (a.has("recentHabits")) for (int i = 0; i < a.getAsJsonArray("recentHabits").size(); i++) {
                String code = a.getAsJsonArray("recentHabits").get(i).getAsString();
                acc.habitAchievements.put(today().minusDays(i + 1).format(DAY) + ":" + code, code);
            }
            if (a.has("myCoupons")) a.getAsJsonArray("myCoupons").forEach(c -> acc.myCoupons.add(myCoupon(find("coupons", "couponId", c.getAsString()), null)));
            if (a.has("wonTickets")) a.getAsJsonArray("wonTickets").forEach(t -> {
                JsonObject w = t.getAsJsonObject(), campaign = find("campaigns", "campaignId", str(w, "campaignId"));
                acc.wonTickets.add(o("lotteryGetDate", today().minusDays(w.get("daysAgo").getAsInt()).format(DAY), "campaignTitle",
                        str(campaign, "campaignName"), "campaignCode", "01", "campaignId", w.get("campaignId").getAsLong(), "choiceExpirationDate",
                        today().plusDays(w.get("daysLeft").getAsInt()).format(DAY), "externalLotteryServiceType", str(w, "externalLotteryServiceType"),
                        "externalUrl", str(w, "externalUrl")));
            });
        }
        registerRoutes();
    }

    // ---------------------------------------------------------------- plumbing

    Route route(String method, String path) {
        return routes.get(method + " " + path);
    }

    private void get(String path, boolean auth, Handler h) {
        routes.put("GET " + path, new Route(auth, h));
    }

    private void post(String path, boolean auth, Handler h) {
        routes.put("POST " + path, new Route(auth, h));
    }

    /** Every request carries the app's version, its device id and a known company code. */
    void checkClient(Request r) {
        String version = r.headers.get("appversion");
        String minimum = seed.get("minimumAppVersion").getAsString();
        if (version == null || compareVersions(version, minimum) < 0) {
            Refusal refusal = new Refusal(200, "APP_VERSION_ERROR", "アプリを最新版に更新してください");
            throw refusal;
        }
        if (r.headers.get("deviceid") == null || r.headers.get("deviceid").isEmpty()) throw Refusal.invalid("端末を識別できません");
        String company = r.headers.get("companycode");
        boolean known = false;
        for (JsonElement c : list("companyCodes")) known |= c.getAsString().equals(company);
        if (!known) throw Refusal.invalid("会社コードが不正です");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i], 0) : 0, q = i < y.length ? parseIntOr(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * The firewall in front of the API: a device with too many failed logins in a short time is shut out with
     * HTTP 503, status WAF_LOCKOUT and a URL-encoded message, whatever it asks for.
     */
    void checkDevice(Request r) {
        List<LocalDateTime> fails = failedLogins.get(r.headers.get("deviceid"));
        if (fails == null) return;
        fails.removeIf(t -> t.isBefore(now().minusMinutes(seed.get("wafLockMinutes").getAsInt())));
        if (fails.size() >= seed.get("wafFailedLoginLimit").getAsInt()) {
            throw new Refusal(503, "WAF_LOCKOUT", java.net.URLEncoder.encode(
                    "不正なアクセスが続いたため、しばらくご利用いただけません", java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private void failedLogin(Request r) {
        failedLogins.computeIfAbsent(r.headers.get("deviceid"), k -> new ArrayList<>()).add(now());
    }

    void authorize(Request r) {
        String header = r.headers.get("authorization");
        if (header == null || !header.startsWith("Bearer ")) throw Refusal.unauthorized();
        Session s = sessions.get(header.substring(7));
        if (s == null || s.expires.isBefore(now())) throw Refusal.unauthorized();
        r.account = s.account;
    }

    void authorizeOptional(Request r) {
        if (r.headers.containsKey("authorization")) authorize(r);
    }

    /** The server-side clock (JST). */
    static LocalDateTime now() {
        return LocalDateTime.now(JST);
    }

    static LocalDate today() {
        return LocalDate.now(JST);
    }

    /** A date-time as the app sends it ("yyyy/MM/dd HH:mm:ss", or ISO with an offset +09:00 or +0900), as JST local time. */
    static LocalDateTime jstTime(String s) {
        java.time.temporal.TemporalAccessor t = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm[:ss][XXX][XX]").parse(s.replace('/', '-').replace(' ', 'T'));
        return t.isSupported(java.time.temporal.ChronoField.OFFSET_SECONDS)
                ? java.time.OffsetDateTime.from(t).atZoneSameInstant(JST).toLocalDateTime() : LocalDateTime.from(t);
    }

    private JsonArray list(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    private JsonObject find(String list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(j(x));
            return a;
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

    /** A copy of a seed item without the server-only keys. */
    static JsonObject pub(JsonObject item, String... hidden) {
        JsonObject c = item.deepCopy();
        for (String h : hidden) c.remove(h);
        return c;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static String required(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isEmpty()) throw Refusal.field(k, "必須項目です");
        return v;
    }

    static Float num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsFloat() : null;
    }

    static int parseIntOr(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            String d = s.replace('/', '-');
            if (d.length() > 10) d = d.substring(0, 10);
            return LocalDate.parse(d);
        } catch (RuntimeException e) {
            throw Refusal.invalid("日付の形式が不正です: " + s);
        }
    }

    static LocalDate dayOrToday(String s) {
        LocalDate d = day(s);
        return d == null ? today() : d;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String session(Account a) {
        String t = newToken();
        sessions.put(t, new Session(a, now().plusDays(seed.get("sessionDays").getAsInt())));
        return t;
    }

    private Account createAccount(String email, String password) {
        Account a = new Account(email, String.valueOf(nextUserNo++));
        a.password = password;
        a.passwordSetDate = today();
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        a.profile.addProperty("versionId", 1);
        return a;
    }

    private Account byEmail(String email) {
        return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT));
    }

    private void mailToken(String email, String purpose) {
        String token = String.format("%06d", random.nextInt(1_000_000));
        tokens.put(token, new String[] {email, purpose, now().plusMinutes(30).toString()});
        if (mailSpool != null) {
            try {
                java.nio.file.Files.writeString(mailSpool, email + " " + token + "\n", java.nio.charset.StandardCharsets.UTF_8,
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The token's entry while it is known and fresh, else a refusal. It is spent when consume is set. */
    private String[] token(String token, String purpose, boolean consume) {
        String[] t = token == null ? null : tokens.get(token);
        if (t == null || !t[1].equals(purpose) || LocalDateTime.parse(t[2]).isBefore(now())) {
            throw Refusal.field("oneTimeToken", "認証コードが正しくないか、有効期限が切れています");
        }
        if (consume) tokens.remove(token);
        return t;
    }

    static void checkPasswordRule(String password, String confirm) {
        if (password == null || password.length() < 8 || password.length() > 32
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw Refusal.field("loginPassword", "パスワードは英字と数字を含む8〜32文字で入力してください");
        }
        if (confirm != null && !password.equals(confirm)) {
            throw Refusal.field("confirmLoginPassword", "確認用パスワードが一致しません");
        }
    }

    /** Counts a wrong password; the account locks after MAX_FAILED_LOGINS in a row. */
    private void wrongPassword(Account a) {
        if (++a.failedLogins >= MAX_FAILED_LOGINS) a.locked = true;
        if (a.locked) throw Refusal.lockedOut();
        throw Refusal.invalid("メールアドレスまたはパスワードが正しくありません");
    }

    /**
     * Points earned. functionId is the code of the activity in the organization's point list (CA174, CA186),
     * qolismFunctionId its code in the partner programme's list (CA232, CA234), null where that list has none. Earned
     * points are granted on the first of the next month (the month the app's history reads them under), lottery
     * points (9xx) at once; activityDate keeps the day they were earned.
     */
    private void grantPoints(Account a, String functionId, String qolismFunctionId, String eventName, int points) {
        a.points += points;
        LocalDate granted = qolismFunctionId != null && qolismFunctionId.startsWith("9") ? today() : today().withDayOfMonth(1).plusMonths(1);
        a.pointHistory.add(o("occuredDate", granted.format(DAY), "activityDate", today().format(DAY), "eventType", "01",
                "functionId", functionId, "qolismFunctionId", qolismFunctionId, "eventName", eventName, "earnedPoints", points,
                "grantPoints", points, "usedExpirePoints", 0, "eventDetail", null));
    }

    private int age(Account a) {
        LocalDate birth = day(str(a.profile, "birthDate"));
        return birth == null ? 0 : (int) ChronoUnit.YEARS.between(birth, today());
    }

    private Float latest(Account a, String key) {
        for (Map<String, Float> m : a.health.descendingMap().values()) {
            if (m.containsKey(key)) return m.get(key);
        }
        return key.equals(HEIGHT) ? num(a.profile, "height") : key.equals(WEIGHT) ? num(a.profile, "weight") : null;
    }

    private Float previous(Account a, String key) {
        boolean seen = false;
        for (Map<String, Float> m : a.health.descendingMap().values()) {
            if (m.containsKey(key)) {
                if (seen) return m.get(key);
                seen = true;
            }
        }
        return null;
    }

    /** The health age for an age and a BMI: a year older for every 1.25 of BMI away from 22. */
    static float healthAge(float age, float bmi) {
        return Math.round((age + Math.abs(bmi - 22f) * 0.8f) * 10f) / 10f;
    }

    static Float bmi(Float heightCm, Float weight) {
        if (heightCm == null || weight == null || heightCm <= 0) return null;
        float m = heightCm / 100f;
        return Math.round(weight / (m * m) * 10f) / 10f;
    }

    private int objectiveSteps(Account a) {
        Float o = num(a.profile, "objectiveStep");
        return o == null ? seed.get("defaultObjectiveStep").getAsInt() : o.intValue();
    }

    /** What a profile's course, organization, shareholder number and partner id open (CA003's answer, part of CA002's). */
    private JsonObject serviceFlags(JsonObject p) {
        JsonObject orgItem = find("organizations", "organizationManageCode", str(p, "organizationManageCode"));
        return o("serviceType", str(p, "courseType"), "applicationUsageStartDate", str(p, "applicationUsageStartDate"),
                "organizationServiceUseFlag", orgItem != null, "shareholderServiceUseFlag", str(p, "shareholderNumber") != null,
                "shareholderQualifications", null, "longTermShareholderFlag", false, "liteOrganizationFlag",
                orgItem != null && "1".equals(str(orgItem, "liteOrganizationType")),
                "liteOrganizationType", orgItem == null ? "0" : str(orgItem, "liteOrganizationType"),
                "benefitOneUserFlag", str(p, "benefitOneId") != null);
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        accountRoutes();
        activityRoutes();
        contentRoutes();
        couponRoutes();
        healthRoutes();
        eventRoutes();
        organizationRoutes();
    }

    private void accountRoutes() {
        // CA116: the server's time, before any login.
        get("common/time/retrieve", false, r -> o("currentDate", now().format(TIME)));

        // CA188: an address that is well formed and not yet registered can start a registration ("1"); the app's mail
        // check refuses any other through the field error it shows under the address.
        post("common/email-validity/check", false, r -> {
            String email = str(r.obj(), "email");
            if (email == null || !EMAIL.matcher(email).matches()) throw Refusal.field("email", "メールアドレスの形式が正しくありません");
            if (byEmail(email) != null) throw Refusal.field("email", "このメールアドレスは登録済みです");
            return o("emailResultCode", "1");
        });

        // CA011: mails a one-time token: to register a new address, or to reset a known one's password.
        post("auth/password/onetime-token/create", false, r -> {
            String email = required(r.obj(), "email");
            if (!EMAIL.matcher(email).matches()) throw Refusal.field("email", "メールアドレスの形式が正しくありません");
            mailToken(email, byEmail(email) == null ? "register" : "reset");
            return null;
        });

        // CA012: checks a token; for a reset token of a known account it answers a session, which the reset screen
        // goes on with after CA013 (the app logs in with it).
        post("auth/password/onetime-token/check", false, r -> {
            String tokenValue = required(r.obj(), "oneTimeToken");
            String[] t = tokens.get(tokenValue);
            String[] checked = token(tokenValue, t == null ? "register" : t[1], false);
            Account a = byEmail(checked[0]);
            String session = a == null ? null : session(a);
            if (session != null) resetSessions.put(tokenValue, session);
            return o("authToken", session);
        });

        // CA189: the password rule, before the account exists.
        post("setting/password-validity/check", false, r -> {
            checkPasswordRule(str(r.obj(), "loginPassword"), str(r.obj(), "confirmLoginPassword"));
            return null;
        });

        // CA010: creates the account for the address that received the token.
        post("auth/password/create", false, r -> {
            JsonObject b = r.obj();
            String[] t = token(str(b, "oneTimeToken"), "register", false);
            String email = str(b, "email") == null ? t[0] : str(b, "email");
            if (!email.equalsIgnoreCase(t[0])) throw Refusal.field("email", "認証したメールアドレスと異なります");
            if (byEmail(email) != null) throw Refusal.field("email", "このメールアドレスは登録済みです");
            checkPasswordRule(str(b, "loginPassword"), str(b, "confirmationLoginPassword"));
            tokens.remove(str(b, "oneTimeToken"));
            Account a = createAccount(email, str(b, "loginPassword"));
            a.progressCode = "0110";
            return o("authToken", session(a), "userMngNo", a.userMngNo);
        });

        // CA013: sets a new password with a reset token.
        post("auth/password/reset", false, r -> {
            JsonObject b = r.obj();
            String[] t = token(str(b, "oneTimeToken"), "reset", false);
            checkPasswordRule(str(b, "password"), str(b, "confirmPassword"));
            tokens.remove(str(b, "oneTimeToken"));
            Account a = byEmail(t[0]);
            a.password = str(b, "password");
            a.passwordSetDate = today();
            a.failedLogins = 0;
            a.locked = false;
            // Other sessions end; the one that CA012 answered for this token goes on.
            String kept = resetSessions.remove(str(b, "oneTimeToken"));
            sessions.entrySet().removeIf(e -> e.getValue().account == a && !e.getKey().equals(kept));
            return o("authToken", kept != null ? kept : session(a));
        });

        // CA005: login.
        post("auth/login", false, r -> {
            JsonObject b = r.obj();
            Account a = byEmail(required(b, "email"));
            String password = required(b, "loginPassword");
            if (a == null || !a.password.equals(password)) failedLogin(r);
            if (a == null) throw Refusal.invalid("メールアドレスまたはパスワードが正しくありません");
            if (a.locked) throw Refusal.lockedOut();
            if (!a.password.equals(password)) wrongPassword(a);
            a.failedLogins = 0;
            return o("authToken", session(a), "secretQuestionFlag", a.profile.has("secretQuestionCode"),
                    "registrationStatus", a.progressCode, "takeoverSourceRegistrationStatus", null, "userMngNo", a.userMngNo);
        });

        // logout (no CA number): ends this session.
        post("auth/logout", true, r -> {
            sessions.remove(r.headers.get("authorization").substring(7));
            return null;
        });

        // CA026: re-enters the password; wrong ones count toward the lock.
        post("auth/password/check", true, r -> {
            Account a = r.account;
            if (a.locked) throw Refusal.lockedAtCheck();
            if (!a.password.equals(str(r.obj(), "loginPassword"))) {
                if (++a.failedLogins >= MAX_FAILED_LOGINS) {
                    a.locked = true;
                    throw Refusal.lockedAtCheck();
                }
                throw Refusal.field("loginPassword", "パスワードが正しくありません");
            }
            a.failedLogins = 0;
            return o("lockFlag", false);
        });

        // CA014: changes the password; other sessions end.
        post("auth/password/update", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            if (!a.password.equals(str(b, "oldPassword"))) throw Refusal.field("oldPassword", "現在のパスワードが正しくありません");
            checkPasswordRule(str(b, "newPassword"), str(b, "confirmPassword"));
            a.password = str(b, "newPassword");
            a.passwordSetDate = today();
            String current = r.headers.get("authorization").substring(7);
            sessions.entrySet().removeIf(e -> e.getValue().account == a && !e.getKey().equals(current));
            return null;
        });

        // CA118: "00" while the password is younger than the configured age, else "01".
        get("common/password-validity/check", true, r -> o("resultCode",
                ChronoUnit.DAYS.between(r.account.passwordSetDate, today()) < seed.get("passwordValidDays").getAsInt() ? "00" : "01"));

        // CA002: the own account.
        get("account/own/retrieve", true, r -> {
            Account a = r.account;
            JsonObject p = a.profile.deepCopy();
            p.addProperty("email", a.email);
            p.add("height", j(latest(a, HEIGHT)));
            p.add("weight", j(latest(a, WEIGHT)));
            serviceFlags(p).entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            JsonObject org = find("organizations", "organizationManageCode", str(p, "organizationManageCode"));
            for (int i = 1; i <= 5; i++) p.add("organizationShortName" + i, org == null || !org.has("organizationShortName" + i) ? JsonNull.INSTANCE : org.get("organizationShortName" + i));
            p.add("objectiveWeight", a.target == null ? JsonNull.INSTANCE : a.target.get("targetWeight"));
            p.add("startWeight", a.target == null ? JsonNull.INSTANCE : a.target.get("goalSettingWeight"));
            return p;
        });

        // CA003: updates the own account; the versionId must be the current one. With validationFlag set the
        // input is only checked, nothing is saved.
        post("account/own/update", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            int version = a.profile.get("versionId").getAsInt();
            if (b.has("versionId") && !b.get("versionId").isJsonNull() && b.get("versionId").getAsInt() != version) {
                throw Refusal.invalid("他の端末で更新されています。再度お試しください");
            }
            String org = str(b, "organizationManageCode");
            if (org != null && !org.isEmpty() && find("organizations", "organizationManageCode", org) == null) {
                throw Refusal.field("organizationManageCode", "団体コードが正しくありません");
            }
            JsonObject p = a.profile.deepCopy();
            // The body is the whole profile the app holds (its nulls left out): a course it leaves out is no course.
            if (!b.has("courseType")) p.remove("courseType");
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("validationFlag") && !e.getKey().equals("versionId")) p.add(e.getKey(), e.getValue());
            }
            if (!p.has("applicationUsageStartDate")) p.addProperty("applicationUsageStartDate", today().format(DAY));
            if (!(b.has("validationFlag") && b.get("validationFlag").getAsBoolean())) {
                p.addProperty("versionId", version + 1);
                a.profile.remove("courseType");
                p.entrySet().forEach(e -> a.profile.add(e.getKey(), e.getValue()));
            }
            return serviceFlags(p);
        });

        // CA004: resigns; the account and its sessions end.
        post("account/resign", true, r -> {
            required(r.obj(), "reasonType");
            Account a = r.account;
            accounts.values().remove(a);
            sessions.values().removeIf(s -> s.account == a);
            return null;
        });

        // CA145 / CA146: registration progress.
        get("setting/initial-registration-progress/retrieve", true, r -> o("progressCode", r.account.progressCode));
        post("setting/initial-registration-progress/create", true, r -> {
            String code = required(r.obj(), "progressCode");
            if (!code.matches("0110|0120|0130|0140|0150|9999")) throw Refusal.field("progressCode", "進捗コードが不正です");
            r.account.progressCode = code;
            return null;
        });

        // CA127: is the token of a mail link still good? "0" valid, "1" not.
        post("setting/url/check", true, r -> {
            String[] t = tokens.get(str(r.obj(), "oneTimeToken"));
            boolean ok = t != null && LocalDateTime.parse(t[2]).isAfter(now());
            return o("urlResultCode", ok ? "0" : "1");
        });

        // CA128: mails a token to the new address ("1"); a malformed or taken one is refused, as the app reads only success.
        post("setting/email/update", true, r -> {
            String email = required(r.obj(), "newEmailAddress");
            if (!EMAIL.matcher(email).matches()) throw Refusal.field("newEmailAddress", "メールアドレスの形式が正しくありません");
            if (byEmail(email) != null) throw Refusal.field("newEmailAddress", "このメールアドレスは登録済みです");
            mailToken(email, "change:" + r.account.userMngNo);
            return o("emailAddressCode", "1");
        });

        // CA129: with the password and the mailed token, the address changes.
        post("setting/email-update/password/check", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            if (!a.password.equals(str(b, "password"))) wrongPassword(a);
            String[] t = token(str(b, "oneTimeToken"), "change:" + a.userMngNo, true);
            accounts.values().remove(a);
            a.email = t[0];
            accounts.put(t[0].toLowerCase(Locale.ROOT), a);
            return null;
        });

        // CA024: push token.
        post("device/push-notification-token/update", true, r -> {
            r.account.pushToken = str(r.obj(), "pushToken");
            return null;
        });

        // CA041: the invitation text with the user's number; the app sends no message of its own (an empty one), so the
        // text names the inviting user.
        post("account/invitation/create", true, r -> {
            JsonObject b = r.obj();
            String subject = seed.get("invitationSubject").getAsString(), message = str(b, "message");
            if (message == null || message.isEmpty()) message = str(r.account.profile, "lastName") + " " + str(r.account.profile, "firstName")
                    + "さんから" + subject + "が届きました。一緒に健康づくりを始めましょう。";
            return o("subject", subject, "body", message + "\n" + seed.get("invitationUrl").getAsString()
                    + "?inviteUserMngNo=" + r.account.userMngNo + "&relation=" + b.get("relation").getAsInt());
        });

        // CA040: operation logs.
        post("logging/operation/create", true, r -> {
            if (!r.body.isJsonArray()) throw Refusal.invalid("リクエストが不正です");
            for (JsonElement e : r.body.getAsJsonArray()) r.account.operationLogs.add(e.getAsJsonObject());
            return null;
        });
    }

    private void activityRoutes() {
        // CA027: links a step tracking device.
        post("activity/tracking-device/create", true, r -> {
            JsonObject b = r.obj();
            r.account.trackingDevices.put(required(b, "trackingDeviceType"), str(b, "trackingDeviceId"));
            return null;
        });

        // CA008: steps (activityType 1) per day and hour, summed per day.
        post("activity/info/create", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            boolean todayBefore = a.steps.getOrDefault(today().format(DAY), 0) >= objectiveSteps(a);
            for (JsonElement e : b.getAsJsonArray("activityData")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("activityType").getAsInt() != 1) continue;
                String date = dayOrToday(str(d, "recordingDate")).format(DAY);
                int sum = 0;
                for (JsonElement q : d.getAsJsonArray("quantities")) {
                    JsonObject qo = q.getAsJsonObject();
                    if (qo.has("quantity") && !qo.get("quantity").isJsonNull()) sum += qo.get("quantity").getAsInt();
                }
                a.steps.put(date, sum);
            }
            a.lastSync = now();
            boolean todayNow = a.steps.getOrDefault(today().format(DAY), 0) >= objectiveSteps(a);
            if (todayNow && !todayBefore) grantPoints(a, "002", "002", "歩数目標達成", seed.get("stepGoalPoints").getAsInt());
            return o("stepAchievedFlag", todayNow, "todayAchievedFlag", todayNow && !todayBefore);
        });

        // CA009
        get("activity/last-sync/retrieve", true, r -> {
            Account a = r.account;
            String w = a.health.isEmpty() ? null : a.health.lastKey();
            return o("lastSyncDate", a.lastSync == null ? null : a.lastSync.format(TIME), "weightLastSyncDate", w,
                    "bloodPressureLastSyncDate", w);
        });

        // CA007: daily steps in a range (default: the last 7 days).
        get("activity/daily/step/retrieve", true, r -> {
            Account a = r.account;
            LocalDate to = dayOrToday(r.q("recordingDateTo"));
            LocalDate from = r.q("recordingDateFrom") == null ? to.minusDays(6) : day(r.q("recordingDateFrom"));
            JsonArray days = new JsonArray();
            int total = 0, n = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                Integer s = a.steps.get(d.format(DAY));
                days.add(o("objectiveValue", objectiveSteps(a), "recordingDate", d.format(DAY), "step", s));
                if (s != null) {
                    total += s;
                    n++;
                }
            }
            String device = a.trackingDevices.isEmpty() ? null : a.trackingDevices.keySet().iterator().next();
            return o("averageStep", n == 0 ? null : total / n, "yesterdayAvgStepOverall", averageStepsOf(today().minusDays(1)),
                    "trackingDeviceName", device, "dailyStepHistories", days);
        });

        // CA031: weekly activity report for the week of recordingDate.
        get("activity/activity-report/retrieve", true, r -> {
            Account a = r.account;
            LocalDate start = dayOrToday(r.q("recordingDate")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            LocalDate end = start.plusDays(6);
            int steps = 0, eaten = 0;
            float used = 0;
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                steps += a.steps.getOrDefault(d.format(DAY), 0);
                eaten += intake(a).getOrDefault(d.format(DAY), 0);
                for (float[] v : a.exercise.getOrDefault(d.format(DAY), Map.of()).values()) used += v[1];
            }
            Float weight = latest(a, WEIGHT);
            JsonArray out = new JsonArray();
            out.add(o("startDate", start.format(DAY), "endDate", end.format(DAY), "weight", weight, "bmi",
                    bmi(latest(a, HEIGHT), weight), "step", steps / 7, "averageIntakeCalorie", eaten / 7,
                    "averageUsedCalorie", Math.round(used / 7), "boardExpenses", null));
            return out;
        });

        // CA103: the days walked, "02" where the daily step objective was met, else "01" (RequirementScope's codes).
        get("apptop/monthly-history/retrieve", true, r -> {
            Account a = r.account;
            LocalDate to = dayOrToday(r.q("endDate"));
            LocalDate from = r.q("startDate") == null ? to.withDayOfMonth(1) : day(r.q("startDate"));
            JsonArray out = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                Integer s = a.steps.get(d.format(DAY));
                if (s != null) out.add(o("achievementDate", d.format(DAY), "achievementStatus", s >= objectiveSteps(a) ? "02" : "01"));
            }
            return out;
        });

        // CA163 / CA164: exercise records.
        get("exercise/record/retrieve", true, r -> {
            Account a = r.account;
            LocalDate from = day(r.q("exerciseRecordDateFrom")), to = day(r.q("exerciseRecordDateTo"));
            if (from == null || to == null || from.isAfter(to)) throw Refusal.invalid("期間が不正です");
            float totalTime = 0, totalCal = 0, weekTime = 0, weekCal = 0;
            LocalDate weekStart = today().minusDays(6);
            JsonArray list = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                String key = d.format(DAY);
                Map<String, float[]> m = a.exercise.getOrDefault(key, Map.of());
                JsonObject rec = o("recordingDate", key, "objectiveValue", objectiveSteps(a),
                        "weight", orZero(a.health.getOrDefault(key, Map.of()).get(WEIGHT)),
                        "bmi", orZero(bmi(latest(a, HEIGHT), a.health.getOrDefault(key, Map.of()).get(WEIGHT))),
                        "handgrip", orZero(a.health.getOrDefault(key, Map.of()).get("handgrip")));
                Integer steps = a.steps.get(key);
                if (steps != null) m = withSteps(m, steps, latest(a, WEIGHT));
                for (Map.Entry<String, float[]> e : m.entrySet()) {
                    rec.add(e.getKey(), o("time", e.getKey().equals("exercise") ? (Object) e.getValue()[0] : (int) e.getValue()[0],
                            "caloriesBurned", e.getValue()[1]));
                    totalTime += e.getValue()[0];
                    totalCal += e.getValue()[1];
                    if (!d.isBefore(weekStart) && !d.isAfter(today())) {
                        weekTime += e.getValue()[0];
                        weekCal += e.getValue()[1];
                    }
                }
                list.add(rec);
            }
            return o("totalTime", totalTime, "totalCaloriesBurned", totalCal, "totalWeekTime", weekTime,
                    "totalWeekCaloriesBurned", weekCal, "exerciseRecordList", list);
        });
        post("exercise/record/update", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            String date = dayOrToday(str(b, "recordingDate")).format(DAY);
            JsonObject kind = seed.getAsJsonObject("exerciseTypes").getAsJsonObject(required(b, "exerciseType"));
            if (kind == null) throw Refusal.field("exerciseType", "運動種別が不正です");
            String type = str(kind, "name");
            int minutes = b.get("exerciseTime").getAsInt();
            if (minutes < 0 || minutes > 24 * 60) throw Refusal.field("exerciseTime", "運動時間が不正です");
            float calories;
            if (b.get("caloriesBurnedCalculationFlag").getAsBoolean()) {
                Float w = latest(a, WEIGHT);
                calories = Math.round(kind.get("met").getAsFloat() * (w == null ? 60f : w) * minutes / 60f * 1.05f);
                // With the calculation flag the input screen only asks for the calories; its save comes after.
                return o("caloriesBurned", calories);
            } else {
                calories = b.get("caloriesBurned").getAsFloat();
            }
            Map<String, float[]> m = a.exercise.computeIfAbsent(date, k -> new TreeMap<>());
            if (minutes == 0) m.remove(type);
            else m.put(type, new float[] {minutes, calories});
            return o("caloriesBurned", calories);
        });

        // CA216 / CA217: sleep records.
        post("sleep/record/update", true, r -> {
            JsonObject b = r.obj();
            JsonObject v = b.getAsJsonObject("recordingValue");
            if (v == null) throw Refusal.field("recordingValue", "必須項目です");
            LocalDateTime start = jstTime(required(v, "sleepRecordStartDateTime"));
            LocalDateTime end = jstTime(required(v, "sleepRecordEndDateTime"));
            if (!end.isAfter(start)) throw Refusal.invalid("就寝時刻と起床時刻が不正です");
            r.account.sleep.removeIf(s -> LocalDateTime.parse(s[0]).isBefore(end) && LocalDateTime.parse(s[1]).isAfter(start));
            r.account.sleep.add(new String[] {start.format(TIME), end.format(TIME), str(b, "trackingDeviceId")});
            return null;
        });
        get("sleep/record/retrieve", true, r -> {
            LocalDate from = day(r.q("sleepRecordDateFrom")), to = day(r.q("sleepRecordDateTo"));
            if (from == null || to == null) throw Refusal.invalid("期間が不正です");
            TreeMap<String, JsonArray> byDay = new TreeMap<>();
            long total = 0;
            int n = 0;
            for (String[] s : r.account.sleep) {
                LocalDate d = LocalDateTime.parse(s[1]).toLocalDate();
                if (d.isBefore(from) || d.isAfter(to)) continue;
                int minutes = (int) ChronoUnit.MINUTES.between(LocalDateTime.parse(s[0]), LocalDateTime.parse(s[1]));
                byDay.computeIfAbsent(d.format(DAY), k -> new JsonArray()).add(o("sleepRecordStartDateTime", s[0],
                        "sleepRecordEndDateTime", s[1], "sleepTime", minutes, "trackingDeviceId", s[2]));
                total += minutes;
                n++;
            }
            JsonArray list = new JsonArray();
            byDay.forEach((d, items) -> list.add(o("recordingDate", d, "sleepRecordListItems", items)));
            return o("sleepAverageTime", n == 0 ? null : (int) (total / n), "sleepRecordList", list);
        });

        // CA235-CA239: sleep quality measurements and mood.
        post("sleep/quality/measurement/record/create", true, r -> {
            JsonObject b = r.obj();
            String date = dayOrToday(required(b, "recordingDate")).format(DAY);
            r.account.sleepQuality.put(date, b.deepCopy());
            return null;
        });
        get("sleep/quality/measurement/record/retrieve-day", true, r -> {
            String date = dayOrToday(r.q("targetDate")).format(DAY);
            JsonObject m = r.account.sleepQuality.get(date);
            int[] mood = r.account.moods.getOrDefault(date, new int[] {0, 0});
            return o("measurementResult", m == null ? null : sleepSummary(r.account, date, m), "wakeMood", mood[0],
                    "physicalFatigueLevel", mood[1]);
        });
        get("sleep/quality/measurement/record/retrieve-period", true, r -> {
            LocalDate end = dayOrToday(r.q("date"));
            int days = "2".equals(r.q("category")) ? end.lengthOfMonth() : 7;
            LocalDate start = "2".equals(r.q("category")) ? end.withDayOfMonth(1) : end.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
            LocalDate before = "2".equals(r.q("category")) ? start.minusMonths(1) : start.minusDays(7);
            Map<String, List<Number>> cur = sleepPeriod(r.account, start, days), last = sleepPeriod(r.account, before, (int) ChronoUnit.DAYS.between(before, start));
            JsonObject result = new JsonObject();
            // Per day (and their average): the answer's name and the day's figure.
            for (String[] l : new String[][] {{"periodSleepScore", "sleepScore"}, {"sleepTime", "sleepTime"}, {"sleepEfficiency", "sleepEfficiency"},
                    {"sleepInDuration", "sleepInDuration"}, {"deepSleepTime", "deepTime"}, {"wakeBlockCount", "wakeBlockCount"},
                    {"noiseVolume", "noiseVolume"}, {"sleepTurnCount", "sleepTurnCount"}}) {
                result.add(l[0], j(cur.get(l[1])));
                result.add(l[0] + "Avg", j(avg(cur.get(l[1]), l[0].equals("sleepEfficiency") ? 1000f : 10f)));
            }
            // Averages only, with their change against the period before (whole minutes, the snoring count to a tenth).
            for (String[] l : new String[][] {{"snoreCount", "snoreCount"}, {"snoreTime", "snoreTime"}, {"environmentSoundTime", "environmentSoundTime"},
                    {"supineTime", "supineTimeSum"}, {"sidewaysTime", "sidewaysTimeSum"}, {"proneTime", "proneTimeSum"}}) {
                Float now = avg(cur.get(l[1])), then = avg(last.get(l[1]));
                boolean whole = !l[0].equals("snoreCount");
                result.add(l[0] + "Avg", now == null ? JsonNull.INSTANCE : whole ? j(Math.round(now)) : j(now));
                result.add(l[0] + "Diff", now == null || then == null ? JsonNull.INSTANCE : whole ? j(Math.round(now - then)) : j(Math.round((now - then) * 10f) / 10f));
            }
            int[] moodCount = new int[5], fatigueCount = new int[5];
            for (int i = 0; i < days; i++) {
                int[] mood = r.account.moods.get(start.plusDays(i).format(DAY));
                if (mood != null) {
                    if (mood[0] >= 1 && mood[0] <= 5) moodCount[mood[0] - 1]++;
                    if (mood[1] >= 1 && mood[1] <= 5) fatigueCount[mood[1] - 1]++;
                }
            }
            return o("measurementResult", result, "wakeMoodSelectCount", toList(moodCount), "physicalFatigueLevelCount", toList(fatigueCount));
        });
        get("sleep/quality/measurement/judgment", true, r ->
                o("recordFlag", r.account.sleepQuality.containsKey(dayOrToday(r.q("targetDate")).format(DAY))));
        post("sleep/mood/create", true, r -> {
            JsonObject b = r.obj();
            String date = dayOrToday(str(b, "targetDate")).format(DAY);
            int mood = b.has("wakeMood") && !b.get("wakeMood").isJsonNull() ? b.get("wakeMood").getAsInt() : 0;
            int fatigue = b.has("physicalFatigueLevel") && !b.get("physicalFatigueLevel").isJsonNull() ? b.get("physicalFatigueLevel").getAsInt() : 0;
            if (mood < 0 || mood > 5 || fatigue < 0 || fatigue > 5) throw Refusal.invalid("入力値が不正です");
            r.account.moods.put(date, new int[] {mood, fatigue});
            return null;
        });
    }

    private static float orZero(Float f) {
        return f == null ? 0f : f;
    }

    private static List<Integer> toList(int[] a) {
        List<Integer> l = new ArrayList<>();
        for (int x : a) l.add(x);
        return l;
    }

    private static Float avg(List<? extends Number> xs) {
        return avg(xs, 10f);
    }

    /** The mean of the days with a figure, rounded to 1 / scale; null if none has one. */
    private static Float avg(List<? extends Number> xs, float scale) {
        float s = 0;
        int n = 0;
        for (Number x : xs) {
            if (x != null) {
                s += x.floatValue();
                n++;
            }
        }
        return n == 0 ? null : Math.round(s / n * scale) / scale;
    }

    /** Steps count as walking exercise: about 1 minute per 100 steps, 0.04 kcal per step per 60 kg. */
    private static Map<String, float[]> withSteps(Map<String, float[]> m, int steps, Float weight) {
        Map<String, float[]> c = new TreeMap<>(m);
        c.put("step", new float[] {steps / 100, Math.round(steps * 0.04f * (weight == null ? 60f : weight) / 60f)});
        return c;
    }

    private Integer averageStepsOf(LocalDate d) {
        int total = 0, n = 0;
        for (Account a : accounts.values()) {
            Integer s = a.steps.get(d.format(DAY));
            if (s != null) {
                total += s;
                n++;
            }
        }
        return n == 0 ? null : total / n;
    }

    /** The figures of each day of a period by name (sleepFigures), null for a day without a record. */
    private static Map<String, List<Number>> sleepPeriod(Account a, LocalDate start, int days) {
        Map<String, List<Number>> out = new HashMap<>();
        for (int i = 0; i < days; i++) {
            String d = start.plusDays(i).format(DAY);
            JsonObject s = a.sleepQuality.containsKey(d) ? sleepFigures(d, a.sleepQuality.get(d)) : null;
            for (String k : List.of("sleepScore", "sleepTime", "sleepEfficiency", "sleepInDuration", "deepTime", "wakeBlockCount", "noiseVolume",
                    "sleepTurnCount", "snoreCount", "snoreTime", "environmentSoundTime", "supineTimeSum", "sidewaysTimeSum", "proneTimeSum")) {
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(s == null || s.get(k).isJsonNull() ? null : s.get(k).getAsNumber());
            }
        }
        return out;
    }

    /** Figures whose change against the record before the day's answer gives as name + "Diff". */
    static final List<String> SLEEP_DIFFS = List.of("sleepTime", "sleepEfficiency", "wakeBlockCount", "wakeTimeSum", "snoozeCount",
            "getWakeTime", "noiseVolume", "snoreCount", "snoreTime", "environmentSoundCount", "environmentSoundTime", "sleepTurnCount",
            "supineTimeSum", "sidewaysTimeSum", "proneTimeSum");

    /** The day's figures (sleepFigures) with their changes against the record before it. */
    private JsonObject sleepSummary(Account a, String date, JsonObject m) {
        JsonObject s = sleepFigures(date, m);
        String prev = a.sleepQuality.lowerKey(date);
        JsonObject p = prev == null ? null : sleepFigures(prev, a.sleepQuality.get(prev));
        for (String k : SLEEP_DIFFS) {
            boolean both = p != null && !s.get(k).isJsonNull() && !p.get(k).isJsonNull();
            float d = both ? s.get(k).getAsFloat() - p.get(k).getAsFloat() : 0;
            s.add(k + "Diff", !both ? JsonNull.INSTANCE : k.equals("sleepEfficiency") ? j(Math.round(d * 1000f) / 1000f)
                    : k.equals("noiseVolume") ? j(Math.round(d * 10f) / 10f) : j(Math.round(d)));
        }
        return s;
    }

    /**
     * The day's figures computed from the uploaded body-movement and time lists: the movement of each 2-minute slot
     * from the start of the record gives its stage (0 deep, 1 light, 2 REM, 3 awake), the stages give the times and the
     * score (five parts of up to 20 points) and the sleep efficiency (a ratio, 0.95 for 95 %, as the app reads it); the
     * device's own figures (temperature, noise, snoring, posture) are kept.
     */
    private static JsonObject sleepFigures(String date, JsonObject m) {
        JsonArray times = m.getAsJsonArray("timeList"), bms = m.getAsJsonArray("bmsList");
        int n = times == null || bms == null ? 0 : Math.min(times.size(), bms.size());
        LocalDateTime start = n == 0 ? null : dateTime(times.get(0).getAsString());
        TreeMap<Integer, float[]> slots = new TreeMap<>();
        for (int i = 0; i < n; i++) {
            LocalDateTime t = start == null ? null : dateTime(times.get(i).getAsString());
            float[] v = slots.computeIfAbsent(t == null ? i : (int) (ChronoUnit.MINUTES.between(start, t) / 2), k -> new float[2]);
            v[0] += bms.get(i).getAsFloat();
            v[1]++;
        }
        List<Integer> stages = new ArrayList<>();
        for (int i = 0, last = 3; !slots.isEmpty() && i <= slots.lastKey(); i++) {
            float[] v = slots.get(i);
            if (v != null) last = v[0] / v[1] < 0.1f ? 0 : v[0] / v[1] < 0.3f ? 1 : v[0] / v[1] < 0.5f ? 2 : 3;
            stages.add(last);
        }
        int first = -1, end = -1, firstDeep = -1, wakeBlocks = 0, run = 0, longest = 0;
        int[] count = new int[4];
        for (int i = 0; i < stages.size(); i++) if (stages.get(i) != 3) end = first < 0 ? (first = i) : i;
        for (int i = Math.max(first, 0); first >= 0 && i <= end; i++) {
            int st = stages.get(i);
            count[st]++;
            if (st == 0 && firstDeep < 0) firstDeep = i;
            if (st == 3 && run++ == 0) wakeBlocks++;
            if (st != 3) run = 0;
            longest = Math.max(longest, run);
        }
        int sleep = (count[0] + count[1] + count[2]) * 2, deepIn90 = 0;
        for (int i = Math.max(first, 0); first >= 0 && i < Math.min(stages.size(), first + 45); i++) if (stages.get(i) == 0) deepIn90 += 2;
        int scoreTime = Math.round(Math.min(sleep, 420) / 420f * 20), scoreDeep = sleep == 0 ? 0 : Math.round(Math.min(1f, count[0] * 2 / (sleep * 0.2f)) * 20);
        int scoreWake = first < 0 ? 0 : Math.max(0, 20 - count[3] * 2 / 3), scoreGolden = Math.round(Math.min(1f, deepIn90 / 30f) * 20);
        int scoreWakeUp = first < 0 ? 0 : stages.get(end) == 0 ? 10 : 20;
        return o("recordingDate", date, "sleepCoinConnect", m.has("sleepCoinConnect") && m.get("sleepCoinConnect").getAsBoolean(),
                "recordStartTime", n == 0 ? null : times.get(0).getAsString(), "recordEndTime", n == 0 ? null : times.get(n - 1).getAsString(),
                "sleepInTime", first < 0 || start == null ? null : start.plusMinutes(first * 2L).format(TIME),
                "wakeUpTime", first < 0 || start == null ? null : start.plusMinutes(end * 2L + 2).format(TIME),
                "sleepScore", scoreTime + scoreDeep + scoreWake + scoreGolden + scoreWakeUp, "sleepStage", stages, "sleepTime", sleep,
                "sleepEfficiency", stages.isEmpty() ? 0f : Math.round(sleep * 1000f / (stages.size() * 2)) / 1000f,
                "wakeBlockCount", wakeBlocks, "wakeTimeSum", count[3] * 2, "remTime", count[2] * 2, "lightTime", count[1] * 2, "deepTime", count[0] * 2,
                "sleepInDuration", first < 0 ? null : first * 2, "firstDeepDuration", firstDeep < 0 ? null : (firstDeep - first) * 2,
                "sleepScoreGolden", scoreGolden, "sleepScoreWakeUpTime", scoreWakeUp, "sleepScoreSleepTime", scoreTime, "sleepScoreDeep", scoreDeep,
                "sleepScoreWake", scoreWake, "wakeTimeCountinuous", longest * 2, "snoozeCount", m.get("sleepTwiceCount"), "getWakeTime", m.get("getWakeTime"),
                "highestTemperature", m.get("highestTemperature"), "lowestTemperature", m.get("lowestTemperature"),
                "highestTemperatureTime", m.get("highestTemperatureTime"), "lowestTemperatureTime", m.get("lowestTemperatureTime"),
                "noiseVolume", m.get("noiseVolume"), "fierceNoiseTimeSum", m.get("fierceNoiseTimeSum"), "loudNoiseTimeSum", m.get("loudNoiseTimeSum"),
                "lowNoiseTimeSum", m.get("lowNoiseTimeSum"), "quiteNoiseTimeSum", m.get("quiteNoiseTimeSum"), "snoreCount", m.get("snoreCount"),
                "snoreTime", m.get("snoreTime"), "environmentSoundCount", m.get("environmentSoundCount"),
                "environmentSoundTime", m.get("environmentSoundTime"), "snoreRecord", m.get("snoreRecord"),
                "environmentSoundRecord", m.get("environmentSoundRecord"), "sleepTurnCount", m.get("sleepTurnOverCount"),
                "supineTimeSum", m.get("supineTimeSum"), "sidewaysTimeSum", m.get("sidewaysTimeSum"), "proneTimeSum", m.get("proneTimeSum"));
    }

    /** A time of the device's lists ("yyyy/MM/dd HH:mm:ss" or ISO), null if it is none. */
    static LocalDateTime dateTime(String s) {
        try {
            return LocalDateTime.parse(s.replace('/', '-').replace(' ', 'T'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void contentRoutes() {
        // CA016 / CA017 / CA018 / CA148: notifications, read state per user.
        get("notification/list/retrieve", true, r -> {
            Set<String> types = new HashSet<>(List.of((r.q("notificationType") == null ? "1" : r.q("notificationType")).split(",")));
            long base = r.q("baseNotificationId") == null ? Long.MAX_VALUE : Long.parseLong(r.q("baseNotificationId"));
            int count = parseIntOr(r.q("fetchCount"), 20);
            JsonArray out = new JsonArray();
            for (JsonElement e : list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!types.contains(str(n, "notificationType")) || n.get("notificationId").getAsLong() >= base || !published(n) || !forMode(r, n)) continue;
                if (out.size() == count) break;
                JsonObject item = pub(n, "links", "images", "url");
                boolean unread = !r.account.readNotifications.contains(str(n, "notificationId"));
                item.addProperty("unreadFlag", unread);
                item.addProperty("newNotificationFlag", unread);
                out.add(item);
            }
            return o("notifications", out);
        });
        get("notification/detail/retrieve", true, r -> {
            JsonObject n = find("notifications", "notificationId", r.q("notificationId"));
            if (n == null || !published(n)) throw Refusal.invalid("お知らせが見つかりません");
            r.account.readNotifications.add(str(n, "notificationId"));
            return pub(n, "notificationId", "fixFlag");
        });
        get("notification/popup/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("popups")) {
                JsonObject p = e.getAsJsonObject();
                if (r.account.popupsDone.contains(str(p, "appNotificationId"))) continue;
                // A popup addressed to some users ("to") reaches only them.
                if (p.has("to") && !p.getAsJsonArray("to").contains(new JsonPrimitive(r.account.email))) continue;
                // "00" (all) asks for every kind of popup.
                String type = r.q("notificationType");
                if (type != null && !type.equals("00") && !type.equals(str(p, "appNotificationType")) || !forMode(r, p)) continue;
                LocalDate from = day(str(p, "appNotificationStartDate")), to = day(str(p, "appNotificationEndDate"));
                if (from != null && from.isAfter(today()) || to != null && to.isBefore(today())) continue;
                JsonObject item = p.deepCopy();
                item.remove("to");
                item.addProperty("unreadFlag", true);
                out.add(item);
            }
            return out;
        });
        post("notification/popup-status/update", true, r -> {
            r.account.popupsDone.add(String.valueOf(r.obj().get("appNotificationId").getAsInt()));
            return null;
        });
        get("notification/organization/retrieve", true, r -> {
            JsonObject org = find("organizations", "organizationManageCode", str(r.account.profile, "organizationManageCode"));
            if (org == null || !org.has("notice")) return o("notificationId", 0, "title", null, "content", null);
            return org.getAsJsonObject("notice").deepCopy();
        });

        // CA154: which version of a content the user has seen; a column is read from then on (its points once).
        post("common/content-status/update", true, r -> {
            JsonObject b = r.obj();
            String id = required(b, "contentId");
            r.account.contentStatus.put(id, b.get("contentVersion").getAsInt());
            if (find("columns", "contentId", id) != null && r.account.readColumns.add(id))
                grantPoints(r.account, "815", null, "コラムを読む", seed.get("columnPoints").getAsInt());
            return null;
        });

        // CA224 / CA160 / CA161 / CA162: columns.
        get("column/category-list/retrieve", true, r -> o("categoryList", seed.get("columnCategories")));
        get("column/list/retrieve", true, r -> {
            String large = r.q("largeCategoryId"), middle = r.q("middleCategoryId");
            int page = Math.max(1, parseIntOr(r.q("startPageNo"), 1)), count = parseIntOr(r.q("fetchCount"), 20);
            List<JsonObject> hits = new ArrayList<>();
            Set<Integer> middles = new java.util.TreeSet<>();
            for (JsonElement e : list("columns")) {
                JsonObject c = e.getAsJsonObject();
                if (large != null && !large.equals("0") && !large.equals(str(c, "largeCategoryId"))) continue;
                middles.add(c.get("middleCategoryId").getAsInt());
                if (middle != null && !List.of(middle.split(",")).contains(str(c, "middleCategoryId"))) continue;
                hits.add(c);
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(hits.size(), page * count); i++) {
                JsonObject c = hits.get(i);
                boolean unread = !r.account.readColumns.contains(str(c, "contentId"));
                out.add(o("newColumnFlag", day(str(c, "publishDate")).isAfter(today().minusDays(7)), "unreadFlag", unread,
                        "contentId", str(c, "contentId"), "title", str(c, "title"), "columnImage", str(c, "headerImage")));
            }
            return o("middleCategoryIdList", new ArrayList<>(middles), "columnList", out);
        });
        get("column/detail/retrieve", true, r -> {
            JsonObject c = find("columns", "contentId", r.q("contentId"));
            if (c == null) throw Refusal.invalid("コラムが見つかりません");
            boolean unread = !r.account.readColumns.contains(str(c, "contentId"));
            JsonObject out = pub(c, "largeCategoryId", "middleCategoryId");
            out.addProperty("unreadFlag", unread);
            out.addProperty("bookmarkFlag", r.account.columnBookmarks.contains(str(c, "contentId")));
            out.addProperty("todayTaskCompletionFlag", !unread);
            return out;
        });
        post("column/bookmark", true, r -> {
            String id = required(r.obj(), "contentId");
            if (find("columns", "contentId", id) == null) throw Refusal.invalid("コラムが見つかりません");
            boolean now = !r.account.columnBookmarks.remove(id) && r.account.columnBookmarks.add(id);
            return o("bookmarkFlag", now);
        });

        // CA168 / CA169: convenience-store menus.
        get("convenience-recipe/list/retrieve", true, r -> {
            int page = Math.max(1, parseIntOr(r.q("startPageNo"), 1)), count = parseIntOr(r.q("fetchCount"), 20);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : list("convenienceRecipes")) {
                JsonObject c = e.getAsJsonObject();
                if (r.q("brand") != null && !List.of(r.q("brand").split(",")).contains(str(c, "brand"))) continue;
                if (r.q("recommendedCondition") != null && !c.getAsJsonArray("mealTypeList").contains(new JsonPrimitive(r.q("recommendedCondition")))) continue;
                hits.add(c);
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(hits.size(), page * count); i++) {
                JsonObject c = pub(hits.get(i), "description", "products", "headerImage");
                out.add(c);
            }
            return out;
        });
        get("convenience-recipe/detail/retrieve", true, r -> {
            JsonObject c = find("convenienceRecipes", "contentId", r.q("contentId"));
            if (c == null) throw Refusal.invalid("メニューが見つかりません");
            JsonArray out = new JsonArray();
            out.add(pub(c, "thumbnailImage"));
            return out;
        });

        // CA170 - CA173: recipes and their bookmarks.
        get("healthy-recipe/list/retrieve", true, r -> {
            // "offset" carries the page number (1 = first), as the app's pagination sends it.
            int count = parseIntOr(r.q("fetchCount"), 20), offset = (Math.max(1, parseIntOr(r.q("offset"), 1)) - 1) * count;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : list("recipes")) {
                JsonObject c = e.getAsJsonObject();
                String name = r.q("dishName"), type = r.q("dishType"), feeling = r.q("feeling");
                if (name != null && !str(c, "title").contains(name)) continue;
                if (type != null && !type.equals(str(c, "dishType"))) continue;
                if (feeling != null && !List.of(feeling.split(",")).contains(str(c, "feeling"))) continue;
                hits.add(c);
            }
            if ("newest".equals(r.q("sortType"))) hits.sort((x, y) -> str(y, "publishedAt").compareTo(str(x, "publishedAt")));
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(hits.size(), offset + count); i++) out.add(recipe(r.account, hits.get(i)));
            return o("pagination", pagination(hits.size(), count, offset), "recipes", out);
        });
        get("healthy-recipe/detail/retrieve", true, r -> {
            JsonObject c = find("recipes", "id", r.q("recipeId"));
            if (c == null) throw Refusal.invalid("レシピが見つかりません");
            return o("recipe", recipe(r.account, c));
        });
        get("healthy-recipe/bookmark/list/retrieve", true, r -> {
            int count = parseIntOr(r.q("fetchCount"), 20), offset = (Math.max(1, parseIntOr(r.q("offset"), 1)) - 1) * count;
            List<Integer> ids = new ArrayList<>(r.account.recipeBookmarks);
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(ids.size(), offset + count); i++) {
                out.add(o("recipeId", ids.get(i), "recipe", recipe(r.account, find("recipes", "id", String.valueOf(ids.get(i))))));
            }
            return o("pagination", pagination(ids.size(), count, offset), "recipeBookmarks", out);
        });
        post("healthy-recipe/bookmark", true, r -> {
            JsonObject b = r.obj();
            String id = b.has("recipeId") ? b.get("recipeId").getAsString() : null;
            if (find("recipes", "id", id) == null) throw Refusal.invalid("レシピが見つかりません");
            int rid = Integer.parseInt(id);
            if (b.has("bookmarkFlag") && b.get("bookmarkFlag").getAsBoolean()) r.account.recipeBookmarks.add(rid);
            else r.account.recipeBookmarks.remove(rid);
            return null;
        });

        // CA179 / CA212: stretch videos and what was watched.
        get("stretch-video/retrieve", true, r -> {
            JsonArray videos = new JsonArray(), contents = new JsonArray();
            // calorie is the set to burn (the app's CalorieTier: 01 50 kcal, 02 100, 03 200): videos in order until they burn it
            // (stretching at 2.5 METs for the user's weight).
            int goal = r.q("calorie") == null ? Integer.MAX_VALUE : 50 << (parseIntOr(r.q("calorie"), 1) - 1), burned = 0;
            Float weight = latest(r.account, WEIGHT);
            for (JsonElement e : list("stretchVideos")) {
                JsonObject v = e.getAsJsonObject();
                // Both filters come as comma-separated codes (any of them matches).
                if (r.q("areaConcern") != null && !List.of(r.q("areaConcern").split(",")).contains(str(v, "areaConcern"))) continue;
                if (r.q("byPurpose") != null && !List.of(r.q("byPurpose").split(",")).contains(str(v, "byPurpose"))) continue;
                if (burned >= goal) break;
                burned += Math.round(2.5f * (weight == null ? 60f : weight) * v.get("exerciseTime").getAsInt() / 60f);
                videos.add(pub(v, "areaConcern", "byPurpose", "contentsId", "exerciseTime"));
                contents.add(o("contentsId", str(v, "contentsId"), "exerciseTime", v.get("exerciseTime").getAsInt()));
            }
            return o("videoList", videos, "contentsList", contents);
        });
        get("stretch-video/record/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            r.account.exercise.forEach((d, m) -> {
                float[] v = m.get("stretch");
                if (v != null) out.add(o("recordingDate", d, "exerciseTime", (int) v[0], "usedCalorie", Math.round(v[1])));
            });
            return out;
        });

        // CA180 / CA187: links to outside services.
        get("calorie-check/url/retrieve", true, r -> o("externalUrl", seed.getAsJsonObject("externalUrls").get("calorieCheck").getAsString()
                + "?transitionType=" + r.q("transitionType") + "&user=" + r.account.userMngNo));
        get("brain-trainer-exercise/url/retrieve", true, r -> o("externalUrl",
                seed.getAsJsonObject("externalUrls").get("brainTrainer").getAsString() + "?user=" + r.account.userMngNo));

        // CA213: meal records are kept by the calorie-check service (recordMeal); food expenses come from the health records.
        get("calorie-check/result/retrieve", true, r -> {
            LocalDate from = day(r.q("calorieCheckResultStartDate")), to = day(r.q("calorieCheckResultEndDate"));
            if (from == null || to == null) throw Refusal.invalid("期間が不正です");
            float intake = 0, expense = 0;
            boolean todayDone = false;
            for (Map.Entry<String, Map<String, Float>> e : r.account.health.subMap(from.format(DAY), true, to.format(DAY), true).entrySet()) {
                expense += e.getValue().getOrDefault("boardExpenses", 0f);
            }
            for (Map.Entry<String, Integer> e : intake(r.account).subMap(from.format(DAY), true, to.format(DAY), true).entrySet()) {
                intake += e.getValue();
                todayDone |= e.getKey().equals(today().format(DAY));
            }
            return o("mealHabitAchievementFlag", intake > 0, "todayHabitAchievementFlag", todayDone, "totalIntakeCalorie", intake,
                    "totalBoardExpenses", expense);
        });

        // CA165: which services are open (seeded by the operator).
        get("common/closed-service/check", true, r -> seed.getAsJsonObject("services").deepCopy());

        // CA191 / CA192: habit advice content and its achievement.
        get("setting-target/habit_advice_content/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("habitAdvice")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "category").equals(r.q("category"))) continue;
                // A habit talk is asked for by its entry habit code, an advice talk by its advice code; the other one comes empty.
                String habit = r.q("entryHabitCode"), advice = r.q("adviceCode");
                if (habit != null && !habit.isEmpty() && !habit.equals(str(c, "entryHabitCode"))) continue;
                if (advice != null && !advice.isEmpty() && !advice.equals(str(c, "adviceCode"))) continue;
                out.add(pub(c, "category", "entryHabitCode", "adviceCode"));
            }
            return o("contentsList", out);
        });
        post("setting-target/habit-advice-achievement-status/update", true, r -> {
            JsonObject b = r.obj();
            // achievementType is the talk's ContentKind: "01" a habit talk (the habit is achieved), "02" an advice talk;
            // each names its talk by its own code, the other code comes empty.
            boolean achieved = "01".equals(str(b, "achievementType"));
            String code = required(b, achieved ? "entryHabitCode" : "adviceCode");
            if (achieved) r.account.habitAchievements.put(today().format(DAY) + ":" + code, code);
            return o("entryHabitAchievementFlag", achieved);
        });
    }

    /** An item meant for one app mode (appModeType) is left out of a request for another mode (AppModeCode). */
    private static boolean forMode(Request r, JsonObject n) {
        return r.q("AppModeCode") == null || str(n, "appModeType") == null || r.q("AppModeCode").equals(str(n, "appModeType"));
    }

    private boolean published(JsonObject n) {
        LocalDate from = day(str(n, "publishDate")), to = day(str(n, "expireDate"));
        return (from == null || !from.isAfter(today())) && (to == null || !to.isBefore(today()));
    }

    private JsonObject recipe(Account a, JsonObject c) {
        JsonObject out = pub(c, "dishType", "feeling");
        int id = c.get("id").getAsInt();
        int count = 0;
        for (Account x : accounts.values()) if (x.recipeBookmarks.contains(id)) count++;
        out.addProperty("recipeBookmarksCount", count);
        out.addProperty("isRecipeBookmarked", a.recipeBookmarks.contains(id));
        return out;
    }

    private static JsonObject pagination(int total, int perPage, int offset) {
        int pages = perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage);
        int current = perPage <= 0 ? 1 : offset / perPage + 1;
        return o("totalCount", total, "perPage", perPage, "totalPages", pages, "currentPage", current,
                "nextPage", current < pages ? current + 1 : null, "prevPage", current > 1 ? current - 1 : null,
                "isFirstPage", current == 1, "isLastPage", current >= pages, "isOutOfRange", current > pages);
    }

    private void couponRoutes() {
        // CA020 / CA021: coupons of a campaign.
        get("coupon/list/retrieve", true, r -> {
            long base = r.q("baseCouponId") == null ? 0 : Long.parseLong(r.q("baseCouponId"));
            int count = parseIntOr(r.q("fetchCount"), 20);
            JsonArray out = new JsonArray();
            for (JsonElement e : list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("couponId").getAsLong() <= base || !String.valueOf(c.get("campaignId").getAsLong()).equals(r.q("campaignId"))) continue;
                if (out.size() == count) break;
                out.add(couponItem(c, "couponId", "couponImage", "usefulShop", "usefulShopImage", "title", "publishEndDate",
                        "lotteryStartDate", "lotteryEndDate"));
            }
            return out;
        });
        get("coupon/detail/retrieve", true, r -> {
            JsonObject c = find("coupons", "couponId", r.q("couponId"));
            if (c == null) throw Refusal.invalid("クーポンが見つかりません");
            return couponItem(c, "couponId", "couponImage", "title", "description", "usefulShop", "usefulShopImage", "usage",
                    "notes", "publishEndDate");
        });
        // CA019: takes a coupon with points while it is in stock.
        post("coupon/apply", true, r -> {
            JsonObject c = find("coupons", "couponId", String.valueOf(r.obj().get("couponId").getAsLong()));
            if (c == null) throw Refusal.invalid("クーポンが見つかりません");
            long id = c.get("couponId").getAsLong();
            int stock = couponStock.get(id);
            if (stock <= 0) return o("myCouponId", null, "deadStockFlag", true);
            int price = c.has("points") ? c.get("points").getAsInt() : 0;
            if (r.account.points < price) throw Refusal.invalid("ポイントが不足しています");
            couponStock.put(id, stock - 1);
            r.account.points -= price;
            r.account.pointHistory.add(o("occuredDate", today().format(DAY), "activityDate", today().format(DAY), "eventType", "02",
                    "functionId", null, "qolismFunctionId", null, "eventName", "クーポン交換", "earnedPoints", 0, "grantPoints", 0,
                    "usedExpirePoints", price, "eventDetail", str(c, "title")));
            JsonObject mine = myCoupon(c, null);
            r.account.myCoupons.add(mine);
            return o("myCouponId", mine.get("myCouponId").getAsLong(), "deadStockFlag", false);
        });
        // CA022: the user's coupons, newest first.
        get("coupon/my-list/retrieve", true, r -> {
            long base = r.q("baseMyCouponId") == null ? Long.MAX_VALUE : Long.parseLong(r.q("baseMyCouponId"));
            int count = parseIntOr(r.q("fetchCount"), 20);
            JsonArray out = new JsonArray();
            for (int i = r.account.myCoupons.size() - 1; i >= 0 && out.size() < count; i--) {
                JsonObject m = r.account.myCoupons.get(i);
                if (m.get("myCouponId").getAsLong() < base) out.add(pub(m, "couponUrl"));
            }
            return out;
        });
        // CA023: uses a coupon once; the answer is its URL.
        post("coupon/use", true, r -> {
            JsonObject m = mine(r.account, r.obj().get("myCouponId").getAsLong());
            if (m.get("usedStatus").getAsInt() != 0) throw Refusal.invalid("このクーポンは使用済みです");
            LocalDate end = day(str(m, "availableEndDate"));
            if (end != null && end.isBefore(today())) throw Refusal.invalid("有効期限が切れています");
            m.addProperty("usedStatus", 1);
            return o("couponUrl", str(m, "couponUrl"));
        });
        // CA156: exchanges a won coupon (or declines it).
        post("coupon/my-list/exchange", true, r -> {
            JsonObject b = r.obj();
            JsonObject m = mine(r.account, b.get("myCouponId").getAsLong());
            if (m.has("exchangeFlag") && !m.get("exchangeFlag").isJsonNull()) throw Refusal.invalid("交換済みです");
            m.addProperty("exchangeFlag", b.get("exchangeFlag").getAsBoolean());
            return null;
        });
        // CA117: campaign lottery wins, while their coupon may still be chosen.
        get("coupon/winning-ticket/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : r.account.wonTickets) if (!day(str(w, "choiceExpirationDate")).isBefore(today())) out.add(w);
            return out;
        });
        // CA240 / CA241: the weekly lottery: one ticket per day the step objective was met.
        get("coupon/weekly-lottery-ticket/retrieve", true, r -> {
            LocalDate monday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            int last = achievedDays(r.account, monday.minusDays(7), monday.minusDays(1)).size();
            int current = achievedDays(r.account, monday, today()).size();
            JsonArray details = new JsonArray();
            details.add(o("challengeId", "STEP", "challengeName", "歩数目標の達成", "challengeDivision", "1", "maximumAchievements", 7,
                    "currentAchievements", current, "lotteryTicketCount", current));
            return o("lastWeekLotteryDetails", o("lotteryTicketTotalCount", last, "lotteryConfirmFlag",
                    r.account.lotteryDone.contains(monday.minusDays(7).format(DAY)), "resultConfirmExpireDate", monday.plusDays(6).format(DAY)),
                    "currentWeekLotteryDetails", o("lotteryTicketTotalCount", current, "challengeAchievementsDetails", details));
        });
        get("coupon/weekly/lottery-result/retrieve", true, r -> {
            LocalDate lastMonday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusDays(7);
            if (!r.account.lotteryDone.add(lastMonday.format(DAY))) throw Refusal.invalid("抽選結果は確認済みです");
            int tickets = achievedDays(r.account, lastMonday, lastMonday.plusDays(6)).size();
            int earned = 0;
            for (int i = 0; i < tickets; i++) earned += random.nextInt(seed.get("lotteryMaxPointsPerTicket").getAsInt() + 1);
            if (earned > 0) grantPoints(r.account, null, "901", "週間抽選", earned);
            return o("lotteryResult", tickets == 0 ? "0" : earned > 0 ? "1" : "2", "earnedPoints", earned, "grantedPoints", earned);
        });

        // CA174 / CA178 / CA186: points.
        get("point/used-history/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            for (int i = r.account.pointHistory.size() - 1; i >= 0; i--) out.add(pub(r.account.pointHistory.get(i), "activityDate", "qolismFunctionId", "grantPoints"));
            return o("pointGrantDate", today().withDayOfMonth(1).plusMonths(1).format(DAY), "pointUsedHistory", out, "maxPointsToEarn", new JsonArray());
        });
        get("point/info/retrieve", true, r -> o("currentPoints", r.account.points, "expirePoints", 0, "pointsExpireDate", null));
        get("point/point-report/retrieve", true, r -> {
            String date = dayOrToday(r.q("targetDate")).format(DAY);
            Map<String, Integer> byFunction = new TreeMap<>();
            for (JsonObject h : r.account.pointHistory) {
                if (date.equals(str(h, "activityDate")) && str(h, "functionId") != null) {
                    byFunction.merge(str(h, "functionId"), h.get("earnedPoints").getAsInt(), Integer::sum);
                }
            }
            JsonArray out = new JsonArray();
            byFunction.forEach((f, p) -> out.add(o("functionId", f, "expectedPoints", p)));
            return out;
        });
        // CA231 - CA234: points of the partner programme (QOLism), kept as the same point balance.
        get("point/qolism/shareholder/info/retrieve", true, r -> o("currentPoints", r.account.points, "currentYearInfo", null,
                "lastYearInfo", null, "pointExchangeSiteUrl", seed.getAsJsonObject("externalUrls").get("pointExchange").getAsString()));
        get("point/qolism/general/info/retrieve", true, r -> o("currentPoints", r.account.points,
                "pointExchangeSiteUrl", seed.getAsJsonObject("externalUrls").get("pointExchange").getAsString()));
        Handler history = r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : r.account.pointHistory) out.add(o("occuredDate", str(h, "occuredDate"), "eventType", str(h, "eventType"),
                    "functionId", str(h, "qolismFunctionId"), "eventName", str(h, "eventName"), "earnedPoints", h.get("earnedPoints").getAsInt(),
                    "grantPoints", h.get("grantPoints").getAsInt(), "usedPoints", h.get("usedExpirePoints").getAsInt(),
                    "usedExpirePoints", h.get("usedExpirePoints").getAsInt(), "eventDetail", str(h, "eventDetail")));
            return o("pointGrantDate", today().format(DAY), "pointUsedHistory", out);
        };
        get("point/qolism/shareholder/used-history/retrieve", true, history);
        get("point/qolism/general/used-history/retrieve", true, history);

        // CA225: rank from the medals (one per achieved day).
        get("rank/retrieve", true, r -> {
            int total = medals(r.account, LocalDate.of(2000, 1, 1), today());
            int month = medals(r.account, today().withDayOfMonth(1), today());
            int lastMonth = medals(r.account, today().withDayOfMonth(1).minusMonths(1), today().withDayOfMonth(1).minusDays(1));
            // Which ranks this month's medals already reach, and how many of the last 12 months ended in each rank.
            JsonArray achieved = new JsonArray(), ranks = new JsonArray();
            int[] months = new int[4];
            LocalDate first = today().withDayOfMonth(1).minusMonths(12);
            for (int i = 0; i < 12; i++) months[Integer.parseInt(rank(medals(r.account, first.plusMonths(i), first.plusMonths(i + 1).minusDays(1)))) - 1]++;
            for (int i = 0; i < 4; i++) {
                achieved.add(o("rankCd", String.valueOf(i + 1), "rankAchievementFlag", month >= RANK_MEDALS[i]));
                ranks.add(o("rankCd", String.valueOf(i + 1), "rankCount", months[i]));
            }
            return o("rankCdLatest", rank(lastMonth), "aggregationDate", today().format(DAY), "rankDetailUrl",
                    seed.getAsJsonObject("externalUrls").get("rank").getAsString(),
                    "medalTotalInfo", o("medalTotal", total, "habitMedalTotal", total, "eventMedalTotal", 0),
                    "rankNextMonthInfo", o("rankCdNextMonth", rank(month), "medalCurrentMonth", month, "rankAchievementList", achieved),
                    "medalLastMonthInfo", o("medalLastMonth", lastMonth, "habitMedalLastMonth", lastMonth, "eventMedalLastMonth", 0),
                    "rankHistoryInfo", o("aggregationStartMonth", first.format(DateTimeFormatter.ofPattern("yyyy-MM")),
                            "aggregationEndMonth", first.plusMonths(11).format(DateTimeFormatter.ofPattern("yyyy-MM")), "rankHistoryList", ranks));
        });
    }

    /** Whether the latest weight has reached the goal's target (from above when losing, from below else). */
    private boolean goalReached(Account a) {
        Float w = latest(a, WEIGHT);
        float target = a.target.get("targetWeight").getAsFloat();
        return w != null && ("1".equals(str(a.target, "targetWeightType")) ? w <= target : w >= target);
    }

    /** A day's habit challenges (the app's TrackingKind): 01 weight recorded, 02 a meal recorded (eaten: intake(a)), 03 step objective met. */
    private boolean[] habitChallenges(Account a, Map<String, Integer> eaten, String day) {
        return new boolean[] {a.health.getOrDefault(day, Map.of()).containsKey(WEIGHT), eaten.containsKey(day), a.steps.getOrDefault(day, 0) >= objectiveSteps(a)};
    }

    /** Calories eaten per day (the calorie-check service's meals); days without a meal are left out. */
    private static TreeMap<String, Integer> intake(Account a) {
        TreeMap<String, Integer> days = new TreeMap<>();
        for (JsonObject m : a.meals) days.merge(str(m, "mealDateTime").substring(0, 10), m.get("intakeCalorie").getAsInt(), Integer::sum);
        return days;
    }

    /**
     * A meal recorded in the calorie-check service, whose page posts it for the user its link (CA180) names; false for
     * an unknown user, meal type or amount.
     */
    boolean recordMeal(String userMngNo, String mealType, String calories) {
        int kcal = parseIntOr(calories, -1);
        if (mealType == null || !mealType.matches("0[1-4]") || kcal < 0) return false;
        for (Account a : accounts.values()) {
            if (!a.userMngNo.equals(userMngNo)) continue;
            a.meals.add(o("mealDateTime", now().format(TIME), "mealType", mealType, "intakeCalorie", kcal));
            return true;
        }
        return false;
    }

    /** Medals of a month that its rank (1 bronze to 4 platinum, the app's RankType) needs. */
    static final int[] RANK_MEDALS = {0, 5, 10, 20};

    private static String rank(int medals) {
        return medals >= RANK_MEDALS[3] ? "4" : medals >= RANK_MEDALS[2] ? "3" : medals >= RANK_MEDALS[1] ? "2" : "1";
    }

    private Set<String> achievedDays(Account a, LocalDate from, LocalDate to) {
        Set<String> days = new HashSet<>();
        for (Map.Entry<String, Integer> e : a.steps.subMap(from.format(DAY), true, to.format(DAY), true).entrySet()) {
            if (e.getValue() >= objectiveSteps(a)) days.add(e.getKey());
        }
        return days;
    }

    /** Medals: one per day on which the step objective was met or a habit was achieved in its talk (CA192). */
    private int medals(Account a, LocalDate from, LocalDate to) {
        Set<String> days = achievedDays(a, from, to);
        for (String k : entryHabitKeys(a)) {
            String day = k.substring(0, 10);
            if (day.compareTo(from.format(DAY)) >= 0 && day.compareTo(to.format(DAY)) <= 0) days.add(day);
        }
        return days.size();
    }

    /** The "day:code" keys of the entry habits achieved in their talks, in day order (the "day:weight" keys are the weight habit's). */
    private static List<String> entryHabitKeys(Account a) {
        return a.habitAchievements.keySet().stream().filter(k -> !k.endsWith(":weight")).toList();
    }

    private JsonObject couponItem(JsonObject c, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, c.has(k) ? c.get(k) : JsonNull.INSTANCE);
        int stock = couponStock.get(c.get("couponId").getAsLong());
        out.addProperty("stockStatusType", stock <= 0 ? "30" : stock < 10 ? "20" : "10");
        return out;
    }

    private JsonObject myCoupon(JsonObject c, String lotteryDate) {
        JsonObject m = o("myCouponId", nextMyCouponId++, "couponImage", str(c, "couponImage"), "title", str(c, "title"),
                "description", str(c, "description"), "exchangeUrlExpireDate", str(c, "publishEndDate"),
                "acquireCouponDate", today().format(DAY), "publishEndDate", str(c, "publishEndDate"),
                "availableStartDate", today().format(DAY), "availableEndDate", today().plusDays(c.has("availableDays")
                        ? c.get("availableDays").getAsInt() : 30).format(DAY), "usedStatus", 0, "lotteryGetDate", lotteryDate,
                "campaignTitle", null, "campaignCode", null, "itemType", str(c, "itemType"), "externalLotteryServiceType", null,
                "exchangeFlag", null);
        m.addProperty("couponUrl", str(c, "couponUrl") + "?code=" + newToken().substring(0, 12));
        return m;
    }

    private static JsonObject mine(Account a, long id) {
        for (JsonObject m : a.myCoupons) if (m.get("myCouponId").getAsLong() == id) return m;
        throw Refusal.invalid("クーポンが見つかりません");
    }

    private void healthRoutes() {
        // CA199 / CA198: health records (weight, blood pressure, temperature, ...).
        post("health-record/register", true, r -> {
            if (!r.body.isJsonArray()) throw Refusal.invalid("リクエストが不正です");
            Account a = r.account;
            boolean habit = false;
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                String key = required(b, "recordingItem");
                if (!seed.getAsJsonObject("healthRecordRanges").has(key)) throw Refusal.field("recordingItem", "記録項目が不正です");
                JsonArray range = seed.getAsJsonObject("healthRecordRanges").getAsJsonArray(key);
                float v = b.get("recordingValue").getAsFloat();
                if (v < range.get(0).getAsFloat() || v > range.get(1).getAsFloat()) throw Refusal.field(key, "入力値が範囲外です");
                String date = dayOrToday(str(b, "registrationDate")).format(DAY);
                a.health.computeIfAbsent(date, k -> new TreeMap<>()).put(key, v);
                a.healthSource.put(date + ":" + key, str(b, "trackingDeviceId") == null ? "00" : str(b, "trackingDeviceId"));
                habit |= date.equals(today().format(DAY)) && key.equals(WEIGHT);
            }
            if (habit && a.habitAchievements.put(today().format(DAY) + ":weight", "1") == null) {
                grantPoints(a, "003", "004", "体重の記録", seed.get("weightRecordPoints").getAsInt());
            }
            return o("habitAchievementFlag", habit);
        });
        get("health-record/retrieve", true, r -> {
            Account a = r.account;
            LocalDate from = day(r.q("healthRecordDateFrom")), to = day(r.q("healthRecordDateTo"));
            if (from == null || to == null || from.isAfter(to)) throw Refusal.invalid("期間が不正です");
            JsonArray list = new JsonArray();
            Map<String, List<Float>> sums = new HashMap<>();
            for (Map.Entry<String, Map<String, Float>> e : a.health.subMap(from.format(DAY), true, to.format(DAY), true).entrySet()) {
                JsonArray items = new JsonArray();
                e.getValue().forEach((k, v) -> {
                    items.add(o("healthRecordKey", k, "healthRecordValue", v));
                    sums.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                });
                list.add(o("recordingDate", e.getKey(), "dataSourceWeight", a.healthSource.get(e.getKey() + ":" + WEIGHT),
                        "dataSourceBloodPressure", a.healthSource.get(e.getKey() + ":" + BP_HIGH), "healthRecordItems", items));
            }
            return o("healthRecordList", list, "targetWeight", a.target == null ? null : num(a.target, "targetWeight"),
                    "weightAverage", avg(sums.getOrDefault(WEIGHT, List.of())),
                    "lowestBloodPressureAverage", avg(sums.getOrDefault(BP_LOW, List.of())),
                    "highestBloodPressureAverage", avg(sums.getOrDefault(BP_HIGH, List.of())),
                    "bodyTemperatureAverage", avg(sums.getOrDefault(TEMPERATURE, List.of())));
        });

        // CA200 / CA201 / CA202: body scan; the measurements follow from height and weight.
        get("health-record/bodygram-connection/retrieve", true, r -> o("initialFlag", r.account.bodygramConnected ? "0" : "1",
                "url", seed.getAsJsonObject("externalUrls").get("bodyScan").getAsString() + "?user=" + r.account.userMngNo));
        post("health-record/bodygram-token/retrieve", true, r -> {
            if (required(r.obj(), "authorizationCode").length() < 4) throw Refusal.invalid("認可コードが不正です");
            r.account.bodygramConnected = true;
            return null;
        });
        post("health-record/waistline/measurement", true, r -> {
            JsonObject b = r.obj();
            if (!r.account.bodygramConnected) throw Refusal.invalid("ボディスキャンが未連携です");
            required(b, "capturedImageFront");
            required(b, "capturedImageHorizontal");
            float h = b.get("height").getAsFloat(), w = b.get("weight").getAsFloat();
            Float bmi = bmi(h, w);
            if (bmi == null) throw Refusal.invalid("身長が不正です");
            // The measurements are in tenths of a centimetre; the health record keeps the waist in centimetres.
            int waist = Math.round((h * 0.42f + (bmi - 22f) * 2.5f) * 10f);
            r.account.health.computeIfAbsent(today().format(DAY), k -> new TreeMap<>()).put(WAIST, waist / 10f);
            JsonObject out = o("waistline", waist, "waistGirth", waist, "bodygramErrorCode", null, "bodygramErrorMessage", null);
            // Each length and girth: its share of the height, plus cm per BMI point above 22.
            Object[][] parts = {{"hipGirth", 0.54f, 2f}, {"bustGirth", 0.53f, 2f}, {"neckGirth", 0.21f, 0.5f}, {"insideLegHeight", 0.45f, 0f},
                    {"acrossBackShoulderWidth", 0.26f, 0.3f}, {"backNeckPointToGroundContoured", 0.86f, 0f}, {"backNeckPointToWaist", 0.25f, 0f},
                    {"backNeckPointToWristLengthR", 0.47f, 0f}, {"calfGirthR", 0.22f, 0.8f}, {"insideLegLengthR", 0.45f, 0f}, {"kneeGirthR", 0.22f, 0.6f},
                    {"kneeHeightR", 0.29f, 0f}, {"midThighGirthR", 0.30f, 1.5f}, {"neckBaseGirth", 0.24f, 0.5f}, {"outerAnkleHeightR", 0.04f, 0f},
                    {"outerArmLengthR", 0.34f, 0f}, {"outseamR", 0.61f, 0f}, {"outsideLegLengthR", 0.60f, 0f}, {"thighGirthR", 0.33f, 1.8f},
                    {"topHipGirth", 0.50f, 2f}, {"underBustGirth", 0.44f, 2f}, {"upperArmGirthR", 0.17f, 0.9f}, {"wristGirthR", 0.095f, 0.2f}};
            for (Object[] p : parts) out.addProperty((String) p[0], Math.round((h * (float) p[1] + (bmi - 22f) * (float) p[2]) * 10f));
            return out;
        });

        // CA193 / CA195 / CA196: the weight goal.
        get("setting-target/possible-weight/retrieve", true, r -> {
            Float h = latest(r.account, HEIGHT);
            if (h == null) throw Refusal.invalid("身長が登録されていません");
            float m = h / 100f;
            return o("lowerLimitWeight", Math.round(18.5f * m * m * 10f) / 10f, "upperLimitWeight", Math.round(25f * m * m * 10f) / 10f);
        });
        post("setting-target/update", true, r -> {
            JsonObject b = r.obj();
            Account a = r.account;
            Float current = latest(a, WEIGHT);
            if (current == null) throw Refusal.invalid("体重が登録されていません");
            float target = b.get("targetWeight").getAsFloat();
            float monthly = Math.min(Math.abs(current - target), Math.max(0.5f, current * 0.04f));
            int months = monthly == 0 ? 0 : (int) Math.ceil(Math.abs(current - target) / monthly);
            int dailyCalories = Math.round(monthly * 7200f / 30f);
            JsonObject result = o("goalSettingDate", today().format(DAY), "goalSettingWeight", current, "targetWeight", target,
                    "expectedGoalAchievementDate", today().plusMonths(months).format(DAY), "dailyWeightLossCalories", dailyCalories,
                    "monthlyWeightLoss", Math.round(monthly * 10f) / 10f, "targetWeightType", target < current ? "1" : target > current ? "3" : "2");
            if (!b.get("simulationFlag").getAsBoolean()) {
                a.target = result.deepCopy();
                a.target.add("questionnaireAnswerTypes", b.get("questionnaireAnswerTypes"));
                a.targetHistory.add(a.target);
            }
            return result;
        });
        get("setting-target/target/retrieve", true, r -> {
            Account a = r.account;
            if (a.target == null) return o("goalAchievementFlag", false); // no goal yet: an answer with no goal in it
            JsonArray history = new JsonArray();
            a.health.forEach((d, m) -> {
                if (m.containsKey(WEIGHT) && d.compareTo(str(a.target, "goalSettingDate")) >= 0) history.add(o("recordingDate", d, "weight", m.get(WEIGHT)));
            });
            float target = a.target.get("targetWeight").getAsFloat();
            return o("goalSettingDate", str(a.target, "goalSettingDate"), "targetWeight", target,
                    "expectedGoalAchievementDate", str(a.target, "expectedGoalAchievementDate"),
                    "goalAchievementFlag", goalReached(a), "weightHistoryList", history,
                    "dailyWeightLossCalories", a.target.get("dailyWeightLossCalories").getAsInt(),
                    "monthlyWeightLoss", a.target.get("monthlyWeightLoss").getAsFloat(), "idealFigure", null,
                    "goalSettingWeight", a.target.get("goalSettingWeight").getAsFloat());
        });

        // CA133 / CA134 / CA135 / CA155: disease risk check.
        get("disease-risk-check/input-data/retrieve", true, r -> {
            Account a = r.account;
            JsonObject out = a.diseaseInput == null ? new JsonObject() : a.diseaseInput.deepCopy();
            if ("true".equals(r.q("medicalCheckupUsageFlag")) && a.checkups.size() > 0) {
                JsonObject c = a.checkups.get(a.checkups.size() - 1).getAsJsonObject();
                out.add("highest_blood_pressure", c.get("systolicBloodPressure"));
                out.add("lowest_blood_pressure", c.get("diastolicBloodPressure"));
                out.add("hdl_cholesterol", c.get("hdlCholesterol"));
                out.add("ldl_cholesterol", c.get("ldlCholesterol"));
                out.add("neutral_fat", c.get("neutralFat"));
                out.add("fasting_blood_glucose_level", c.get("fastingBloodSugar"));
            }
            // The last check's results.
            if (a.diseaseRisk != null) a.diseaseRisk.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            if (!out.has("age")) out.addProperty("age", age(a));
            if (!out.has("genderCode")) out.add("genderCode", a.profile.get("genderCode"));
            if (!out.has("height")) out.add("height", j(latest(a, HEIGHT)));
            if (!out.has("weight")) out.add("weight", j(latest(a, WEIGHT)));
            return out;
        });
        post("disease-risk-check/input-data/update", true, r -> {
            r.account.diseaseInput = r.obj().deepCopy();
            return null;
        });
        post("disease-risk-check/simulate", true, r -> {
            JsonObject b = r.obj();
            Float h = num(b, "height"), w = num(b, "weight");
            Float bmi = bmi(h, w);
            int age = b.has("age") && !b.get("age").isJsonNull() ? b.get("age").getAsInt() : age(r.account);
            int sbp = b.has("highest_blood_pressure") && !b.get("highest_blood_pressure").isJsonNull() ? b.get("highest_blood_pressure").getAsInt() : 120;
            int glucose = b.has("fasting_blood_glucose_level") && !b.get("fasting_blood_glucose_level").isJsonNull()
                    ? b.get("fasting_blood_glucose_level").getAsInt() : 90;
            boolean smoker = b.has("smoking_flag") && !b.get("smoking_flag").isJsonNull() && b.get("smoking_flag").getAsInt() == 1;
            float base = Math.max(0, age - 30) * 0.1f + (bmi == null ? 0 : Math.max(0, bmi - 22) * 0.2f) + (smoker ? 1.5f : 0);
            r.account.diseaseCheckDate = today().format(DAY);
            return r.account.diseaseRisk = o("cancerRisk", risk(1f + base + (smoker ? 1f : 0)), "apoplexyRisk", risk(0.5f + base + Math.max(0, sbp - 120) * 0.05f),
                    "brainInfarctionRisk", risk(0.4f + base + Math.max(0, sbp - 120) * 0.04f),
                    "myocardialInfarctionRisk", risk(0.3f + base + Math.max(0, sbp - 120) * 0.03f),
                    "diabeticRisk", risk(0.5f + base + Math.max(0, glucose - 100) * 0.1f));
        });
        get("disease-risk-check/check-date/retrieve", true, r -> o("lastDiseaseRiskCheckDate", r.account.diseaseCheckDate));

        // CA109 / CA110 / CA113 / CA210 / CA211: medical checkups (published for the user by the insurer: seeded).
        get("advice/medical-checkup/previous-checkup-date/retrieve", true, r -> {
            JsonArray c = r.account.checkups;
            return o("lastMedicalCheckupDate", c.size() == 0 ? null : str(c.get(c.size() - 1).getAsJsonObject(), "visitDate"));
        });
        get("advice/medical-checkup/result/retrieve", true, r -> {
            JsonObject p = r.account.profile;
            // Each checkup's advice: one per column whose rule its values meet (seeded rules), unless it has its own.
            // Newest first: the app takes the first result as the latest checkup (its health age, the advice's date).
            JsonArray results = new JsonArray();
            for (int i = r.account.checkups.size() - 1; i >= 0; i--) results.add(r.account.checkups.get(i).deepCopy());
            for (JsonElement e : results) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("advices") && c.getAsJsonArray("advices").size() > 0) continue;
                JsonArray advices = new JsonArray();
                for (JsonElement rule : list("checkupColumns")) {
                    JsonObject x = rule.getAsJsonObject();
                    Float v = num(c, str(x, "item"));
                    if (v == null || (x.has("above") && v < x.get("above").getAsFloat()) || (x.has("below") && v >= x.get("below").getAsFloat())) continue;
                    boolean taken = false;
                    for (JsonElement a : advices) taken |= str(a.getAsJsonObject(), "column").equals(str(x, "column"));
                    if (!taken) advices.add(o("column", str(x, "column"), "advice", str(x, "advice")));
                }
                c.add("advices", advices);
            }
            return o("medicalCheckupResults", results, "medicalHistory", o("diabeticFlag", flag(p, "diabeticFlag"),
                    "heartDiseaseFlag", flag(p, "heartDiseaseFlag"), "highBloodPressureFlag", flag(p, "highBloodPressureFlag"),
                    "apoplexyFlag", flag(p, "apoplexyFlag"), "renalFailureFlag", flag(p, "renalFailureFlag"),
                    "liverCirrhosisFlag", flag(p, "liverCirrhosisFlag")));
        });
        get("advice/medical-checkup/advice/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            if (r.account.checkups.size() == 0) return out;
            JsonObject c = r.account.checkups.get(r.account.checkups.size() - 1).getAsJsonObject();
            for (JsonElement e : list("checkupAdvice")) {
                JsonObject adv = e.getAsJsonObject();
                String item = str(adv, "item");
                if (c.has(item) && c.get(item).getAsFloat() > adv.get("above").getAsFloat()) {
                    JsonObject a = pub(adv, "item", "above");
                    a.add("adviceGoals", j(List.of(o("name", item, "actualValue", c.get(item).getAsFloat(), "objectiveValue", adv.get("above").getAsFloat()))));
                    out.add(a);
                }
            }
            return out;
        });
        get("medical-checkup/year/retrieve", true, r -> {
            List<String> years = new ArrayList<>();
            for (JsonElement e : r.account.checkups) years.add(str(e.getAsJsonObject(), "visitDate").substring(0, 4));
            return o("years", years);
        });
        get("medical-checkup/retrieve", true, r -> {
            JsonObject c = null, prev = null, prevLast = null;
            for (JsonElement e : r.account.checkups) {
                if (str(e.getAsJsonObject(), "visitDate").startsWith(String.valueOf(r.q("medicalCheckupYear")))) c = e.getAsJsonObject();
                else if (c == null) {
                    prevLast = prev;
                    prev = e.getAsJsonObject();
                }
            }
            if (c == null) throw Refusal.invalid("該当年度の健診結果がありません");
            JsonObject s = seed.getAsJsonObject("checkupStandards");
            Float bf = num(c, "bodyFat");
            return o("checkupYear", str(c, "visitDate").substring(0, 4), "height", num(c, "height"), "weight", num(c, "weight"),
                    "bmi", num(c, "bmi"), "bmiBase", 18.5f, "bmiRange", 6.5f, "bmiTarget", 22f, "bmiStatus", judge(num(c, "bmi"), 18.5f, 25f),
                    "bloodPressureHigh", intOf(c, "systolicBloodPressure"), "bloodPressureHighBase", 90f, "bloodPressureHighRange", 40f,
                    "bloodPressureHighTarget", 120f, "bloodPressureHighStatus", judge(num(c, "systolicBloodPressure"), 90f, 130f),
                    "bloodPressureLow", intOf(c, "diastolicBloodPressure"), "bloodPressureLowBase", 60f, "bloodPressureLowRange", 25f,
                    "bloodPressureLowTarget", 80f, "bloodPressureLowStatus", judge(num(c, "diastolicBloodPressure"), 60f, 85f),
                    "bodyFat", bf, "bodyFatBase", 10f, "bodyFatRange", 15f, "bodyFatTarget", 20f, "bodyFatStatus", judge(bf, 10f, 25f),
                    "bloodSugar", intOf(c, "fastingBloodSugar"), "bloodSugarBase", 70f, "bloodSugarRange", 30f, "bloodSugarTarget", 90f,
                    "bloodSugarStatus", judge(num(c, "fastingBloodSugar"), 70f, 100f),
                    "pulse", intOf(c, "pulse"), "pulseBase", 50f, "pulseRange", 50f, "pulseTarget", 70f, "pulseStatus", judge(num(c, "pulse"), 50f, 100f),
                    "bpCurrent", trend(c, prev, "systolicBloodPressure"), "bsCurrent", trend(c, prev, "fastingBloodSugar"),
                    "dyCurrent", trend(c, prev, "neutralFat"), "hyCurrent", trend(c, prev, "ast"),
                    "bpLast", trend(prev, prevLast, "systolicBloodPressure"), "bsLast", trend(prev, prevLast, "fastingBloodSugar"),
                    "dyLast", trend(prev, prevLast, "neutralFat"), "hyLast", trend(prev, prevLast, "ast"), "standard", s);
        });

        // CA112: BMI and health age for a height and weight.
        get("advice/bmi-simulation/retrieve", true, r -> {
            float h = Float.parseFloat(r.q("height")), w = Float.parseFloat(r.q("weight"));
            Float bmi = bmi(h, w);
            if (bmi == null) throw Refusal.invalid("身長が不正です");
            int age = age(r.account);
            return o("bmi", bmi, "age", age, "healthAge", healthAge(age, bmi),
                    "healthType", bmi < 18.5f ? 1 : bmi < 25f ? 2 : 3);
        });
        // CA115: explanations per health type (seeded).
        get("advice/health-type/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            // "00" asks for every health type.
            for (JsonElement e : list("healthTypes")) {
                if ("00".equals(r.q("healthType")) || str(e.getAsJsonObject(), "healthType").equals(r.q("healthType"))) out.add(e);
            }
            return out;
        });

        // The checkup-sheet reader: its keyword library (seeded), and the values read from a sheet, registered as
        // the user's checkup of that visit date (a later register of the same date replaces it).
        get("ocr/library/retrieve", true, r -> o("result", list("ocrLibrary")));
        post("ocr/medical-checkup/register", true, r -> {
            JsonObject b = r.obj();
            LocalDate visit = day(required(b, "visitdate"));
            if (visit.isAfter(today())) throw Refusal.field("visitdate", "受診日が未来の日付です");
            JsonObject c = new JsonObject();
            c.addProperty("visitDate", visit.format(DAY));
            for (JsonElement e : list("ocrItems")) {
                JsonObject item = e.getAsJsonObject();
                String v = str(b, str(item, "apiKey"));
                if (v == null || v.isEmpty()) continue;
                String field = str(item, "field");
                if (item.has("choices")) {
                    int index = -1;
                    JsonArray choices = item.getAsJsonArray("choices");
                    for (int i = 0; i < choices.size(); i++) if (choices.get(i).getAsString().equals(v)) index = i;
                    if (index < 0) throw Refusal.field(str(item, "apiKey"), "値が不正です: " + v);
                    c.addProperty(field, index + item.get("first").getAsInt());
                    continue;
                }
                float f;
                try {
                    f = Float.parseFloat(v);
                } catch (NumberFormatException ex) {
                    throw Refusal.field(str(item, "apiKey"), "数値ではありません: " + v);
                }
                if (f < item.get("min").getAsFloat() || f > item.get("max").getAsFloat()) {
                    throw Refusal.field(str(item, "apiKey"), "範囲外の値です: " + v);
                }
                c.addProperty(field, f);
            }
            if (!c.has("bmi") && bmi(num(c, "height"), num(c, "weight")) != null) c.addProperty("bmi", bmi(num(c, "height"), num(c, "weight")));
            Float bmi = num(c, "bmi");
            if (bmi != null) c.addProperty("healthType", bmi < 18.5f ? "02" : bmi < 25f ? "09" : "01");
            if (!c.has("age")) c.addProperty("age", age(r.account));
            if (bmi != null) c.addProperty("healthAge", healthAge(num(c, "age"), bmi));
            if (!c.has("genderCode")) c.add("genderCode", r.account.profile.get("genderCode"));
            c.add("advices", new JsonArray());
            JsonArray kept = new JsonArray();
            boolean placed = false;
            for (JsonElement e : r.account.checkups) {
                String d = str(e.getAsJsonObject(), "visitDate");
                if (!placed && d.compareTo(visit.format(DAY)) >= 0) {
                    kept.add(c);
                    placed = true;
                }
                if (!d.equals(visit.format(DAY))) kept.add(e);
            }
            if (!placed) kept.add(c);
            r.account.checkups = kept;
            return o("visitDate", visit.format(DAY));
        });
    }

    private static boolean flag(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static Integer intOf(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? Math.round(o.get(k).getAsFloat()) : null;
    }

    /** "A" above the upper bound (abnormal), "B" below the lower one, "N" between. */
    private static String judge(Float v, float low, float high) {
        return v == null ? null : v > high ? "A" : v < low ? "B" : "N";
    }

    /** "1" down, "2" up, "3" same, against the previous checkup. */
    private static String trend(JsonObject c, JsonObject prev, String k) {
        Float a = c == null ? null : num(c, k), b = prev == null ? null : num(prev, k);
        if (a == null || b == null) return null;
        return a < b ? "1" : a > b ? "2" : "3";
    }

    private static JsonObject risk(float relative) {
        float v = Math.round(relative * 10f) / 10f;
        return o("actualValue", v, "lowestValue", 0.1f, "highestValue", Math.max(v, 10f));
    }

    private void eventRoutes() {
        // CA203: step events, with the personal and the team ranking of the event.
        get("step/user-event-info/retrieve", true, r -> {
            int course = Integer.parseInt(r.q("incentiveCourseId"));
            // The app asks from a 1-based rank (1, 51, ...).
            int start = Math.max(0, parseIntOr(r.q("rankingQueryStartIndex"), 1) - 1), count = parseIntOr(r.q("count"), 10);
            JsonArray events = new JsonArray();
            JsonObject event = null;
            for (JsonElement e : list("stepEvents")) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                // 0: not taking part, 1: taking part, 2: applying to a team
                int id = ev.get("incentiveCourseId").getAsInt();
                ev.addProperty("status", waitingIn(r.account, id) ? 2 : r.account.events.contains(id) ? 1 : 0);
                ev.addProperty("approvalPendingStatus", waitingIn(r.account, ev.get("incentiveCourseId").getAsInt()) ? 1 : 0);
                events.add(ev);
                if (ev.get("incentiveCourseId").getAsInt() == course) event = ev;
            }
            if (event == null) return o("eventList", events, "personalRanking", null, "groupRanking", null);
            JsonObject ev = event;
            List<Account> people = participants(course);
            people.sort((x, y) -> Integer.compare(eventSteps(y, ev), eventSteps(x, ev)));
            JsonArray personal = new JsonArray();
            for (int i = start; i < Math.min(people.size(), start + count); i++) {
                Account p = people.get(i);
                personal.add(o("nickname", str(p.profile, "nickname"), "stepCumulative", eventSteps(p, event), "ranking", i + 1, "userFlag", p == r.account));
            }
            List<Group> gs = new ArrayList<>(groups.getOrDefault(course, List.of()));
            gs.sort((x, y) -> Integer.compare(groupAverage(y, ev), groupAverage(x, ev)));
            JsonArray teams = new JsonArray(), nearTeams = new JsonArray();
            for (int i = 0; i < gs.size(); i++) {
                Group g = gs.get(i);
                JsonObject row = o("groupId", g.id, "groupName", g.name, "averageStep", groupAverage(g, event), "ranking", i + 1,
                        "groupParticipationType", g.members.contains(r.account) ? 1 : g.waiting.contains(r.account) ? 2 : 0);
                teams.add(row);
                // The teams around the user's own: its row, the one above and the one below.
                Group own = groupOf(r.account, course);
                for (Group w : gs) if (own == null && w.waiting.contains(r.account)) own = w;
                if (own != null && Math.abs(gs.indexOf(own) - i) <= 1) nearTeams.add(row);
            }
            JsonArray nearPeople = new JsonArray();
            int me = people.indexOf(r.account);
            for (int i = Math.max(0, me - 1); me >= 0 && i <= Math.min(people.size() - 1, me + 1); i++) {
                nearPeople.add(o("nickname", str(people.get(i).profile, "nickname"), "stepCumulative", eventSteps(people.get(i), event),
                        "ranking", i + 1, "userFlag", people.get(i) == r.account));
            }
            // Asked for one event, the list holds that event alone.
            JsonArray asked = new JsonArray();
            asked.add(event);
            return o("eventList", asked, "personalRanking", o("statisticalDate", today().format(DAY), "personalCount", people.size(),
                    "personalRankingList", personal, "personalNeighborRankingList", nearPeople),
                    "groupRanking", o("statisticalDate", today().format(DAY), "yourAverageStep", eventSteps(r.account, event) / Math.max(1, eventDays(event)),
                            "nickname", str(r.account.profile, "nickname"), "groupCount", gs.size(), "groupRankingList", teams,
                            "groupNeighborRankingList", nearTeams));
        });
        // CA204 / CA218: joining and leaving an event.
        post("step/event-user/create", true, r -> {
            JsonObject ev = event(r.obj().get("incentiveCourseId").getAsInt());
            LocalDate end = day(str(ev, "entryPeriodEndDate"));
            if (end != null && end.isBefore(today())) throw Refusal.invalid("エントリー期間外です");
            if (str(r.account.profile, "nickname") == null) throw Refusal.invalid("ニックネームを登録してください");
            r.account.events.add(ev.get("incentiveCourseId").getAsInt());
            return null;
        });
        post("step/event-user/delete", true, r -> {
            int course = Integer.parseInt(required(r.obj(), "incentiveCourseId"));
            if (!r.account.events.remove(course)) throw Refusal.invalid("イベントに参加していません");
            for (Group g : groups.getOrDefault(course, List.of())) {
                g.members.remove(r.account);
                g.waiting.remove(r.account);
            }
            groups.getOrDefault(course, new ArrayList<>()).removeIf(g -> g.members.isEmpty());
            return null;
        });
        // CA205 - CA209: teams.
        post("step/group/create", true, r -> {
            JsonObject b = r.obj();
            int course = b.get("incentiveCourseId").getAsInt();
            // Making a team is how a user takes part in a team event.
            r.account.events.add(course);
            String name = required(b, "groupName");
            if (groupOf(r.account, course) != null) throw Refusal.invalid("すでにチームに所属しています");
            for (Group g : groups.getOrDefault(course, List.of())) if (g.name.equals(name)) throw Refusal.field("groupName", "同じ名前のチームがあります");
            Group g = new Group(nextGroupId++, name, r.account);
            groups.computeIfAbsent(course, k -> new ArrayList<>()).add(g);
            return o("groupId", g.id);
        });
        get("step/group-info/retrieve", true, r -> {
            int course = Integer.parseInt(r.q("incentiveCourseId"));
            Group g = group(course, Integer.parseInt(r.q("groupId")));
            JsonObject ev = event(course);
            List<Group> gs = new ArrayList<>(groups.get(course));
            gs.sort((x, y) -> Integer.compare(groupAverage(y, ev), groupAverage(x, ev)));
            List<Account> members = new ArrayList<>(g.members);
            members.sort((x, y) -> Integer.compare(eventSteps(y, ev), eventSteps(x, ev)));
            JsonArray memberList = new JsonArray(), waiting = new JsonArray();
            for (int i = 0; i < members.size(); i++) {
                memberList.add(o("nickname", str(members.get(i).profile, "nickname"), "useFlag", members.get(i) == r.account, "ranking", i + 1,
                        "averageStep", eventSteps(members.get(i), ev) / Math.max(1, eventDays(ev))));
            }
            if (g.owner == r.account) for (Account w : g.waiting) waiting.add(o("userMngNo", w.userMngNo, "nickname", str(w.profile, "nickname")));
            return o("groupName", g.name, "averageStep", groupAverage(g, ev), "ranking", gs.indexOf(g) + 1,
                    "invitationLink", seed.get("invitationUrl").getAsString() + "?group=" + g.id, "groupCount", gs.size(),
                    "approvalWaitingList", waiting, "teamMemberList", memberList, "eventInfo", o("entryPeriodStartDate",
                            str(ev, "entryPeriodStartDate"), "entryPeriodEndDate", str(ev, "entryPeriodEndDate"),
                            "publishStartDate", str(ev, "publishStartDate"), "publishEndDate", str(ev, "publishEndDate")));
        });
        get("step/group-search-info/retrieve", true, r -> {
            JsonArray out = new JsonArray();
            for (Group g : groups.getOrDefault(Integer.parseInt(r.q("incentiveCourseId")), List.of())) {
                if (r.q("groupName") == null || g.name.contains(r.q("groupName"))) out.add(o("groupId", g.id, "groupName", g.name));
            }
            return out;
        });
        // CA208: "1" applies to a team, "2" withdraws the application, "3" leaves the team.
        post("step/group-application/manage", true, r -> {
            JsonObject b = r.obj();
            int course = b.get("incentiveCourseId").getAsInt();
            if (!"1".equals(str(b, "processType"))) joined(r.account, course);
            Group g = group(course, b.get("groupId").getAsInt());
            switch (String.valueOf(str(b, "processType"))) {
                case "1":
                    if (groupOf(r.account, course) != null || waitingIn(r.account, course)) throw Refusal.invalid("すでに申請中かチームに所属しています");
                    g.waiting.add(r.account);
                    r.account.events.add(course);
                    break;
                case "2":
                    if (!g.waiting.remove(r.account)) throw Refusal.invalid("申請がありません");
                    break;
                case "3":
                    if (!g.members.remove(r.account)) throw Refusal.invalid("チームに所属していません");
                    if (g.members.isEmpty()) groups.get(course).remove(g);
                    break;
                default:
                    throw Refusal.field("processType", "処理区分が不正です");
            }
            return null;
        });
        // CA209: the team's owner approves (1) or refuses (0) an application.
        post("step/group-application/approve", true, r -> {
            JsonObject b = r.obj();
            Group g = group(b.get("incentiveCourseId").getAsInt(), b.get("groupId").getAsInt());
            if (g.owner != r.account) throw Refusal.invalid("チームの作成者のみ承認できます");
            Account applicant = null;
            for (Account w : g.waiting) if (w.userMngNo.equals(str(b, "targetUserMngNo"))) applicant = w;
            if (applicant == null) throw Refusal.invalid("申請が見つかりません");
            g.waiting.remove(applicant);
            if (b.get("approvalFlag").getAsInt() == 1) g.members.add(applicant);
            return null;
        });
    }

    private JsonObject event(int course) {
        for (JsonElement e : list("stepEvents")) if (e.getAsJsonObject().get("incentiveCourseId").getAsInt() == course) return e.getAsJsonObject();
        throw Refusal.invalid("イベントが見つかりません");
    }

    private static void joined(Account a, int course) {
        if (!a.events.contains(course)) throw Refusal.invalid("イベントに参加していません");
    }

    private Group group(int course, int id) {
        for (Group g : groups.getOrDefault(course, List.of())) if (g.id == id) return g;
        throw Refusal.invalid("チームが見つかりません");
    }

    private Group groupOf(Account a, int course) {
        for (Group g : groups.getOrDefault(course, List.of())) if (g.members.contains(a)) return g;
        return null;
    }

    private boolean waitingIn(Account a, int course) {
        for (Group g : groups.getOrDefault(course, List.of())) if (g.waiting.contains(a)) return true;
        return false;
    }

    private List<Account> participants(int course) {
        List<Account> l = new ArrayList<>();
        for (Account a : accounts.values()) if (a.events.contains(course)) l.add(a);
        return l;
    }

    private int eventSteps(Account a, JsonObject ev) {
        LocalDate from = day(str(ev, "publishStartDate")), to = day(str(ev, "publishEndDate"));
        int sum = 0;
        for (int s : a.steps.subMap(from.format(DAY), true, to.format(DAY), true).values()) sum += s;
        return sum;
    }

    private int eventDays(JsonObject ev) {
        LocalDate from = day(str(ev, "publishStartDate")), to = day(str(ev, "publishEndDate"));
        LocalDate end = to.isBefore(today()) ? to : today();
        return (int) Math.max(1, ChronoUnit.DAYS.between(from, end) + 1);
    }

    private int groupAverage(Group g, JsonObject ev) {
        int sum = 0;
        for (Account a : g.members) sum += eventSteps(a, ev);
        return g.members.isEmpty() ? 0 : sum / g.members.size() / eventDays(ev);
    }

    private void organizationRoutes() {
        // CA177 / CA190: organization codes (seeded).
        get("common/organization-validity/check", true, r -> o("organizationServiceUseFlag",
                find("organizations", "organizationManageCode", str(r.account.profile, "organizationManageCode")) != null));
        // CA190 is asked during the registration too, where the app sends a placeholder in place of a session.
        get("setting/organization-manage-code/check", false, r -> {
            JsonObject org = find("organizations", "organizationManageCode", r.q("organizationManageCode"));
            if (org == null) throw Refusal.field("organizationManageCode", "団体コードが正しくありません");
            return o("organizationTypeCode", str(org, "organizationTypeCode"), "additionAuthenticationFlag", str(org, "additionAuthenticationFlag"),
                    "pointUsedFlag", str(org, "pointUsedFlag"), "liteOrganizationType", str(org, "liteOrganizationType"));
        });
        // CA197: which cards the organization top shows.
        post("organization-top/cardUpdate", true, r -> {
            if (!r.body.isJsonArray()) throw Refusal.invalid("リクエストが不正です");
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                r.account.cards.put(required(c, "cardType"), c.get("cardDisplayFlag").getAsBoolean());
            }
            return null;
        });
        // CA028: the home of users without an organization.
        get("home/retrieve", true, r -> {
            Account a = r.account;
            JsonArray steps = new JsonArray(), calories = new JsonArray();
            for (LocalDate d = today().minusDays(6); !d.isAfter(today()); d = d.plusDays(1)) {
                steps.add(o("objectiveValue", objectiveSteps(a), "recordingDate", d.format(DAY), "step", a.steps.getOrDefault(d.format(DAY), 0)));
                calories.add(o("recordingDate", d.format(DAY), "calorie", intake(a).getOrDefault(d.format(DAY), 0)));
            }
            return o("campaignApplicationUsageStartDate", str(a.profile, "applicationUsageStartDate"), "newNotificationCount", unread(a),
                    "lotteryTickets", new JsonArray(), "calories", calories, "steps", steps, "campaigns", list("campaigns").deepCopy(),
                    "friendInvitationCount", 0, "lastMedicalCheckupYear", lastCheckupYear(a), "healthType", lastHealthType(a), "healthTypeName", null,
                    "healthTarget", a.target != null, "diseaseRiskCheckResult", a.diseaseCheckDate != null);
        });
        // CA175: the organization top, from the profile, the records and the organization.
        get("organization-top/retrieve", true, r -> {
            Account a = r.account;
            JsonObject org = find("organizations", "organizationManageCode", str(a.profile, "organizationManageCode"));
            String todayKey = today().format(DAY);
            JsonObject out = o("lastName", str(a.profile, "lastName"), "firstName", str(a.profile, "firstName"),
                    "organizationAverageStep", orgAverageSteps(org), "lastMedicalCheckupYear", lastCheckupYear(a), "healthType", lastHealthType(a),
                    "healthTarget", a.target != null, "diseaseRiskCheckResult", a.diseaseCheckDate != null, "newNotificationCount", unread(a),
                    "healthInsuranceStateDivision", str(a.profile, "healthInsuranceStateDivision"),
                    "goalSettingFlag", a.target != null, "goalSettingHistoryFlag", !a.targetHistory.isEmpty(),
                    "medalTotal", medals(a, LocalDate.of(2000, 1, 1), today()), "shareholderCodeFlag", str(a.profile, "shareholderCode") != null,
                    "shareholderServiceUseFlag", str(a.profile, "shareholderNumber") != null, "rankCdLatest", rank(medals(a, today().withDayOfMonth(1).minusMonths(1), today().withDayOfMonth(1).minusDays(1))));
            if (org != null) {
                for (String k : List.of("organizationShortName1", "organizationShortName2", "organizationFormalName1", "organizationFormalName2",
                        "organizationFormalName3", "organizationFormalName4", "organizationFormalName5", "organizationFileName", "organizationIconImage", "liteOrganizationType")) out.add(k, org.has(k) ? org.get(k) : JsonNull.INSTANCE);
                out.add("services", org.has("services") ? org.get("services") : new JsonArray());
                out.add("optionServices", org.has("optionServices") ? org.get("optionServices") : new JsonArray());
            }
            JsonArray cards = new JsonArray();
            a.cards.forEach((k, v) -> cards.add(o("cardType", k, "cardDisplayFlg", v)));
            out.add("cardDisplayInfo", cards);
            Float w = latest(a, WEIGHT);
            out.add("bodyInfo", o("height", latest(a, HEIGHT), "weight", w, "currentWaistline", latest(a, WAIST),
                    "highestBloodPressure", latest(a, BP_HIGH), "lowestBloodPressure", latest(a, BP_LOW),
                    "bodyTemperature", latest(a, TEMPERATURE)));
            out.add("weightCardInfo", o("weight", w, "bodyFatPercentage", latest(a, BODY_FAT), "lastRecordDate", lastDateOf(a, WEIGHT)));
            out.add("bloodPressureCardInfo", o("lowestBloodPressure", latest(a, BP_LOW), "highestBloodPressure",
                    latest(a, BP_HIGH), "previousLowestBloodPressure", previous(a, BP_LOW),
                    "previousHighestBloodPressure", previous(a, BP_HIGH)));
            out.add("bodyTemperatureCardInfo", o("bodyTemperature", latest(a, TEMPERATURE), "previousBodyTemperature", previous(a, TEMPERATURE)));
            int sleepToday = 0;
            for (String[] s : a.sleep) if (s[1].startsWith(todayKey)) sleepToday += (int) ChronoUnit.MINUTES.between(LocalDateTime.parse(s[0]), LocalDateTime.parse(s[1]));
            out.add("sleepCardInfo", o("dailySleepTotalTime", sleepToday, "weeklySleepAverageTime", null));
            float time = 0, cal = 0;
            for (float[] v : a.exercise.getOrDefault(todayKey, Map.of()).values()) {
                time += v[0];
                cal += v[1];
            }
            out.add("exerciseCardInfo", o("dailyExerciseTime", time, "dailyCaloriesBurned", cal, "weeklyExerciseTime", null));
            out.addProperty("totalDailyCaloriesBurned", cal);
            // Meals of today (calorie-check service), the menu of the day (it changes at midnight) and the proper intake:
            // 30 kcal per kg of the standard weight (BMI 22), less the goal's daily deficit, whose size picks the set.
            JsonArray meals = new JsonArray();
            for (String type : List.of("01", "02", "03", "04")) {
                boolean done = false;
                for (JsonObject m : a.meals) done |= str(m, "mealDateTime").startsWith(todayKey) && type.equals(str(m, "mealType"));
                meals.add(o("mealType", type, "mealRecordFlag", done));
            }
            out.add("mealCardInfo", o("mealInfoList", meals, "lastMealDateTime", a.meals.isEmpty() ? null : str(a.meals.get(a.meals.size() - 1), "mealDateTime")));
            Map<String, Integer> eaten = intake(a);
            out.add("intakeCalorie", j(eaten.get(todayKey)));
            JsonArray menus = list("convenienceRecipes");
            if (menus.size() > 0) {
                JsonObject menu = menus.get((int) (today().toEpochDay() % menus.size())).getAsJsonObject();
                out.add("contentsId", menu.get("contentId"));
                out.add("thumbnailImageName", menu.get("thumbnailImage"));
                out.add("title", menu.get("title"));
                out.add("mealType", menu.get("mealTypeList"));
                out.addProperty("menuSwitchDate", today().plusDays(1).atStartOfDay().format(TIME));
            }
            Float h = latest(a, HEIGHT);
            Integer deficit = a.target == null ? null : a.target.get("dailyWeightLossCalories").getAsInt();
            out.add("properCalorie", j(h == null ? null : Math.round(22f * h * h / 10000f * 30f) - (deficit == null ? 0 : deficit)));
            out.add("recommendedSetCode", j(deficit == null ? null : deficit <= 50 ? "01" : deficit <= 100 ? "02" : "03"));
            out.addProperty("goalSettingRemindCode", a.target == null ? "010" : goalReached(a) ? "040" : "030");
            boolean[] today = habitChallenges(a, eaten, todayKey);
            out.add("todayHabitChallengeAchievementList", j(List.of(
                    o("habitChallengeType", "01", "achievementFlag", today[0]),
                    o("habitChallengeType", "02", "achievementFlag", today[1]),
                    o("habitChallengeType", "03", "achievementFlag", today[2]))));
            // One entry a day on which a habit was achieved, in RequirementScope's codes: "02" when that day's three habit
            // challenges (weight, a meal, the step objective) were all met, else "01"; none before the day of the first
            // entry habit achieved: the challenge begins with it, and the card has no status to draw before it.
            JsonArray habits = new JsonArray();
            TreeMap<String, String> habitDays = new TreeMap<>();
            String begun = entryHabitKeys(a).stream().map(k -> k.substring(0, 10)).findFirst().orElse("~");
            for (String k : a.habitAchievements.keySet()) if (k.compareTo(begun) >= 0) habitDays.computeIfAbsent(k.substring(0, 10), d -> {
                boolean[] c = habitChallenges(a, eaten, d);
                return c[0] && c[1] && c[2] ? "02" : "01";
            });
            habitDays.forEach((d, s) -> habits.add(o("achievementDate", d, "achievementStatus", s)));
            out.add("habitAchievementList", habits);
            // The entry habits achieved in their talks so far, on any day: the app counts them and offers the next one.
            JsonArray entryHabits = new JsonArray();
            entryHabitKeys(a).forEach(k -> entryHabits.add(o("entryHabitCode", k.substring(11), "achievementFlag", true)));
            out.add("entryHabitAchievementList", entryHabits);
            // Step events open today: "0" none, "2" the user takes part in all of them, "1" not yet.
            int open = 0, joined = 0;
            boolean pending = false;
            for (JsonElement e : list("stepEvents")) {
                JsonObject ev = e.getAsJsonObject();
                int course = ev.get("incentiveCourseId").getAsInt();
                if (day(str(ev, "publishStartDate")).isAfter(today()) || day(str(ev, "publishEndDate")).isBefore(today())) continue;
                open++;
                if (a.events.contains(course)) joined++;
                for (Group g : groups.getOrDefault(course, List.of())) pending |= g.owner == a && !g.waiting.isEmpty();
            }
            out.addProperty("stepEventPromotionStatus", open == 0 ? "0" : joined == open ? "2" : "1");
            out.addProperty("approvalPendingStatus", pending ? 1 : 0);
            return out;
        });
        // CA242 - CA245: check-in at facilities (seeded), points for a check-in within the effective area.
        get("check-in-facility/type/list/retrieve", true, r -> o("facilityMenuInfo", seed.get("facilityTypes")));
        get("check-in-facility/list/retrieve", true, r -> {
            // startPageNo is the 1-based position of the page's first facility (1, 51, ...), as the list screen sends it.
            int count = parseIntOr(r.q("fetchCount"), 20), first = Math.max(1, parseIntOr(r.q("startPageNo"), 1)) - 1;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : list("facilities")) {
                JsonObject f = e.getAsJsonObject();
                if (r.q("facilityTypeId") != null && !r.q("facilityTypeId").equals(str(f, "facilityTypeId"))) continue;
                if (r.q("freeWords") != null && !(str(f, "facilityName") + str(f, "facilityAddress")).contains(r.q("freeWords"))) continue;
                hits.add(f);
            }
            if (r.q("latitude") != null && r.q("longitude") != null) {
                double lat = Double.parseDouble(r.q("latitude")), lon = Double.parseDouble(r.q("longitude"));
                hits.sort((x, y) -> Double.compare(distance(x, lat, lon), distance(y, lat, lon)));
            }
            JsonArray out = new JsonArray();
            for (int i = first; i < Math.min(hits.size(), first + count); i++) {
                out.add(pub(hits.get(i), "checkInEffectiveArea", "checkInGrantPoint", "latitude", "longitude"));
            }
            return o("pagingContinuationFlag", hits.size() > first + count, "facilityInfo", out);
        });
        get("check-in-facility/detail/retrieve", true, r -> {
            JsonObject f = find("facilities", "facilityId", r.q("facilityId"));
            if (f == null) throw Refusal.invalid("施設が見つかりません");
            JsonObject out = f.deepCopy();
            out.addProperty("lastCheckInDate", r.account.checkIns.get(f.get("facilityId").getAsLong()));
            return out;
        });
        post("check-in-facility/check-in/create", true, r -> {
            JsonObject b = r.obj();
            JsonObject f = find("facilities", "facilityId", String.valueOf(b.get("facilityId").getAsLong()));
            if (f == null) throw Refusal.invalid("施設が見つかりません");
            if (distance(f, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble()) > f.get("checkInEffectiveArea").getAsInt()) {
                throw Refusal.invalid("施設の近くでチェックインしてください");
            }
            long id = f.get("facilityId").getAsLong();
            if (todayKeyEquals(r.account.checkIns.get(id))) throw Refusal.invalid("本日はチェックイン済みです");
            r.account.checkIns.put(id, today().format(DAY));
            grantPoints(r.account, "019", null, "施設チェックイン", f.get("checkInGrantPoint").getAsInt());
            return null;
        });
    }

    private static boolean todayKeyEquals(String d) {
        return d != null && d.equals(today().format(DAY));
    }

    /** Metres between a facility and a point. */
    private static double distance(JsonObject f, double lat, double lon) {
        double r = 6371000, p1 = Math.toRadians(f.get("latitude").getAsDouble()), p2 = Math.toRadians(lat);
        double dp = p2 - p1, dl = Math.toRadians(lon - f.get("longitude").getAsDouble());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private int unread(Account a) {
        int n = 0;
        for (JsonElement e : list("notifications")) {
            if (published(e.getAsJsonObject()) && !a.readNotifications.contains(str(e.getAsJsonObject(), "notificationId"))) n++;
        }
        return n;
    }

    private static String lastCheckupYear(Account a) {
        return a.checkups.size() == 0 ? null : str(a.checkups.get(a.checkups.size() - 1).getAsJsonObject(), "visitDate").substring(0, 4);
    }

    /** The health type of the last checkup. */
    private static String lastHealthType(Account a) {
        return a.checkups.size() == 0 ? null : str(a.checkups.get(a.checkups.size() - 1).getAsJsonObject(), "healthType");
    }

    private static String lastDateOf(Account a, String key) {
        for (Map.Entry<String, Map<String, Float>> e : a.health.descendingMap().entrySet()) if (e.getValue().containsKey(key)) return e.getKey();
        return null;
    }

    private int orgAverageSteps(JsonObject org) {
        if (org == null) return 0;
        int sum = 0, n = 0;
        for (Account a : accounts.values()) {
            if (!str(org, "organizationManageCode").equals(str(a.profile, "organizationManageCode"))) continue;
            Integer s = a.steps.get(today().minusDays(1).format(DAY));
            if (s != null) {
                sum += s;
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /**
     * Why a read of the blob storage (the operator's pages, seeded under blobStorage) is refused, as {HTTP status,
     * error code}: an unknown account or a wrong shared access signature, a missing container or blob. Null if it
     * may be read.
     */
    String[] blobRefusal(String account, String signature, String container, String name) {
        JsonObject s = seed.getAsJsonObject("blobStorage");
        // Unlike the blob storage service, which also refuses a shared access signature after its
        // expiry time or for an operation its permissions do not grant, this only compares the
        // signature with the seeded string, so a matching one is let through at any time.
        if (s == null || !account.equals(str(s, "account")) || !str(s, "signature").equals(signature)) {
            return new String[] {"403", "AuthenticationFailed"};
        }
        JsonObject c = s.getAsJsonObject("containers").getAsJsonObject(container);
        if (c == null) return new String[] {"404", "ContainerNotFound"};
        return c.has(name) ? null : new String[] {"404", "BlobNotFound"};
    }

    /** The text of a blob that blobRefusal lets through. */
    String blob(String container, String name) {
        return seed.getAsJsonObject("blobStorage").getAsJsonObject("containers").getAsJsonObject(container).get(name).getAsString();
    }

    /** Content images: one plain solid placeholder per file name, its colour taken from the name. */
    byte[] contentImage(String fileName) throws IOException {
        if (fileName == null || fileName.isEmpty()) throw new IOException("fileName");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (fileName.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
