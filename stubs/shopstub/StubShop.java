/*
 * Stand-in for the WooCommerce shop that the app reads and writes (utils/MyConstants), which can't
 * be had here. A small HTTP server on 127.0.0.1 at a free port that answers only the calls the app
 * makes, from the catalogue in stubs/catalog.json, and serves the placeholder cover stubs/buku.png.
 * start() points the app at it through the JVM system property shop.url. No auth, no paging.
 */
package shopstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StubShop {
    private static final String API = "/wp-json/wc/v2/";

    private final HttpServer server;
    private final String url;
    private final JSONObject catalog;
    private final List<JSONObject> orders = new ArrayList<>();

    private StubShop() throws IOException, JSONException {
        catalog = new JSONObject(Files.readString(Path.of("stubs/catalog.json")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
    }

    public static StubShop start() throws IOException, JSONException {
        StubShop shop = new StubShop();
        shop.server.start();
        System.setProperty("shop.url", shop.url);
        return shop;
    }

    public void stop() {
        server.stop(0);
    }

    /** The orders placed so far, as stored. */
    public synchronized List<JSONObject> orders() {
        return new ArrayList<>(orders);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.equals(API + "products/categories")) {
                send(exchange, 200, catalog.getJSONArray("categories").toString());
            } else if (method.equals("GET") && path.equals(API + "products")) {
                send(exchange, 200, products(query(exchange, "category")).toString());
            } else if (method.equals("POST") && path.equals(API + "orders")) {
                order(exchange);
            } else if (method.equals("GET") && path.equals("/buku.png")) {
                byte[] image = Files.readAllBytes(Path.of("stubs/buku.png"));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
            } else {
                send(exchange, 404, "{\"code\":\"rest_no_route\"}");
            }
        } catch (JSONException | NumberFormatException e) {
            send(exchange, 400, "{\"code\":\"rest_invalid_json\"}");
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private JSONArray products(String category) throws JSONException {
        JSONArray categories = catalog.getJSONArray("categories");
        JSONArray products = catalog.getJSONArray("products");
        JSONArray result = new JSONArray();
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            if (category != null && p.getInt("category") != Integer.parseInt(category)) continue;
            // Each product carries only the fields Buku reads, where WooCommerce sends many more;
            // its single image is this server's cover.
            result.put(new JSONObject()
                    .put("id", p.getInt("id"))
                    .put("name", p.getString("name"))
                    .put("description", p.getString("description"))
                    .put("price", p.getString("price"))
                    .put("images", new JSONArray().put(new JSONObject().put("src", url + "/buku.png")))
                    .put("categories", new JSONArray().put(byId(categories, p.getInt("category")))));
        }
        return result;
    }

    private void order(HttpExchange exchange) throws IOException, JSONException {
        JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONArray products = catalog.getJSONArray("products");
        JSONArray items = body.getJSONArray("line_items");
        JSONArray lines = new JSONArray();
        double total = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject product = byId(products, item.getInt("product_id"));
            if (product == null) {
                send(exchange, 400, "{\"code\":\"woocommerce_rest_invalid_product_id\"}");
                return;
            }
            double lineTotal = Double.parseDouble(product.getString("price")) * item.getInt("quantity");
            total += lineTotal;
            lines.put(new JSONObject()
                    .put("product_id", item.getInt("product_id"))
                    .put("quantity", item.getInt("quantity"))
                    .put("total", money(lineTotal)));
        }
        JSONObject order;
        synchronized (this) {
            order = new JSONObject()
                    .put("id", orders.size() + 1)
                    .put("status", "pending")
                    .put("billing", body.getJSONObject("billing"))
                    .put("total", money(total))
                    .put("line_items", lines);
            orders.add(order);
        }
        send(exchange, 201, order.toString());
    }

    /** The entry of items with the given id, or null. */
    private static JSONObject byId(JSONArray items, int id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getInt("id") == id) return items.getJSONObject(i);
        }
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
