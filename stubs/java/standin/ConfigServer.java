// Stand-in for the ad config server that ServerApiClient calls (setting adengine.server.url).
// GET  .../adserver?cmstoken=..&version=..  answers the ad config JSON (AdsApiModal shape) read
//      on every request from the file named by system property standin.config (default
//      stubs/config/adconfig.json, relative to the working directory).
// POST .../adserver/tokens (form fields token, cmstoken) accepts the token and answers a TokenModel.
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

    private final HttpServer server;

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

    /** The value for adengine.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    private void config(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(API + "adserver")
                || !exchange.getRequestMethod().equals("GET")) {
            StandinHttp.sendJson(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        Path file = Path.of(System.getProperty("standin.config", "stubs/config/adconfig.json"));
        String json;
        try {
            json = Files.readString(file);
        } catch (IOException e) {
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "Cannot read " + file.toAbsolutePath() + ": " + e);
            StandinHttp.sendJson(exchange, 500, reply.toString());
            return;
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
        reply.addProperty("status", "success");
        reply.addProperty("message", "Token accepted");
        StandinHttp.sendJson(exchange, 200, reply.toString());
    }
}
