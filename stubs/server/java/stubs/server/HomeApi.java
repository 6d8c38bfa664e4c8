// Stand-in for the app's API server (its backend cannot be had): the home tab, merchant and points paths.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;

/**
 * Handlers of app/user/bannerAdvertising, app/user/getPoints, app/Home/* (category menu,
 * merchants of a category or a search, recommended merchants near the caller, merchant detail
 * and its points-use list) and app/custom/merchantDetails, from the seed's "homeBanners",
 * "homeCategories" and "merchants" and the user's points.
 */
final class HomeApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private HomeApi() {
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        routes.put("app/user/bannerAdvertising", c -> Reply.ok(linked(s, s.seed().getAsJsonArray("homeBanners"))));
        routes.put("app/Home/indexType", c -> Reply.ok(linked(s, s.seed().getAsJsonArray("homeCategories"))));
        routes.put("app/user/getPoints", ApiServer.needsSession(c -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", String.valueOf(c.user.points));
            return Reply.ok(balance);
        }));
        routes.put("app/Home/MerchantRecom", c -> merchants(s, c, true));
        routes.put("app/Home/indexMerchant", c -> merchants(s, c, false));
        routes.put("app/Home/MerchantDetails", c -> detail(s, c));
        routes.put("app/Home/MerchantIntegral", c -> pointsUses(s, c));
        routes.put("app/custom/merchantDetails", c -> customDetail(s, c));
    }

    /** A copy of a seed list with each "img" made a link of this server. */
    private static JsonArray linked(ServerState s, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("img", s.link(o.get("img").getAsString()));
            out.add(o);
        }
        return out;
    }

    private static JsonObject merchant(ServerState s, String id) {
        for (JsonElement e : s.seed().getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("merchant_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double number(Call c, String key, double fallback) {
        try {
            return Double.parseDouble(c.str(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The request's page (from 1) of a list, pageSize rows a page. */
    private static <T> List<T> page(Call c, List<T> all) {
        int page = Math.max(1, (int) number(c, "page", 1));
        int size = Math.max(1, (int) number(c, "pageSize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Merchant rows nearest the request's lat/lng first, one page: the recommended ones, or those
     * of the request's type_id (0 for all) whose name holds its merchant_name.
     */
    private static Reply merchants(ServerState s, Call c, boolean recommended) {
        double lat = number(c, "lat", 30.663938);
        double lng = number(c, "lng", 104.07186);
        int type = (int) number(c, "type_id", 0);
        String keyword = c.str("merchant_name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.seed().getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            boolean wanted = recommended ? m.get("recom").getAsBoolean()
                    : (type == 0 || m.get("type_id").getAsInt() == type)
                    && (keyword == null || m.get("merchant_name").getAsString().contains(keyword.trim()));
            if (!wanted) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"merchant_id", "merchant_name", "price", "address", "merchant_label",
                    "often_merchant", "classfy_type"}) {
                row.add(key, m.get(key));
            }
            JsonArray img = m.getAsJsonArray("img");
            row.addProperty("img", img.size() == 0 ? "" : s.link(img.get(0).getAsString()));
            row.addProperty("status", 2);
            row.addProperty("distance", String.format(Locale.US, "%.2f",
                    km(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble())));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        page(c, rows).forEach(out::add);
        return Reply.ok(out);
    }

    /** One merchant's detail by merchant_id, its photos as links. */
    private static Reply detail(ServerState s, Call c) {
        JsonObject m = merchant(s, c.str("merchant_id"));
        if (m == null) {
            return Reply.fail("商家不存在");
        }
        JsonObject out = m.deepCopy();
        out.remove("pointsUses");
        JsonArray img = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("img")) {
            img.add(s.link(e.getAsString()));
        }
        out.add("img", img);
        return Reply.ok(out);
    }

    private static long millis(JsonObject use) {
        return LocalDateTime.parse(use.get("time").getAsString(), TIME).atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    /** The points uses at the request's merchantID, newest first, one page. */
    private static List<JsonObject> uses(ServerState s, Call c, String id) {
        JsonObject m = merchant(s, id);
        List<JsonObject> all = new ArrayList<>();
        if (m != null) {
            m.getAsJsonArray("pointsUses").forEach(e -> all.add(e.getAsJsonObject()));
        }
        all.sort(Comparator.comparingLong(HomeApi::millis).reversed());
        return page(c, all);
    }

    private static Reply pointsUses(ServerState s, Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject use : uses(s, c, c.str("merchantID"))) {
            JsonObject row = new JsonObject();
            row.addProperty("head_portrait", s.link(use.get("head_portrait").getAsString()));
            row.addProperty("nickname", use.get("nickname").getAsString());
            row.addProperty("transactionTime", millis(use));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** The merchant's information with one page of its points uses, and the caller's real-name state. */
    private static Reply customDetail(ServerState s, Call c) {
        JsonObject m = merchant(s, c.str("merchant_id"));
        if (m == null) {
            return Reply.fail("商家不存在");
        }
        JsonObject info = new JsonObject();
        JsonArray img = m.getAsJsonArray("img");
        info.addProperty("img", img.size() == 0 ? "" : s.link(img.get(0).getAsString()));
        for (String key : new String[]{"address", "telephone", "content"}) {
            info.add(key, m.get(key));
        }
        JsonArray transact = new JsonArray();
        for (JsonObject use : uses(s, c, c.str("merchant_id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("head_portrait", s.link(use.get("head_portrait").getAsString()));
            row.addProperty("nickname", use.get("nickname").getAsString());
            row.addProperty("deduction_integral", use.get("points").getAsString());
            row.addProperty("time", use.get("time").getAsString());
            transact.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("information", info);
        out.addProperty("is_authenticate", c.user != null && c.user.authenticated ? "1" : "0");
        out.add("transact", transact);
        return Reply.ok(out);
    }
}
