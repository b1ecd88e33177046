package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (a server that commands the display devices). It answers every path with the body its
 * seed holds for that path (leading "/" or not), else {@link #EMPTY}, and records each request the app sends.
 * Seed: a JSON object of path -> response body; a JSON string value is sent as raw text.
 */
public class StubServer {
    public static final String EMPTY = "{\"code\":0,\"message\":\"success\",\"msg\":\"success\",\"data\":null}";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** One request as the app sent it. Header names are lower case; params hold the query, form and multipart
     *  fields (a file field holds the file name, its size is in files). */
    public static class Recorded {
        public String method;
        public String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Integer> files = new LinkedHashMap<>();
        public String json;
    }

    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String seedFile;
    private boolean print;

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed file, if any. */
    public StubServer(int port, String seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Back to the seed's bodies, with no request recorded. */
    public void reset() throws IOException {
        bodies.clear();
        requests.clear();
        if (seedFile == null) return;
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            setBody(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : GSON.toJson(v));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setBody(String path, String body) {
        bodies.put(key(path), body);
    }

    public List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to this path, or null. */
    public Recorded last(String path) {
        String key = key(path);
        for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).path.equals(key)) return requests.get(i);
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private static String key(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Recorded r = new Recorded();
        r.method = exchange.getRequestMethod();
        r.path = key(exchange.getRequestURI().getPath());
        exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), String.join(",", v)));
        parseForm(exchange.getRequestURI().getRawQuery(), r.params);
        String type = r.headers.getOrDefault("content-type", "");
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body, r.params);
        else if (type.startsWith("application/json")) r.json = utf8(body);
        else if (type.startsWith("multipart/")) parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        requests.add(r);
        if (print) System.out.println(GSON.toJson(r));

        byte[] out = bodies.getOrDefault(r.path, EMPTY).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // body is decoded as ISO-8859-1, so one char is one byte
    private static void parseMultipart(String body, String boundary, Recorded r) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Matcher file = FILENAME.matcher(headers);
            if (file.find()) {
                r.params.put(name.group(1), utf8(file.group(1)));
                r.files.put(name.group(1), content.length());
            } else {
                r.params.put(name.group(1), utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Usage: StubServer PORT [SEED.json]. Prints each request as one JSON line. */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        stub.print = true;
        System.out.println("stub server on " + stub.url());
    }
}
