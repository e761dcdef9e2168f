// Local stand-in for the app's server: the shared in-memory state. The seed (data.json, with {host}
// already replaced) stays readable as a Gson tree in `data`; users, tokens and SMS codes live here.
// Callers hold the Store's monitor (ApiServer runs every handler synchronized on it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    public final JsonObject data;
    /** "127.0.0.1:PORT" of the running server, and its API base URL. */
    public final String host, baseUrl;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the last SMS code sent to it and not yet used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** uni_codes that have already been shown the notice. */
    public final Set<String> noticed = new HashSet<>();
    /** Player state (VodPlayApi): user id -> followed vod_ids; comments and danmaku as sent; the
     *  comment likes ("user_id:comment_id"); gbook messages (error reports, urge updates). */
    public final Map<Integer, Set<Integer>> followIds = new HashMap<>();
    public final List<Map<String, Object>> comments = new ArrayList<>(), danmus = new ArrayList<>(), gbook = new ArrayList<>();
    public final Set<String> commentUps = new HashSet<>();
    /** When each comment like ("user_id:comment_id") was made (seconds). */
    public final Map<String, Long> commentUpTimes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    Store(String seedJson, String host) {
        this.data = JsonParser.parseString(seedJson.replace("{host}", host)).getAsJsonObject();
        this.host = host;
        this.baseUrl = "http://" + host + "/api.php/";
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User(o.get("user_id").getAsInt(), o.get("user_phone").getAsString(), o.get("user_pwd").getAsString());
                if (o.has("user_nick_name")) u.nick = o.get("user_nick_name").getAsString();
                if (o.has("user_sex")) u.sex = o.get("user_sex").getAsString();
                if (o.has("user_sign")) u.sign = o.get("user_sign").getAsString();
                if (o.has("user_reg_time")) u.regTime = o.get("user_reg_time").getAsLong();
                if (o.has("invite_code")) u.inviteCode = o.get("invite_code").getAsString();
                if (o.has("point")) u.point = o.get("point").getAsInt();
                add(u);
            }
        }
    }

    // ---- users and tokens

    public static final class User {
        public final int id;
        public final String phone;
        public String pwd, nick, portrait = "", sign = "", sex = "", birthday = "1992-02-02", province = "", city = "";
        public String inviteCode;
        public long regTime = System.currentTimeMillis() / 1000;
        public int point, invitedBy;

        User(int id, String phone, String pwd) {
            this.id = id;
            this.phone = phone;
            this.pwd = pwd;
            this.nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }

        /** The user as LoginDataBean; token "" means someone else's profile (phone masked). */
        public Map<String, Object> toBean(String token) {
            String shown = token.isEmpty() && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", id);
            m.put("token", token);
            m.put("user_nick_name", nick);
            m.put("user_portrait", portrait);
            m.put("user_phone", shown);
            m.put("phone", shown);
            m.put("password", "");
            m.put("user_reg_time", regTime);
            m.put("follow_status", 0);
            m.put("user_birthday", birthday);
            m.put("user_city", city);
            m.put("user_sign", sign);
            m.put("days", (int) ((System.currentTimeMillis() / 1000 - regTime) / 86400) + 1);
            m.put("medal_num", 0);
            m.put("follow_num", 0);
            m.put("fans_num", 0);
            m.put("point", point);
            m.put("up_num", 0);
            m.put("message_num", 0);
            m.put("user_sex", sex);
            m.put("user_province", province);
            return m;
        }
    }

    private User add(User u) {
        users.put(u.id, u);
        nextUserId = Math.max(nextUserId, u.id + 1);
        if (u.inviteCode == null) u.inviteCode = String.format("U%05d", u.id);
        return u;
    }

    public User createUser(String phone, String pwd) {
        return add(new User(nextUserId, phone, pwd));
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public User userByInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** The token's user, or null for an empty or unknown token. */
    public User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The token's user; an unknown or empty token fails with code 199 (login expired). */
    public User requireUser(String token) {
        User u = userByToken(token);
        if (u == null) throw new Api.Fail(Api.LOGIN_EXPIRED, "登录已失效，请重新登录");
        return u;
    }

    public String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    public Set<Integer> follows(int userId) {
        return followIds.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
    }

    // ---- seeded catalogue

    /** The seed videos (flat MacCMS-style rows: vod_id, vod_name, type_id, vod_play_from, vod_play_url, ...). */
    public List<JsonObject> videos() {
        return objects("videos");
    }

    public JsonObject video(int vodId) {
        for (JsonObject v : videos()) if (v.get("vod_id").getAsInt() == vodId) return v;
        return null;
    }

    /** The seed types: type_id 1 电影, 2 电视剧, 3 动漫. */
    public List<JsonObject> types() {
        return objects("types");
    }

    public List<JsonObject> objects(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : arr) out.add(e.getAsJsonObject());
        return out;
    }
}
