// Local stand-in for the app's server: a small HTTP server (JDK HttpServer + Gson) that answers the
// ApiService endpoints over in-memory state seeded from stubs/server/data.json, and serves the media
// (m3u8 playlists and .ts segments), images and the update APK that the app fetches.
//
// Seed data: new ApiServer(port, path) reads that file; new ApiServer(port) looks, in order, at the
// system property "server.data", at stubs/server/data.json relative to the working directory (the
// Maven project root), and at the class-path resource "/data.json". Every "{host}" in the file
// becomes 127.0.0.1:PORT of the running server.
//
// Routes: /api.php/<area>/<action> (and /<area>/<action>, for paths Retrofit resolves from the host
// root), matched case-insensitively; /media/<name>/index.m3u8 and /media/<name>/<n>.ts;
// /files/app.apk (and /files/broken.apk, which stops half-way); /img/<name>.(png|jpg); the novel and comic sites under /book/ and /comic/ (BookSiteApi). Bound to 127.0.0.1 only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {
    /** One endpoint: gets the parsed request, returns the object to send as JSON (or a Raw body). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A handler's answer sent as it is, not as JSON (e.g. the Base64 text of a parse service). */
    public static final class Raw {
        final String type, body;

        public Raw(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final AccountApi account;

    public ApiServer(int port) {
        this(port, null);
    }

    public ApiServer(int port, Path dataFile) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            store = new Store(readSeed(dataFile), "127.0.0.1:" + port());
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local server: " + e, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        IndexApi.register(routes, store);
        UserApi.register(routes, store);
        SearchApi.register(routes, store);
        VodBrowseApi.register(routes, store);
        ShareApi.register(routes, store);
        UlogApi.register(routes, store);
        ShortApi.register(routes, store);
        HomeApi.register(routes, store);
        BookApi.register(routes, store);
        LiveApi.register(routes, store);
        VodPlayApi.register(routes, store);
        account = AccountApi.register(routes, store);
        http.createContext("/", this::api);
        http.createContext("/media/", this::media);
        http.createContext("/files/", this::files);
        http.createContext("/img/", this::image);
        BookSiteApi.register(http, store);
    }

    public void start() { http.start(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return store.baseUrl; }

    /** The server's state, for tests that look inside (e.g. the last SMS code). */
    public Store store() { return store; }

    /** The account pages' state (feedback, follows, follow-ups, notices). */
    public AccountApi account() { return account; }

    /** Adds or replaces an endpoint; path as after /api.php/, e.g. "vod/detail2". */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public static void main(String[] args) {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.start();
        System.out.println(server.baseUrl());
    }

    private static String readSeed(Path dataFile) throws IOException {
        String prop = System.getProperty("server.data");
        Path path = dataFile != null ? dataFile : prop != null ? Paths.get(prop) : Paths.get("stubs/server/data.json");
        if (Files.isRegularFile(path)) return Files.readString(path, StandardCharsets.UTF_8);
        if (dataFile == null) {
            try (InputStream in = ApiServer.class.getResourceAsStream("/data.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed data not found: " + path.toAbsolutePath());
    }

    // ---- /api.php/...

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/api.php/")) path = path.substring("/api.php/".length());
        path = path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        int status = 200;
        Object result;
        try {
            Req req = Req.parse(ex);
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                result = Api.fail("接口不存在: " + path);
            } else {
                synchronized (store) {
                    result = h.handle(req);
                }
            }
        } catch (Api.Fail f) {
            result = Api.fail(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            result = Api.fail("服务器错误: " + e);
        }
        if (result instanceof Raw) {
            send(ex, status, ((Raw) result).type, ((Raw) result).body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    // ---- media, files, images

    /** /media/<name>/index.m3u8 is a 3-segment VOD playlist; /media/<name>/<n>.ts is segment n. */
    private void media(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/"); // "", "media", name, file
        if (parts.length != 4 || !parts[2].matches("[A-Za-z0-9_-]+")) {
            send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        String name = parts[2], file = parts[3];
        if (file.equals("index.m3u8")) {
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < SEGMENTS; i++) {
                sb.append("#EXTINF:2.0,\nhttp://").append(store.host).append("/media/").append(name).append('/').append(i).append(".ts\n");
            }
            sb.append("#EXT-X-ENDLIST\n");
            send(ex, 200, "application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
        } else if (file.matches("\\d+\\.ts") && Integer.parseInt(file.substring(0, file.length() - 3)) < SEGMENTS) {
            send(ex, 200, "video/mp2t", segment(name, Integer.parseInt(file.substring(0, file.length() - 3))));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes());
        }
    }

    static final int SEGMENTS = 3;

    /** 20 MPEG-TS null packets (sync byte 0x47, PID 0x1FFF) whose payload names the segment. */
    static byte[] segment(String name, int n) {
        byte[] out = new byte[188 * 20];
        byte[] label = ("segment " + name + " " + n + " ").getBytes(StandardCharsets.US_ASCII);
        for (int p = 0; p < 20; p++) {
            int o = p * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = (byte) (0x10 | (p & 0x0F));
            for (int i = 4; i < 188; i++) out[o + i] = label[(i - 4) % label.length];
        }
        return out;
    }

    private void files(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().equals("/files/app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else if (ex.getRequestURI().getPath().equals("/files/broken.apk")) {
            // The APK's full length announced, half of it sent, then the connection drops: a download that fails mid-way.
            byte[] apk = apk();
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk, 0, apk.length / 2);
            ex.getResponseBody().flush();
            ex.close();
        } else {
            send(ex, 404, "text/plain", "not found".getBytes());
        }
    }

    /** A small zip (an APK is one): a manifest placeholder, the version offered, 64 KiB of filler (stored, so downloads show progress). */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(fixedTime(new ZipEntry("AndroidManifest.xml")));
            zip.write("<manifest package=\"cn.torvolin.main\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(fixedTime(new ZipEntry("version.txt")));
            zip.write(store.data.getAsJsonObject("app_version").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
            byte[] filler = new byte[64 * 1024];
            new java.util.Random(1).nextBytes(filler);
            ZipEntry pad = new ZipEntry("assets/filler.bin");
            pad.setMethod(ZipEntry.STORED);
            pad.setSize(filler.length);
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(filler);
            pad.setCrc(crc.getValue());
            zip.putNextEntry(fixedTime(pad));
            zip.write(filler);
        }
        return bytes.toByteArray();
    }

    /** Entry times are fixed, so two requests for the APK get the same bytes. */
    private static ZipEntry fixedTime(ZipEntry entry) {
        entry.setTime(1577836800000L);
        return entry;
    }

    /** Any /img/<name>.png|jpg: a valid 1x1 PNG (Glide and Fresco decode it whatever the extension). */
    private void image(HttpExchange ex) throws IOException {
        send(ex, 200, "image/png", java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
