// Stand-in for the resource API's server (host res.example), which can't be had.
package stark.common.api.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves GET /api/tag/getTagResourceList/<tagId>?page=&pageSize= (page 0-based, defaults 0 and 20)
 * on 127.0.0.1 from the lists in tag-lists.json, read from the working directory (the project root):
 * 200 {"code":0,"msg":"success","data":[...]}; unknown tag 404, bad query 400, with code and msg.
 */
public final class StkResServer {
    static final String DATA = "stubs/stark/common/api/server/tag-lists.json";
    static final String PATH = "/api/tag/getTagResourceList/";
    private static HttpServer sServer;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("serving " + DATA + " on http://127.0.0.1:" + port + PATH + "<tagId>");
    }

    public static synchronized void start(int port) throws Exception {
        JSONObject lists = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        sServer.createContext(PATH, ex -> handle(ex, lists));
        sServer.start();
    }

    public static synchronized void stop() {
        if (sServer != null) sServer.stop(0);
        sServer = null;
    }

    private static void handle(HttpExchange ex, JSONObject lists) throws IOException {
        int code = 200;
        String msg = "success";
        JSONArray data = new JSONArray();
        try {
            JSONArray all = lists.optJSONArray(ex.getRequestURI().getPath().substring(PATH.length()));
            int page = 0, size = 20;
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (kv[0].equals("page")) page = Integer.parseInt(value);
                else if (kv[0].equals("pageSize")) size = Integer.parseInt(value);
            }
            if (page < 0 || size < 1) throw new NumberFormatException("page or pageSize out of range");
            if (all == null) {
                code = 404;
                msg = "unknown tag";
            } else {
                for (long i = (long) page * size; i < Math.min(all.length(), (long) (page + 1) * size); i++) data.put(all.get((int) i));
            }
        } catch (Exception e) {
            code = 400;
            msg = "bad request: " + e.getMessage();
        }
        String answer = "{\"code\":" + (code == 200 ? 0 : code) + ",\"msg\":" + JSONObject.quote(msg) + ",\"data\":" + data + "}";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
