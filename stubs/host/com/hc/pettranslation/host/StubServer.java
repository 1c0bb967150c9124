package com.hc.pettranslation.host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which can't be had here: plain Java (the JDK's HTTP server and
 * Gson) on 127.0.0.1, keeping its accounts, tokens and orders in memory. It answers as the app
 * expects: {"code":200,"message":...,"data":...}, any other code being a refusal. The server
 * charges (isCharge 1) and new accounts are unpaid (expireTime 0).
 */
public class StubServer {

    /** The ad keys that findConfig hands out; isAd "0" keeps ads off. */
    public final Map<String, String> config = new ConcurrentHashMap<>();
    /** Recorded orders, each with its id, product and account. */
    public final List<Map<String, Object>> orders = new ArrayList<>();

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Long> expireTimes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public StubServer() {
        config.put("isAd", "0");
        config.put("adAppid", "stub-app");
        config.put("adFullAd", "stub-full");
        config.put("adBannerAd", "stub-banner");
        config.put("adSplashAd", "stub-splash");
        product("vip_month", "月度会员", 18, 30);
        product("vip_year", "年度会员", 68, 198);
        product("vip_life", "永久会员", 128, 398);
    }

    private void product(String id, String name, double price, double oldPrice) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("productName", name);
        p.put("price", price);
        p.put("oldPrice", oldPrice);
        products.put(id, p);
    }

    /** Starts on 127.0.0.1 at the given port (0 for any free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject read = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            body = read == null ? body : read;
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        Object answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/user/register":
                answer = register(string(body, "username"), string(body, "password"));
                break;
            case "/api/user/login":
                answer = login(string(body, "userName"), string(body, "passWord"));
                break;
            case "/api/config/find":
                answer = ok(singleton("resultMap", new LinkedHashMap<>(config)));
                break;
            case "/api/product/query":
                answer = ok(singleton("list", new ArrayList<>(products.values())));
                break;
            case "/api/order/create":
                answer = createOrder(tokens.get(token == null ? "" : token), body);
                break;
            case "/api/user/logout":
                answer = token != null && tokens.remove(token) != null ? ok(null) : refuse(401, "登录已失效，请重新登录");
                break;
            default:
                answer = refuse(404, "接口不存在");
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object register(String name, String password) {
        if (name.isEmpty() || password.isEmpty()) {
            return refuse(400, "账号和密码不能为空");
        }
        if (passwords.putIfAbsent(name, password) != null) {
            return refuse(409, "该账号已被注册");
        }
        expireTimes.put(name, 0L);
        return ok(singleton("username", name));
    }

    private Object login(String name, String password) {
        if (!password.equals(passwords.get(name))) {
            return refuse(401, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        Map<String, Object> userConfig = new LinkedHashMap<>();
        userConfig.put("isCharge", 1);
        userConfig.put("isAlipay", 1);
        userConfig.put("isWchat", 1);
        userConfig.put("wxAppid", "wx-stub-appid");
        userConfig.put("kfqq", "800012345");
        Map<String, Object> userVo = new LinkedHashMap<>();
        userVo.put("token", token);
        userVo.put("config", userConfig);
        userVo.put("productFeature", singleton("expireTime", expireTimes.get(name)));
        return ok(singleton("userVo", userVo));
    }

    private synchronized Object createOrder(String account, JsonObject body) {
        if (account == null) {
            return refuse(401, "请先登录");
        }
        Map<String, Object> product = products.get(string(body, "productId"));
        if (product == null) {
            return refuse(404, "商品不存在");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", "PT" + (orders.size() + 1));
        order.put("productId", product.get("id"));
        order.put("account", account);
        order.put("type", body.has("type") ? body.get("type").getAsInt() : 0);
        orders.add(order);
        return ok(singleton("orderId", order.get("orderId")));
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static Map<String, Object> singleton(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = refuse(200, "成功");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> refuse(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }
}
