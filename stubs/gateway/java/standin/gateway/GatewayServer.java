// Stand-in for the app's gateway server (https://gateway.example/mini-portal/gateway/api.ajax),
// which can't be had. It speaks the gateway's JSON protocol: the app posts
// {"param":{"apiType":..,"token":..,..},"criteria":{..}} (or a form with apiType and fields) and
// gets {"result":[..],"errCode":..,"operFlag":..,"isNeedSync":..,"message":..,"version":..}.
// Each api is answered from its sample data file (data/api/<apiType>.json, see Api), over
// tables seeded from data/tables/<table>.json; what the app writes stays in the tables, so a
// later query shows it. Every request is logged (memory and a JSON-lines file).
package standin.gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GatewayServer {
    public static final String PATH = "/mini-portal/gateway/api.ajax";
    public static final String ADMIN = "/_standin/";
    /** The AI case services on the gateway's host (Url.APP: form posts; the *Stream ones post JSON and read events). */
    public static final String AI = "/mini-portal/ai/";
    /** The shared cases' comments on the gateway's host (Url.getCommentUrl: read with a GET, the case id in the query). */
    public static final String CASE = "/mini-portal/case/";
    /** The pages the services made, on the gateway's host (an AI answer kept as a page: ai.codeFormateFile's filepath). */
    public static final String PAGE = "/mini-portal/page/";
    public static final String STORE_PASSWORD = "standin";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Store store;
    private final File logFile;
    private final List<JsonObject> requests = new ArrayList<>();
    private HttpsServer server;

    public GatewayServer(File dataDir, File logFile) throws IOException {
        this.store = new Store(dataDir);
        this.logFile = logFile;
    }

    /** Starts serving HTTPS on host:port with the key in keystore (PKCS12, password STORE_PASSWORD). */
    public GatewayServer start(String host, int port, File keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        // The JDK's own TLS: inside a Robolectric test another provider may be first in line.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(host, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PATH, this::api);
        server.createContext(ADMIN, this::admin);
        server.createContext(AI, this::ai);
        server.createContext(CASE, this::query);
        server.createContext(PAGE, this::page);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "gateway-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /** The requests received so far, oldest first: {time, apiType, param, criteria, answer}. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets the requests and reseeds the tables from the sample data. */
    public synchronized void reset() throws IOException {
        requests.clear();
        store.reset();
    }

    private void api(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject param = new JsonObject();
        JsonObject criteria = new JsonObject();
        if (!body.trim().startsWith("{")) {
            // The form posts carry apiType beside their fields.
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if ("apiType".equals(key) || "token".equals(key)) {
                    param.addProperty(key, value);
                } else {
                    criteria.addProperty(key, value);
                }
            }
        } else {
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (parsed.isJsonObject()) {
                JsonObject o = parsed.getAsJsonObject();
                if (o.has("param") && o.get("param").isJsonObject()) param = o.getAsJsonObject("param");
                if (o.has("criteria") && o.get("criteria").isJsonObject()) criteria = o.getAsJsonObject("criteria");
            }
        }
        String apiType = param.has("apiType") && !param.get("apiType").isJsonNull() ? param.get("apiType").getAsString() : "";
        JsonObject answer = store.answer(apiType, param, criteria);
        log(apiType, param, criteria, answer);
        send(ex, 200, GSON.toJson(answer));
    }

    /**
     * An AI service: answered as the api "ai." + its path with dots ("ai.questionare.list", data/api/ai.questionare.list.json),
     * its form fields (or the JSON object posted) as the criteria. A path ending in "Stream" answers as a server-sent event
     * stream: each row of the answer one event ("data: {row}"), then the stream ends; a failed answer is an HTTP error.
     */
    private void ai(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String name = ex.getRequestURI().getPath().substring(AI.length());
        JsonObject criteria = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : form(body);
        String apiType = "ai." + name.replace('/', '.');
        JsonObject answer = store.answer(apiType, new JsonObject(), criteria);
        log(apiType, new JsonObject(), criteria, answer);
        if (!name.endsWith("Stream")) {
            send(ex, 200, GSON.toJson(answer));
        } else if (!answer.get("operFlag").getAsBoolean()) {
            send(ex, 500, GSON.toJson(answer));
        } else {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                for (JsonElement row : answer.getAsJsonArray("result")) {
                    out.write(("data: " + GSON.toJson(row) + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        }
    }

    /**
     * A service read with a GET (/mini-portal/case/comment/list?caseId=..): answered as the api named by its path
     * with dots ("case.comment.list", data/api/case.comment.list.json), the query's fields as the criteria.
     */
    private void query(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(CASE.length());
        String query = ex.getRequestURI().getRawQuery();
        JsonObject criteria = form(query == null ? "" : query);
        String apiType = "case." + name.replace('/', '.');
        JsonObject answer = store.answer(apiType, new JsonObject(), criteria);
        log(apiType, new JsonObject(), criteria, answer);
        send(ex, 200, GSON.toJson(answer));
    }

    /**
     * A page a service made (/mini-portal/page/aiHtml?fileId=..), read with a GET: answered as the api "page." + its name
     * (data/api/page.aiHtml.json), the query's fields as the criteria; the first row's "content" is sent as an HTML page,
     * a failed answer (or none) as 404 with its message.
     */
    private void page(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String apiType = "page." + ex.getRequestURI().getPath().substring(PAGE.length()).replace('/', '.');
        JsonObject criteria = form(query == null ? "" : query);
        JsonObject answer = store.answer(apiType, new JsonObject(), criteria);
        log(apiType, new JsonObject(), criteria, answer);
        JsonArray rows = answer.getAsJsonArray("result");
        boolean found = answer.get("operFlag").getAsBoolean() && rows.size() > 0 && rows.get(0).getAsJsonObject().has("content");
        byte[] bytes = (found ? rows.get(0).getAsJsonObject().get("content").getAsString() : answer.get("message").getAsString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The fields of a form body or a query (a=1&b=2), decoded. */
    private static JsonObject form(String text) {
        JsonObject fields = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private void admin(HttpExchange ex) throws IOException {
        String what = ex.getRequestURI().getPath().substring(ADMIN.length());
        switch (what) {
            case "requests":
                JsonArray all = new JsonArray();
                for (JsonObject r : requests()) all.add(r);
                send(ex, 200, GSON.toJson(all));
                break;
            case "tables":
                send(ex, 200, GSON.toJson(store.snapshot()));
                break;
            case "reset":
                reset();
                send(ex, 200, "{}");
                break;
            default:
                send(ex, 404, "{}");
        }
    }

    private synchronized void log(String apiType, JsonObject param, JsonObject criteria, JsonObject answer) {
        JsonObject entry = new JsonObject();
        entry.addProperty("time", LocalDateTime.now().toString());
        entry.addProperty("apiType", apiType);
        JsonObject p = param.deepCopy();
        p.remove("apiType");
        entry.add("param", p);
        entry.add("criteria", criteria);
        entry.addProperty("operFlag", answer.get("operFlag").getAsBoolean());
        entry.addProperty("errCode", answer.get("errCode").getAsString());
        entry.addProperty("message", answer.get("message").getAsString());
        entry.addProperty("rows", answer.getAsJsonArray("result").size());
        if (answer.has("standIn")) {
            entry.add("standIn", answer.remove("standIn"));
        }
        requests.add(entry);
        if (logFile != null) {
            try (Writer w = new FileWriter(logFile, StandardCharsets.UTF_8, true)) {
                w.write(GSON.toJson(entry));
                w.write('\n');
            } catch (IOException e) {
                System.err.println("gateway stand-in: can't write " + logFile + ": " + e);
            }
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    /**
     * Runs the stand-in until killed: --bind ADDRESS (127.0.0.1) --port N (443) --data DIR
     * (stubs/gateway/data) --keystore FILE (target/gateway/gateway.p12) --log FILE
     * (target/gateway/requests.log) --ready FILE (written once it listens) --stdin-eof exit (ends
     * when its standard input closes, i.e. when the process that started it is gone).
     */
    public static void main(String[] args) throws Exception {
        String bind = "127.0.0.1";
        int port = 443;
        File data = new File("stubs/gateway/data");
        File keystore = new File("target/gateway/gateway.p12");
        File log = new File("target/gateway/requests.log");
        File ready = null;
        boolean untilStdinEof = false;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--bind": bind = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = new File(args[i + 1]); break;
                case "--keystore": keystore = new File(args[i + 1]); break;
                case "--log": log = new File(args[i + 1]); break;
                case "--ready": ready = new File(args[i + 1]); break;
                case "--stdin-eof": untilStdinEof = "exit".equals(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        new GatewayServer(data, log).start(bind, port, keystore);
        System.out.println("gateway stand-in: https://" + bind + ":" + port + PATH + ", data " + data + ", log " + log);
        if (ready != null) {
            Files.writeString(ready.toPath(), "ready\n");
        }
        if (untilStdinEof) {
            while (System.in.read() >= 0) {
                // keeps serving until the starting process closes the pipe
            }
            System.exit(0);
        }
        Thread.currentThread().join();
    }
}
