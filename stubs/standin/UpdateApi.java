// Stand-in for SpigotMC's update API: GET ?resource=ID answers the version stored for ID in a properties file.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class UpdateApi {
	public static HttpServer start(int port, Properties versions) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String version = versions.getProperty(String.valueOf(exchange.getRequestURI().getQuery()).replace("resource=", ""));
			byte[] body = String.valueOf(version).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		Properties versions = new Properties();
		versions.load(new FileReader(args[1]));
		start(Integer.parseInt(args[0]), versions);
	}
}
