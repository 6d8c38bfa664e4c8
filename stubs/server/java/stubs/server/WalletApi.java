// Stand-in for the app's API server (its backend cannot be had): the wallet, bills, points records, pay password and paying paths.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;
import stubs.server.ServerState.User;

/**
 * Handlers of the wallet (app/custom/cardBalance, app/pays/recharge*), the bills
 * (app/user/bills1), the points records (app/user/getConsumptionDetail), the pay password
 * (app/custom/appPays, checkPayPassword, appPayPassword, updatePaySwitch, checkOldPayPassword,
 * updatePayPassword, findPayPassword) and the shop's pay path of a mall order. Balances live on
 * {@link User#balance}; bills, points records, pay passwords and orders in this class, keyed by
 * user id. The seed's "wallet" key adds its users with their wallets. {@link SocketServer} pays
 * scanned codes through {@link #pay}.
 */
final class WalletApi {

    /** Bill types: a top-up and a spending; type 0 of a request asks for all. */
    static final int BILL_CHARGE = 1;
    static final int BILL_SPEND = 2;
    /** Top-ups may not take the wallet past this, as the wallet screen says. */
    private static final BigDecimal LIMIT = new BigDecimal("5000");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The wallet of each server state, for the socket stand-in working on the same state. */
    private static final Map<ServerState, WalletApi> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());

    /** A pay password and whether small payments skip it (password-free). */
    private static class PayPassword {
        String password;
        boolean avoidClose;
    }

    private final ServerState s;
    private final JsonObject seed;
    private final Map<Integer, List<JsonObject>> bills = new HashMap<>();
    private final Map<Integer, List<JsonObject>> points = new HashMap<>();
    private final Map<Integer, PayPassword> payPasswords = new HashMap<>();

    private WalletApi(ServerState s) {
        this.s = s;
        JsonObject wallet = s.seed().getAsJsonObject("wallet");
        seed = wallet == null ? new JsonObject() : wallet;
        for (JsonElement e : array("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(o.get("telephone").getAsString(), o.get("password").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.name = o.get("realname").getAsString();
            u.idcard = o.get("idcard").getAsString();
            u.authenticated = !u.name.isEmpty();
            u.balance = o.get("balance").getAsString();
            u.points = o.get("points").getAsInt();
            if (!o.get("payPassword").getAsString().isEmpty()) {
                PayPassword p = new PayPassword();
                p.password = o.get("payPassword").getAsString();
                p.avoidClose = o.get("avoidClose").getAsBoolean();
                payPasswords.put(u.id, p);
            }
        }
        for (JsonElement e : array("bills")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.user(o.get("telephone").getAsString());
            addBill(u, o.get("type").getAsInt(), o.get("store").getAsString(),
                    new BigDecimal(o.get("amount").getAsString()), o.get("time").getAsString());
        }
        for (JsonElement e : array("pointRecords")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            User u = s.user(o.remove("telephone").getAsString());
            points.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, o);
        }
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        WalletApi w = new WalletApi(s);
        WALLETS.put(s, w);
        routes.put("app/custom/cardBalance", ApiServer.needsSession(w::cardBalance));
        routes.put("app/pays/rechargeAliApp", ApiServer.needsSession(c -> w.recharge(c, false)));
        routes.put("app/pays/rechargeWechatApp", ApiServer.needsSession(c -> w.recharge(c, true)));
        routes.put("app/user/bills1", ApiServer.needsSession(w::bills));
        routes.put("app/user/getConsumptionDetail", ApiServer.needsSession(w::pointRecords));
        routes.put("app/custom/appPays", ApiServer.needsSession(w::payPasswordState));
        routes.put("app/custom/appPayPassword", ApiServer.needsSession(w::setPayPassword));
        routes.put("app/custom/checkPayPassword", ApiServer.needsSession(c -> w.checkPayPassword(c, "payPassword")));
        routes.put("app/custom/checkOldPayPassword", ApiServer.needsSession(c -> w.checkPayPassword(c, "oldpassword")));
        routes.put("app/custom/updatePaySwitch", ApiServer.needsSession(w::paySwitch));
        routes.put("app/custom/updatePayPassword", ApiServer.needsSession(w::changePayPassword));
        routes.put("app/custom/findPayPassword", ApiServer.needsSession(w::resetPayPassword));
        routes.put("index.php/Home/culture/pay", ApiServer.needsSession(w::mallPay));
    }

    /** The wallet of a server's state (the one its register made). */
    static WalletApi of(ServerState s) {
        return WALLETS.get(s);
    }

    private JsonArray array(String key) {
        JsonArray a = seed.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    // ---------------------------------------------------------------- wallet

    private Reply cardBalance(Call c) {
        if (!c.user.card.equals(c.str("card"))) {
            return Reply.fail("卡号不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("cardBalance", c.user.balance);
        return Reply.ok(o);
    }

    /**
     * A top-up order of the user's own card, within the wallet limit: Alipay's order string or
     * WeChat's PayReq values. Nothing is credited until the payment's notice, which billing never
     * sends here.
     */
    private Reply recharge(Call c, boolean wechat) {
        if (!c.user.card.equals(c.str("cardNo")) || !c.user.telephone.equals(c.str("telephone"))) {
            return Reply.fail("卡号与当前账号不符");
        }
        BigDecimal money = amount(c.str("money"));
        if (money == null) {
            return Reply.fail("充值金额无效");
        }
        if (new BigDecimal(c.user.balance).add(money).compareTo(LIMIT) > 0) {
            return Reply.fail("暂不能充值，钱包余额不能超过5000元");
        }
        return Reply.ok(order("R" + c.user.id + "_", money, "钱包充值", wechat));
    }

    /** Pays a mall order of the shop: type 1 WeChat, 2 Alipay; the order stays unpaid here. */
    private Reply mallPay(Call c) {
        String orderId = c.str("order_no");
        String type = c.str("type");
        for (JsonElement e : array("mallOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderid").getAsString().equals(orderId)) {
                if (!"1".equals(type) && !"2".equals(type)) {
                    return Reply.fail("请选择支付方式");
                }
                return Reply.ok(order(orderId, new BigDecimal(o.get("pricetotal").getAsString()),
                        o.get("info").getAsString(), "1".equals(type)));
            }
        }
        return Reply.fail("订单不存在");
    }

    /** What the pay client needs to pay an amount: WeChat's PayReq values or Alipay's order string. */
    private JsonObject order(String orderId, BigDecimal money, String subject, boolean wechat) {
        String tradeNo = orderId + System.currentTimeMillis();
        JsonObject out = new JsonObject();
        if (wechat) {
            JsonObject we = seed.getAsJsonObject("wechat");
            out.addProperty("appid", we.get("appid").getAsString());
            out.addProperty("partnerid", we.get("partnerid").getAsString());
            out.addProperty("prepayid", "wx" + tradeNo);
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("sign", UserApi.md5(out.toString()).toUpperCase());
        } else {
            out.addProperty("orderInfo", "out_trade_no=" + tradeNo + "&total_amount="
                    + money.setScale(2, RoundingMode.HALF_UP).toPlainString() + "&subject=" + subject);
        }
        return out;
    }

    /** A positive amount in yuan with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text);
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A merchant's charge from the user's wallet, in cents: paid when the balance covers it, with
     * a spending bill.
     *
     * @return whether it was paid
     */
    boolean pay(User u, int cents, String merchant) {
        BigDecimal money = BigDecimal.valueOf(cents, 2);
        if (new BigDecimal(u.balance).compareTo(money) < 0) {
            return false;
        }
        u.balance = new BigDecimal(u.balance).subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        addBill(u, BILL_SPEND, merchant, money, LocalDateTime.now().format(TIME));
        return true;
    }

    private void addBill(User u, int type, String store, BigDecimal money, String time) {
        JsonObject bill = new JsonObject();
        bill.addProperty("type", type);
        bill.addProperty("store", store);
        bill.addProperty("record", (type == BILL_CHARGE ? "+" : "-") + money.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元");
        bill.addProperty("time", time);
        bills.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, bill);
    }

    // ---------------------------------------------------------------- bills and points records

    /** The user's bills of a type (0 all), newest first, a page of pageSize. */
    private Reply bills(Call c) {
        int type = number(c.str("type"), 0);
        List<JsonObject> of = new ArrayList<>();
        for (JsonObject bill : bills.getOrDefault(c.user.id, Collections.emptyList())) {
            if (type == 0 || bill.get("type").getAsInt() == type) {
                of.add(bill);
            }
        }
        return Reply.ok(page(of, c));
    }

    private Reply pointRecords(Call c) {
        return Reply.ok(page(points.getOrDefault(c.user.id, Collections.emptyList()), c));
    }

    private static JsonArray page(List<JsonObject> all, Call c) {
        int page = Math.max(1, number(c.str("page"), 1));
        int size = Math.max(1, number(c.str("pageSize"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---------------------------------------------------------------- pay password

    /** condition: 1 no pay password, 2 set and password-free, 3 set and asked for. */
    private Reply payPasswordState(Call c) {
        PayPassword p = payPasswords.get(c.user.id);
        JsonObject o = new JsonObject();
        o.addProperty("condition", p == null ? 1 : p.avoidClose ? 2 : 3);
        return Reply.ok(o);
    }

    private static boolean sixDigits(String password) {
        return password != null && password.matches("\\d{6}");
    }

    /** Sets the first pay password; avoidClose "1" makes payments password-free. */
    private Reply setPayPassword(Call c) {
        if (!c.user.telephone.equals(c.str("telephone"))) {
            return Reply.fail("手机号与当前账号不符");
        }
        if (payPasswords.containsKey(c.user.id)) {
            return Reply.fail("您已设置支付密码");
        }
        if (!sixDigits(c.str("payPassword"))) {
            return Reply.fail("支付密码须为6位数字");
        }
        PayPassword p = new PayPassword();
        p.password = c.str("payPassword");
        p.avoidClose = "1".equals(c.str("avoidClose"));
        payPasswords.put(c.user.id, p);
        return Reply.ok(null);
    }

    /** The refusal of a typed pay password, or null when it is the user's. */
    private String refusePassword(Call c, String typed) {
        PayPassword p = payPasswords.get(c.user.id);
        if (p == null) {
            return "您尚未设置支付密码";
        }
        return p.password.equals(typed) ? null : "支付密码错误";
    }

    private Reply checkPayPassword(Call c, String key) {
        String refused = refusePassword(c, c.str(key));
        return refused == null ? Reply.ok(null) : Reply.fail(refused);
    }

    private Reply paySwitch(Call c) {
        PayPassword p = payPasswords.get(c.user.id);
        String flag = c.str("avoidClose");
        if (p == null) {
            return Reply.fail("您尚未设置支付密码");
        }
        if (!"1".equals(flag) && !"2".equals(flag)) {
            return Reply.fail("参数错误");
        }
        p.avoidClose = "1".equals(flag);
        return Reply.ok(null);
    }

    private Reply changePayPassword(Call c) {
        String refused = refusePassword(c, c.str("oldpassword"));
        if (refused != null) {
            return Reply.fail(refused);
        }
        if (!sixDigits(c.str("newpassword"))) {
            return Reply.fail("支付密码须为6位数字");
        }
        payPasswords.get(c.user.id).password = c.str("newpassword");
        return Reply.ok(null);
    }

    /**
     * Resets a forgotten pay password: verify must be the MD5 of the token of the SMS code check
     * followed by the request's date, as for the login password.
     */
    private Reply resetPayPassword(Call c) {
        String tel = c.str("telephone");
        if (!c.user.telephone.equals(tel)) {
            return Reply.fail("手机号与当前账号不符");
        }
        String token = s.token(tel);
        String date = c.str("date");
        if (token == null || date == null || !UserApi.md5(token + date).equals(c.str("verify"))) {
            return Reply.fail("验证已失效，请重新获取验证码");
        }
        if (!sixDigits(c.str("password"))) {
            return Reply.fail("支付密码须为6位数字");
        }
        s.useToken(tel);
        PayPassword p = payPasswords.computeIfAbsent(c.user.id, k -> new PayPassword());
        p.password = c.str("password");
        return Reply.ok(null);
    }
}
