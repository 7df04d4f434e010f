/*
 * Keeps one child JVM running the server script for the whole test run and feeds it through a temp
 * file: serve writes the JSON, serveError deletes the file, and both then call start. start
 * launches the child only if none is alive, then waits until the port accepts connections. The
 * port comes from the app's server_url setting, so calls need a Robolectric application. awaitMain
 * is for tests whose answers come back on the main looper.
 */
package com.renrilin.stepward;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs stubs/server/StubServer.java on the port of the app's server setting, answering with a
 * data file that the tests write.
 */
public final class StubServerProcess {

    private static final Path DATA;
    /**
     * Shared by start and stop under the class lock; null until the first start and again after
     * stop.
     */
    private static Process process;

    static {
        try {
            DATA = Files.createTempFile("stub-server", ".json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The child outlives single tests, so it is destroyed only when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(StubServerProcess::stop));
    }

    private StubServerProcess() {
    }

    /** Starts the server if it is down and makes it answer with the JSON text. */
    public static void serve(String json) throws Exception {
        Files.write(DATA, json.getBytes(StandardCharsets.UTF_8));
        start();
    }

    /** Makes the running server answer every request with an error status. */
    public static void serveError() throws Exception {
        Files.deleteIfExists(DATA);
        start();
    }

    public static synchronized void start() throws Exception {
        int port = port();
        if (process != null && process.isAlive()) {
            return;
        }
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Output is discarded, so a failing script shows up only as the timeout or port error
        // below.
        process = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(port), DATA.toString())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        // Polls every 100 ms, for up to 30 s, until a TCP connection to the port succeeds.
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                // If the connection succeeds while the new child has already exited, another
                // process is answering on the port.
                if (!process.isAlive()) {
                    throw new IllegalStateException("port " + port + " is taken by another server");
                }
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stub server did not start");
    }

    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            try {
                // Waits for the child to end; if interrupted, the interrupt flag is set again and
                // the field is still cleared.
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            process = null;
        }
    }

    private static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    /** Runs the main looper until the condition holds; answers from the server arrive there. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds from now on the monotonic clock; the condition is checked before each
        // round, so a condition that already holds returns without idling.
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
