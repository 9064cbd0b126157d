/*
 * Stand-in for the company's PHP server (Constant.BASE), which can't be had here; answers JsonTip JSON.
 * javaLogin: a plain sign-in stand-in, signs the posted phone in. javaPostToEmail: writes the order's mail
 * to an outbox file in place of sending it. Run: java stubs/server/PhpServer.java [port [outbox]]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PhpServer {

    private final Set<String> members = new HashSet<>();
    private final Path outbox;
    private final HttpServer http;

    public PhpServer(int port, Path outbox) throws IOException {
        this.outbox = outbox;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/2300zszhangui/index.php", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        String call = exchange.getRequestURI().getQuery();
        String answer = "s=/java/javaLogin".equals(call) ? login(form.getOrDefault("phone", ""))
                : "s=/java/javaPostToEmail".equals(call) ? order(form) : tip(0, "no such call");
        byte[] body = answer.getBytes(UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String login(String phone) {
        if (phone.isEmpty()) {
            return tip(0, "手机号不能为空");
        }
        members.add(phone);
        return tip(1, "登录成功");
    }

    private String order(Map<String, String> form) throws IOException {
        if (!members.contains(form.get("nickname"))) {
            return tip(0, "请先登录");
        }
        StringBuilder mail = new StringBuilder("Subject: 预约\n");
        form.forEach((field, value) -> mail.append(field).append(": ").append(value).append('\n'));
        Files.writeString(outbox, mail.append('\n'), UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return tip(1, "预约成功，我们会尽快与您联系");
    }

    private static String tip(int status, String message) {
        return "{\"status\":" + status + ",\"message\":\"" + message + "\"}";
    }

    public static void main(String[] args) throws IOException {
        new PhpServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "outbox.txt"));
    }
}
