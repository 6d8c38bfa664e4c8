// Stand-in for the app's API server (its backend cannot be had): the push server's message paths.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.ApiServer.Call;
import stubs.server.ApiServer.Handler;
import stubs.server.ApiServer.Reply;
import stubs.server.ServerState.User;

/**
 * Handlers of the push server's paths (getUserMessage, getUserHotMessage, setMessageState,
 * notReadMessageNum). Seed "messageCenter": its "users" are added as accounts, its "messages"
 * go to every user, or only to the telephones of their "to". Each user gets a copy of each
 * message with an id of its own, and the copy keeps its read and deleted state.
 */
final class MessageApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One user's copy of a seed message. */
    private static final class Message {
        final int id;
        final JsonObject seed;
        final boolean hot;
        final long createTime;
        boolean read;
        boolean deleted;

        Message(int id, JsonObject seed) {
            this.id = id;
            this.seed = seed;
            this.hot = seed.has("hot") && seed.get("hot").getAsBoolean();
            this.createTime = LocalDateTime.parse(seed.get("time").getAsString(), TIME)
                    .atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        }

        /** The JSON of the app's Message bean. */
        JsonObject toJson(ServerState s) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", seed.get("title").getAsString());
            o.addProperty("description", seed.get("description").getAsString());
            o.addProperty("content", seed.has("content") ? seed.get("content").getAsString() : "");
            o.addProperty("url", seed.has("url") ? s.link(seed.get("url").getAsString()) : "");
            o.addProperty("img", seed.has("img") ? s.link(seed.get("img").getAsString()) : "");
            o.addProperty("contentType", seed.get("contentType").getAsInt());
            o.addProperty("readState", read ? 1 : 0);
            o.addProperty("createTime", createTime);
            return o;
        }
    }

    private final ServerState s;
    /** Each user's messages, newest first, by user id. */
    private final Map<Integer, List<Message>> byUser = new HashMap<>();
    private int nextId = 1;

    private MessageApi(ServerState s) {
        this.s = s;
    }

    static void register(Map<String, Handler> routes, ServerState s) {
        JsonObject seed = s.seed().getAsJsonObject("messageCenter");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(o.get("telephone").getAsString(), o.get("password").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.points = o.get("points").getAsInt();
        }
        MessageApi api = new MessageApi(s);
        routes.put("getUserMessage", ApiServer.needsSession(api::list));
        routes.put("getUserHotMessage", ApiServer.needsSession(api::hotList));
        routes.put("setMessageState", ApiServer.needsSession(api::setState));
        routes.put("notReadMessageNum", ApiServer.needsSession(api::unread));
    }

    /** The messages of the session's user, made from the seed on first use; null when the request's userId is another's. */
    private List<Message> messages(Call c) {
        String userId = c.str("userId");
        if (userId == null || !userId.equals(String.valueOf(c.user.id))) {
            return null;
        }
        List<Message> list = byUser.get(c.user.id);
        if (list == null) {
            list = new ArrayList<>();
            for (JsonElement e : s.seed().getAsJsonObject("messageCenter").getAsJsonArray("messages")) {
                JsonObject o = e.getAsJsonObject();
                JsonArray to = o.getAsJsonArray("to");
                boolean mine = to == null;
                for (int i = 0; to != null && i < to.size(); i++) {
                    mine |= to.get(i).getAsString().equals(c.user.telephone);
                }
                if (mine) {
                    list.add(new Message(nextId++, o));
                }
            }
            list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            byUser.put(c.user.id, list);
        }
        return list;
    }

    /** The page of the request (page from 1, pageSize rows) of the user's messages that are (not) hot. */
    private JsonArray page(Call c, List<Message> list, boolean hot) {
        int page = Math.max(1, intParam(c, "page", 1));
        int size = Math.max(1, intParam(c, "pageSize", 15));
        JsonArray out = new JsonArray();
        int index = 0;
        for (Message m : list) {
            if (m.deleted || m.hot != hot) {
                continue;
            }
            if (index >= (page - 1) * size && index < page * size) {
                out.add(m.toJson(s));
            }
            index++;
        }
        return out;
    }

    private static int intParam(Call c, String key, int otherwise) {
        try {
            return Integer.parseInt(c.str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A page of system messages, with the count of unread hot ones and the newest hot one. */
    private Reply list(Call c) {
        List<Message> list = messages(c);
        if (list == null) {
            return Reply.fail("用户信息不符");
        }
        JsonObject out = new JsonObject();
        out.add("systemMessage", page(c, list, false));
        int hotUnread = 0;
        Message newestHot = null;
        for (Message m : list) {
            if (m.hot && !m.deleted) {
                hotUnread += m.read ? 0 : 1;
                newestHot = newestHot == null ? m : newestHot;
            }
        }
        out.addProperty("hotMessageNum", hotUnread);
        out.add("hotNewMessage", newestHot == null ? null : newestHot.toJson(s));
        return Reply.ok(out);
    }

    private Reply hotList(Call c) {
        List<Message> list = messages(c);
        return list == null ? Reply.fail("用户信息不符") : Reply.ok(page(c, list, true));
    }

    /** typeId 1 marks the messages of idList read, 2 deletes them. */
    private Reply setState(Call c) {
        List<Message> list = messages(c);
        if (list == null) {
            return Reply.fail("用户信息不符");
        }
        int type = intParam(c, "typeId", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("操作类型错误");
        }
        Set<Integer> ids = new HashSet<>();
        JsonElement idList = c.params.get("idList");
        if (idList != null && idList.isJsonArray()) {
            for (JsonElement e : idList.getAsJsonArray()) {
                ids.add(e.getAsInt());
            }
        }
        int done = 0;
        for (Message m : list) {
            if (!m.deleted && ids.contains(m.id)) {
                m.read |= type == 1;
                m.deleted |= type == 2;
                done++;
            }
        }
        return done == 0 ? Reply.fail("请选择消息") : Reply.ok(null);
    }

    /** The number of the user's unread messages, hot ones included. */
    private Reply unread(Call c) {
        List<Message> list = messages(c);
        if (list == null) {
            return Reply.fail("用户信息不符");
        }
        int n = 0;
        for (Message m : list) {
            n += m.deleted || m.read ? 0 : 1;
        }
        return Reply.ok(n);
    }
}
