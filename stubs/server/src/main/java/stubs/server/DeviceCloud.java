// Stands in for the SyneDor device cloud: its REST API and its socket.io namespace /devices, on
// 127.0.0.1 only, with all state in memory and every answer computed from the requests received.
// Run: java -cp <test class path> stubs.server.DeviceCloud [restPort [socketPort [seedFile]]]
// (0 = a free port, seed default stubs/server/seed.json); prints "LISTENING <restPort> <socketPort>".
// The app reaches it with -Dsynedor.api.url=http://127.0.0.1:<restPort>/ and
// -Dsynedor.socket.url=http://127.0.0.1:<socketPort>/devices (synedor.api.staging.url and
// synedor.socket.staging.url in test mode). -Dcloud.version.min/latest set the version answer.
// Google/Facebook sign-in: a token holding "@" signs in the e-mail after its last ":" (e.g.
// "google:ann@mail.example"), any other non-empty token t signs in t@<provider>.example; new
// accounts are created verified. Test support: GET /outbox?email= lists the mails it would send
// (kind verify|reset|export, token, link, text); GET /debug/state shows users, devices and the
// commands received; POST /debug/expire ends every access token, and sockets holding one get the
// "exception" Forbidden resource.
package stubs.server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceCloud {
    static final ObjectMapper M = new ObjectMapper();
    static final Object LOCK = new Object();
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();
    static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    static final List<String> CONFIGS = List.of("precision", "garage_icon", "garage_sensor_enabled", "setpoint_min", "setpoint_max");
    /** Device-level keys of a command, and the base_info field each one sets. */
    static final Map<String, String> DEVICE_KEYS = Map.of("device_name", "name", "timezone", "timezone", "group_color", "group_color");
    static final long TOKEN_MS = 15 * 60_000, TRAVEL_MS = 3000;
    static final Map<Integer, ObjectNode> users = new LinkedHashMap<>();
    static final Map<String, long[]> access = new HashMap<>();
    static final Map<String, Integer> refresh = new HashMap<>();
    static final Map<String, Integer> langs = new LinkedHashMap<>();
    static final Map<Integer, Dev> devices = new LinkedHashMap<>();
    static final ArrayNode outbox = M.createArrayNode(), commands = M.createArrayNode();
    static SocketIONamespace ns;
    static Matcher mt;
    static String cookie;
    static int seq;

    record H(long t, String kind, int id, String src, String sensor, String name, double v) {
    }

    static class Dev {
        ObjectNode d;
        Integer owner;
        int id;
        String serial;
        final List<ObjectNode> shares = new ArrayList<>();
        final ArrayNode gateLog = M.createArrayNode();
        final Map<String, ObjectNode> schedules = new HashMap<>();
        final Map<Integer, Long> boostEnd = new HashMap<>();
        final List<H> history = new ArrayList<>();
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] a) throws Exception {
        int sock = a.length > 1 ? Integer.parseInt(a[1]) : 0;
        for (JsonNode n : M.readTree(new File(a.length > 2 ? a[2] : "stubs/server/seed.json"))) {
            Dev d = new Dev();
            d.d = (ObjectNode) n;
            d.id = n.path("base_info").path("id").asInt();
            d.serial = n.path("base_info").path("serial_number").asText();
            devices.put(d.id, d);
            recompute(d);
            sample(d);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", a.length > 0 ? Integer.parseInt(a[0]) : 0), 0);
        http.createContext("/", DeviceCloud::handle);
        http.start();
        if (sock == 0) {
            try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                sock = s.getLocalPort();
            }
        }
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(sock);
        SocketIOServer io = new SocketIOServer(c);
        ns = io.addNamespace("/devices");
        ns.addAuthTokenListener((auth, client) -> {
            client.set("tok", String.valueOf(auth instanceof Map ? ((Map<?, ?>) auth).get("accessToken") : auth));
            return AuthTokenResult.AuthTokenResultSuccess;
        });
        ns.addEventListener("subscribe", Object.class, (client, data, ack) -> {
            synchronized (LOCK) {
                Integer uid = socketUser(client);
                JsonNode serials = M.valueToTree(data);
                if (uid != null) for (JsonNode s : serials) {
                    Dev d = bySerial(s.asText());
                    if (d != null && canUse(d, uid)) client.joinRoom(d.serial);
                }
            }
        });
        ns.addEventListener("cmd", Object.class, (client, data, ack) -> {
            synchronized (LOCK) {
                Integer uid = socketUser(client);
                JsonNode cmd = data instanceof String ? M.readTree((String) data) : M.valueToTree(data);
                Dev d = cmd.has("device_id") ? devices.get(cmd.path("device_id").asInt()) : bySerial(cmd.path("serial_number").asText());
                if (uid == null || d == null || !canUse(d, uid)) return;
                if (cmd.path("cmd").asText().equals("scan")) client.sendEvent("event", scanReply(d));
                else if (cmd.path("cmd").asText().equals("garage-state")) client.sendEvent("event", update(d));
            }
        });
        io.start();
        TIMER.scheduleAtFixedRate(() -> devices.values().forEach(DeviceCloud::tick), 60, 60, TimeUnit.SECONDS);
        System.out.println("LISTENING " + http.getAddress().getPort() + " " + sock);
    }

    static void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), raw = ex.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        byte[] in = ex.getRequestBody().readAllBytes();
        int status = 200;
        JsonNode out;
        String setCookie;
        synchronized (LOCK) {
            cookie = null;
            try {
                out = route(ex, ex.getRequestMethod() + " " + path, q, in.length == 0 ? obj() : M.readTree(in));
            } catch (Exception e) {
                status = e instanceof Fail ? ((Fail) e).status : 400;
                out = obj().put("statusCode", status).put("error", status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : status == 404 ? "Not Found" : "Bad Request").put("message", String.valueOf(e.getMessage()));
            }
            setCookie = cookie;
        }
        byte[] b = M.writeValueAsBytes(out);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (setCookie != null) ex.getResponseHeaders().set("Set-Cookie", setCookie);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    static JsonNode route(HttpExchange ex, String k, Map<String, String> q, JsonNode b) {
        if (k.equals("GET outbox")) {
            ArrayNode r = M.createArrayNode();
            for (JsonNode m : outbox) if (!q.containsKey("email") || m.get("to").asText().equalsIgnoreCase(q.get("email"))) r.add(m);
            return r;
        }
        if (k.equals("GET debug/state")) {
            ObjectNode r = obj();
            users.values().forEach(u -> r.withArray("users").add(u.deepCopy().without("password")));
            for (Dev d : devices.values()) r.withArray("devices").addObject().put("owner", d.owner).setAll(Map.of("shares", M.<JsonNode>valueToTree(d.shares), "device", d.d));
            return r.set("commands", commands);
        }
        if (k.equals("POST debug/expire")) {
            access.values().forEach(t -> t[1] = 0);
            for (SocketIOClient c : ns.getAllClients()) c.sendEvent("exception", forbidden());
            return obj();
        }
        if (k.equals("POST api/auth/login")) {
            ObjectNode u = byEmail(b.path("email").asText());
            if (u == null || !u.path("password").asText().equals(b.path("password").asText())) throw new Fail(401, "Invalid email or password");
            if (b.hasNonNull("lang_code")) u.put("lang_code", b.get("lang_code").asText());
            return session(u);
        }
        if (k.equals("POST api/auth/register")) {
            String email = b.path("email").asText().trim();
            if (email.isEmpty() || b.path("password").asText().isEmpty()) throw new Fail(400, "Email and password are required");
            if (byEmail(email) != null) throw new Fail(400, "Email already exists");
            ObjectNode u = newUser(email, b.path("name").asText(""), false).put("password", b.path("password").asText()).put("phone", b.path("phone").asText(""));
            if (b.hasNonNull("lang_code")) u.put("lang_code", b.get("lang_code").asText());
            mail(u, "verify", "Confirm your e-mail address");
            return obj().put("type", "Bearer").set("user", pub(u));
        }
        if (at(k, "POST api/auth/social/(google|facebook)")) {
            String t = b.path("token").asText("");
            if (t.isEmpty() || t.equals("null")) throw new Fail(401, "Invalid token");
            String email = t.contains("@") ? t.substring(t.lastIndexOf(':') + 1) : t + "@" + mt.group(1) + ".example";
            ObjectNode u = byEmail(email);
            return session(u != null ? u : newUser(email, email.substring(0, email.indexOf('@')), true));
        }
        if (at(k, "GET api/system/version/android/[^/]+"))
            return obj().put("latest", Integer.getInteger("cloud.version.latest", 2800)).put("min", Integer.getInteger("cloud.version.min", 2800));
        if (k.equals("GET api/auth/logout")) return obj().put("message", "Logged out");
        if (k.equals("POST api/auth/refresh")) {
            Integer uid = null;
            for (String part : header(ex, "Cookie").split(";"))
                if (part.trim().startsWith("refresh_token=")) uid = refresh.get(part.trim().substring(14));
            if (uid == null || !String.valueOf(uid).equals(header(ex, "x-user-id")) || !users.containsKey(uid)) throw new Fail(401, "Unauthorized");
            return obj().put("type", "Bearer").put("access_token", newAccess(uid)).set("user", pub(users.get(uid)));
        }
        if (k.equals("POST api/users/verify-email")) {
            ObjectNode v = mailFor("verify", b.path("token").asText(header(ex, "Authorization"))).put("emailVerified", true);
            return obj().put("message", "Your e-mail address is verified").put("access_token", newAccess(v.get("id").asInt()));
        }
        if (k.equals("POST api/users/forgot-password")) {
            ObjectNode u = byEmail(b.path("email").asText());
            if (u == null) throw new Fail(404, "User not found");
            mail(u, "reset", "Reset your password");
            return obj();
        }
        if (k.equals("POST api/users/reset-password")) {
            if (b.path("password").asText("").isEmpty()) throw new Fail(400, "Password is required");
            mailFor("reset", b.path("token").asText()).put("password", b.get("password").asText());
            return obj();
        }
        Integer who = who(header(ex, "Authorization").replaceFirst("^Bearer ", ""));
        if (who == null) throw new Fail(401, "Unauthorized");
        int uid = who;
        ObjectNode u = users.get(uid);
        if (k.equals("GET api/users/me")) return pub(u);
        if (at(k, "PUT api/users/(\\d+)")) {
            if (Integer.parseInt(mt.group(1)) != uid) throw new Fail(403, "Forbidden resource");
            for (String f : List.of("name", "phone", "lang_code")) if (b.hasNonNull(f)) u.put(f, b.get(f).asText());
            if (b.hasNonNull("email")) changeEmail(u, b.get("email").asText());
            if (b.hasNonNull("new_password")) {
                if (!u.path("password").asText().equals(b.path("current_password").asText())) throw new Fail(400, "The current password is wrong");
                u.put("password", b.get("new_password").asText());
            }
            ObjectNode r = obj().put("affected", 1);
            r.putArray("generatedMaps");
            r.putArray("raw");
            return r;
        }
        if (k.equals("DELETE api/users")) {
            users.remove(uid);
            for (Dev d : devices.values()) {
                if (Objects.equals(d.owner, uid)) unassign(d);
                d.shares.removeIf(s -> s.get("user_id").asInt() == uid);
            }
            access.values().removeIf(t -> t[0] == uid);
            refresh.values().removeIf(i -> i == uid);
            return obj();
        }
        if (k.equals("GET api/users/verify-email")) {
            if (!q.getOrDefault("email", "").isEmpty()) changeEmail(u, q.get("email"));
            mail(u, "verify", "Confirm your e-mail address");
            return obj();
        }
        if (at(k, "GET api/users/(\\d+)/devices")) {
            if (Integer.parseInt(mt.group(1)) != uid) throw new Fail(403, "Forbidden resource");
            ArrayNode r = M.createArrayNode();
            for (Dev d : devices.values())
                if (canUse(d, uid)) r.addObject().put("id", d.id).put("user_id", d.owner).put("serial_number", d.serial)
                        .put("type", d.d.path("base_info").path("type").asText()).put("access_status", "active")
                        .putObject("access_rules").put("moderate", Objects.equals(d.owner, uid) || level(share(d, uid)).equals("full_control") ? 1 : 0);
            return r;
        }
        if (k.equals("POST api/devices/assign")) {
            Dev d = bySerial(b.path("serial_number").asText());
            if (d == null) throw new Fail(404, "Device not found");
            if (d.owner != null) throw new Fail(400, d.owner == uid ? "Device already added" : "Device is assigned to another user");
            d.owner = uid;
            ((ObjectNode) d.d.get("base_info")).put("user_id", uid);
            return obj();
        }
        if (k.equals("POST api/devices/scan")) {
            Dev d = bySerial(b.path("serial_number").asText());
            if (d == null || !canUse(d, uid)) throw new Fail(404, "Device not found");
            return scanReply(d);
        }
        if (k.equals("GET api/devices/shares")) {
            ArrayNode r = M.createArrayNode();
            for (Dev d : devices.values()) {
                if (!Objects.equals(d.owner, uid) || d.shares.isEmpty()) continue;
                JsonNode bi = d.d.get("base_info");
                ObjectNode o = r.addObject().put("id", d.id).put("serial_number", d.serial).put("user_id", uid).put("access_status", "active");
                for (String f : List.of("name", "type", "fw_ver", "device_ip", "device_type")) o.set(f, bi.get(f));
                o.putObject("access_rules").put("moderate", 1);
                for (JsonNode s : d.shares)
                    o.withArray("device_sharing").addObject().put("sharing_id", s.get("sharing_id").asInt()).put("user_id", s.get("user_id").asInt())
                            .put("user_email", users.get(s.get("user_id").asInt()).get("email").asText()).set("options", s.get("options"));
            }
            return r;
        }
        if (at(k, "GET api/logs/gate/(\\d+)")) {
            Dev d = dev(uid, mt.group(1));
            int page = Integer.parseInt(q.getOrDefault("page", "1")), limit = Integer.parseInt(q.getOrDefault("limit", "20"));
            ObjectNode r = obj();
            ArrayNode items = r.putArray("items");
            List<JsonNode> all = new ArrayList<>();
            for (JsonNode l : d.gateLog) if (l.get("relay").asText().equals(q.getOrDefault("relay", "0"))) all.add(l);
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.add(all.get(i));
            r.putObject("meta").put("totalItems", all.size()).put("itemCount", items.size()).put("itemsPerPage", limit)
                    .put("totalPages", (all.size() + limit - 1) / limit).put("currentPage", page);
            return r;
        }
        if (k.equals("POST api/firebase/token")) {
            u.set("firebase", b);
            return obj();
        }
        if (!at(k, "(\\w+) api/devices/(\\d+)/(.+)")) throw new Fail(404, "Cannot " + k);
        Dev d = dev(uid, mt.group(2));
        String m = mt.group(1) + " " + mt.group(3);
        if (m.equals("POST unassign")) {
            if (Objects.equals(d.owner, uid)) unassign(d);
            else d.shares.removeIf(s -> s.get("user_id").asInt() == uid);
            return obj();
        }
        if (m.equals("GET sensors")) return d.d.get("readings");
        if (m.equals("POST cmd")) return command(d, b, u);
        if (m.equals("GET cmd/garage-config") || m.equals("GET cmd/garage-state")) {
            recompute(d);
            return obj().put("online", online(d)).set("relays", d.d.get("relays"));
        }
        if (m.equals("GET cmd/wifi-state")) return obj().put("online", online(d)).set("system", d.d.get("system"));
        if (m.equals("GET schedule")) {
            ArrayNode r = M.createArrayNode();
            for (JsonNode rel : d.d.get("relays")) {
                int rn = rel.get("relay").asInt();
                if (q.containsKey("relay") && rn != Integer.parseInt(q.get("relay"))) continue;
                ArrayNode list = r.addObject().put("relay", rn).putArray("schedules");
                if (q.containsKey("schedule_number")) list.add(schedule(d, rn, Integer.parseInt(q.get("schedule_number"))));
                else for (int n = 1; n <= count(d, rn); n++) list.add(schedule(d, rn, n));
            }
            return r;
        }
        if (m.equals("GET cmd/schedule-names")) {
            int rn = Integer.parseInt(q.getOrDefault("relay", "0"));
            ObjectNode r = obj().put("online", online(d));
            ArrayNode names = r.putArray("relays").addObject().put("relay", rn).putArray("schedule_names");
            for (int n = 1; n <= count(d, rn); n++) names.addObject().put("schedule_no", n).put("schedule_name", schedule(d, rn, n).get("name").asText());
            return r;
        }
        if (m.startsWith("POST measurements")) {
            ObjectNode r = measurements(d, b);
            if (m.equals("POST measurements")) return r;
            StringBuilder csv = new StringBuilder("series;source;id;time;value\n");
            r.fields().forEachRemaining(e -> e.getValue().forEach(s -> s.get("data").forEach(p -> csv.append(e.getKey()).append(';')
                    .append(s.get("source").asText()).append(';').append(s.get("id").asInt()).append(';').append(p.get(0).asLong()).append(';').append(p.get(1).asDouble()).append('\n'))));
            mail(u, "export", csv.toString());
            return obj().put("message", "The export was sent to " + u.get("email").asText());
        }
        if (!Objects.equals(d.owner, uid)) throw new Fail(403, "Only the owner manages sharing");
        if (m.equals("GET sharing")) {
            ArrayNode r = M.createArrayNode();
            for (JsonNode s : d.shares)
                r.addObject().put("sharing_id", s.get("sharing_id").asInt()).put("device_id", d.id).put("serial_number", d.serial)
                        .put("user_id", s.get("user_id").asInt()).put("email", users.get(s.get("user_id").asInt()).get("email").asText()).set("options", s.get("options"));
            return r;
        }
        if (m.equals("POST sharing")) {
            ObjectNode to = byEmail(b.path("email").asText());
            if (to == null) throw new Fail(404, "User not found");
            if (to == u) throw new Fail(400, "You cannot share a device with yourself");
            ObjectNode s = share(d, to.get("id").asInt());
            if (s == null) d.shares.add(s = obj().put("sharing_id", ++seq).put("user_id", to.get("id").asInt()));
            s.putObject("options").put("control_level", b.hasNonNull("control_level") ? b.get("control_level").asText() : "limited_control");
            return obj();
        }
        if (at(m, "DELETE sharing/(\\d+)")) {
            int sid = Integer.parseInt(mt.group(1));
            if (!d.shares.removeIf(s -> s.get("sharing_id").asInt() == sid)) throw new Fail(404, "Sharing not found");
            return obj();
        }
        throw new Fail(404, "Cannot " + k);
    }

    static JsonNode command(Dev d, JsonNode b, ObjectNode u) {
        commands.addObject().put("device_id", d.id).put("user_id", u.get("id").asInt()).set("body", b);
        if (!online(d)) return obj().put("online", false);
        int rn = b.path("relay").asInt();
        ObjectNode r = relay(d, rn);
        if (r == null) throw new Fail(400, "Unknown relay " + rn);
        if (b.has("flush_cache")) {
            for (Iterator<JsonNode> i = d.d.withArray("relays").elements(); i.hasNext(); ) if (i.next() == r) i.remove();
        } else if (b.has("pulse") || b.has("run_action")) {
            gate(d, r, u);
        } else if (b.has("schedule")) {
            ObjectNode s = schedule(d, rn, b.path("schedule_number").asInt(r.path("active_schedule").asInt(1)));
            for (JsonNode day : b.get("schedule")) for (JsonNode have : s.get("days")) if (have.get("day").equals(day.get("day"))) ((ObjectNode) have).set("ranges", day.get("ranges"));
            if (!b.path("schedule_name").asText("").isEmpty()) s.put("name", b.get("schedule_name").asText());
        } else if (b.has("schedule_number")) {
            schedule(d, rn, b.get("schedule_number").asInt()).put("name", b.path("schedule_name").asText());
        } else if (b.has("boost_time")) {
            int secs = r.path("type").asText().equals("GARAGE") ? r.path("boost_static_time").asInt(120) : b.get("boost_time").asInt();
            if (b.get("boost_time").asInt() > 0) {
                d.boostEnd.put(rn, System.currentTimeMillis() + secs * 1000L);
                TIMER.schedule(() -> tick(d), secs * 1000L + 100, TimeUnit.MILLISECONDS);
            } else d.boostEnd.remove(rn);
        } else {
            b.fields().forEachRemaining(e -> {
                if (CONFIGS.contains(e.getKey())) r.withObjectProperty("configs").set(e.getKey(), e.getValue());
                else if (DEVICE_KEYS.containsKey(e.getKey())) ((ObjectNode) d.d.get("base_info")).set(DEVICE_KEYS.get(e.getKey()), e.getValue());
                else if (!e.getKey().equals("relay")) r.set(e.getKey(), e.getValue());
            });
            if (b.has("manual_set_point") && !b.has("mode")) r.put("mode", "MANUAL");
            // A mode change ends a running boost of the relay.
            if (b.has("mode")) d.boostEnd.remove(rn);
        }
        push(d);
        return obj().put("online", true);
    }

    static void gate(Dev d, ObjectNode r, ObjectNode u) {
        boolean open = !r.path("garage_state").asText().equals("OPENED");
        ZonedDateTime now = ZonedDateTime.now(zone(d));
        ObjectNode l = d.gateLog.insertObject(0).put("relay", r.get("relay").asInt())
                .put("date_time_formatted", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).put("device_id", d.id)
                .put("device_type", d.d.path("base_info").path("device_type").asText()).put("serial_number", d.serial)
                .put("log_type", "pulse").put("value", open ? "OPENING" : "CLOSING").put("unix_time", String.valueOf(now.toEpochSecond()));
        l.putObject("user").put("id", u.get("id").asInt()).put("name", u.path("name").asText()).put("email", u.get("email").asText());
        if (!r.path("configs").path("garage_sensor_enabled").asBoolean()) {
            // Without its sensor, a STATE gate shows its relay's own state, which the pulse toggles.
            if (r.path("garage_action").asText().equals("STATE")) r.put("relay_state", r.path("relay_state").asText().equals("ON") ? "OFF" : "ON");
            return;
        }
        TIMER.schedule(() -> {
            synchronized (LOCK) {
                r.put("garage_state", open ? "OPENED" : "CLOSED");
                if (r.path("garage_action").asText().equals("STATE")) r.put("relay_state", open ? "ON" : "OFF");
                push(d);
            }
        }, TRAVEL_MS, TimeUnit.MILLISECONDS);
    }

    /** Derives boost, schedule set point and relay state of every relay from the stored values. */
    static void recompute(Dev d) {
        long now = System.currentTimeMillis();
        for (JsonNode rel : d.d.withArray("relays")) {
            ObjectNode r = (ObjectNode) rel;
            int rn = r.get("relay").asInt();
            String type = r.path("type").asText(), mode = r.path("mode").asText("OFF");
            Long end = d.boostEnd.get(rn);
            boolean boost = end != null && end > now;
            if (!boost) d.boostEnd.remove(rn);
            r.put("boost_active", boost).put("boost_remaining", boost ? (int) ((end - now + 999) / 1000) : 0);
            if (r.path("active_schedule").asInt() > 0) {
                ObjectNode s = schedule(d, rn, r.get("active_schedule").asInt());
                r.put("schedule_name", s.get("name").asText()).put("schedule_set_point", setPoint(d, s));
            }
            if (type.equals("GARAGE")) continue;
            boolean onOff = type.equals("ON-OFF") || type.equals("PLUG") || r.path("circuit_type").asText().equals("MASTER");
            String sp = r.path("schedule_set_point").asText("off");
            boolean on = boost ? onOff || demand(d, r, r.path("boost_set_point").asDouble())
                    : mode.equals("MANUAL") ? onOff || demand(d, r, r.path("manual_set_point").asDouble())
                    : mode.equals("SCHEDULE") && (onOff ? sp.equalsIgnoreCase("on") : sp.matches("-?[\\d.]+") && demand(d, r, Double.parseDouble(sp)));
            r.put("relay_state", on ? "ON" : "OFF");
        }
    }

    static boolean demand(Dev d, ObjectNode r, double target) {
        String type = r.path("controlling_type").asText(r.path("type").asText().equals("HUMIDISTAT") ? "HUMIDITY" : "TEMPERATURE");
        for (JsonNode g : d.d.withArray("readings")) {
            if (!g.path("type").asText().equalsIgnoreCase(type) || !g.path("reading").asText().matches("-?[\\d.]+")) continue;
            double v = g.get("reading").asDouble();
            String f = r.path("function").asText();
            return f.equals("COOLING") || f.equals("DRYING") ? v > target : v < target;
        }
        return false;
    }

    static String setPoint(Dev d, ObjectNode s) {
        ZonedDateTime now = ZonedDateTime.now(zone(d));
        String day = DAYS[now.getDayOfWeek().getValue() - 1], hm = String.format("%02d:%02d", now.getHour(), now.getMinute());
        for (JsonNode dd : s.get("days"))
            if (dd.get("day").asText().equals(day)) for (JsonNode g : dd.get("ranges"))
                if (g.get("start").asText().compareTo(hm) <= 0 && hm.compareTo(g.get("end").asText()) < 0) return g.path("set_point").asText("off");
        return "off";
    }

    static ObjectNode schedule(Dev d, int rn, int n) {
        return d.schedules.computeIfAbsent(rn + "/" + n, key -> {
            ObjectNode s = obj().put("name", "Schedule " + n).put("schedule_number", n).put("isDefault", n == 1).put("isCustom", false);
            for (String day : DAYS) s.withArray("days").addObject().put("day", day).putArray("ranges").addObject().put("start", "00:00").put("end", "24:00").put("set_point", "off");
            return s;
        });
    }

    static int count(Dev d, int rn) {
        int n = Math.max(5, relay(d, rn) == null ? 0 : relay(d, rn).path("active_schedule").asInt());
        for (String key : d.schedules.keySet()) if (key.startsWith(rn + "/")) n = Math.max(n, Integer.parseInt(key.substring(key.indexOf('/') + 1)));
        return n;
    }

    static ObjectNode measurements(Dev d, JsonNode b) {
        long g = Math.max(60_000, millis(b.path("grouping").asText("15m"))), from = System.currentTimeMillis() - millis(b.path("period").asText("7d"));
        ObjectNode r = obj();
        Map<String, ObjectNode> series = new LinkedHashMap<>();
        Map<String, TreeMap<Long, Double>> last = new HashMap<>();
        for (String kind : List.of("temperatures", "states", "humidities")) r.putArray(kind);
        for (H h : d.history) {
            if (h.t() < from) continue;
            String key = h.kind() + "|" + h.id() + "|" + h.src() + "|" + h.sensor();
            series.computeIfAbsent(key, x -> r.withArray(h.kind()).addObject().put("id", h.id()).put("sensor", h.sensor()).put("source", h.src())
                    .put("source_id", String.valueOf(h.id())).put("name", h.name()));
            last.computeIfAbsent(key, x -> new TreeMap<>()).put(h.t() / g * g, h.v());
        }
        series.forEach((key, s) -> last.get(key).forEach((t, v) -> s.withArray("data").addArray().add(t).add(v)));
        return r;
    }

    static long millis(String p) {
        long n = Long.parseLong(p.replaceAll("\\D", ""));
        return n * switch (p.charAt(p.length() - 1)) {
            case 's' -> 1000L;
            case 'h' -> 3_600_000L;
            case 'd' -> 86_400_000L;
            case 'w' -> 604_800_000L;
            default -> 60_000L;
        };
    }

    static void sample(Dev d) {
        long t = System.currentTimeMillis();
        for (JsonNode g : d.d.withArray("readings"))
            if (g.path("reading").asText().matches("-?[\\d.]+"))
                d.history.add(new H(t, g.path("type").asText().equals("HUMIDITY") ? "humidities" : "temperatures", g.path("id").asInt(), g.path("src").asText(),
                        g.path("sensor").asText(), g.path("name").asText(), g.get("reading").asDouble()));
        for (JsonNode r : d.d.withArray("relays"))
            d.history.add(new H(t, "states", r.get("relay").asInt(), "RELAY", "1", r.path("name").asText(), r.path("relay_state").asText().equals("ON") ? 1 : 0));
    }

    static void push(Dev d) {
        ObjectNode e = update(d);
        sample(d);
        ns.getRoomOperations(d.serial).sendEvent("event", e);
    }

    static void tick(Dev d) {
        synchronized (LOCK) {
            String before = d.d.toString();
            recompute(d);
            if (!before.equals(d.d.toString())) push(d);
        }
    }

    static ObjectNode update(Dev d) {
        recompute(d);
        return obj().put("id", d.id).put("serial_number", d.serial).put("online", online(d)).setAll(Map.of("relays", d.d.get("relays").deepCopy(), "readings", d.d.get("readings").deepCopy()));
    }

    static ObjectNode scanReply(Dev d) {
        recompute(d);
        return d.d.deepCopy();
    }

    static Integer socketUser(SocketIOClient c) {
        Integer uid = who(c.get("tok"));
        if (uid == null) c.sendEvent("exception", forbidden());
        return uid;
    }

    static Map<String, String> forbidden() {
        return Map.of("status", "error", "message", "Forbidden resource");
    }

    static ObjectNode session(ObjectNode u) {
        String rt = UUID.randomUUID().toString();
        refresh.put(rt, u.get("id").asInt());
        cookie = "refresh_token=" + rt + "; Path=/; HttpOnly";
        return obj().put("type", "Bearer").put("access_token", newAccess(u.get("id").asInt())).set("user", pub(u));
    }

    static String newAccess(int uid) {
        String t = UUID.randomUUID().toString();
        access.put(t, new long[]{uid, System.currentTimeMillis() + TOKEN_MS});
        return t;
    }

    static Integer who(String token) {
        long[] t = token == null ? null : access.get(token);
        return t != null && t[1] > System.currentTimeMillis() && users.containsKey((int) t[0]) ? (int) t[0] : null;
    }

    static ObjectNode newUser(String email, String name, boolean verified) {
        ObjectNode u = obj().put("id", ++seq).put("name", name).put("email", email).put("phone", "").put("emailVerified", verified);
        users.put(seq, u);
        return u;
    }

    static ObjectNode pub(ObjectNode u) {
        ObjectNode p = u.deepCopy().without(List.of("password", "firebase", "lang_code"));
        String code = u.path("lang_code").asText("en");
        p.putObject("lang").put("id", langs.computeIfAbsent(code, c -> langs.size() + 1)).put("code", code);
        return p;
    }

    static void changeEmail(ObjectNode u, String email) {
        if (email.equalsIgnoreCase(u.get("email").asText())) return;
        if (byEmail(email) != null) throw new Fail(400, "Email already exists");
        u.put("email", email.trim()).put("emailVerified", false);
    }

    static void mail(ObjectNode u, String kind, String text) {
        String t = UUID.randomUUID().toString().replace("-", "");
        outbox.addObject().put("to", u.get("email").asText()).put("user_id", u.get("id").asInt()).put("kind", kind).put("token", t)
                .put("link", kind.equals("export") ? null : "https://app.devicecloud.example/" + kind + "/" + t).put("text", text).put("used", false);
    }

    /** The user of the unused mail of that kind with that token, which is marked used. */
    static ObjectNode mailFor(String kind, String token) {
        for (JsonNode m : outbox)
            if (m.get("kind").asText().equals(kind) && m.get("token").asText().equals(token) && !m.get("used").asBoolean() && users.containsKey(m.get("user_id").asInt())) {
                ((ObjectNode) m).put("used", true);
                return users.get(m.get("user_id").asInt());
            }
        throw new Fail(400, "The link is invalid or was already used");
    }

    static ObjectNode byEmail(String email) {
        for (ObjectNode u : users.values()) if (u.get("email").asText().equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    static Dev bySerial(String serial) {
        for (Dev d : devices.values()) if (d.serial.equalsIgnoreCase(serial.trim())) return d;
        return null;
    }

    static Dev dev(int uid, String id) {
        Dev d = devices.get(Integer.parseInt(id));
        if (d == null) throw new Fail(404, "Device not found");
        if (!canUse(d, uid)) throw new Fail(403, "Forbidden resource");
        return d;
    }

    static boolean canUse(Dev d, int uid) {
        return Objects.equals(d.owner, uid) || share(d, uid) != null;
    }

    static ObjectNode share(Dev d, int uid) {
        for (ObjectNode s : d.shares) if (s.get("user_id").asInt() == uid) return s;
        return null;
    }

    static String level(JsonNode share) {
        return share == null ? "" : share.path("options").path("control_level").asText();
    }

    static void unassign(Dev d) {
        d.owner = null;
        d.shares.clear();
        ((ObjectNode) d.d.get("base_info")).remove("user_id");
    }

    static ObjectNode relay(Dev d, int rn) {
        for (JsonNode r : d.d.withArray("relays")) if (r.get("relay").asInt() == rn) return (ObjectNode) r;
        return null;
    }

    static boolean online(Dev d) {
        return d.d.path("online").asBoolean();
    }

    static ZoneId zone(Dev d) {
        return ZoneId.of(d.d.path("base_info").path("timezone").asText("UTC"));
    }

    static String header(HttpExchange ex, String name) {
        return Objects.requireNonNullElse(ex.getRequestHeaders().getFirst(name), "");
    }

    static boolean at(String k, String re) {
        mt = Pattern.compile(re).matcher(k);
        return mt.matches();
    }

    static ObjectNode obj() {
        return M.createObjectNode();
    }
}
