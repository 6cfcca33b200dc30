// Stand-in for the ad config server that ServerApiClient calls (setting adengine.server.url).
// GET  .../adserver?cmstoken=..&version=..  answers the ad config JSON (AdsApiModal shape) read
//      on every request from the file named by system property standin.config (default
//      stubs/config/adconfig.json, relative to the working directory), or the text given to setConfig.
// POST .../adserver/tokens (form fields token, cmstoken) keeps the token and answers a TokenModel.
// Listens on 127.0.0.1 only.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class ConfigServer {

    private static final String API = "/adserver/public/api/";

    private static volatile String configJson;

    private final HttpServer server;
    private volatile String lastToken;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of 127.0.0.1; 0 takes any free port. */
    public static ConfigServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ConfigServer config = new ConfigServer(server);
        server.createContext(API + "adserver", config::config);
        server.createContext(API + "adserver/tokens", config::tokens);
        server.start();
        return config;
    }

    /** Serves this JSON text instead of the file; null goes back to the file. */
    public static void setConfig(String json) {
        configJson = json;
    }

    /** The value for adengine.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** The last push token received, or null. */
    public String lastToken() {
        return lastToken;
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(API + "adserver")
                || !exchange.getRequestMethod().equals("GET")) {
            StandinHttp.sendJson(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        String json = configJson;
        if (json == null) {
            Path file = Path.of(System.getProperty("standin.config", "stubs/config/adconfig.json"));
            try {
                json = Files.readString(file);
            } catch (IOException e) {
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "Cannot read " + file.toAbsolutePath() + ": " + e);
                StandinHttp.sendJson(exchange, 500, reply.toString());
                return;
            }
        }
        StandinHttp.sendJson(exchange, 200, json);
    }

    private void tokens(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            StandinHttp.sendJson(exchange, 405, "{\"message\":\"Method not allowed\"}");
            return;
        }
        Map<String, String> form = StandinHttp.formBody(exchange);
        String token = form.get("token");
        JsonObject reply = new JsonObject();
        if (token == null || token.isEmpty()) {
            reply.addProperty("status", "error");
            reply.addProperty("message", "token is required");
            StandinHttp.sendJson(exchange, 400, reply.toString());
            return;
        }
        lastToken = token;
        reply.addProperty("status", "success");
        reply.addProperty("message", "Token saved");
        StandinHttp.sendJson(exchange, 200, reply.toString());
    }

    /** Runs on the port given as the first argument (default 0) until the process ends. */
    public static void main(String[] args) throws IOException {
        ConfigServer config = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dadengine.server.url=" + config.url());
    }
}
