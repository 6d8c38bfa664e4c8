// Stand-in for the app's API server (its backend cannot be had): articles, events and book reservations.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;
import stubs.server.ServerState.User;

/**
 * Handlers of app/article/* (hot articles, detail, likes), app/custom/Share and app/OrderBook/*
 * (event sign-ups, bookstores, book reservations), from the seed's "articles" (events are the
 * articles with a_is_activity 1), "shares" and "bookstores", and per-user likes, sign-ups and
 * reservations kept here.
 */
final class ContentApi {

    private static final int MAX_BOOKS = 5;

    private final ServerState s;
    /** Liked article ids per user id, latest first. */
    private final Map<Integer, LinkedList<String>> likes = new HashMap<>();
    /** Sign-ups per user id, latest first, by event id. */
    private final Map<Integer, LinkedHashMap<String, JsonObject>> signups = new HashMap<>();
    /** Book reservations per user id, latest first. */
    private final Map<Integer, LinkedList<JsonObject>> reservations = new HashMap<>();
    private int nextOrder = 1;

    private ContentApi(ServerState s) {
        this.s = s;
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        ContentApi api = new ContentApi(s);
        routes.put("app/article/index", c -> api.list(c, api.seedList("articles")));
        routes.put("app/article/article", ApiServer.needsSession(c -> api.detail(c.str("id"), c.user)));
        routes.put("app/article/articleinfo", c -> api.detail(c.str("id"), null));
        routes.put("app/article/articlePraise", ApiServer.needsSession(api::like));
        routes.put("app/article/articledel", ApiServer.needsSession(api::unlike));
        routes.put("app/article/ArticlCancel", ApiServer.needsSession(api::likedList));
        routes.put("app/custom/Share", api::share);
        routes.put("app/OrderBook/GetActivityBm", ApiServer.needsSession(c ->
                Reply.ok(page(c, new ArrayList<>(api.signupsOf(c.user).values()), ContentApi::signupJson))));
        routes.put("app/OrderBook/ActivityBm", ApiServer.needsSession(api::signUp));
        routes.put("app/OrderBook/getBookMerchant", api::bookstores);
        routes.put("app/OrderBook/BookIndex", ApiServer.needsSession(api::reserve));
        routes.put("app/OrderBook/getBook", ApiServer.needsSession(c ->
                Reply.ok(page(c, api.reservationsOf(c.user), ContentApi::reservationJson))));
        routes.put("app/OrderBook/BookDetails", ApiServer.needsSession(api::reservation));
    }

    // ---------------------------------------------------------------- seed and paging

