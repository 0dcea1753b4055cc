// Stand-in for the game's feed server (feeds.example and games.example): serves the files under
// stubs/feeds/www over HTTPS on 127.0.0.1:443 with the self-signed feeds.p12 keystore. The hosts
// file beside it maps both names to 127.0.0.1 (-Djdk.net.hosts.file), and feeds.p12 is also the
// client's trust store (-Djavax.net.ssl.trustStore); see pom.xml's surefire argLine.
// By hand: java stubs/feeds/FeedServer.java  (from the project folder; Ctrl-C stops it).
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FeedServer {

    public static final String DIR = "stubs/feeds/";
    private static final char[] PASSWORD = "feedpass".toCharArray();

    private FeedServer() {
    }

    /** Starts serving DIR/www on 127.0.0.1:443; stop it with stop(0). */
    public static HttpsServer start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "feeds.p12")) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        Path root = Paths.get(DIR, "www");
        server.createContext("/", exchange -> serve(root, exchange));
        server.start();
        return server;
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
        boolean found = Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : new byte[0];
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Serving " + DIR + "www on https://127.0.0.1:443 (feeds.example, games.example)");
    }
}
