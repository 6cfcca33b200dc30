// Stand-in for the social-video resolver APIs that ApiClient calls (settings resolver.instagram.url
// and resolver.media.url). Each answer is made from the posted page URL: its site picks the JSON
// shape that site's model class reads, and the video URL in it points back at this server.
// GET  /insta/index?url=X                  answers the InstaModelNew shape (Instagram pages).
// POST /media/download, /media/rapid_download/download (form field url=X) answer the shape of the
//      site in X: Facebook, YouTube, LinkedIn, Twitter/X, TikTok or Vimeo.
// GET  /video/<name>.mp4                   serves a small MP4-style body for a URL given out above.
// Listens on 127.0.0.1 only.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One HttpServer carries four contexts. The JSON handlers build each answer from the page URL
 * alone. The only state they share with the video handler is the videos map: videoUrl fills it and
 * video reads it. So a video URL works only on the instance that handed it out, and only after the
 * JSON answer that named it.
 */
public final class ResolverServer {

    /**
     * Besides serving requests, its bound address gives the port that base() puts into every URL
     * handed out.
     */
    private final HttpServer server;
    /** Video file name given out, to the page URL it was made from. */
    private final Map<String, String> videos = new ConcurrentHashMap<>();

    private ResolverServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of 127.0.0.1; 0 takes any free port. */
    public static ResolverServer start(int port) throws IOException {
        // A backlog of 0 leaves the length of the pending-connection queue to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ResolverServer resolver = new ResolverServer(server);
        // HttpServer picks the context with the longest matching path prefix, so each handler also
        // gets deeper paths; media and video reject those themselves.
        server.createContext("/insta/index", resolver::instagram);
        server.createContext("/media/download", resolver::media);
        server.createContext("/media/rapid_download/download", resolver::media);
        server.createContext("/video/", resolver::video);
        server.start();
        return resolver;
    }

    private String base() {
        // getAddress reports the bound port, so after start(0) this holds the port the system
        // picked, not 0.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The value for resolver.instagram.url. */
    public String instagramUrl() {
        return base() + "/insta/";
    }

    /** The value for resolver.media.url. */
    public String mediaUrl() {
        return base() + "/media/";
    }

    private void instagram(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            StandinHttp.sendJson(exchange, 405, "{\"message\":\"Method not allowed\"}");
            return;
        }
        // A missing url parameter gives null, which site() turns into null and so into the 400
        // answer below.
        String url = StandinHttp.params(exchange.getRequestURI().getRawQuery()).get("url");
        if (!"instagram".equals(site(url))) {
            StandinHttp.sendJson(exchange, 400, "{\"status\":false,\"message\":\"Not an Instagram URL\"}");
            return;
        }
        JsonObject result = new JsonObject();
        // The id is the 16-hex-digit hash of the page URL, so the same page always gets the same
        // id and the same video file name.
        result.addProperty("id", hash(url));
        result.addProperty("is_video", true);
        result.addProperty("video_url", videoUrl("instagram", url));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        reply.addProperty("status", true);
        StandinHttp.sendJson(exchange, 200, reply.toString());
    }

    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Only the two exact paths pass; a deeper path under either context gets 404.
        if (!path.equals("/media/download") && !path.equals("/media/rapid_download/download")) {
            StandinHttp.sendJson(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            StandinHttp.sendJson(exchange, 405, "{\"message\":\"Method not allowed\"}");
            return;
        }
        String url = StandinHttp.formBody(exchange).get("url");
        String site = site(url);
        JsonObject reply = new JsonObject();
        // Instagram pages are answered by /insta/index instead, so this endpoint rejects them
        // along with hosts that site() does not know.
        if (site == null || site.equals("instagram")) {
            reply.addProperty("message", "Unsupported URL");
            StandinHttp.sendJson(exchange, 400, reply.toString());
            return;
        }
        switch (site) {
            case "facebook":
                reply.addProperty("id", hash(url));
                reply.addProperty("playable_url", videoUrl(site, url));
                break;
            case "youtube":
                // The top-level key names the quality and holds a {quality, url} object; for vimeo
                // the key is HD_Quality_720p while the inner quality is 720p.
                reply.add("360p", quality("360p", videoUrl(site, url)));
                break;
            case "linkedin":
                reply.add("HD", quality("HD", videoUrl(site, url)));
                break;
            case "vimeo":
                reply.add("HD_Quality_720p", quality("720p", videoUrl(site, url)));
                break;
            case "tiktok":
                reply.addProperty("id", hash(url));
                reply.addProperty("ext", "mp4");
                reply.addProperty("url", videoUrl(site, url));
                break;
            // Only twitter can reach this branch: site() returns one of seven names, instagram is
            // rejected above, and the other five have cases.
            default: // twitter
                reply.add("data", tweet(url));
                break;
        }
        StandinHttp.sendJson(exchange, 200, reply.toString());
    }

