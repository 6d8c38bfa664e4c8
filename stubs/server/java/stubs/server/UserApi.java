// Stand-in for the app's API server (its backend cannot be had): the start and account paths.
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;
import stubs.server.ServerState.User;

/**
 * Handlers of app/user/* (version, ads, points configuration, SMS codes, registration, login,
 * profile, password) and app/custom/updateLoginPasswordtwo and app/custom/telecomQuery.
 */
final class UserApi {

    private UserApi() {
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        routes.put("app/user/version", c -> version(s, c));
        routes.put("app/user/openingadvertising", c -> Reply.ok(s.ad("opening")));
        routes.put("app/user/popouAdvertising", c -> Reply.ok(s.ad("popup")));
        routes.put("app/user/loginAdvertising", c -> Reply.ok(s.ad("login")));
        routes.put("app/user/getRegconfig", c -> Reply.ok(s.regconfig()));
        routes.put("app/user/sendCodeByBusness", c -> sendCode(s, c));
        routes.put("app/user/telcomQuery", c -> registerStep1(s, c));
        routes.put("app/user/newregistwo", c -> registerStep2(s, c));
        routes.put("app/user/register", c -> registerOneStep(s, c));
        routes.put("app/user/loginEncry", c -> login(s, c));
        routes.put("app/user/loginInformation", ApiServer.needsSession(c -> Reply.ok(c.user.toJson(c.sid))));
        routes.put("app/user/loginOut", ApiServer.needsSession(c -> {
            s.endSession(c.sid);
            return Reply.ok(null);
        }));
        routes.put("app/user/valiCodeByAcceptCode", c -> checkCode(s, c));
        routes.put("app/user/updatePassword", c -> resetPassword(s, c));
        routes.put("app/user/updateHeadPortrait", ApiServer.needsSession(c -> headPortrait(s, c)));
        routes.put("app/user/updateNickname", ApiServer.needsSession(UserApi::nickname));
        routes.put("app/custom/updateLoginPasswordtwo", ApiServer.needsSession(c -> changePassword(s, c)));
        routes.put("app/custom/telecomQuery", ApiServer.needsSession(c -> identityAuth(s, c)));
    }

    /** The release published for the caller's system; none is the "no update" failure. */
    private static Reply version(ServerState s, Call c) {
        JsonObject v = s.version(c.systemType);
        if (v == null) {
            return Reply.fail("无版本更新");
        }
        JsonObject out = new JsonObject();
        out.addProperty("versioncode", v.get("versioncode").getAsString());
        out.addProperty("as_manda", v.get("as_manda").getAsString());
        out.addProperty("remark", v.get("remark").getAsString());
        out.addProperty("path", s.link(v.get("path").getAsString()));
        return Reply.ok(out);
    }

    private static boolean isTelephone(String tel) {
        return tel != null && tel.matches("1\\d{10}");
    }

    private static Reply sendCode(ServerState s, Call c) {
        String tel = c.str("telephone");
        if (!isTelephone(tel)) {
            return Reply.fail("手机号格式不正确");
        }
        s.sendCode(tel);
        return Reply.ok(null);
    }

    /** Register step 1: the telephone is free and the carrier confirms name and ID card. */
    private static Reply registerStep1(ServerState s, Call c) {
        String tel = c.str("telephone");
        Reply refused = refuseIdentity(s, tel, c.str("idcard"), c.str("realname"));
        return refused != null ? refused : Reply.ok(null);
    }

    private static Reply refuseIdentity(ServerState s, String tel, String idcard, String realname) {
        if (!isTelephone(tel)) {
            return Reply.fail("手机号格式不正确");
        }
        if (s.user(tel) != null) {
            return Reply.fail("该手机号已注册，请直接登录");
        }
        if (!s.carrierConfirms(tel, idcard, realname)) {
            return Reply.fail(ApiServer.CODE_IDENTITY_MISMATCH, "实名信息有误");
        }
        if (s.userByIdcard(idcard.trim(), null) != null) {
            return Reply.fail("该身份证号已注册");
        }
        return null;
    }

    /** Register step 2: step 1's checks again, the SMS code, then the verified account. */
    private static Reply registerStep2(ServerState s, Call c) {
        String tel = c.str("telephone");
        String idcard = c.str("idcard");
        String realname = c.str("realname");
        Reply refused = refuseIdentity(s, tel, idcard, realname);
        if (refused != null) {
            return refused;
        }
        String password = ServerState.decryptPassword(c.str("password"));
        if (password == null || password.isEmpty()) {
            return Reply.fail("密码无效，请重新输入");
        }
        String codeError = s.useCode(tel, c.str("verify"));
        if (codeError != null) {
            return Reply.fail(codeError);
        }
        User u = s.addUser(tel, password);
        u.name = realname.trim();
        u.idcard = idcard.trim().toUpperCase();
        u.authenticated = true;
        return welcome(s, u, c.str("usercid"));
    }

