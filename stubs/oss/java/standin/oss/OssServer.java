// Stand-in for the Aliyun OSS server that base/oss/OssHandler uploads to and downloads from (the
// app's buckets can't be had). A plain HTTP server (the JDK's com.sun.net.httpserver) that keeps the
// objects the app puts, in memory and, with --dir, in a folder, and serves them back.
//
// How the app reaches it: OssHandler builds its OSS clients from the gateway's S04_OSS_ACCESS_APPLY
// answer (endPoint, bucketName, STS keys); the gateway stand-in answers it from
// stubs/gateway/data/api/S04_OSS_ACCESS_APPLY.json, whose endPoint names this server
// (http://oss.example:18090, which the tests' hosts file maps to a loopback address). The SDK addresses a host that is not an OSS one in its
// CNAME form, http://<host>:<port>/<objectKey>, with the bucket in the Host header only, so
// objects are kept by their key.
//
// What it answers (the requests the SDK makes for OssHandler's calls):
//   PUT /<key>                          PutObject: keeps the body, answers its ETag
//   GET /<key>  (any query)             GetObject and presigned URLs (signature not checked; these
//                                       are path-style, /<bucket>/<key>);
//                                       "Range: bytes=a-b" answers 206 with that part
//   HEAD /<key>                         the object's headers
//   DELETE /<key>                       DeleteObject
//   POST /<key>?uploads                 InitiateMultipartUpload
//   PUT /<key>?partNumber=n&uploadId=u  UploadPart
//   GET /<key>?uploadId=u               ListParts
//   POST /<key>?uploadId=u              CompleteMultipartUpload (the parts in number order)
//   DELETE /<key>?uploadId=u            AbortMultipartUpload
//   GET /_standin/objects               the keys kept, one a line with its size
// A missing key answers 404 with the OSS error NoSuchKey. Every request is logged (--log).
package standin.oss;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class OssServer {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> contentTypes = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final File dir;
    private final File log;
    private HttpServer server;

    public OssServer(File dir, File log) {
        this.dir = dir;
        this.log = log;
    }

    /** Starts listening; port 0 takes a free one (see port()). The sample objects (stubs/oss/objects) are there first. */
    public void start(String bind, int port) throws IOException {
        java.nio.file.Path samples = new File("stubs/oss/objects").toPath();
        if (Files.isDirectory(samples)) {
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(samples)) {
                for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                    objects.put(samples.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(bind, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The object kept under the key, or null. */
    public byte[] object(String key) {
        return objects.get(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String key = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        key = key.startsWith("/") ? key.substring(1) : key;
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status;
        try {
            if ("_standin/objects".equals(key)) {
                StringBuilder list = new StringBuilder();
                for (Map.Entry<String, byte[]> e : new TreeMap<>(objects).entrySet()) {
                    list.append(e.getKey()).append('\t').append(e.getValue().length).append('\n');
                }
                status = send(exchange, 200, "text/plain; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && query.containsKey("uploads")) {
                String uploadId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
                uploads.put(uploadId, new TreeMap<>());
                status = sendXml(exchange, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket(exchange) + "</Bucket><Key>"
                        + xml(key) + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
            } else if (query.containsKey("uploadId")) {
                status = multipart(exchange, method, key, query);
            } else if ("PUT".equals(method)) {
                byte[] body = read(exchange.getRequestBody());
                keep(key, body, exchange.getRequestHeaders().getFirst("Content-Type"));
                exchange.getResponseHeaders().set("ETag", etag(body));
                exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                status = send(exchange, 200, null, new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                status = get(exchange, key, "HEAD".equals(method));
            } else if ("DELETE".equals(method)) {
                objects.remove(key);
                contentTypes.remove(key);
                if (dir != null) {
                    new File(dir, key).delete();
                }
                status = send(exchange, 204, null, null);
            } else {
                status = error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
            }
        } catch (RuntimeException e) {
            status = error(exchange, 500, "InternalError", String.valueOf(e), key);
        }
        log(method + " " + exchange.getRequestURI() + " -> " + status);
    }

    private int multipart(HttpExchange exchange, String method, String key, Map<String, String> query) throws IOException {
        String uploadId = query.get("uploadId");
        TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
        if (parts == null) {
            return error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.", key);
        }
        if ("PUT".equals(method)) {
            byte[] body = read(exchange.getRequestBody());
            parts.put(Integer.parseInt(query.get("partNumber")), body);
            exchange.getResponseHeaders().set("ETag", etag(body));
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            return send(exchange, 200, null, new byte[0]);
        }
        if ("GET".equals(method)) {
            StringBuilder xml = new StringBuilder("<ListPartsResult><Bucket>").append(bucket(exchange)).append("</Bucket><Key>")
                    .append(xml(key)).append("</Key><UploadId>").append(uploadId).append("</UploadId><PartNumberMarker>0</PartNumberMarker>")
                    .append("<NextPartNumberMarker>").append(parts.isEmpty() ? 0 : parts.lastKey())
                    .append("</NextPartNumberMarker><MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>");
            for (Map.Entry<Integer, byte[]> part : parts.entrySet()) {
                xml.append("<Part><PartNumber>").append(part.getKey()).append("</PartNumber><LastModified>")
                        .append(iso(new Date())).append("</LastModified><ETag>").append(xml(etag(part.getValue())))
                        .append("</ETag><Size>").append(part.getValue().length).append("</Size></Part>");
            }
            return sendXml(exchange, 200, xml.append("</ListPartsResult>").toString());
        }
        if ("POST".equals(method)) {
            read(exchange.getRequestBody());
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] part : parts.values()) {
                whole.write(part);
            }
            byte[] body = whole.toByteArray();
            uploads.remove(uploadId);
            keep(key, body, null);
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            return sendXml(exchange, 200, "<CompleteMultipartUploadResult><Location>http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/" + xml(key) + "</Location><Bucket>" + bucket(exchange) + "</Bucket><Key>" + xml(key) + "</Key><ETag>"
                    + xml(etag(body)) + "</ETag></CompleteMultipartUploadResult>");
        }
        uploads.remove(uploadId);
        return send(exchange, 204, null, null);
    }

    private int get(HttpExchange exchange, String key, boolean head) throws IOException {
        byte[] body = objects.get(key);
        if (body == null && dir != null && new File(dir, key).isFile()) {
            body = Files.readAllBytes(new File(dir, key).toPath());
            objects.put(key, body);
        }
        if (body == null && key.indexOf('/') > 0 && objects.containsKey(key.substring(key.indexOf('/') + 1))) {
            // a presigned URL is path-style: /<bucket>/<key>
            return get(exchange, key.substring(key.indexOf('/') + 1), head);
        }
        if (body == null) {
            return error(exchange, 404, "NoSuchKey", "The specified key does not exist.", key);
        }
        Headers headers = exchange.getResponseHeaders();
        headers.set("ETag", etag(body));
        headers.set("Last-Modified", rfc1123(new Date()));
        headers.set("Accept-Ranges", "bytes");
        headers.set("x-oss-object-type", "Normal");
        headers.set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        String type = contentTypes.getOrDefault(key, "application/octet-stream");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && body.length > 0) {
            String[] bounds = range.substring(6).split("-", 2);
            long start = bounds[0].isEmpty() ? Math.max(0, body.length - Long.parseLong(bounds[1])) : Long.parseLong(bounds[0]);
            long end = bounds[0].isEmpty() || bounds[1].isEmpty() ? body.length - 1 : Math.min(Long.parseLong(bounds[1]), body.length - 1);
            if (start <= end && start < body.length) {
                byte[] part = new byte[(int) (end - start + 1)];
                System.arraycopy(body, (int) start, part, 0, part.length);
                headers.set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
                return head ? send(exchange, 206, type, null, part.length) : send(exchange, 206, type, part);
            }
        }
        return head ? send(exchange, 200, type, null, body.length) : send(exchange, 200, type, body);
    }

    private void keep(String key, byte[] body, String contentType) throws IOException {
        objects.put(key, body);
        if (contentType != null) {
            contentTypes.put(key, contentType);
        }
        if (dir != null) {
            File file = new File(dir, key);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body);
        }
    }

    private int error(HttpExchange exchange, int status, String code, String message, String key) throws IOException {
        return sendXml(exchange, status, "<Error><Code>" + code + "</Code><Message>" + xml(message) + "</Message><RequestId>"
                + requestId() + "</RequestId><HostId>" + xml(String.valueOf(exchange.getRequestHeaders().getFirst("Host")))
                + "</HostId><Key>" + xml(key) + "</Key></Error>");
    }

    private int sendXml(HttpExchange exchange, int status, String xml) throws IOException {
        return send(exchange, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private int send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        return send(exchange, status, contentType, body, body == null ? -1 : body.length);
    }

    private int send(HttpExchange exchange, int status, String contentType, byte[] body, long length) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        headers.set("x-oss-request-id", requestId());
        headers.set("Date", rfc1123(new Date()));
        headers.set("Server", "AliyunOSS");
        if (contentType != null) {
            headers.set("Content-Type", contentType);
        }
        if (body == null) {
            if (length >= 0) {
                headers.set("Content-Length", String.valueOf(length));
            }
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
        return status;
    }

    private static String bucket(HttpExchange exchange) {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        int dot = host.indexOf('.');
        return xml(dot > 0 ? host.substring(0, dot) : host);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // not UTF-8: skipped
            }
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String etag(byte[] body) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : md5) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] body) {
        long crc = ~0L;
        for (byte b : body) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase(Locale.ROOT);
    }

    private static String rfc1123(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private synchronized void log(String line) {
        if (log == null) {
            return;
        }
        log.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
            out.println(iso(new Date()) + " " + line);
        } catch (IOException ignored) {
            // the log is a help only
        }
    }

    /**
     * java standin.oss.OssServer [--bind 127.0.0.3] [--port 18090] [--dir target/oss/objects]
     * [--log target/oss/requests.log] [--ready file]: serves until killed (or, with --stdin-eof,
     * until its standard input closes).
     */
    public static void main(String[] args) throws Exception {
        String bind = "127.0.0.3";
        int port = 18090;
        File dir = new File("target/oss/objects");
        File log = new File("target/oss/requests.log");
        File ready = null;
        boolean stdinEof = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--bind": bind = args[++i]; break;
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--dir": dir = new File(args[++i]); break;
                case "--log": log = new File(args[++i]); break;
                case "--ready": ready = new File(args[++i]); break;
                case "--stdin-eof": stdinEof = true; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        OssServer server = new OssServer(dir, log);
        server.start(bind, port);
        System.out.println("OSS stand-in on http://" + bind + ":" + server.port());
        if (ready != null) {
            Files.write(ready.toPath(), String.valueOf(server.port()).getBytes(StandardCharsets.UTF_8));
        }
        if (stdinEof) {
            while (System.in.read() >= 0) {
                // wait for the parent to go away
            }
            server.stop();
            System.exit(0);
        }
    }
}
