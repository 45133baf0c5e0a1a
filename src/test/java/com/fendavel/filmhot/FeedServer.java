package com.fendavel.filmhot;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Serves the tests' own feeds, thumbnails and videos on 127.0.0.1. The feed hosts in the code do
 * not exist here: every https URL that Volley opens is routed to this server, path kept.
 */
final class FeedServer {
    /**
     * Both collections are concurrent because the server's handler thread reads them while the
     * test thread writes.
     */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /**
     * A path is added only after its response is closed, 404s included. Once a path is here, its
     * answer has been sent.
     */
    static final Set<String> SERVED = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    private FeedServer() {
    }

    /** Starts the server once per JVM and does the host's part for Picasso: its provider. */
    static synchronized String start() throws IOException {
        // The provider is registered on every call, since each test has a fresh application. The
        // server itself is made only once.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fendavel.filmhot.com.squareup.picasso");
        if (server == null) {
            // Port 0 makes the system pick a free port.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = FILES.get(exchange.getRequestURI().getPath());
                // A length of -1 sends a 404 with no body.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
                exchange.close();
                SERVED.add(exchange.getRequestURI().getPath());
            });
            server.start();
            // URL.setURLStreamHandlerFactory may be set only once per JVM, hence inside the null
            // check. Returning null keeps the default handlers for other protocols. url.getFile()
            // keeps the path and query but drops the host.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", server.getAddress().getPort(), url.getFile()).openConnection();
                }
            });
            // Every entry built by video() points its thumb at this path.
            FILES.put("/thumb.png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static void serve(String path, String body) {
        // Removing the path from SERVED lets a later wait see a fresh request. A null body makes
        // the path answer 404.
        SERVED.remove(path);
        if (body == null) FILES.remove(path); else FILES.put(path, body.getBytes(UTF_8));
    }

    /** A feed whose first category holds the given video entries. */
    static String feed(String... videos) {
        // The entries are joined unescaped, and all of them go into the first category.
        return "{\"categories\":[{\"videos\":[" + String.join(",", videos) + "]}]}";
    }

    static String video(String base, String title) {
        // title goes raw into both JSON and a URL path, so it must be safe in both.
        return "{\"title\":\"" + title + "\",\"description\":\"About " + title + "\",\"subtitle\":\"Author\","
                + "\"thumb\":\"" + base + "/thumb.png\",\"sources\":[\"" + base + "/" + title + ".mp4\"]}";
    }

    /** Runs the main looper, its clock keeping pace, until done; for up to ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 20 ms and advances the looper clock by the same 20 ms, so posted delays
        // keep pace with real time. The wait throws AssertionError after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
