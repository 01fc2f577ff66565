// Stand-in for the ad-config server (API.BASE_URL), which cannot be reached here: answers
// API.CONFIG from its own config data (stubs/server/config.json, keyed by the requesting package)
// and records each API.USER submission. Runs on this machine only.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.LinkedHashMap;

public class ConfigServer {
  /** Config data by package name: switch, openAdsId, insertAdsId, motivateAdsId, bannerAdsId, csjId, process. */
  public final JsonObject configs;
  /** Each USER submission's form fields, in arrival order. */
  public final List<Map<String, String>> submissions = new CopyOnWriteArrayList<>();
  /** Each CONFIG request's body, in arrival order. */
  public final List<JsonObject> requests = new CopyOnWriteArrayList<>();
  private final HttpServer server;

  public ConfigServer() throws IOException {
    try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/config.json"), StandardCharsets.UTF_8)) {
      configs = JsonParser.parseReader(in).getAsJsonObject();
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/api/ads/getConfig", this::config);
    server.createContext("/api/ads/user", this::user);
    server.setExecutor(Executors.newSingleThreadExecutor());
    server.start();
  }

  /** The address to point the app at (the system property api.base.url). */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void config(HttpExchange exchange) throws IOException {
    JsonObject request;
    try {
      request = JsonParser.parseString(body(exchange)).getAsJsonObject();
    } catch (RuntimeException e) {
      answer(exchange, 400, "unreadable request", null);
      return;
    }
    requests.add(request);
    String pkg = request.has("pkgName") ? request.get("pkgName").getAsString() : "";
    System.out.println("[config-server] CONFIG " + request);
    if (!configs.has(pkg)) {
      answer(exchange, 404, "unknown package " + pkg, null);
      return;
    }
    answer(exchange, 200, "ok", configs.get(pkg).getAsJsonObject());
  }

  private void user(HttpExchange exchange) throws IOException {
    Map<String, String> fields = new LinkedHashMap<>();
    for (String pair : body(exchange).split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    if (!fields.containsKey("ecpm")) {
      answer(exchange, 400, "no ecpm", null);
      return;
    }
    submissions.add(fields);
    System.out.println("[config-server] USER " + fields);
    answer(exchange, 200, "ok", new JsonObject());
  }

  private static String body(HttpExchange exchange) throws IOException {
    return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static void answer(HttpExchange exchange, int code, String msg, JsonObject data) throws IOException {
    JsonObject out = new JsonObject();
    out.addProperty("code", code);
    out.addProperty("msg", msg);
    if (data != null) out.add("data", data);
    byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(bytes);
    }
  }
}