    /** One-step registration: telephone, SMS code and the password as the app sends it here. */
    private static Reply registerOneStep(ServerState s, Call c) {
        String tel = c.str("telephone");
        if (!isTelephone(tel)) {
            return Reply.fail("手机号格式不正确");
        }
        if (s.user(tel) != null) {
            return Reply.fail("该手机号已注册，请直接登录");
        }
        String password = c.str("password");
        if (password == null || password.isEmpty()) {
            return Reply.fail("密码为空");
        }
        String codeError = s.useCode(tel, c.str("verify"));
        if (codeError != null) {
            return Reply.fail(codeError);
        }
        return welcome(s, s.addUser(tel, password), c.str("usercid"));
    }

    private static Reply welcome(ServerState s, User u, String usercid) {
        s.grantRegistrationPoints(u);
        if (usercid != null) {
            u.usercid = usercid;
        }
        return Reply.ok(u.toJson(s.openSession(u)));
    }

    private static Reply login(ServerState s, Call c) {
        String tel = c.str("telephone");
        User u = s.user(tel);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        String password = ServerState.decryptPassword(c.str("password"));
        if (password == null || !password.equals(u.password)) {
            return Reply.fail("密码错误");
        }
        String usercid = c.str("usercid");
        if (usercid != null) {
            u.usercid = usercid;
        }
        return Reply.ok(u.toJson(s.openSession(u)));
    }

    /** Checks the SMS code of a registered telephone and answers the token for the next step. */
    private static Reply checkCode(ServerState s, Call c) {
        String tel = c.str("telephone");
        if (s.user(tel) == null) {
            return Reply.fail("该手机号未注册");
        }
        String codeError = s.useCode(tel, c.str("verify"));
        if (codeError != null) {
            return Reply.fail(codeError);
        }
        JsonObject str = new JsonObject();
        str.addProperty("str", s.issueToken(tel));
        return Reply.ok(str);
    }

    /**
     * Resets a forgotten login password: verify must be the MD5 of the token of the code check
     * followed by the request's date. The password arrives as typed.
     */
    private static Reply resetPassword(ServerState s, Call c) {
        String tel = c.str("telephone");
        User u = s.user(tel);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        String token = s.token(tel);
        if (token == null) {
            return Reply.fail("验证已失效，请重新获取验证码");
        }
        String date = c.str("date");
        if (date == null || !md5(token + date).equals(c.str("verify"))) {
            return Reply.fail("验证失败，请重新获取验证码");
        }
        String password = c.str("password");
        if (password == null || password.isEmpty()) {
            return Reply.fail("密码为空");
        }
        s.useToken(tel);
        u.password = password;
        s.endSessions(u);
        return Reply.ok(null);
    }

    /** Stores the Base64 image sent as "picture" and makes it the avatar. */
    private static Reply headPortrait(ServerState s, Call c) {
        String picture = c.str("picture");
        byte[] bytes;
        try {
            bytes = picture == null ? new byte[0] : Base64.getMimeDecoder().decode(picture);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return Reply.fail("头像图片无效");
        }
        c.user.headPortrait = s.saveUpload("head_" + c.user.id, bytes);
        return Reply.ok(null);
    }

    private static Reply nickname(Call c) {
        String nickname = c.str("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            return Reply.fail("昵称不能为空");
        }
        c.user.nickname = nickname.trim();
        return Reply.ok(null);
    }

    /** Changes the login password after checking the old one; the user logs in again. */
    private static Reply changePassword(ServerState s, Call c) {
        String oldPassword = ServerState.decryptPassword(c.str("oldpassword"));
        if (oldPassword == null || !oldPassword.equals(c.user.password)) {
            return Reply.fail("原密码错误");
        }
        String newPassword = ServerState.decryptPassword(c.str("newpassword"));
        if (newPassword == null || newPassword.isEmpty()) {
            return Reply.fail("新密码无效，请重新输入");
        }
        c.user.password = newPassword;
        s.endSessions(c.user);
        return Reply.ok(null);
    }

    /** Real-name verification of the logged-in user; answers the user's points. */
    private static Reply identityAuth(ServerState s, Call c) {
        String tel = c.str("telephone");
        String idcard = c.str("idcard");
        String realname = c.str("realname");
        if (c.user.authenticated) {
            return Reply.fail("您已完成实名认证");
        }
        if (tel == null || !tel.equals(c.user.telephone)) {
            return Reply.fail("手机号与当前账号不符");
        }
        if (!s.carrierConfirms(tel, idcard, realname)) {
            return Reply.fail("实名信息有误，请核对姓名和身份证号");
        }
        if (s.userByIdcard(idcard.trim(), c.user) != null) {
            return Reply.fail("该身份证号已被其他账号认证");
        }
        c.user.name = realname.trim();
        c.user.idcard = idcard.trim().toUpperCase();
        c.user.authenticated = true;
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", String.valueOf(c.user.points));
        return Reply.ok(balance);
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app's JsonUtils.getMD5FromStr makes it. */
    static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
