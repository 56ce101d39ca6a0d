// A stand-in for the app's backend, which cannot be had here. It answers the calls the app's
// interactors make (shared/SERVER.md), computing every reply from seed.json and the request, and
// keeps state changes and uploaded photos in memory while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class BackendServer {

    private static final Map<String, String> KEYS = Map.of(
            "oppo", "oppo-private-key", "realme", "realme-private-key", "oneplus", "oneplus-private-key");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int uploadCount;

    private BackendServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    /** Starts a server with fresh state from seed.json on 127.0.0.1:port and returns at once. */
    public static BackendServer start(int port) {
        try (Reader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http, JsonParser.parseReader(in).getAsJsonObject());
            http.createContext("/", backend::handle);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Port from the system property logistic.server (default 8089); runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = URI.create(System.getProperty("logistic.server", "http://localhost:8089/")).getPort();
        BackendServer backend = start(port < 0 ? 8089 : port);
        System.out.println("Stand-in backend listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            if (p.length == 2 && p[0].equals("uploads") && uploads.containsKey(p[1])) {
                send(ex, 200, "image/jpeg", uploads.get(p[1]));
                return;
            }
            JsonObject reply = null;
            if (p.length == 3 && p[0].equals("api") && p[1].equals("logistic")) {
                reply = material(p[2], Form.read(ex));
            } else if (p.length == 3 && p[0].equals("api") && KEYS.containsKey(p[1])) {
                if (!KEYS.get(p[1]).equals(ex.getRequestHeaders().getFirst("Privatekey"))) {
                    send(ex, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply = brand(p[1], p[2], Form.read(ex));
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- brand calls: status is a number, 3 = done ----

    private JsonObject brand(String brand, String call, Form f) {
        List<JsonObject> items = select(seed.getAsJsonObject("shipments").getAsJsonArray(brand),
                o -> str(o, "company").equals(f.get("company")));
        switch (call) {
            case "login":
                return brand.equals("oppo") ? login(f) : null;
            case "so-tracking":
            case "co-tracking": {
                JsonObject o = find(items, "sn_ref", f.get(call.equals("so-tracking") ? "so_ref" : "co"));
                JsonObject r = status(3, null);
                if (o != null) r.add("data", shipment(o));
                return r;
            }
            case "send-to-server": {
                JsonObject o = find(items, "sn_ref", f.get("so_ref"));
                if (o == null) return status(1, "SO " + f.get("so_ref") + " not found");
                JsonObject user = find(users(f.get("company")), "id", f.get("delivery_add_by"));
                byte[] photo = f.files.get("image");
                o.addProperty("delivery_add_by", f.get("delivery_add_by"));
                o.addProperty("send_date", f.get("send_date").isEmpty() ? now() : f.get("send_date"));
                o.addProperty("image", photo == null ? "" : baseUrl() + "uploads/" + keep(f.get("so_ref"), photo));
                o.addProperty("fullname_completed", user == null ? "" : str(user, "fullname"));
                return status(3, "Delivery saved");
            }
            case "cancel-so": {
                JsonObject o = find(items, "sn_ref", f.get("so_ref"));
                if (o == null) return status(1, "SO " + f.get("so_ref") + " not found");
                if (day(o, "send_date").isEmpty()) return status(1, "SO " + f.get("so_ref") + " is not delivered");
                o.add("delivery_add_by", JsonNull.INSTANCE);
                o.add("send_date", JsonNull.INSTANCE);
                o.addProperty("image", "");
                o.addProperty("fullname_completed", "");
                return status(3, "Delivery cancelled");
            }
            case "history":
            case "detail-so": {
                JsonArray data = new JsonArray();
                for (JsonObject o : items) {
                    if (str(o, "delivery_add_by").equals(f.get("delivery_add_by")) && day(o, "send_date").equals(f.get("date"))) {
                        data.add(shipment(o));
                    }
                }
                return withData(status(3, null), data);
            }
            case "dashboard":
                return dashboard(items, f.get("company"), "delivery_add_by", "send_date");
            case "all-pending": {
                JsonArray data = new JsonArray();
                for (JsonObject o : items) {
                    if (day(o, "send_date").isEmpty()) {
                        data.add(pendingRow(str(o, "sn_ref"), str(o, "sn"), str(o, "tracking_no"), str(o, "invoice_number")));
                    }
                }
                return withData(status(3, null), data);
            }
            default:
                return null;
        }
    }

    private JsonObject login(Form f) {
        for (JsonObject u : select(seed.getAsJsonArray("users"), o -> true)) {
            if (str(u, "username").equals(f.get("username")) && str(u, "password").equals(f.get("password"))) {
                JsonObject data = new JsonObject();
                for (String key : List.of("id", "fullname", "company", "is_admin")) data.add(key, u.get(key));
                data.addProperty("company_name", companyName(str(u, "company")));
                return withData(status(3, "Login success"), data);
            }
        }
        return status(1, "Username or password is incorrect");
    }

    private static JsonObject shipment(JsonObject o) {
        JsonObject item = o.deepCopy();
        item.addProperty("delivery_status", day(o, "send_date").isEmpty() ? 0 : 1);
        return item;
    }

    // ---- material calls: status is a word, except the dashboard and pending list (brand shapes) ----

    private JsonObject material(String call, Form f) {
        JsonArray all = seed.getAsJsonArray("materials");
        switch (call) {
            case "location": {
                JsonObject o = find(select(all, d -> str(d, "company").equals(f.get("company_id"))), "dn_number", f.get("dn"));
                if (o == null) return status("Warning", "DN " + f.get("dn") + " not found");
                return withData(status(day(o, "date_create").isEmpty() ? "Waiting" : "Duplicate", null), dn(o));
            }
            case "receive-information": {
                JsonObject o = find(select(all, d -> str(d, "company").equals(f.get("company_id"))), "dn_number", f.get("dn_number"));
                if (o == null) return status("Warning", "DN " + f.get("dn_number") + " not found");
                List<String> parts = new ArrayList<>(f.files.keySet());
                parts.sort(Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()));
                List<String> names = new ArrayList<>();
                for (String part : parts) names.add(keep(f.get("dn_number"), f.files.get(part)));
                o.addProperty("id_man", f.get("id_man"));
                o.addProperty("delivery_man", f.get("delivery_man"));
                o.addProperty("get_people", f.get("get_people"));
                o.addProperty("date_create", now());
                o.addProperty("photo", String.join(",", names));
                return status("Success", null);
            }
            case "delivery-history-information": {
                JsonArray data = new JsonArray();
                for (JsonObject o : select(all, d -> str(d, "company").equals(f.get("company")))) {
                    if (str(o, "id_man").equals(f.get("users")) && day(o, "date_create").equals(f.get("date"))) data.add(dn(o));
                }
                return withData(status("Success", null), data);
            }
            case "remove-delivery-list": {
                JsonObject o = find(select(all, d -> true), "dn_number", f.get("dn"));
                if (o == null) return status("Warning", "DN " + f.get("dn") + " not found");
                for (String key : List.of("id_man", "delivery_man", "get_people", "date_create")) o.add(key, JsonNull.INSTANCE);
                o.addProperty("photo", "");
                return status("Success", null);
            }
            case "overview-delivery-company":
                return dashboard(select(all, d -> str(d, "company").equals(f.get("company"))), f.get("company"), "id_man", "date_create");
            case "overview-delivery-pending": {
                JsonArray data = new JsonArray();
                for (JsonObject o : select(all, d -> str(d, "company").equals(f.get("company")))) {
                    if (day(o, "date_create").isEmpty()) {
                        data.add(pendingRow(str(o, "dn_number"), str(o, "sn"), str(o, "sn_number"), ""));
                    }
                }
                return withData(status(3, null), data);
            }
            default:
                return null;
        }
    }

    private JsonObject dn(JsonObject o) {
        JsonObject item = o.deepCopy();
        item.add("dn", o.get("sn_dn"));
        item.addProperty("path", baseUrl() + "uploads/");
        return item;
    }

    // ---- shared ----

    /** Heads count the company's items; one body row per user of the company with their deliveries today. */
    private JsonObject dashboard(List<JsonObject> items, String company, String byKey, String whenKey) {
        String today = LocalDate.now().toString();
        JsonObject heads = new JsonObject();
        heads.addProperty("total", String.valueOf(items.size()));
        heads.addProperty("today", String.valueOf(items.stream().filter(o -> day(o, whenKey).equals(today)).count()));
        heads.addProperty("pending", String.valueOf(items.stream().filter(o -> day(o, whenKey).isEmpty()).count()));
        JsonArray body = new JsonArray();
        for (JsonObject u : users(company)) {
            JsonObject row = new JsonObject();
            for (String key : List.of("id", "firstname", "lastname", "fullname")) row.add(key, u.get(key));
            row.addProperty("company", company);
            row.addProperty("company_logistics", companyName(company));
            row.addProperty("delivery_add_by", str(u, "id"));
            row.addProperty("pod_total", String.valueOf(items.stream()
                    .filter(o -> str(o, byKey).equals(str(u, "id")) && day(o, whenKey).equals(today)).count()));
            body.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("heads", heads);
        data.add("body", body);
        return withData(status(3, null), data);
    }

    private static JsonObject pendingRow(String snRef, String sn, String trackingNo, String invoiceNumber) {
        JsonObject row = new JsonObject();
        row.addProperty("sn_ref", snRef);
        row.addProperty("sn", sn);
        row.addProperty("tracking_no", trackingNo);
        row.addProperty("invoice_number", invoiceNumber);
        return row;
    }

    private List<JsonObject> users(String company) {
        return select(seed.getAsJsonArray("users"), u -> str(u, "company").equals(company));
    }

    private String companyName(String id) {
        JsonObject c = find(select(seed.getAsJsonArray("companies"), o -> true), "id", id);
        return c == null ? "" : str(c, "company_name");
    }

    /** Keeps an uploaded photo in memory and returns the name it is served under. */
    private String keep(String ref, byte[] content) {
        String name = ref.replaceAll("[^A-Za-z0-9-]", "_") + "-" + (++uploadCount) + ".jpg";
        uploads.put(name, content);
        return name;
    }

    private static List<JsonObject> select(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject o : items) {
            if (!value.isEmpty() && str(o, key).equals(value)) return o;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The date part of a "yyyy-MM-dd HH:mm:ss" field, "" when it is empty. */
    private static String day(JsonObject o, String key) {
        String s = str(o, key);
        return s.length() < 10 ? "" : s.substring(0, 10);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject status(Object status, String message) {
        JsonObject r = new JsonObject();
        if (status instanceof Number) r.addProperty("status", (Number) status);
        else r.addProperty("status", (String) status);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
