// Stand-in for the panel API server (the app's backend): serves the routes of PublicLorvitecApi and
// PrivateLorvitecApi on 127.0.0.1 from the panelists it holds, and issues and checks its own tokens.
package com.lorvitec.nicefluzo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanelApiServer {

    /** Classpath resource (next to this class) holding the initial panelists. */
    public static final String DATA_FILE = "panelists.json";
    /** installationIdStatusResponse values of PUT 1/device/information; the app acts on RENEW only. */
    public static final String STATUS_RENEW = "RENEW";
    public static final String STATUS_VALID = "VALID";

    public record Panelist(String email, String password, String id, String name, String gender,
                           String points, String locale, String shop) { }

    public record SupportMessage(String panelistId, String subject, String body) { }

    /** body is the DeviceInformationBody as sent; status is what the server answered. */
    public record DeviceInformation(String panelistId, String installationId, JsonObject body, String status) { }

    public record Renewal(String panelistId, String oldInstallationId, String newInstallationId) { }

    private static final Pattern LOGIN = Pattern.compile("1/mobile/auth/login");
    private static final Pattern REFRESH = Pattern.compile("1/mobile/auth/([^/]+)/refresh");
    private static final Pattern LOGOUT = Pattern.compile("1/mobile/auth/panelists/([^/]+)/logout");
    private static final Pattern PANELIST = Pattern.compile("1/panelists/([^/]+)");
    private static final Pattern SUPPORT = Pattern.compile("1/support");
    private static final Pattern DEVICE_INFORMATION = Pattern.compile("1/device/information");
    private static final Pattern RENEW = Pattern.compile("1/device/([^/]+)/renew");

    private final Gson gson = new Gson();
    private final Map<String, Panelist> panelists = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>(); // token -> panelist id
    private final Map<String, String> accessTokens = new HashMap<>(); // token -> panelist id
    private final Map<String, DeviceInformation> firstReports = new HashMap<>(); // by installation id
    private final Set<String> replacedInstallationIds = new HashSet<>();
    private final List<SupportMessage> supportMessages = new ArrayList<>();
    private final List<DeviceInformation> deviceInformation = new ArrayList<>();
    private final List<Renewal> renewals = new ArrayList<>();
    private boolean refuseRefresh;
    private HttpServer server;

    /** Loads the panelists of {@link #DATA_FILE}. */
    public PanelApiServer() {
        InputStream in = PanelApiServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("missing classpath resource com/lorvitec/nicefluzo/stubs/" + DATA_FILE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Panelist panelist : gson.fromJson(reader, Panelist[].class)) {
                addPanelist(panelist);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** The value for the app's "environment" preference, e.g. "http://127.0.0.1:40123/". */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void addPanelist(Panelist panelist) {
        panelists.put(panelist.id(), panelist);
    }

    public synchronized Panelist panelist(String id) {
        return panelists.get(id);
    }

    public synchronized List<SupportMessage> supportMessages() {
        return new ArrayList<>(supportMessages);
    }

    public synchronized List<DeviceInformation> deviceInformation() {
        return new ArrayList<>(deviceInformation);
    }

    public synchronized List<Renewal> renewals() {
        return new ArrayList<>(renewals);
    }

    /** True while the panelist holds a refresh token (from login until logout). */
    public synchronized boolean isLoggedIn(String panelistId) {
        return refreshTokens.containsValue(panelistId);
    }

    /** Kills the panelist's access tokens, so the next private call gets 401 and the app refreshes. */
    public synchronized void expireAccessTokens(String panelistId) {
        accessTokens.values().removeIf(panelistId::equals);
    }

    /** While set, every refresh answers 401. */
    public synchronized void setRefuseRefresh(boolean refuse) {
        refuseRefresh = refuse;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            Matcher m;
            if ((m = LOGIN.matcher(path)).matches() && method.equals("POST")) {
                login(exchange, json(body));
            } else if ((m = REFRESH.matcher(path)).matches() && method.equals("PUT")) {
                refresh(exchange, m.group(1), json(body));
            } else if ((m = LOGOUT.matcher(path)).matches() && method.equals("POST")) {
                logout(exchange, m.group(1));
            } else if ((m = PANELIST.matcher(path)).matches() && method.equals("GET")) {
                getPanelist(exchange, m.group(1));
            } else if (SUPPORT.matcher(path).matches() && method.equals("POST")) {
                support(exchange, body);
            } else if (DEVICE_INFORMATION.matcher(path).matches() && method.equals("PUT")) {
                deviceInformation(exchange, json(body));
            } else if ((m = RENEW.matcher(path)).matches() && method.equals("PUT")) {
                renew(exchange, m.group(1), json(body));
            } else {
                send(exchange, 404, error("no route " + method + " " + path));
            }
        }
    }

    /** POST 1/mobile/auth/login, body LoginInfoBody; answers LoginResponse {panelistId, token = refresh token}. */
    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        if (string(body, "captchaToken").isEmpty()) {
            send(exchange, 400, error("captchaToken missing"));
            return;
        }
        String login = string(body, "login");
        Panelist panelist = panelists.values().stream()
                .filter(p -> p.email().equalsIgnoreCase(login) && p.password().equals(string(body, "password")))
                .findFirst().orElse(null);
        if (panelist == null) {
            send(exchange, 401, error("wrong login or password"));
            return;
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, panelist.id());
        JsonObject answer = new JsonObject();
        answer.addProperty("panelistId", panelist.id());
        answer.addProperty("token", refreshToken);
        send(exchange, 200, answer);
    }

    /** PUT 1/mobile/auth/{panelistId}/refresh, body {refreshToken}; answers {token = new access token}. */
    private void refresh(HttpExchange exchange, String panelistId, JsonObject body) throws IOException {
        if (refuseRefresh || !panelistId.equals(refreshTokens.get(string(body, "refreshToken")))) {
            send(exchange, 401, error("invalid refresh token"));
            return;
        }
        String accessToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, panelistId);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", accessToken);
        send(exchange, 200, answer);
    }

    /** POST 1/mobile/auth/panelists/{panelistId}/logout, body LogOutBody; 204, the panelist's tokens die. */
    private void logout(HttpExchange exchange, String panelistId) throws IOException {
        if (authorizedFor(exchange, panelistId) == null) {
            return;
        }
        accessTokens.values().removeIf(panelistId::equals);
        refreshTokens.values().removeIf(panelistId::equals);
        send(exchange, 204, null);
    }

    /** GET 1/panelists/{id}; answers PanelistResponse. */
    private void getPanelist(HttpExchange exchange, String panelistId) throws IOException {
        Panelist panelist = authorizedFor(exchange, panelistId);
        if (panelist == null) {
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", panelist.id());
        answer.addProperty("name", panelist.name());
        answer.addProperty("gender", panelist.gender());
        answer.addProperty("points", panelist.points());
        answer.addProperty("locale", panelist.locale());
        answer.addProperty("shop", panelist.shop());
        send(exchange, 200, answer);
    }

    /** POST 1/support, multipart parts "subject" and "body"; 204. */
    private void support(HttpExchange exchange, byte[] body) throws IOException {
        String panelistId = authorized(exchange);
        if (panelistId == null) {
            return;
        }
        Map<String, String> parts = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (!parts.containsKey("subject") || !parts.containsKey("body")) {
            send(exchange, 400, error("subject and body parts required"));
            return;
        }
        supportMessages.add(new SupportMessage(panelistId, parts.get("subject"), parts.get("body")));
        send(exchange, 204, null);
    }

    /**
     * PUT 1/device/information, body DeviceInformationBody; answers {installationIdStatusResponse}: RENEW
     * when the installation id was replaced, or was first reported by another panelist or device.
     */
    private void deviceInformation(HttpExchange exchange, JsonObject body) throws IOException {
        String panelistId = authorized(exchange);
        if (panelistId == null) {
            return;
        }
        String installationId = string(body, "installationId");
        if (installationId.isEmpty()) {
            send(exchange, 400, error("installationId missing"));
            return;
        }
        DeviceInformation first = firstReports.get(installationId);
        boolean renew = replacedInstallationIds.contains(installationId)
                || (first != null && (!first.panelistId().equals(panelistId)
                        || !string(first.body(), "model").equals(string(body, "model"))
                        || !string(first.body(), "manufacturer").equals(string(body, "manufacturer"))));
        DeviceInformation report = new DeviceInformation(panelistId, installationId, body, renew ? STATUS_RENEW : STATUS_VALID);
        firstReports.putIfAbsent(installationId, report);
        deviceInformation.add(report);
        JsonObject answer = new JsonObject();
        answer.addProperty("installationIdStatusResponse", report.status());
        send(exchange, 200, answer);
    }

    /** PUT 1/device/{installationId}/renew, body UpdateInstallationIdBody {newInstallationId}; 204. */
    private void renew(HttpExchange exchange, String oldInstallationId, JsonObject body) throws IOException {
        String panelistId = authorized(exchange);
        if (panelistId == null) {
            return;
        }
        String newInstallationId = string(body, "newInstallationId");
        if (newInstallationId.isEmpty()) {
            send(exchange, 400, error("newInstallationId missing"));
            return;
        }
        replacedInstallationIds.add(oldInstallationId);
        renewals.add(new Renewal(panelistId, oldInstallationId, newInstallationId));
        send(exchange, 204, null);
    }

    /** The panelist id of the request's current access token, or null after answering 401. */
    private String authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String panelistId = header != null && header.startsWith("Bearer ")
                ? accessTokens.get(header.substring("Bearer ".length())) : null;
        if (panelistId == null) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            send(exchange, 401, error("access token missing or expired"));
        }
        return panelistId;
    }

    /** Like authorized(), but the token must belong to the given panelist (403 otherwise). */
    private Panelist authorizedFor(HttpExchange exchange, String panelistId) throws IOException {
        String tokenOwner = authorized(exchange);
        if (tokenOwner == null) {
            return null;
        }
        if (!tokenOwner.equals(panelistId)) {
            send(exchange, 403, error("token belongs to another panelist"));
            return null;
        }
        return panelists.get(panelistId);
    }

    /** Parts of a multipart/form-data body as name -> text. */
    private static Map<String, String> multipart(String contentType, byte[] body) {
        Map<String, String> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return parts;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) {
                String value = part.substring(split + 4);
                parts.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return parts;
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The string member, or "" when missing or null. */
    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    /** Sends the JSON answer, or no body when json is null. */
    private void send(HttpExchange exchange, int code, JsonObject json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
