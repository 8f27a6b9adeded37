package com.SyneDor.SyneDor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The tests' handle on the device-cloud stand-in (stubs/server), started once per test JVM. */
public final class Cloud {
    private Cloud() {
    }

    /** Starts the stand-in if needed and points the app's hosts at it; call before the app runs. */
    public static void start() throws Exception {
        // On a device java.vm.name is "Dalvik": Retrofit then calls back on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("debug.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        if (System.getProperty("synedor.api.url") != null) {
            return;
        }
        Server server = launch();
        Runtime.getRuntime().addShutdownHook(new Thread(server.process::destroy));
        System.setProperty("synedor.api.url", server.api);
        System.setProperty("synedor.api.staging.url", server.api);
        System.setProperty("synedor.socket.url", server.socket);
        System.setProperty("synedor.socket.staging.url", server.socket);
    }

    /** A stand-in process: its REST and socket.io addresses. */
    public static final class Server {
        public final Process process;
        public final String api;
        public final String socket;

        Server(Process process, String[] ports) {
            this.process = process;
            this.api = "http://127.0.0.1:" + ports[1] + "/";
            this.socket = "http://127.0.0.1:" + ports[2] + "/devices";
        }
    }

    /** Starts a stand-in of its own, on free ports, seeded from stubs/server/seed.json. */
    public static Server launch() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("server.classpath"),
                "stubs.server.DeviceCloud", "0", "0", new File("stubs/server/seed.json").getAbsolutePath())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        return new Server(process, new BufferedReader(new InputStreamReader(process.getInputStream())).readLine().split(" "));
    }

    public static String url() {
        return System.getProperty("synedor.api.url");
    }

    public static String http(String method, String path, String body, String authorization) throws Exception {
        return http(url(), method, path, body, authorization);
    }

    /** A request to the stand-in at the given address. */
    public static String http(String server, String method, String path, String body, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        boolean ok = connection.getResponseCode() < 400;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ok ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8))) {
            return in.lines().collect(Collectors.joining("\n"));
        }
    }

    public static JSONObject state() throws Exception {
        return new JSONObject(http("GET", "debug/state", null, null));
    }

    public static JSONArray outbox(String email) throws Exception {
        return outbox(url(), email);
    }

    private static JSONArray outbox(String server, String email) throws Exception {
        return new JSONArray(http(server, "GET", "outbox?email=" + email, null, null));
    }

    /** A new unique e-mail address, so that tests do not share accounts. */
    public static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
    }

    /** Registers and verifies an account through the stand-in, and returns its e-mail. */
    public static String newAccount(String password) throws Exception {
        return newAccount(url(), password);
    }

    /** As newAccount, on the stand-in at the given address. */
    public static String newAccount(String server, String password) throws Exception {
        String email = newEmail();
        http(server, "POST", "api/auth/register", new JSONObject().put("email", email).put("name", "Ann")
                .put("password", password).put("phone", "").put("lang_code", "en").put("brand", "synedor").toString(), null);
        JSONObject mail = outbox(server, email).getJSONObject(0);
        http(server, "POST", "api/users/verify-email", new JSONObject().put("token", mail.getString("token"))
                .put("action", "verify").toString(), mail.getString("token"));
        return email;
    }

    /**
     * Signs in as a stored session would be: logs in through the stand-in and keeps the token, the
     * user id and the refresh cookie in the app's preferences, with the terms agreed, and assigns the
     * given seed devices to the account.
     */
    public static String signIn(String email, String password, String... serials) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url() + "api/auth/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("email", email).put("password", password).put("lang_code", "en")
                    .put("remember_user", true).toString().getBytes(StandardCharsets.UTF_8));
        }
        String cookie = connection.getHeaderField("Set-Cookie");
        JSONObject login;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            login = new JSONObject(in.lines().collect(Collectors.joining()));
        }
        String token = login.getString("access_token");
        int userId = login.getJSONObject("user").getInt("id");
        for (String serial : serials) {
            http("POST", "api/devices/assign", new JSONObject().put("serial_number", serial).toString(), token);
        }
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.setAgreedToTermsOfUse(context, true);
        AppPreferences.putAccessToken(context, token);
        AppPreferences.putUserId(context, userId);
        AppPreferences.putCookieHeader(context, cookie);
        AppPreferences.setRememberMeChecked(context, true);
        return token;
    }

    /** Runs the main looper until the condition holds, while the network answers. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
