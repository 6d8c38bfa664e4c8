// Stand-in for the app's API server (its backend cannot be had): cinemas, films, showtimes, seat locks and ticket orders.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;
import stubs.server.ServerState.User;

/**
 * Handlers of app/Cinema/* (cinema and film lists, film detail, a cinema's showtimes, seat maps,
 * seat locks, order confirmation and cancel), app/Pays/Pay and app/Pays/CinemaPrint (the ticket
 * order's payment and ticket status) and app/order/GetOrderList, GetOrderDetail (my ticket
 * orders). Cinemas, films, halls and schedules come from the seed ("cinemaList", "cinemaFilms",
 * "cinemaHalls"); a schedule's shows fall on days counted from today. A lock holds its seats for
 * {@link #LOCK_SECONDS}; a locked or paid order's seats are sold to everyone else, a cancelled or
 * timed-out one frees them. Billing never pays here: only a test marks an order paid
 * ({@link #markPaid}).
 */
public final class CinemaApi {

    /** How long a seat lock waits for the payment. */
    static final long LOCK_SECONDS = 15 * 60;
    /** Most tickets of one order. */
    static final int MAX_SEATS = 4;

    /** Order statuses of the app's util.type.PayStatus. */
    static final int LOCKED = 1;
    static final int LOCK_TIMEOUT = 3;
    static final int TICKETED = 8;
    static final int CLOSED = 9;

    /** The instance of the running server, for {@link #markPaid}. */
    private static CinemaApi current;

    /** One show of a schedule: a film in a hall of a cinema, on a day counted from today. */
    private static final class Show {
        String id;
        JsonObject cinema;
        JsonObject film;
        JsonObject hall;
        JsonObject schedule;
        int day;
        String time;

        long start() {
            return LocalDate.now().plusDays(day).atTime(LocalTime.parse(time))
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        }

        long end() {
            return start() + Long.parseLong(str(film, "duration")) * 60;
        }

        double price() {
            return schedule.get("price").getAsDouble();
        }
    }

    /** A ticket order: the seats of a show locked by a user, then paid, cancelled or timed out. */
    private static final class Order {
        String sn;
        int userId;
        String tel;
        Show show;
        List<String> seats;
        int status = LOCKED;
        long created;
        long lockUntil;
        int payWay;
        int points;
        String pickSeq = "";
        String pickKey = "";

        double price() {
            return show.price() * seats.size();
        }
    }

    private final ServerState state;
    private final Map<String, JsonObject> films = new LinkedHashMap<>();
    private final Map<String, JsonObject> halls = new HashMap<>();
    private final List<JsonObject> cinemas = new ArrayList<>();
    private final Map<String, Show> shows = new LinkedHashMap<>();
    /** Orders of each user (by user id), oldest first. */
    private final Map<Integer, List<Order>> ordersByUser = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Random random = new Random();
    private int nextOrder = 1;

