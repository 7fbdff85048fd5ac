// Stand-in for the servers the app talks to, one JDK HTTP server on a loopback port:
// - the resource API: GET api/tag/getChildTagList/<hashid> (the child tags, each with its resources) and
//   api/tag/getTagResourceList/<hashid> (the tag's resources), answering {"code":0,"msg":"success","data":[...]}
//   from res.json beside this file (tag: hashid, name, res; resource: name, url, tone); url is
//   <server>/tone/<tone>.mp3, a 2 s sine of that many Hz that ffmpeg makes when first asked;
// - the OCR API: POST ocr, the raw image as body; answers [{"words":"<line>"},...], the non-empty lines tesseract reads;
// - the tracking API: form POSTs to uploadData/activate and uploadData/pay, recorded (see forms), answered "ok".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    private static final Map<String, List<Map<String, String>>> FORMS = new ConcurrentHashMap<>();
    private static String sUrl;
    private static JsonObject sData;
    private static File sTones;

    /** Starts the server once, on a free port of 127.0.0.1; sets and returns stub.server.url ("http://127.0.0.1:PORT"). */
    public static synchronized String start() {
        if (sUrl != null) return sUrl;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::handle);
            sUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            sTones = Files.createTempDirectory("tones").toFile();
            sData = JsonParser.parseReader(new InputStreamReader(StubServer.class.getResourceAsStream("res.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> tags : sData.entrySet()) {
                for (JsonElement tag : tags.getValue().getAsJsonArray()) {
                    for (JsonElement res : tag.getAsJsonObject().getAsJsonArray("res")) {
                        res.getAsJsonObject().addProperty("url", sUrl + "/tone/" + res.getAsJsonObject().get("tone") + ".mp3");
                    }
                }
            }
            // Started from a daemon thread, so that the server's thread is a daemon too and lets the JVM end.
            Thread thread = new Thread(server::start);
            thread.setDaemon(true);
            thread.start();
            thread.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("stub.server.url", sUrl);
        return sUrl;
    }

    /** The forms posted to a tracking path ("uploadData/activate" or "uploadData/pay"), oldest first. */
    public static List<Map<String, String>> forms(String path) {
        return FORMS.getOrDefault(path, Collections.emptyList());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        String type = "application/json";
        byte[] body;
        if (path.startsWith("api/tag/getChildTagList/")) {
            body = answer(sData.has(name) ? sData.get(name) : new JsonArray());
        } else if (path.startsWith("api/tag/getTagResourceList/")) {
            JsonArray res = new JsonArray();
            for (Map.Entry<String, JsonElement> tags : sData.entrySet()) {
                for (JsonElement tag : tags.getValue().getAsJsonArray()) {
                    if (tag.getAsJsonObject().get("hashid").getAsString().equals(name)) {
                        res = tag.getAsJsonObject().getAsJsonArray("res");
                    }
                }
            }
            body = answer(res);
        } else if (path.matches("tone/\\d+\\.mp3")) {
            File tone = new File(sTones, name);
            if (!tone.exists()) {
                run("ffmpeg", "-y", "-nostdin", "-v", "error", "-f", "lavfi", "-i",
                        "sine=frequency=" + name.replace(".mp3", "") + ":duration=2", tone.getPath());
            }
            type = "audio/mpeg";
            body = Files.readAllBytes(tone.toPath());
        } else if (path.equals("ocr")) {
            File image = File.createTempFile("ocr", ".img");
            Files.copy(exchange.getRequestBody(), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            JsonArray words = new JsonArray();
            for (String line : new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.trim().isEmpty()) {
                    JsonObject word = new JsonObject();
                    word.addProperty("words", line.trim());
                    words.add(word);
                }
            }
            if (waitFor(process) != 0) status = 500;
            image.delete();
            body = words.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("uploadData/activate") || path.equals("uploadData/pay")) {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            FORMS.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(form);
            type = "text/plain";
            body = "ok".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            type = "text/plain";
            body = ("no " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] answer(JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.addProperty("msg", "success");
        json.add("data", data);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void run(String... cmd) throws IOException {
        waitFor(new ProcessBuilder(cmd).inheritIO().start());
    }

    private static int waitFor(Process process) throws IOException {
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
