/*
 * Stand-in for the servers the app calls: its backend (api.*.example, all one service), Koodous
 * (developer.koodous.com) and HaveIBeenPwned (haveibeenpwned.com). One HTTPS server on
 * 127.0.0.1:443 with a routing table; users, tokens, plans, uploads and reports live in memory,
 * seeded from the data files beside this tree (stubs/server/*.json, bad-hashes.txt). It also
 * answers the VPN "has internet" probe with a plain TCP accept on 127.0.0.1. Host names reach it
 * through stubs/hosts; its certificate is made by keytool at build time (see pom.xml).
 */
package com.zenmeren.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StubServer {
    private static final String L = "/[a-z]{2}/api", SHA = "/apks/([0-9a-fA-F]{64})";
    private static final String APP_TYPE = "uaresafe", KOODOUS_AUTH = "Token YOUR_KOODOUS_API_TOKEN",
            HIBP_KEY = "YOUR_HIBP_API_KEY";
    private static final SecureRandom random = new SecureRandom();

    private enum Access { PUBLIC, PRIVATE, KOODOUS, HIBP, UPLOAD }

    private interface Handler { Object handle(Call call) throws Exception; }

    private static final class Route {
        final String method; final Pattern path; final Access access; final Handler handler;
        Route(String method, String path, Access access, Handler handler) {
            this.method = method; this.path = Pattern.compile(path); this.access = access; this.handler = handler;
        }
    }

    private static final class Call {
        Matcher path; JSONObject body = new JSONObject(); byte[] raw; String contentType, query, token; JSONObject user;
        String group(int n) { return path.group(n); }
        String param(String name) {
            for (String kv : query == null ? new String[0] : query.split("&")) {
                if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
            return null;
        }
    }

    /** Status and body; a JSONObject or JSONArray is sent as JSON, null as an empty body. */
    private static final class Reply {
        final int status; final Object body;
        Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    private final List<Route> routes = new ArrayList<>();
    private final JSONObject data, breaches;
    private final Map<String, JSONObject> users = new HashMap<>();      // e-mail → user (password, company, plan)
    private final Map<String, Object[]> tokens = new HashMap<>();       // access token → {e-mail, expiry ms}
    private final Map<String, String> refreshTokens = new HashMap<>();  // refresh token → e-mail
    private final Map<String, JSONObject> apks = new HashMap<>();       // sha256 → Koodous APK record
    private final Map<String, String> uploadKeys = new HashMap<>();     // sha256 → key of its upload URL
    private final Set<String> badHashes = new HashSet<>(), purchases = new HashSet<>();
    /** Scan reports, false-positive reports, VPN requests and errors, reset mails received. */
    public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>()); // read by tests while requests run
    private long nextUserId;

    /** Starts the stand-in once per JVM (also across Robolectric's class loaders); later calls return at once. */
    public static synchronized void start() {
        if (System.getProperties().get("stubserver.running") != null) return;
        try {
            StubServer stub = new StubServer(new File(System.getProperty("stubserver.data", "stubs/server")));
            HttpsServer server = HttpsServer.create();
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server.createContext("/", stub::exchange);
            ServerSocket probe = new ServerSocket();
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            // another build on this machine may hold the ports for a while: wait for it
            for (long end = System.currentTimeMillis() + 180_000; ; Thread.sleep(1000)) {
                try {
                    server.bind(new InetSocketAddress(loopback, 443), 50);
                    if (!probe.isBound()) probe.bind(new InetSocketAddress(loopback, Integer.getInteger("uaresafe.vpn.probe.port", 18080)));
                    break;
                } catch (BindException e) {
                    if (System.currentTimeMillis() > end) throw e;
                }
            }
            // started from a daemon thread so that its threads are daemons too and never hold the JVM
            Thread starter = new Thread(() -> {
                server.start();
                new Thread(() -> {
                    while (true) {
                        try (Socket socket = probe.accept()) { socket.getInputStream().available(); } catch (Exception e) { return; }
                    }
                }, "stub-vpn-probe").start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.getProperties().put("stubserver.running", stub);
        } catch (Exception e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("stubserver.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "target/stub-server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    StubServer(File dir) throws Exception {
        data = new JSONObject(read(new File(dir, "backend.json")));
        breaches = new JSONObject(read(new File(dir, "hibp.json")));
        JSONArray seedUsers = data.getJSONArray("users");
        for (int i = 0; i < seedUsers.length(); i++) {
            JSONObject user = seedUsers.getJSONObject(i);
            users.put(user.getString("email").toLowerCase(), user);
            nextUserId = Math.max(nextUserId, user.getLong("id"));
        }
        JSONArray records = new JSONArray(read(new File(dir, "koodous.json")));
        for (int i = 0; i < records.length(); i++) {
            apks.put(records.getJSONObject(i).getString("sha256").toLowerCase(), records.getJSONObject(i));
        }
        for (String line : read(new File(dir, "bad-hashes.txt")).split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) badHashes.add(line.trim().toLowerCase());
        }

        routes.add(new Route("POST", L + "/public/version/check", Access.PUBLIC, this::version));
        routes.add(new Route("GET", L + "/public/masterdata", Access.PUBLIC, c -> ok(200).put("data", data.get("masterdata"))));
        routes.add(new Route("GET", L + "/public/tips", Access.PUBLIC, this::tips));
        routes.add(new Route("GET", L + "/public/subscriptions", Access.PUBLIC, c -> ok(200).put("data", data.get("subscriptions"))));
        routes.add(new Route("POST", L + "/public/login_check_app", Access.PUBLIC, this::login));
        routes.add(new Route("POST", L + "/public/user/saml/login(?:_app)?", Access.PUBLIC, this::samlLogin));
        routes.add(new Route("POST", L + "/public/user/register", Access.PUBLIC, this::register));
        routes.add(new Route("POST", L + "/public/user/password/reset/request", Access.PUBLIC, this::resetPassword));
        routes.add(new Route("POST", L + "/public/report/false-positive", Access.PUBLIC, c -> report("false-positive", c)));
        routes.add(new Route("POST", L + "/public/scan", Access.PUBLIC, c -> report("scan", c)));
        routes.add(new Route("POST", L + "/public/scan/checkApps", Access.PUBLIC, this::checkApps));
        routes.add(new Route("POST", L + "/token/refresh", Access.PUBLIC, this::refresh));
        routes.add(new Route("POST", L + "/private/logout", Access.PRIVATE, this::logout));
        routes.add(new Route("POST", L + "/private/user/delete_account", Access.PRIVATE, this::deleteAccount));
        routes.add(new Route("POST", L + "/private/user/(\\d+)/wsedit", Access.PRIVATE, this::editProfile));
        routes.add(new Route("POST", L + "/private/user/(\\d+)/company/([01])", Access.PRIVATE, this::linkCompany));
        routes.add(new Route("POST", L + "/private/subscription/active", Access.PRIVATE, this::subscriptionActive));
        routes.add(new Route("GET", L + "/private/user/getuseractiveservices/?(\\d+)?/?", Access.PRIVATE, this::activeServices));
        routes.add(new Route("GET", L + "/private/servers", Access.PRIVATE, c -> ok(200).put("data", data.get("servers"))));
        routes.add(new Route("POST", L + "/private/vpn/request", Access.PRIVATE, this::vpnRequest));
        routes.add(new Route("POST", L + "/private/vpn/error/new", Access.PRIVATE,
                c -> { report("vpn-error", c); return ok(200).put("success", true); }));
        routes.add(new Route("GET", SHA, Access.KOODOUS, this::apk));
        routes.add(new Route("GET", SHA + "/get_upload_url", Access.KOODOUS, this::uploadUrl));
        routes.add(new Route("POST", SHA + "/upload", Access.UPLOAD, this::upload));
        routes.add(new Route("GET", SHA + "/analyze", Access.KOODOUS, this::analyze));
        // The query string is never read on this route, so truncateResponse and includeUnverified
        // have no effect, and a hit returns the whole stored array for the account. The public
        // HaveIBeenPwned v3 API returns only breach names unless truncateResponse=false is sent.
        routes.add(new Route("GET", "/api/v3/breachedaccount/([^/]+)", Access.HIBP, this::breachedAccount));
    }

    // ---- dispatch

    private synchronized void exchange(HttpExchange exchange) {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "{\"code\":500}");
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath(), method = exchange.getRequestMethod();
        Call call = new Call();
        call.query = exchange.getRequestURI().getRawQuery();
        call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) { call.raw = in.readAllBytes(); }
        if (call.contentType != null && call.contentType.startsWith("application/json") && call.raw.length > 0) {
            call.body = new JSONObject(new String(call.raw, StandardCharsets.UTF_8));
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            call.path = route.path.matcher(path);
            if (!call.path.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Reply refused = admit(route.access, exchange, call);
            if (refused != null) return refused;
            Object answer = route.handler.handle(call);
            return answer instanceof Reply ? (Reply) answer : new Reply(200, answer);
        }
        return error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
    }

    /** Checks the headers the app sends; null lets the call through. */
    private Reply admit(Access access, HttpExchange exchange, Call call) throws Exception {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        switch (access) {
            case KOODOUS:
                return KOODOUS_AUTH.equals(authorization) ? null : new Reply(401, new JSONObject().put("detail", "Invalid token."));
            case HIBP:
                return HIBP_KEY.equals(exchange.getRequestHeaders().getFirst("hibp-api-key")) ? null
                        : new Reply(401, new JSONObject().put("statusCode", 401).put("message", "Access denied due to missing hibp-api-key."));
            case UPLOAD:
                return null;
            default:
                if (!APP_TYPE.equals(exchange.getRequestHeaders().getFirst("App-Type"))) return error(400, "Unknown application.");
                if (access == Access.PUBLIC) return null;
                call.token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
                Object[] session = tokens.get(call.token);
                call.user = session == null ? null : users.get((String) session[0]);
                if (call.user == null || System.currentTimeMillis() > (Long) session[1]) {
                    return new Reply(401, new JSONObject().put("code", 401).put("message", "Invalid or expired token."));
                }
                return null;
        }
    }

    // ---- account

    private Object login(Call c) throws Exception {
        JSONObject user = users.get(c.body.optString("username").toLowerCase());
        if (user == null || !c.body.optString("password").equals(user.optString("password", null))) {
            return error(400, "Incorrect e-mail or password.");
        }
        return session(user, pendingCompany(user) != null ? 205 : 200);
    }

    /** The MSAL stand-in's token for an account is "msal:<email>"; the account is created on first login. */
    private Object samlLogin(Call c) throws Exception {
        String token = c.body.optString("tokenSaml");
        if (!token.startsWith("msal:") || !token.contains("@")) return error(400, "Invalid Microsoft token.");
        String email = token.substring(5).toLowerCase();
        JSONObject user = users.get(email);
        if (user == null) user = newUser(email.substring(0, email.indexOf('@')), email, "", null);
        return session(user, 200);
    }

    private Object register(Call c) throws Exception {
        String email = c.body.optString("email").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Invalid e-mail.");
        if (c.body.optString("password").length() < 8) return error(400, "The password needs at least 8 characters.");
        if (users.containsKey(email)) return error(400, "This e-mail is already registered.");
        JSONObject user = newUser(c.body.optString("name"), email, c.body.optString("phone"), c.body.optString("password"));
        user.put("legal_version_accepted", data.getJSONObject("masterdata").getInt("legalInfoVersion"));
        return session(user, pendingCompany(user) != null ? 205 : 200);
    }

    private Object resetPassword(Call c) throws Exception {
        if (!users.containsKey(c.body.optString("email").toLowerCase())) return error(400, "No account uses this e-mail.");
        report("reset-password-mail", c);
        return ok(200);
    }

    private Object refresh(Call c) throws Exception {
        String email = refreshTokens.remove(c.body.optString("refresh_token"));
        if (email == null || !users.containsKey(email)) {
            return new Reply(401, new JSONObject().put("code", 401).put("message", "Invalid refresh token."));
        }
        return session(users.get(email), 200);
    }

    private Object logout(Call c) throws Exception {
        tokens.remove(c.token);
        refreshTokens.values().removeIf(c.user.getString("email")::equals);
        return ok(200);
    }

    private Object deleteAccount(Call c) throws Exception {
        String email = c.user.getString("email");
        users.remove(email);
        tokens.values().removeIf(session -> email.equals(session[0]));
        refreshTokens.values().removeIf(email::equals);
        return ok(200);
    }

    private Object editProfile(Call c) throws Exception {
        if (Long.parseLong(c.group(1)) != c.user.getLong("id")) return error(403, "Forbidden.");
        for (String key : new String[]{"name", "phone", "legal_version_accepted"}) {
            if (c.body.has(key)) c.user.put(key, c.body.get(key));
        }
        return ok(200);
    }

    /** The path names the company the user was offered at login or register; 1 accepts, 0 declines. */
    private Object linkCompany(Call c) throws Exception {
        JSONObject company = pendingCompany(c.user);
        if (company == null || company.getLong("id") != Long.parseLong(c.group(1))) return error(400, "No pending company link.");
        if ("1".equals(c.group(2))) c.user.put("company_id", company.getLong("id"));
        else c.user.put("company_declined", true);
        return ok(200);
    }

    private JSONObject newUser(String name, String email, String phone, String password) throws Exception {
        JSONObject user = new JSONObject().put("id", ++nextUserId).put("name", name).put("email", email)
                .put("phone", phone).put("password", password).put("legal_version_accepted", 0);
        users.put(email, user);
        return user;
    }

    private JSONObject pendingCompany(JSONObject user) throws Exception {
        if (user.optLong("company_id") > 0 || user.optBoolean("company_declined")) return null;
        return company(user.getString("email").substring(user.getString("email").indexOf('@') + 1), "domain");
    }

    private JSONObject company(Object value, String key) throws Exception {
        JSONArray companies = data.getJSONArray("companies");
        for (int i = 0; i < companies.length(); i++) {
            if (String.valueOf(value).equalsIgnoreCase(companies.getJSONObject(i).optString(key))) return companies.getJSONObject(i);
        }
        return null;
    }

    /** Issues a token pair; a 205 offers the company of the user's e-mail domain. */
    private JSONObject session(JSONObject user, int code) throws Exception {
        String token = "at-" + hex(bytes(24)), refreshToken = "rt-" + hex(bytes(24));
        long lifetime = Long.getLong("stubserver.token.seconds", 3600) * 1000;
        tokens.put(token, new Object[]{user.getString("email"), System.currentTimeMillis() + lifetime});
        refreshTokens.put(refreshToken, user.getString("email"));
        JSONObject company = code == 205 ? pendingCompany(user) : company(user.optLong("company_id"), "id");
        JSONObject json = new JSONObject().put("id", user.getLong("id")).put("name", user.optString("name"))
                .put("email", user.getString("email")).put("phone", user.optString("phone")).put("type_id", typeId(user))
                .put("company_id", company == null ? 0 : company.getLong("id"))
                .put("company_name", company == null ? JSONObject.NULL : company.getString("name"))
                .put("legal_version_accepted", user.optInt("legal_version_accepted"));
        return ok(code).put("user", json).put("token", token).put("refresh_token", refreshToken);
    }

    // ---- plans and VPN

    /** 1 no plan, 2 paid plan in force, 3 corporate. */
    private int typeId(JSONObject user) throws Exception {
        if (user.optLong("company_id") > 0) return 3;
        boolean monthly = !user.isNull("end_date") && user.has("end_date")
                && !LocalDate.parse(user.getString("end_date")).isBefore(LocalDate.now());
        return monthly || user.optDouble("remaining_time", 0) > 0 ? 2 : 1;
    }

    private Object subscriptionActive(Call c) throws Exception {
        JSONObject plan = null;
        JSONArray catalogue = data.getJSONArray("subscriptions");
        for (int i = 0; i < catalogue.length(); i++) {
            if (catalogue.getJSONObject(i).getString("googleId").equals(c.body.optString("google_id"))) plan = catalogue.getJSONObject(i);
        }
        if (plan == null || c.body.optString("token").isEmpty()) return error(400, "Unknown purchase.");
        if (!purchases.add(c.body.getString("token"))) return ok(200);
        JSONObject user = c.user;
        if (plan.has("months")) {
            LocalDate from = typeId(user) == 2 && user.has("end_date") && !user.isNull("end_date")
                    ? LocalDate.parse(user.getString("end_date")) : LocalDate.now();
            user.put("end_date", from.plusMonths(plan.getInt("months")).toString());
        } else {
            user.put("remaining_time", user.optDouble("remaining_time", 0) + plan.getDouble("hours"));
        }
        user.put("plan", plan);
        return ok(200);
    }

    private Object activeServices(Call c) throws Exception {
        JSONObject user = c.user, plan = user.optJSONObject("plan");
        int typeId = typeId(user);
        JSONObject company = company(user.optLong("company_id"), "id");
        boolean vpn = typeId == 2 || (company != null && company.optBoolean("vpn_corporate_enabled"));
        JSONObject json = ok(200).put("type_id", typeId)
                .put("has_active_subscription", typeId == 2).put("has_active_license", typeId == 3)
                .put("end_date", typeId == 2 && user.has("end_date") ? user.get("end_date") : JSONObject.NULL)
                .put("remaining_time", typeId == 2 ? user.optDouble("remaining_time", 0) : 0)
                .put("google_id", typeId == 2 && plan != null ? plan.getString("googleId") : "")
                .put("subscription_name", typeId == 2 && plan != null ? plan.getString("name") : "")
                .put("license_name", company == null ? "" : company.getString("name"))
                .put("vpn_corporate_enabled", company != null && company.optBoolean("vpn_corporate_enabled"));
        if (vpn) json.put("wireguard_config", wireguardConfig(user, c.group(1) == null ? 1 : Integer.parseInt(c.group(1))));
        return json;
    }

    /** wg-quick INI for the user on the given server; keys are kept per user. */
    private String wireguardConfig(JSONObject user, int serverId) throws Exception {
        if (!user.has("wg_key")) user.put("wg_key", base64(bytes(32)));
        return "[Interface]\nPrivateKey = " + user.getString("wg_key") + "\nAddress = 10.66.0." + (1 + user.getLong("id") % 250)
                + "/32\nDNS = 10.66.0.1\n\n[Peer]\nPublicKey = " + base64(digest("SHA-256", ("server-" + serverId).getBytes()))
                + "\nAllowedIPs = 0.0.0.0/0, ::/0\nEndpoint = 127.0.0.1:" + (51820 + serverId) + "\nPersistentKeepalive = 25\n";
    }

    private Object vpnRequest(Call c) throws Exception {
        if (company(c.user.optLong("company_id"), "id") == null) {
            return ok(400).put("success", false).put("error", "Only company accounts can request the VPN.");
        }
        report("vpn-request", c);
        return ok(200).put("success", true);
    }

    // ---- content

    /** Answers for the body's version_code: below minimum → mandatory update, below latest → optional. */
    private Object version(Call c) throws Exception {
        JSONObject version = data.getJSONObject("version");
        int code = c.body.getInt("version_code");
        return ok(200).put("data", new JSONObject().put("mandatory", code < version.getInt("minimum"))
                .put("optional", code >= version.getInt("minimum") && code < version.getInt("latest"))
                .put("title", version.getString("title")).put("message", version.getString("message")));
    }

    private Object tips(Call c) throws Exception {
        JSONArray all = data.getJSONArray("tips"), tips = new JSONArray();
        int count = c.param("num_items") == null ? all.length() : Math.min(all.length(), Integer.parseInt(c.param("num_items")));
        for (int i = 0; i < count; i++) tips.put(all.get(i));
        return ok(200).put("data", new JSONObject().put("tips", tips));
    }

    private Object report(String kind, Call c) throws Exception {
        received.add(new JSONObject().put("kind", kind).put("body", c.body).put("user", c.user == null ? JSONObject.NULL : c.user.get("id")));
        return ok(200);
    }

    // ---- scans, Koodous, HaveIBeenPwned

    /** Records of the hashes the service knows (Koodous records and known-bad hashes); others are left out. */
    private Object checkApps(Call c) throws Exception {
        JSONArray hashes = c.body.optJSONArray("apps"), known = new JSONArray();
        for (int i = 0; hashes != null && i < hashes.length(); i++) {
            String sha = hashes.optString(i, "").toLowerCase();
            if (apks.containsKey(sha) || badHashes.contains(sha)) known.put(record(sha));
        }
        return ok(200).put("apps", known);
    }

    private JSONObject record(String sha) throws Exception {
        JSONObject record = apks.containsKey(sha) ? new JSONObject(apks.get(sha).toString())
                : new JSONObject().put("sha256", sha).put("analyzed", true).put("is_apk", true);
        if (record.optBoolean("analyzed")) record.put("is_detected", badHashes.contains(sha));
        return record;
    }

    private Object apk(Call c) throws Exception {
        String sha = c.group(1).toLowerCase();
        return apks.containsKey(sha) ? record(sha) : new Reply(404, new JSONObject().put("detail", "Not found."));
    }

    private Object uploadUrl(Call c) throws Exception {
        String sha = c.group(1).toLowerCase();
        if (apks.containsKey(sha)) return new Reply(409, new JSONObject().put("detail", "This APK is already in Koodous."));
        uploadKeys.put(sha, hex(bytes(16)));
        return new JSONObject().put("url", "https://developer.koodous.com/apks/" + sha + "/upload?key=" + uploadKeys.get(sha));
    }

    /** Multipart upload of the part "files" to the URL handed out above; the file must have the URL's hash. */
    private Object upload(Call c) throws Exception {
        String sha = c.group(1).toLowerCase();
        if (c.param("key") == null || !c.param("key").equals(uploadKeys.get(sha))) return new Reply(403, new JSONObject().put("detail", "Invalid upload URL."));
        byte[] file = part(c.raw, c.contentType, "files");
        if (file == null || !sha.equals(hex(digest("SHA-256", file)))) {
            return new Reply(400, new JSONObject().put("detail", "The file does not match its hash."));
        }
        uploadKeys.remove(sha);
        apks.put(sha, new JSONObject().put("sha256", sha).put("md5", hex(digest("MD5", file)))
                .put("sha1", hex(digest("SHA-1", file))).put("size", file.length)
                .put("created_on", System.currentTimeMillis() / 1000).put("stored", true).put("analyzed", false)
                .put("is_apk", file.length > 1 && file[0] == 'P' && file[1] == 'K').put("is_detected", false));
        return new Reply(201, new JSONObject());
    }

    private Object analyze(Call c) throws Exception {
        String sha = c.group(1).toLowerCase();
        if (!apks.containsKey(sha)) return new Reply(404, new JSONObject().put("detail", "Not found."));
        apks.get(sha).put("analyzed", true).put("is_detected", badHashes.contains(sha));
        return new JSONObject();
    }

    /** 200 with the breaches of the e-mail, 404 without a body when it is in none. */
    private Object breachedAccount(Call c) throws Exception {
        JSONArray found = breaches.optJSONArray(URLDecoder.decode(c.group(1), StandardCharsets.UTF_8).toLowerCase());
        return found == null ? new Reply(404, null) : found;
    }

    // ---- helpers

    private static JSONObject ok(int code) throws Exception {
        return new JSONObject().put("code", code);
    }

    private static Reply error(int code, String message) throws Exception {
        return new Reply(code, ok(code).put("error", new JSONArray().put(message)));
    }

    private static byte[] part(byte[] raw, String contentType, String name) throws Exception {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(head + 4);
            return (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try { return MessageDigest.getInstance(algorithm).digest(bytes); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static byte[] bytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static String base64(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