    private CinemaApi(ServerState state) {
        this.state = state;
        JsonObject seed = state.seed();
        for (JsonElement e : seed.getAsJsonArray("cinemaFilms")) {
            films.put(str(e.getAsJsonObject(), "film_id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("cinemaHalls")) {
            halls.put(str(e.getAsJsonObject(), "hall_key"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("cinemaList")) {
            JsonObject cinema = e.getAsJsonObject();
            cinemas.add(cinema);
            for (JsonElement s : cinema.getAsJsonArray("schedule")) {
                JsonObject schedule = s.getAsJsonObject();
                for (JsonElement day : schedule.getAsJsonArray("days")) {
                    for (JsonElement time : schedule.getAsJsonArray("times")) {
                        Show show = new Show();
                        show.cinema = cinema;
                        show.film = films.get(str(schedule, "film_id"));
                        show.hall = halls.get(str(schedule, "hall"));
                        show.schedule = schedule;
                        show.day = day.getAsInt();
                        show.time = time.getAsString();
                        show.id = str(cinema, "cinema_id") + "-" + str(show.film, "film_id") + "-" + show.day
                                + "-" + show.time.replace(":", "");
                        shows.put(show.id, show);
                    }
                }
            }
        }
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        CinemaApi api = new CinemaApi(s);
        current = api;
        routes.put("app/Cinema/index", api::cinemaList);
        routes.put("app/Cinema/GetShowInfo", api::filmList);
        routes.put("app/Cinema/GetCinemaShowInfo", api::filmDetail);
        routes.put("app/Cinema/IndexCinema", api::cinemaDetail);
        routes.put("app/Cinema/CinemaShow", api::cinemaShows);
        routes.put("app/Cinema/GetShowTimeSeats", api::seatMap);
        routes.put("app/Cinema/SeatLock", ApiServer.needsSession(api::lock));
        routes.put("app/Cinema/GetOrderInfo", ApiServer.needsSession(api::orderInfo));
        routes.put("app/Cinema/SendSeatLock", ApiServer.needsSession(api::cancel));
        routes.put("app/Pays/Pay", ApiServer.needsSession(api::pay));
        routes.put("app/Pays/CinemaPrint", ApiServer.needsSession(c -> api.withOrder(c, "order_sn", api::detail)));
        routes.put("app/order/GetOrderDetail", ApiServer.needsSession(c -> api.withOrder(c, "order_sn", api::detail)));
        routes.put("app/order/GetOrderList", ApiServer.needsSession(api::orderList));
    }

    /**
     * For tests only (billing answers unpaid here): marks a locked order paid and its tickets
     * issued, as the payment platform's notice would, spending its points.
     *
     * @return whether the order was waiting for its payment
     */
    public static boolean markPaid(String orderSn) {
        synchronized (current.state) {
            Order o = current.orders.get(orderSn);
            if (o == null || current.expire(o).status != LOCKED) {
                return false;
            }
            User user = current.state.user(o.tel);
            o.points = current.points(o);
            if (user != null) {
                user.points -= o.points;
            }
            o.status = TICKETED;
            o.payWay = o.payWay == 0 ? 1 : o.payWay;
            o.pickSeq = String.format("%08d", current.random.nextInt(100000000));
            o.pickKey = String.format("%06d", current.random.nextInt(1000000));
            return true;
        }
    }

    // ---------------------------------------------------------------- lists

    /** Cinemas nearest first, filtered by cinema_name, paged. */
    private Reply cinemaList(Call c) {
        String keyword = c.str("cinema_name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cinema : cinemas) {
            if (keyword == null || str(cinema, "cinema_name").contains(keyword.trim())) {
                found.add(cinema);
            }
        }
        return Reply.ok(cinemaRows(c, found, null));
    }

    /** Films filtered by film_name, paged. */
    private Reply filmList(Call c) {
        String keyword = c.str("film_name");
        JsonArray out = new JsonArray();
        for (JsonObject film : films.values()) {
            if (keyword == null || str(film, "film_name").contains(keyword.trim())) {
                out.add(filmJson(film));
            }
        }
        return Reply.ok(page(c, out));
    }

    /** A film with the cinemas that show it, nearest first, paged. */
    private Reply filmDetail(Call c) {
        JsonObject film = films.get(c.str("film_id"));
        if (film == null) {
            return Reply.fail("影片不存在");
        }
        List<JsonObject> showing = new ArrayList<>();
        for (JsonObject cinema : cinemas) {
            if (!showsOf(str(cinema, "cinema_id"), str(film, "film_id")).isEmpty()) {
                showing.add(cinema);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("country", str(film, "country"));
        out.addProperty("director", str(film, "director"));
        out.addProperty("main_actor", str(film, "main_actor"));
        out.addProperty("story_desc", str(film, "story_desc"));
        out.addProperty("film_key", str(film, "film_id"));
        out.addProperty("film_name", str(film, "film_name"));
        out.addProperty("lang", str(film, "lang"));
        out.addProperty("duration", str(film, "duration"));
        out.addProperty("film_img", state.link(str(film, "img")));
        out.addProperty("film_type", str(film, "film_type"));
        out.addProperty("inland_premiere_time", premiere(film));
        out.add("showList", cinemaRows(c, showing, str(film, "film_id")));
        return Reply.ok(out);
    }

    /** CinemaBean rows of the cinemas, nearest to the request's lat/lng first, paged. */
    private JsonArray cinemaRows(Call c, List<JsonObject> list, String filmId) {
        double lat = num(c.str("lat"), 30.663938);
        double lng = num(c.str("lng"), 104.07186);
        List<JsonObject> sorted = new ArrayList<>(list);
        Function<JsonObject, Double> km = o -> distance(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
        sorted.sort(Comparator.comparing(km));
        JsonArray out = new JsonArray();
        for (JsonObject cinema : sorted) {
            double lowest = Double.MAX_VALUE;
            for (Show show : showsOf(str(cinema, "cinema_id"), filmId)) {
                lowest = Math.min(lowest, show.price());
            }
            JsonObject o = new JsonObject();
            o.addProperty("merchant_id", str(cinema, "merchant_id"));
            o.addProperty("cinema_id", str(cinema, "cinema_id"));
            o.addProperty("film_id", filmId);
            o.addProperty("merchant_name", str(cinema, "cinema_name"));
            o.addProperty("price", lowest == Double.MAX_VALUE ? "0.00" : String.format("%.2f", lowest));
            o.addProperty("address", str(cinema, "address"));
            o.addProperty("distance", String.format("%.1f", km.apply(cinema)));
            o.addProperty("img", state.link(str(cinema, "img")));
            o.addProperty("merchant_label", str(cinema, "merchant_label"));
            o.addProperty("often_merchant", str(cinema, "often_merchant"));
            o.addProperty("classfy_type", "0");
            o.addProperty("status", 1);
            out.add(o);
        }
        return page(c, out);
    }

    // ---------------------------------------------------------------- a cinema's showtimes

    /** A cinema with the films it shows, each with the days of its coming shows. */
    private Reply cinemaDetail(Call c) {
        JsonObject cinema = cinema(c.str("cinema_id"));
        if (cinema == null) {
            return Reply.fail("影院不存在");
        }
        JsonArray list = new JsonArray();
        int seq = 1;
        for (JsonObject film : films.values()) {
            List<Show> coming = showsOf(str(cinema, "cinema_id"), str(film, "film_id"));
            if (coming.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String key : Arrays.asList("film_id", "film_name", "film_alias", "duration", "edition",
                    "film_type", "country", "lang")) {
                o.addProperty(key, str(film, key));
            }
            o.addProperty("film_seq", String.valueOf(seq++));
            o.addProperty("img", state.link(str(film, "img")));
            o.addProperty("status", "1");
            JsonArray days = new JsonArray();
            for (int day : days(coming)) {
                JsonObject d = new JsonObject();
                d.addProperty("show_date", LocalDate.now().plusDays(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                days.add(d);
            }
            o.add("show", days);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("often_merchant", str(cinema, "often_merchant"));
        out.addProperty("address", str(cinema, "address"));
        out.addProperty("telephone", str(cinema, "telephone"));
        out.addProperty("cinema_key", str(cinema, "cinema_id"));
        out.addProperty("cinema_code", str(cinema, "merchant_id"));
        out.addProperty("cinema_name", str(cinema, "cinema_name"));
        out.addProperty("city_id", "510100");
        out.addProperty("channel", "culture");
        out.addProperty("update_time", LocalDate.now().toString());
        out.add("films", list);
        out.addProperty("merchant_label", str(cinema, "merchant_label"));
        return Reply.ok(out);
    }

    /** The coming shows of a film at a cinema, one list per day in the order of cinemaDetail's days. */
    private Reply cinemaShows(Call c) {
        List<Show> coming = showsOf(c.str("cinema_id"), c.str("film_id"));
        JsonArray perDay = new JsonArray();
        for (int day : days(coming)) {
            JsonArray list = new JsonArray();
            for (Show show : coming) {
                if (show.day == day) {
                    list.add(showJson(show));
                }
            }
            JsonObject o = new JsonObject();
            o.add("showList", list);
            perDay.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("show", perDay);
        return Reply.ok(out);
    }

    private JsonObject showJson(Show show) {
        JsonObject o = new JsonObject();
        o.addProperty("show_id", show.id);
        o.addProperty("cinema_id", str(show.cinema, "cinema_id"));
        o.addProperty("hall_key", str(show.hall, "hall_key"));
        o.addProperty("lang", str(show.film, "lang"));
        o.addProperty("edition", str(show.film, "edition"));
        o.addProperty("show_time", LocalDate.now().plusDays(show.day) + " " + show.time);
        o.addProperty("set_time_unix", show.start());
        o.addProperty("end_time", show.end());
        o.addProperty("hall_name", str(show.hall, "hall_name"));
        o.addProperty("hall_type", str(show.hall, "hall_type"));
        o.addProperty("settle_price", show.price());
        o.addProperty("list_price", show.schedule.get("list_price").getAsDouble());
        return o;
    }

    // ---------------------------------------------------------------- seats

    /** The show's seat map: its hall's seats, love pairs, and the seats sold or locked. */
    private Reply seatMap(Call c) {
        Show show = shows.get(c.str("show_id"));
        if (show == null) {
            return Reply.fail("场次不存在");
        }
        JsonObject hall = show.hall;
        JsonArray seats = new JsonArray();
        for (int row = 1; row <= hall.get("rows").getAsInt(); row++) {
            for (int col = 1; col <= hall.get("cols").getAsInt(); col++) {
                if (col == hall.get("aisle").getAsInt()) {
                    continue;
                }
                JsonObject seat = new JsonObject();
                seat.addProperty("id", seatId(hall, row, col));
                seat.addProperty("row_name", String.valueOf(row));
                seat.addProperty("col_name", String.valueOf(seatNumber(hall, col)));
                seat.addProperty("coord_x", row);
                seat.addProperty("coord_y", col);
                seats.add(seat);
            }
        }
        JsonObject base = new JsonObject();
        base.add("seats", seats);
        base.addProperty("max_row_cnt", hall.get("rows").getAsInt());
        base.addProperty("max_col_cnt", hall.get("cols").getAsInt());
        JsonArray bases = new JsonArray();
        bases.add(base);
        JsonArray love = new JsonArray();
        for (String[] pair : lovePairs(hall)) {
            JsonObject o = new JsonObject();
            o.addProperty("seat_id", pair[0] + "," + pair[1]);
            love.add(o);
        }
        JsonArray sold = new JsonArray();
        for (String id : taken(show)) {
            JsonObject o = new JsonObject();
            o.addProperty("seat_id", id);
            sold.add(o);
        }
        JsonObject seatsX = new JsonObject();
        seatsX.add("love", love);
        seatsX.add("base_seat", bases);
        seatsX.add("selected_seat", sold);
        JsonObject info = new JsonObject();
        info.addProperty("cinema_key", str(show.cinema, "cinema_id"));
        info.addProperty("merchant_id", str(show.cinema, "merchant_id"));
        info.addProperty("show_time", String.valueOf(show.start()));
        info.addProperty("merchant_name", str(show.cinema, "cinema_name"));
        info.addProperty("settle_price", String.format("%.2f", show.price()));
        info.addProperty("cinema_name", str(show.cinema, "cinema_name"));
        info.addProperty("film_name", str(show.film, "film_name"));
        info.addProperty("payprice", show.price());
        JsonObject out = new JsonObject();
        out.add("seats", seatsX);
        out.add("shows", info);
        return Reply.ok(out);
    }

    /** Locks free seats of a show for the user: a new order waiting for its payment. */
    private Reply lock(Call c) {
        Show show = shows.get(c.str("show_id"));
        if (show == null) {
            return Reply.fail("场次不存在");
        }
        if (show.start() <= now()) {
            return Reply.fail("该场次已停止售票");
        }
        List<String> wanted = new ArrayList<>();
        for (String id : (c.str("seats") == null ? "" : c.str("seats")).split(",")) {
            if (!id.trim().isEmpty() && !wanted.contains(id.trim())) {
                wanted.add(id.trim());
            }
        }
        if (wanted.isEmpty()) {
            return Reply.fail("请选择座位");
        }
        if (wanted.size() > MAX_SEATS) {
            return Reply.fail("每单最多购买" + MAX_SEATS + "张票");
        }
        Set<String> taken = taken(show);
        for (String id : wanted) {
            if (seatName(show.hall, id) == null) {
                return Reply.fail("座位不存在");
            }
            if (taken.contains(id)) {
                return Reply.fail("座位已被占用，请重新选座");
            }
        }
        for (String[] pair : lovePairs(show.hall)) {
            if (wanted.contains(pair[0]) != wanted.contains(pair[1])) {
                return Reply.fail("情侣座需成对购买");
            }
        }
        Order o = new Order();
        o.sn = String.format("CM%tY%<tm%<td%05d", new java.util.Date(), nextOrder++);
        o.userId = c.user.id;
        o.tel = c.user.telephone;
        o.show = show;
        o.seats = wanted;
        o.created = now();
        o.lockUntil = o.created + LOCK_SECONDS;
        orders.put(o.sn, o);
        ordersByUser.computeIfAbsent(o.userId, k -> new ArrayList<>()).add(o);
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", o.sn);
        out.addProperty("mobile", o.tel);
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- orders

    /** The locked order to confirm, with the seconds left to pay it. */
    private Reply orderInfo(Call c) {
        return withOrder(c, "orderSn", o -> {
            if (o.status != LOCKED) {
                return Reply.fail("订单已失效，请重新选座");
            }
            JsonObject out = orderJson(o);
            out.addProperty("tel", o.tel);
            out.addProperty("service_price", o.show.cinema.get("service_price").getAsDouble());
            out.addProperty("pay_money", points(o));
            out.addProperty("pay_price", o.price() - points(o));
            out.addProperty("left_time", o.lockUntil - now());
            return Reply.ok(out);
        });
    }

    /** Cancels a locked order: its seats are free again. */
    private Reply cancel(Call c) {
        return withOrder(c, "order_sn", o -> {
            if (o.status != LOCKED && o.status != LOCK_TIMEOUT) {
                return Reply.fail("订单已支付，不能取消");
            }
            o.status = CLOSED;
            return Reply.ok(null);
        });
    }

    /** The payment request of a locked order: WeChat (type 1) or Alipay (type 2) parameters. */
    private Reply pay(Call c) {
        return withOrder(c, "order_no", o -> {
            if (o.status != LOCKED) {
                return Reply.fail("订单已失效，请重新选座");
            }
            int type = (int) num(c.str("type"), 1);
            String amount = String.format("%.2f", o.price() - points(o));
            String nonce = Long.toHexString(random.nextLong());
            String timestamp = String.valueOf(now());
            JsonObject out = new JsonObject();
            if (type == 1) {
                out.addProperty("appid", "wx0000000000000000");
                out.addProperty("partnerid", "1900000109");
                out.addProperty("prepayid", "wx" + o.sn);
                out.addProperty("package", "Sign=WXPay");
                out.addProperty("noncestr", nonce);
                out.addProperty("timestamp", timestamp);
                // The sign is the hex of a Java String hashCode over the order number, nonce,
                // timestamp and amount. WeChat Pay instead expects an MD5 or HMAC-SHA256 signature
                // made with the merchant key. The appid and partnerid are also fixed values, so
                // WeChat would refuse a real payment started from this reply.
                out.addProperty("sign", Integer.toHexString((o.sn + nonce + timestamp + amount).hashCode()).toUpperCase());
            } else if (type == 2) {
                // Alipay's app payment expects the order fields inside a biz_content parameter and
                // an RSA signature. Here out_trade_no, total_amount and subject sit at top level
                // and the sign is a String hashCode, so the Alipay SDK would not accept this
                // string for a real payment.
                out.addProperty("orderInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                        + o.sn + "&total_amount=" + amount + "&subject=" + str(o.show.film, "film_name")
                        + "&timestamp=" + timestamp + "&sign=" + Integer.toHexString((o.sn + amount + timestamp).hashCode()));
            } else {
                return Reply.fail("不支持的支付方式");
            }
            o.payWay = type;
            return Reply.ok(out);
        });
    }

    /** Details and ticket status of an order (codes once the tickets are issued). */
    private Reply detail(Order o) {
        JsonObject out = orderJson(o);
        out.addProperty("pickSeqText", o.pickSeq);
        out.addProperty("pickKeyText", o.pickKey);
        out.addProperty("create_time", o.created);
        out.addProperty("order_status", o.status);
        out.addProperty("pay_way", o.payWay);
        out.addProperty("integral", (double) o.points);
        out.addProperty("pay_price", o.price() - o.points);
        return Reply.ok(out);
    }

    /** The user's orders no longer waiting for payment (type 1: finished), newest first, paged. */
    private Reply orderList(Call c) {
        List<Order> mine = new ArrayList<>(ordersByUser.getOrDefault(c.user.id, new ArrayList<>()));
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = expire(mine.get(i));
            if (o.status == LOCKED) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_sn", o.sn);
            row.addProperty("film_img", state.link(str(o.show.film, "img")));
            row.addProperty("film_name", str(o.show.film, "film_name"));
            row.addProperty("ticket_count", o.seats.size());
            row.addProperty("merchant_name", str(o.show.cinema, "cinema_name"));
            row.addProperty("show_time", o.show.start());
            row.addProperty("create_time", o.created);
            row.addProperty("order_status", o.status);
            row.addProperty("pay_price", o.price() - o.points);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("orderList", page(c, list));
        return Reply.ok(out);
    }

    /** Runs the handler on the user's order named by the parameter, brought up to date. */
    private Reply withOrder(Call c, String key, Function<Order, Reply> handler) {
        Order o = orders.get(c.str(key));
        if (o == null || o.userId != c.user.id) {
            return Reply.fail("订单不存在");
        }
        return handler.apply(expire(o));
    }

    /** Fields that the order confirmation and the order detail share. */
    private JsonObject orderJson(Order o) {
        JsonObject out = new JsonObject();
        out.addProperty("order_sn", o.sn);
        out.addProperty("price", o.price());
        out.addProperty("film_name", str(o.show.film, "film_name"));
        out.addProperty("film_lang", str(o.show.film, "lang"));
        out.addProperty("country", str(o.show.film, "country"));
        out.addProperty("film_type", str(o.show.film, "film_type"));
        out.addProperty("merchant_name", str(o.show.cinema, "cinema_name"));
        out.addProperty("hall_name", str(o.show.hall, "hall_name"));
        JsonArray seats = new JsonArray();
        for (String id : o.seats) {
            seats.add(seatName(o.show.hall, id));
        }
        out.add("seats", seats);
        out.addProperty("show_time", o.show.start());
        return out;
    }

    /** A lock not paid in time times out, freeing its seats. */
    private Order expire(Order o) {
        if (o.status == LOCKED && now() > o.lockUntil) {
            o.status = LOCK_TIMEOUT;
        }
        return o;
    }

    /** Points the order may spend: the user's, up to a tenth of the price (1 point = 1 yuan). */
    private int points(Order o) {
        User user = state.user(o.tel);
        return user == null ? 0 : Math.max(0, Math.min(user.points, (int) (o.price() / 10)));
    }

    // ---------------------------------------------------------------- helpers

    /** Seats of the show that nobody else may take: sold in the seed, locked or paid. */
    private Set<String> taken(Show show) {
        Set<String> ids = new TreeSet<>();
        for (JsonElement code : show.schedule.getAsJsonArray("sold")) {
            ids.add(str(show.hall, "hall_key") + "-" + code.getAsString());
        }
        for (Order o : orders.values()) {
            if (o.show == show && expire(o).status != CLOSED && o.status != LOCK_TIMEOUT) {
                ids.addAll(o.seats);
            }
        }
        return ids;
    }

    /** Coming shows of a cinema (and of a film, unless null), in time order. */
    private List<Show> showsOf(String cinemaId, String filmId) {
        List<Show> out = new ArrayList<>();
        long now = now();
        for (Show show : shows.values()) {
            if (str(show.cinema, "cinema_id").equals(cinemaId)
                    && (filmId == null || str(show.film, "film_id").equals(filmId)) && show.start() > now) {
                out.add(show);
            }
        }
        out.sort(Comparator.comparingLong(Show::start));
        return out;
    }

    private static Set<Integer> days(List<Show> list) {
        Set<Integer> days = new TreeSet<>();
        for (Show show : list) {
            days.add(show.day);
        }
        return days;
    }

    private JsonObject cinema(String id) {
        for (JsonObject cinema : cinemas) {
            if (str(cinema, "cinema_id").equals(id)) {
                return cinema;
            }
        }
        return null;
    }

    private JsonObject filmJson(JsonObject film) {
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("film_id", "base_id", "film_name", "duration", "country", "film_type",
                "director", "main_actor")) {
            o.addProperty(key, str(film, key));
        }
        o.addProperty("img", state.link(str(film, "img")));
        o.addProperty("inland_premiere_time", premiere(film));
        return o;
    }

    private static long premiere(JsonObject film) {
        return LocalDate.parse(str(film, "premiere")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String seatId(JsonObject hall, int row, int col) {
        return String.format("%s-%02d%02d", str(hall, "hall_key"), row, col);
    }

    /** The seat's number in its row: columns after the aisle count one less. */
    private static int seatNumber(JsonObject hall, int col) {
        int aisle = hall.get("aisle").getAsInt();
        return aisle > 0 && col > aisle ? col - 1 : col;
    }

    /** "3排5座" of a seat id of the hall, or null when the hall has no such seat. */
    private static String seatName(JsonObject hall, String id) {
        String prefix = str(hall, "hall_key") + "-";
        if (!id.startsWith(prefix) || !id.substring(prefix.length()).matches("\\d{4}")) {
            return null;
        }
        int row = Integer.parseInt(id.substring(prefix.length(), prefix.length() + 2));
        int col = Integer.parseInt(id.substring(prefix.length() + 2));
        if (row < 1 || row > hall.get("rows").getAsInt() || col < 1 || col > hall.get("cols").getAsInt()
                || col == hall.get("aisle").getAsInt()) {
            return null;
        }
        return row + "排" + seatNumber(hall, col) + "座";
    }

    /** The hall's love seats as pairs of seat ids (a seed entry [row, col] pairs col and col + 1). */
    private static List<String[]> lovePairs(JsonObject hall) {
        List<String[]> pairs = new ArrayList<>();
        for (JsonElement e : hall.getAsJsonArray("love")) {
            int row = e.getAsJsonArray().get(0).getAsInt();
            int col = e.getAsJsonArray().get(1).getAsInt();
            pairs.add(new String[]{seatId(hall, row, col), seatId(hall, row, col + 1)});
        }
        return pairs;
    }

    /** The request's page (from 1) of pageSize (10 by default) items. */
    private static JsonArray page(Call c, JsonArray all) {
        int page = Math.max(1, (int) num(c.str("page"), 1));
        int size = Math.max(1, (int) num(c.str("pageSize"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String text, double fallback) {
        try {
            return text == null ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
