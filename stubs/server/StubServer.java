/*
 * Stand-in for the app's server, which cannot be had. Run: java stubs/server/StubServer.java PORT DATAFILE
 *
 * Listens on this machine's loopback and answers every request with the JSON document of the data
 * file, read anew for each request (the app's request paths are hidden, so requests cannot be told
 * apart; each bean takes the fields it names). While the data file is missing it answers 404.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            int status = 200;
            byte[] body;
            try {
                body = Files.readAllBytes(data);
            } catch (java.io.IOException e) {
                status = 404;
                body = "{\"message\":\"no data file\"}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("StubServer listening on 127.0.0.1:" + port + ", answering with " + data);
    }
}