    private List<JsonObject> seedList(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = s.seed().getAsJsonArray(key);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject byField(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private JsonObject article(String id) {
        return byField(seedList("articles"), "id", id);
    }

    private static int intParam(Call c, String key, int fallback) {
        try {
            return Integer.parseInt(c.str(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The request's page (from 1) of pageSize items, each made by toJson. */
    private static <T> JsonArray page(Call c, List<T> all, Function<T, JsonObject> toJson) {
        int page = Math.max(1, intParam(c, "page", 1));
        int size = Math.max(1, intParam(c, "pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(toJson.apply(all.get(i)));
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- articles and likes

    /** An ArticleData answer: {list} of the request's page of articles. */
    private Reply list(Call c, List<JsonObject> articles) {
        JsonObject data = new JsonObject();
        data.add("list", page(c, articles, this::item));
        return Reply.ok(data);
    }

    /** A row of an article list (ArticleItemBean). */
    private JsonObject item(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "content", "synopsis", "revise_time"}) {
            o.addProperty(key, text(a, key));
        }
        o.addProperty("image", s.link(text(a, "image")));
        o.addProperty("a_is_activity", a.get("a_is_activity").getAsInt());
        o.addProperty("activity", a.has("activity") ? a.get("activity").getAsInt() : 0);
        return o;
    }

    private int likeCount(String id) {
        int n = 0;
        for (List<String> liked : likes.values()) {
            n += liked.contains(id) ? 1 : 0;
        }
        return n;
    }

    private LinkedList<String> likesOf(User u) {
        return likes.computeIfAbsent(u.id, k -> new LinkedList<>());
    }

    /** ArticleDetailBean of an article or event, with the like and sign-up of the user (or none). */
    private Reply detail(String id, User user) {
        JsonObject a = article(id);
        if (a == null) {
            return Reply.fail("文章不存在");
        }
        JsonObject o = a.deepCopy();
        o.addProperty("image", s.link(text(a, "image")));
        a.addProperty("browse", a.get("browse").getAsInt() + 1);
        o.addProperty("praise", String.valueOf(a.get("praise").getAsInt() + likeCount(id)));
        o.addProperty("UserPraise", user != null && likesOf(user).contains(id) ? 1 : 0);
        if (a.get("a_is_activity").getAsInt() == 1) {
            int count = a.get("activityBm").getAsInt();
            for (Map<String, JsonObject> of : signups.values()) {
                count += of.containsKey(id) ? 1 : 0;
            }
            o.addProperty("activityBm", String.valueOf(count));
            o.addProperty("a_is_activity", "1");
            JsonObject mine = user == null ? null : signupsOf(user).get(id);
            o.addProperty("userActivity", mine == null ? 0 : mine.get("status").getAsInt());
        }
        return Reply.ok(o);
    }

    private Reply like(Call c) {
        String id = c.str("id");
        if (article(id) == null) {
            return Reply.fail("文章不存在");
        }
        LinkedList<String> liked = likesOf(c.user);
        if (liked.contains(id)) {
            return Reply.fail("您已经点过赞了");
        }
        liked.addFirst(id);
        return Reply.ok(null);
    }

    private Reply unlike(Call c) {
        if (!likesOf(c.user).remove(c.str("id"))) {
            return Reply.fail("您还没有点赞");
        }
        return Reply.ok(null);
    }

    private Reply likedList(Call c) {
        List<JsonObject> liked = new ArrayList<>();
        for (String id : likesOf(c.user)) {
            liked.add(article(id));
        }
        return list(c, liked);
    }

    /** ShareEntity of a shared page (seed "shares") or of an article. */
    private Reply share(Call c) {
        String id = c.str("id");
        JsonObject shared = byField(seedList("shares"), "id", id);
        JsonObject o = new JsonObject();
        if (shared != null) {
            o = shared.deepCopy();
            o.remove("id");
            o.addProperty("thumb", s.link(text(shared, "thumb")));
        } else if (article(id) != null) {
            JsonObject a = article(id);
            o.addProperty("title", text(a, "title"));
            o.addProperty("url", text(a, "content"));
            o.addProperty("desc", text(a, "synopsis"));
            o.addProperty("thumb", s.link(text(a, "image")));
        } else {
            return Reply.fail("分享内容不存在");
        }
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- event sign-ups

    private LinkedHashMap<String, JsonObject> signupsOf(User u) {
        return signups.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private static JsonObject signupJson(JsonObject signup) {
        JsonObject o = signup.deepCopy();
        o.remove("bm");
        return o;
    }

    /**
     * Signs the user up to an open event: bm is the JSON list of the event's form fields with the
     * values typed; every field of the event's form must be filled, tel with a phone number. The
     * sign-up waits for review (status 1).
     */
    private Reply signUp(Call c) {
        String id = c.str("activity_id");
        JsonObject event = article(id);
        if (event == null || event.get("a_is_activity").getAsInt() != 1) {
            return Reply.fail("活动不存在");
        }
        if (!"2".equals(text(event, "activity"))) {
            return Reply.fail("活动不在报名时间内");
        }
        if (signupsOf(c.user).containsKey(id)) {
            return Reply.fail("您已报名该活动");
        }
        Map<String, String> typed = new HashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(c.str("bm")).getAsJsonArray()) {
                JsonObject field = e.getAsJsonObject();
                typed.put(text(field, "name"), text(field, "value").trim());
            }
        } catch (RuntimeException e) {
            return Reply.fail("报名信息有误");
        }
        for (JsonElement e : event.getAsJsonArray("custom_arr")) {
            JsonObject field = e.getAsJsonObject();
            String value = typed.get(text(field, "name"));
            if (value == null || value.isEmpty()) {
                return Reply.fail(text(field, "text") + "不能为空");
            }
        }
        if (typed.containsKey("tel") && !typed.get("tel").matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject signup = new JsonObject();
        signup.addProperty("activity_id", id);
        signup.addProperty("activity_name", text(event, "title"));
        signup.addProperty("status", 1);
        signup.addProperty("a_start_time", text(event, "a_start_time"));
        signup.addProperty("a_end_time", text(event, "a_end_time"));
        signup.addProperty("app_name", typed.getOrDefault("name", ""));
        signup.addProperty("app_phone", typed.getOrDefault("tel", ""));
        signup.addProperty("bm", c.str("bm"));
        LinkedHashMap<String, JsonObject> mine = signupsOf(c.user);
        LinkedHashMap<String, JsonObject> latestFirst = new LinkedHashMap<>();
        latestFirst.put(id, signup);
        latestFirst.putAll(mine);
        mine.clear();
        mine.putAll(latestFirst);
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- bookstores and reservations

    /** Bookstores (OtherBean) whose name holds merchant_name, nearest to lat/lng first. */
    private Reply bookstores(Call c) {
        String keyword = c.str("merchant_name") == null ? "" : c.str("merchant_name").trim();
        double lat = parse(c.str("lat"));
        double lng = parse(c.str("lng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : seedList("bookstores")) {
            if (text(store, "merchant_name").contains(keyword)) {
                JsonObject o = store.deepCopy();
                o.remove("stock");
                o.addProperty("img", s.link(text(store, "img")));
                o.addProperty("distance", String.format(Locale.ROOT, "%.1f",
                        km(lat, lng, parse(text(store, "lat")), parse(text(store, "lng")))));
                o.addProperty("status", 1);
                found.add(o);
            }
        }
        found.sort((a, b) -> Double.compare(parse(text(a, "distance")), parse(text(b, "distance"))));
        return Reply.ok(page(c, found, o -> o));
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private LinkedList<JsonObject> reservationsOf(User u) {
        return reservations.computeIfAbsent(u.id, k -> new LinkedList<>());
    }

    /**
     * Reserves 1 to 5 books (book: JSON list of {book_name, book_nu, author}) at a bookstore for
     * the given name and telephone; each book is in stock when the store holds its ISBN.
     */
    private Reply reserve(Call c) {
        JsonObject store = byField(seedList("bookstores"), "merchant_id", c.str("merchant_id"));
        if (store == null) {
            return Reply.fail("请选择书店名称");
        }
        String name = c.str("realname");
        String tel = c.str("telephone");
        if (name == null || name.trim().isEmpty() || tel == null || tel.trim().isEmpty()) {
            return Reply.fail("预定人信息不能为空");
        }
        JsonArray typed;
        try {
            typed = JsonParser.parseString(c.str("book")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail("书籍信息有误");
        }
        if (typed.size() == 0 || typed.size() > MAX_BOOKS) {
            return Reply.fail("每次可预定1至" + MAX_BOOKS + "本书籍");
        }
        JsonArray stock = store.getAsJsonArray("stock");
        JsonArray books = new JsonArray();
        for (int i = 0; i < typed.size(); i++) {
            JsonObject b = typed.get(i).getAsJsonObject();
            if (text(b, "book_name").trim().isEmpty()) {
                return Reply.fail("第" + (i + 1) + "本书籍的书名不能为空!");
            }
            JsonObject book = new JsonObject();
            book.addProperty("book_name", text(b, "book_name").trim());
            book.addProperty("book_nu", text(b, "book_nu").trim());
            book.addProperty("author", text(b, "author").trim());
            book.addProperty("status", stock.contains(b.get("book_nu")) ? 2 : 3);
            books.add(book);
        }
        JsonObject r = new JsonObject();
        r.addProperty("merchant_name", text(store, "merchant_name"));
        r.addProperty("creat_time", System.currentTimeMillis() / 1000);
        r.addProperty("address", text(store, "address"));
        r.addProperty("img", s.link(text(store, "img")));
        r.addProperty("number", String.valueOf(books.size()));
        r.addProperty("order_status", 1);
        r.addProperty("pre_order", String.format("YD%s%04d",
                LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), nextOrder++));
        r.addProperty("pre_person", name.trim());
        r.addProperty("pre_phone", tel.trim());
        r.add("book", books);
        reservationsOf(c.user).addFirst(r);
        return Reply.ok(null);
    }

    /** A row of my reservations (BookApplyBean). */
    private static JsonObject reservationJson(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("book");
        o.remove("pre_person");
        o.remove("pre_phone");
        return o;
    }

    /** BookDetails of one of the user's reservations, by pre_order. */
    private Reply reservation(Call c) {
        JsonObject r = byField(reservationsOf(c.user), "pre_order", c.str("pre_order"));
        if (r == null) {
            return Reply.fail("预订单不存在");
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"merchant_name", "pre_order", "number", "pre_person", "pre_phone", "creat_time", "book"}) {
            o.add(key, r.get(key));
        }
        return Reply.ok(o);
    }
}
