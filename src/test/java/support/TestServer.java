package support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/server) once per test run, as its own process, where the app's base URL
 * points: the URL's host is mapped to a loopback address in the hosts file named by jdk.net.hosts.file, and the
 * server listens there with TLS, its certificate in the trust store named by javax.net.ssl.trustStore (both made
 * here, under target/kenko-server). The host of the blob storage named in the seed (blobStorage.host, where the app's
 * api_blob_account setting points) is mapped to the same address and served by the same process. The address is the system property kenko.server.address (default 127.0.0.1),
 * so that parallel runs on one machine can take 127.0.0.2, 127.0.0.3 ...
 * (A separate process, because the JDK's TLS server does not start inside a Robolectric sandbox, where Conscrypt
 * is the first security provider.)
 */
public final class TestServer {

    private static final String PASSWORD = "kenkoserver";
    private static Path mailSpool;

    private TestServer() {
    }

    /** Starts the server unless it runs already. */
    public static synchronized void start() {
        if (mailSpool != null) return;
        // A test class with a Robolectric sandbox of its own (another @Config) loads this class again: the JVM-wide
        // property tells it that the server runs already.
        String running = System.getProperty("kenko.server.spool");
        if (running != null) {
            mailSpool = Paths.get(running);
            return;
        }
        try {
            launch();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The one-time token last mailed to an address (what the user would read in the mail). */
    public static String lastToken(String email) throws IOException {
        String token = null;
        for (String line : Files.readAllLines(mailSpool, StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ");
            if (parts[0].equalsIgnoreCase(email)) token = parts[1];
        }
        return token;
    }

    private static void launch() throws Exception {
        String address = System.getProperty("kenko.server.address", "127.0.0.1");
        URL base = new URL(baseUrl());
        Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file", "target/kenko-server/hosts")).toAbsolutePath();
        Path trust = Paths.get(System.getProperty("javax.net.ssl.trustStore", "target/kenko-server/trust.p12")).toAbsolutePath();
        Path dir = trust.getParent();
        Files.createDirectories(dir);
        Files.createDirectories(hosts.getParent());
        Path seed = Paths.get(System.getProperty("kenko.server.seed", "stubs/server/seed.json")).toAbsolutePath();
        // The blob storage host that the app's api_blob_account setting names, served by the same stand-in.
        String blobHost = com.google.gson.JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("blobStorage").get("host").getAsString();
        // The calorie-check service's host (its page records meals), served by the same stand-in.
        String calorieHost = new URL(com.google.gson.JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("externalUrls").get("calorieCheck").getAsString()).getHost();
        Files.writeString(hosts, "127.0.0.1 localhost\n" + address + " " + base.getHost() + " " + blobHost + " " + calorieHost + " "
                + String.join(" ", server.VendorServer.HOSTS) + "\n", StandardCharsets.UTF_8);

        Path key = dir.resolve("server.p12");
        // The certificate names the backend's host, the blob host and the vendor hosts; it is made again when that
        // list changes.
        String names = "dns:" + base.getHost() + ",dns:" + blobHost + ",dns:" + calorieHost + ",dns:" + String.join(",dns:", server.VendorServer.HOSTS);
        Path namesFile = dir.resolve("server.names");
        if (!Files.exists(key) || !Files.exists(trust) || !Files.exists(namesFile)
                || !Files.readString(namesFile, StandardCharsets.UTF_8).equals(names)) {
            Files.deleteIfExists(key);
            Files.deleteIfExists(trust);
            Path cert = dir.resolve("server.crt");
            Files.deleteIfExists(cert);
            keytool("-genkeypair", "-alias", "kenko", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + base.getHost(), "-ext", "SAN=" + names,
                    "-keystore", key.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-rfc", "-alias", "kenko", "-keystore", key.toString(), "-storepass", PASSWORD,
                    "-file", cert.toString());
            keytool("-importcert", "-noprompt", "-alias", "kenko", "-file", cert.toString(), "-keystore", trust.toString(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD);
            Files.writeString(namesFile, names, StandardCharsets.UTF_8);
        }
        Path spool = dir.resolve("mail-" + address + ".txt");
        Files.deleteIfExists(spool);
        Files.createFile(spool);
        int port = base.getPort() < 0 ? base.getDefaultPort() : base.getPort();

        List<String> cmd = List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "server.KenkoServer", address, String.valueOf(port), base.getPath(),
                key.toString(), PASSWORD, seed.toString(), spool.toString(), blobHost);
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder log = new StringBuilder();
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith("KenkoServer ready")) {
                Thread drain = new Thread(() -> {
                    try {
                        while (out.readLine() != null) {
                            // keeps the server's output pipe from filling up
                        }
                    } catch (IOException ignored) {
                        // the server ended
                    }
                });
                drain.setDaemon(true);
                drain.start();
                mailSpool = spool;
                System.setProperty("kenko.server.spool", spool.toString());
                return;
            }
            log.append(line).append('\n');
        }
        throw new IOException("server exited: " + log);
    }

    /** AppConfig's base URL, read by reflection so that this helper compiles whatever the build holds. */
    private static String baseUrl() throws ReflectiveOperationException {
        Class<?> config = Class.forName("app.config.AppConfig");
        Object instance = config.getField("INSTANCE").get(null);
        return (String) config.getMethod("getBaseUrl").invoke(instance);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }
}