    private void video(HttpExchange exchange) throws IOException {
        // The path starts with /video/, so the rest is the file name; a path with further slashes
        // gives a name that was never handed out.
        String name = exchange.getRequestURI().getPath().substring("/video/".length());
        String pageUrl = videos.get(name);
        // Only names that videoUrl put in the map are served, so unknown names and non-GET methods
        // both get 404.
        if (pageUrl == null || !exchange.getRequestMethod().equals("GET")) {
            StandinHttp.sendJson(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        // The body comes from mp4(pageUrl), so each file differs by the page it was made for.
        StandinHttp.send(exchange, 200, "video/mp4", mp4(pageUrl));
    }

    /**
     * Builds the per-quality object that the youtube, linkedin and vimeo shapes each hold under
     * their own key.
     */
    private static JsonObject quality(String quality, String url) {
        JsonObject stream = new JsonObject();
        stream.addProperty("quality", quality);
        stream.addProperty("url", url);
        return stream;
    }

    /** data.tweetResult.result.legacy.extended_entities.media[0].video_info.variants, two of them. */
    private JsonObject tweet(String url) {
        JsonArray variants = new JsonArray();
        // Each bitrate is added to the file-name prefix, so the two variants of one page get
        // distinct video URLs.
        for (int bitrate : new int[] {632000, 2176000}) {
            JsonObject variant = new JsonObject();
            variant.addProperty("bitrate", bitrate);
            variant.addProperty("content_type", "video/mp4");
            variant.addProperty("url", videoUrl("twitter-" + bitrate, url));
            variants.add(variant);
        }
        JsonObject videoInfo = new JsonObject();
        videoInfo.add("variants", variants);
        JsonObject media = new JsonObject();
        media.addProperty("type", "video");
        media.add("video_info", videoInfo);
        JsonArray mediaList = new JsonArray();
        mediaList.add(media);
        JsonObject extendedEntities = new JsonObject();
        extendedEntities.add("media", mediaList);
        JsonObject legacy = new JsonObject();
        legacy.add("extended_entities", extendedEntities);
        JsonObject result = new JsonObject();
        result.addProperty("rest_id", hash(url));
        result.add("legacy", legacy);
        JsonObject tweetResult = new JsonObject();
        tweetResult.add("result", result);
        JsonObject data = new JsonObject();
        data.add("tweetResult", tweetResult);
        return data;
    }

    /** Gives out a video URL on this server for the page URL, and remembers it. */
    private String videoUrl(String prefix, String pageUrl) {
        // For example, prefix youtube gives youtube-<16 hex digits>.mp4. The hash depends only on
        // the page URL, so a repeated request stores the same entry again.
        String name = prefix + "-" + hash(pageUrl) + ".mp4";
        videos.put(name, pageUrl);
        return base() + "/video/" + name;
    }

    /** The site a page URL belongs to, from its host; null when it is none of them. */
    static String site(String url) {
        if (url == null) {
            return null;
        }
        String host;
        try {
            host = URI.create(url.contains("://") ? url.trim() : "https://" + url.trim()).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (host == null) {
            return null;
        }
        host = host.toLowerCase(Locale.ROOT);
        String[][] sites = {
                {"facebook", "facebook.com", "fb.watch", "fb.com"},
                {"instagram", "instagram.com"},
                {"youtube", "youtube.com", "youtu.be"},
                {"linkedin", "linkedin.com"},
                {"twitter", "twitter.com", "x.com"},
                {"tiktok", "tiktok.com"},
                {"vimeo", "vimeo.com"},
        };
        // The first entry of each row is the site name returned and the rest are its hosts, so the
        // inner loop starts at 1.
        for (String[] site : sites) {
            for (int i = 1; i < site.length; i++) {
                if (host.equals(site[i]) || host.endsWith("." + site[i])) {
                    return site[0];
                }
            }
        }
        return null;
    }

    private static String hash(String text) {
        try {
            // Only the first 8 of the 32 digest bytes are kept, giving 16 lowercase hex digits.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 8);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /** An ftyp box followed by a free box that carries the page URL. */
    private static byte[] mp4(String pageUrl) {
        byte[] url = pageUrl.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The ftyp box size of 24 counts its own 4-byte size, the 4-byte type, the 4-byte major
        // brand, the 4-byte minor version and two 4-byte compatible brands.
        out.writeBytes(ByteBuffer.allocate(4).putInt(24).array());
        out.writeBytes("ftypisom".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(ByteBuffer.allocate(4).putInt(0x200).array());
        out.writeBytes("isommp41".getBytes(StandardCharsets.US_ASCII));
        // The free box size is its 8-byte header plus the URL bytes. A 30-byte URL gives 38, so
        // the whole body is 62 bytes.
        out.writeBytes(ByteBuffer.allocate(4).putInt(8 + url.length).array());
        out.writeBytes("free".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(url);
        return out.toByteArray();
    }
}
