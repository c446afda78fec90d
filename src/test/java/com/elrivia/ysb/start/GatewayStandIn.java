package com.elrivia.ysb.start;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.gateway.GatewayServer;

/**
 * The gateway stand-in (stubs/gateway) as tests and the start command use it: started once per
 * JVM on the address that gateway.example resolves to (the hosts file of -Djdk.net.hosts.file),
 * and asked over its admin path what it received, so it answers the same from any class loader.
 */
public final class GatewayStandIn {
    private static final String BASE = "https://gateway.example";
    private static OkHttpClient client;

    private GatewayStandIn() {
    }


    /**
     * Starts the stand-in (and beside it the OSS stand-in) unless it already listens, in a process of its own (an HTTPS server
     * started inside the Robolectric sandbox does not complete its handshakes), which ends with
     * this JVM; then forgets earlier requests and reseeds its tables.
     */
    public static synchronized void start() throws Exception {
        InetAddress address = InetAddress.getByName("gateway.example");
        if (!listening(address)) {
            File dir = new File(System.getProperty("gateway.dir", "target/gateway"));
            File data = new File(System.getProperty("gateway.data", "stubs/gateway/data"));
            // the test class path holds the stand-in (a test source root) and Gson
            String classPath = System.getProperty("java.class.path");
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process p = new ProcessBuilder(java, "-cp", classPath, GatewayServer.class.getName(),
                    "--bind", address.getHostAddress(), "--port", "443", "--data", data.getPath(),
                    "--keystore", new File(dir, "gateway.p12").getPath(), "--log", new File(dir, "requests.log").getPath(),
                    "--stdin-eof", "exit")
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "stand-in.out")))
                    .redirectErrorStream(true)
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            waitFor(p, new InetSocketAddress(address, 443), new File(dir, "stand-in.out"));
        }
        // the OSS stand-in (stubs/oss): the endPoint the gateway stand-in's S04_OSS_ACCESS_APPLY gives (oss.example:18090)
        InetSocketAddress OSS = new InetSocketAddress(InetAddress.getByName("oss.example"), 18090);
        if (!listening(OSS)) {
            File dir = new File(new File(System.getProperty("gateway.dir", "target/gateway")).getParentFile(), "oss");
            dir.mkdirs();
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "standin.oss.OssServer",
                    "--bind", OSS.getAddress().getHostAddress(), "--port", String.valueOf(OSS.getPort()),
                    "--dir", new File(dir, "objects").getPath(), "--log", new File(dir, "requests.log").getPath(), "--stdin-eof")
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "stand-in.out")))
                    .redirectErrorStream(true)
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            waitFor(p, OSS, new File(dir, "stand-in.out"));
        }
        reset();
    }

    private static void waitFor(Process p, InetSocketAddress at, File out) throws Exception {
        long until = System.currentTimeMillis() + 20_000;
        while (!listening(at)) {
            if (!p.isAlive() || System.currentTimeMillis() > until) {
                throw new IOException("a stand-in did not start at " + at + "; see " + out);
            }
            Thread.sleep(100);
        }
    }

    public static void reset() throws IOException {
        call("POST", "reset");
    }

    /** Every request received since the last reset, oldest first. */
    public static List<JsonObject> requests() throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(call("GET", "requests")).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The api types received since the last reset, in order. */
    public static List<String> apiTypes() throws IOException {
        List<String> out = new ArrayList<>();
        for (JsonObject r : requests()) out.add(r.get("apiType").getAsString());
        return out;
    }

    /** The criteria of the newest request of apiType, or null. */
    public static JsonObject lastCriteria(String apiType) throws IOException {
        JsonObject found = null;
        for (JsonObject r : requests()) {
            if (apiType.equals(r.get("apiType").getAsString())) found = r.getAsJsonObject("criteria");
        }
        return found;
    }

    /** The rows of one table as they are now. */
    public static JsonArray table(String name) throws IOException {
        JsonObject all = JsonParser.parseString(call("GET", "tables")).getAsJsonObject();
        return all.has(name) ? all.getAsJsonArray(name) : new JsonArray();
    }

    /** The first row of table whose field has value, or null. */
    public static JsonObject row(String table, String field, String value) throws IOException {
        for (JsonElement e : table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && !r.get(field).isJsonNull() && value.equals(r.get(field).getAsString())) return r;
        }
        return null;
    }

    private static boolean listening(InetAddress address) {
        return listening(new InetSocketAddress(address, 443));
    }

    private static boolean listening(InetSocketAddress at) {
        try (Socket s = new Socket()) {
            s.connect(at, 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static synchronized String call(String method, String what) throws IOException {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        }
        Request.Builder b = new Request.Builder().url(BASE + GatewayServer.ADMIN + what);
        if ("POST".equals(method)) b.post(RequestBody.create(MediaType.parse("application/json"), "{}"));
        try (Response r = client.newCall(b.build()).execute()) {
            return r.body().string();
        }
    }
}
