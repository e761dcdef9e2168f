// Local stand-in for the app's server: the account pages' endpoints. Feedback (note/message,
// note/list), avatar and nickname (user/avatar_list, user/avatar, user/nickname, user/info),
// follows (fans/add_follow, fans/del_follow, fans/fans, fans/follow; user/person_info gets the
// counts and follow_status), messages (message/lists, comment_list, up_list, notice, dynamic,
// delete_comment, del_msg) and the follow-up list (flog/add_flog, a second call on the same
// video unfollows with "已取消追剧"; flog/flog_list, flog/del_flog).
// Comment and like messages come from the player's comment threads (VodPlayApi, Store.comments and
// commentUps): comment_list lists other users' replies to the user's comments, up_list other users'
// likes on them, message/lists counts both, and delete_comment hides the chosen replies for that user.
// State lives here; handlers run under the Store's monitor (ApiServer synchronizes on it).
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AccountApi {
    /** One feedback note; reply stays "" until someone answers it. */
    public static final class Note {
        public int id, userId, typeId;
        public String content, vodId, time, reply = "", replyTime = "";
    }

    /** A follow: `from` follows `to`, since `time` (seconds). */
    public static final class Follow {
        public int id, from, to;
        public long time;
    }

    /** A follow-up (追更) entry of a user. */
    public static final class Flog {
        public int id, userId;
        public String vodId;
        public long time;
    }

    /** A system notice for one user; status 1 = read. */
    public static final class Notice {
        public int id, userId, status;
        public String title, content;
        public long time;
    }

    public final List<Note> notes = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Flog> flogs = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    /** user id -> the replies (comment ids) that user deleted from the comment messages. */
    public final Map<Integer, Set<Integer>> deletedReplies = new HashMap<>();
    /** "user_id:comment_id" like -> its like message id. */
    private final Map<String, Integer> upIds = new HashMap<>();
    private int nextId = 1;
    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static final int AVATARS = 30;

    static AccountApi register(Map<String, ApiServer.Handler> routes, Store store) {
        AccountApi a = new AccountApi(store);
        a.routes(routes);
        return a;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public boolean follows(int from, int to) {
        for (Follow f : follows) if (f.from == from && f.to == to) return true;
        return false;
    }

    private int count(boolean fans, int userId) {
        int n = 0;
        for (Follow f : follows) if ((fans ? f.to : f.from) == userId) n++;
        return n;
    }

    private Map<String, Object> fanRow(Follow f, Store.User shown, Store.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("user_id", f.from);
        m.put("fans_id", f.to);
        m.put("add_time", f.time);
        m.put("is_fans", me != null && follows(me.id, shown.id) ? 1 : 0);
        m.put("user_nick_name", shown.nick);
        m.put("user_portrait", shown.portrait);
        return m;
    }

    /** Other users' replies to the user's comments, newest first, as MessageCommentBean reads them. */
    private List<Map<String, Object>> replies(Store.User me) {
        Set<Integer> deleted = deletedReplies.getOrDefault(me.id, Set.of());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            Map<String, Object> c = store.comments.get(i);
            Map<String, Object> to = VodPlayApi.comment(store, (String) c.get("comment_ppid"));
            int id = Integer.parseInt((String) c.get("comment_id"));
            if (to == null || !to.get("user_id").equals(String.valueOf(me.id)) || c.get("user_id").equals(to.get("user_id")) || deleted.contains(id)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("content", c.get("comment_content"));
            m.put("user_id", Integer.parseInt((String) c.get("user_id")));
            m.put("recommend_id", Integer.parseInt((String) to.get("comment_id")));
            m.put("status", 0);
            m.put("add_time", c.get("comment_time"));
            m.put("up_num", c.get("comment_up"));
            m.put("user_nick_name", c.get("comment_name"));
            m.put("user_portrait", c.get("user_portrait"));
            m.put("medal", "");
            m.put("is_up", store.commentUps.contains(me.id + ":" + id) ? 1 : 0);
            rows.add(m);
        }
        return rows;
    }

    /** Other users' likes on the user's comments, newest first, as UpListBean reads them. */
    private List<Map<String, Object>> ups(Store.User me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : store.commentUps) {
            String[] k = key.split(":");
            Map<String, Object> c = VodPlayApi.comment(store, k[1]);
            Store.User from = store.users.get(Integer.parseInt(k[0]));
            if (c == null || from == null || from.id == me.id || !c.get("user_id").equals(String.valueOf(me.id))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", upIds.computeIfAbsent(key, x -> nextId++));
            m.put("comment_id", Integer.parseInt(k[1]));
            m.put("user_id", from.id);
            m.put("add_time", store.commentUpTimes.getOrDefault(key, 0L));
            m.put("user_nick_name", from.nick);
            m.put("user_portrait", from.portrait);
            rows.add(m);
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("add_time"), (Long) a.get("add_time")));
        return rows;
    }

    private void routes(Map<String, ApiServer.Handler> routes) {
        // note/message (token, content, type_id, vod_id) -> ApiResult<Any>
        routes.put("note/message", req -> {
            Store.User me = store.requireUser(req.token());
            if (req.str("content").isEmpty()) throw new Api.Fail("请输入提交内容");
            Note n = new Note();
            n.id = nextId++;
            n.userId = me.id;
            n.typeId = req.integer("type_id", 0);
            n.content = req.str("content");
            n.vodId = req.str("vod_id");
            n.time = date(now());
            notes.add(0, n);
            return Api.ok("提交成功", null);
        });

        // note/list (token, pg) -> FeedbackListBean (the user's notes, newest first, 20 a page)
        routes.put("note/list", req -> {
            Store.User me = store.requireUser(req.token());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Note n : notes) {
                if (n.userId != me.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.id);
                m.put("type_id", n.typeId);
                m.put("user_id", n.userId);
                m.put("name", me.nick);
                m.put("time", n.time);
                m.put("content", n.content);
                m.put("status", n.reply.isEmpty() ? 0 : 1);
                m.put("reply", n.reply);
                m.put("reply_time", n.replyTime);
                m.put("user_portrait", me.portrait);
                rows.add(m);
            }
            Map<String, Object> page = Api.page(rows, req.integer("pg", 1), 20);
            page.put("page", String.valueOf(page.get("page")));
            return page;
        });

        // user/avatar_list (pg, limit) -> AvatarListBean: the avatars this server serves under /img/
        routes.put("user/avatar_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 1; i <= AVATARS; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i);
                m.put("sort", i);
                m.put("img_url", "http://" + store.host + "/img/avatar" + i + ".png");
                rows.add(m);
            }
            return Api.page(rows, req.integer("pg", 1), req.integer("limit", 24));
        });

        // user/avatar (token, avatar) -> SmsBean
        routes.put("user/avatar", req -> {
            Store.User me = store.requireUser(req.token());
            if (req.str("avatar").isEmpty()) throw new Api.Fail("请选择头像");
            me.portrait = req.str("avatar");
            return Api.msg(Api.OK, "修改成功");
        });

        // user/nickname (token, user_nick_name) -> SmsBean
        routes.put("user/nickname", req -> {
            Store.User me = store.requireUser(req.token());
            String nick = req.str("user_nick_name");
            if (nick.isEmpty()) throw new Api.Fail("昵称不能为空");
            if (nick.length() > 16) throw new Api.Fail("昵称不能超过16个字");
            me.nick = nick;
            return Api.msg(Api.OK, "修改成功");
        });

        // user/info (user_nick_name, avatar, user_sex 1/2, user_sign, user_birthday, user_province,
        // user_city, token) -> ApiResult
        routes.put("user/info", req -> {
            Store.User me = store.requireUser(req.token());
            if (req.str("user_nick_name").isEmpty()) throw new Api.Fail("昵称不能为空");
            me.nick = req.str("user_nick_name");
            if (!req.str("avatar").isEmpty()) me.portrait = req.str("avatar");
            me.sex = req.integer("user_sex", 0) == 1 ? "男" : "女";
            me.sign = req.str("user_sign");
            if (!req.str("user_birthday").isEmpty()) me.birthday = req.str("user_birthday");
            me.province = req.str("user_province");
            me.city = req.str("user_city");
            return Api.ok("保存成功", null);
        });

        // user/person_info, as UserApi answers it, with the follow counts and follow_status
        // (1 = the token's user follows this one, 2 = both follow each other)
        ApiServer.Handler personInfo = routes.get("user/person_info");
        routes.put("user/person_info", req -> {
            Object r = personInfo.handle(req);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) r).get("data");
            int id = (Integer) data.get("user_id");
            Store.User me = store.userByToken(req.token());
            data.put("fans_num", count(true, id));
            data.put("follow_num", count(false, id));
            int status = 0;
            if (me != null && me.id != id && follows(me.id, id)) status = follows(id, me.id) ? 2 : 1;
            data.put("follow_status", status);
            return r;
        });

        // fans/add_follow (token, fans_id): the token's user follows fans_id
        routes.put("fans/add_follow", req -> {
            Store.User me = store.requireUser(req.token());
            int to = req.integer("fans_id", 0);
            if (!store.users.containsKey(to)) throw new Api.Fail("用户不存在");
            if (to == me.id) throw new Api.Fail("不能关注自己");
            if (follows(me.id, to)) throw new Api.Fail("已关注");
            Follow f = new Follow();
            f.id = nextId++;
            f.from = me.id;
            f.to = to;
            f.time = now();
            follows.add(0, f);
            return Api.ok("关注成功", null);
        });

        // fans/del_follow (token, fans_id)
        routes.put("fans/del_follow", req -> {
            Store.User me = store.requireUser(req.token());
            int to = req.integer("fans_id", 0);
            if (!follows.removeIf(f -> f.from == me.id && f.to == to)) throw new Api.Fail("未关注");
            return Api.ok("已取消关注", null);
        });

        // fans/fans (pg, user_id, token): who follows user_id; fans/follow: whom user_id follows
        for (boolean fans : new boolean[] {true, false}) {
            routes.put(fans ? "fans/fans" : "fans/follow", req -> {
                Store.User me = store.userByToken(req.token());
                int id = req.integer("user_id", me == null ? 0 : me.id);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Follow f : follows) {
                    if ((fans ? f.to : f.from) != id) continue;
                    Store.User shown = store.users.get(fans ? f.from : f.to);
                    if (shown != null) rows.add(fanRow(f, shown, me));
                }
                return Api.page(rows, req.integer("pg", 1), 20);
            });
        }

        // message/lists (token) -> ApiResult<MessageBean>: new fans, comments, likes, unread notices
        routes.put("message/lists", req -> {
            Store.User me = store.requireUser(req.token());
            int unread = 0;
            for (Notice n : notices) if (n.userId == me.id && n.status == 0) unread++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fans", num(count(true, me.id)));
            m.put("comment", num(replies(me).size()));
            m.put("up", num(ups(me).size()));
            m.put("notice", num(unread));
            return Api.ok(m);
        });

        // message/comment_list (pg, token), message/up_list (pg, user_id, token): the token's user's
        // comment and like messages
        routes.put("message/comment_list", req -> Api.page(replies(store.requireUser(req.token())), req.integer("pg", 1), 20));
        routes.put("message/up_list", req -> Api.page(ups(store.requireUser(req.token())), req.integer("pg", 1), 20));
        routes.put("message/dynamic", req -> VodPlayApi.dynamic(store, req));
        // message/delete_comment (id = comma list of reply ids, token)
        routes.put("message/delete_comment", req -> {
            Store.User me = store.requireUser(req.token());
            List<String> ids = List.of(req.str("id").split(","));
            for (Map<String, Object> r : replies(me)) {
                if (ids.contains(String.valueOf(r.get("id")))) deletedReplies.computeIfAbsent(me.id, k -> new HashSet<>()).add((Integer) r.get("id"));
            }
            return Api.ok("删除成功", null);
        });

        // message/notice (pg, token): the user's notices (a welcome one is made on first look)
        routes.put("message/notice", req -> {
            Store.User me = store.requireUser(req.token());
            boolean any = false;
            for (Notice n : notices) any |= n.userId == me.id;
            if (!any) {
                Notice n = new Notice();
                n.id = nextId++;
                n.userId = me.id;
                n.title = "欢迎";
                n.content = "欢迎使用，有问题请在意见反馈里告诉我们。";
                n.time = now();
                notices.add(n);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice n : notices) {
                if (n.userId != me.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.id);
                m.put("title", n.title);
                m.put("content", n.content);
                m.put("add_time", n.time);
                m.put("status", n.status == 1 ? 2 : 1);
                rows.add(m);
            }
            return Api.page(rows, req.integer("pg", 1), 20);
        });

        // message/del_msg (status 0 = delete, 1 = mark read; id = comma list; token)
        routes.put("message/del_msg", req -> {
            Store.User me = store.requireUser(req.token());
            List<String> ids = List.of(req.str("id").split(","));
            if (req.integer("status", 0) == 1) {
                for (Notice n : notices) if (n.userId == me.id && ids.contains(String.valueOf(n.id))) n.status = 1;
                return Api.ok("已读", null);
            }
            notices.removeIf(n -> n.userId == me.id && ids.contains(String.valueOf(n.id)));
            return Api.ok("删除成功", null);
        });

        // flog/add_flog (token, vod_id): follows; on a followed video it takes the follow back
        routes.put("flog/add_flog", req -> {
            Store.User me = store.requireUser(req.token());
            String vodId = req.str("vod_id");
            if (store.video(req.integer("vod_id", -1)) == null) throw new Api.Fail("视频不存在");
            if (flogs.removeIf(f -> f.userId == me.id && f.vodId.equals(vodId))) {
                store.follows(me.id).remove(Integer.parseInt(vodId));
                return Api.ok("已取消追剧", null);
            }
            Flog f = new Flog();
            f.id = nextId++;
            f.userId = me.id;
            f.vodId = vodId;
            f.time = now();
            flogs.add(0, f);
            store.follows(me.id).add(Integer.parseInt(vodId));
            return Api.ok("添加成功", null);
        });

        // flog/flog_list (pg, token) -> ApiListResult<AddFIlmBean>
        routes.put("flog/flog_list", req -> {
            Store.User me = store.requireUser(req.token());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Flog f : flogs) {
                if (f.userId != me.id) continue;
                JsonObject v = store.video(Integer.parseInt(f.vodId));
                if (v == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("flog_id", f.id);
                m.put("flog_rid", Integer.parseInt(f.vodId));
                m.put("flog_time", (int) f.time);
                m.put("vod_id", f.vodId);
                for (String k : new String[] {"vod_name", "vod_pic", "vod_remarks", "vod_score", "vod_actor", "vod_area", "vod_year"}) {
                    m.put(k, v.has(k) ? v.get(k).getAsString() : "");
                }
                m.put("type_name", "");
                m.put("suggestion", "");
                m.put("intro", v.has("vod_content") ? v.get("vod_content").getAsString() : "");
                m.put("is_fav", 0);
                rows.add(m);
            }
            return Api.page(rows, req.integer("pg", 1), 20);
        });

        // flog/del_flog (flog_ids comma list, token)
        routes.put("flog/del_flog", req -> {
            Store.User me = store.requireUser(req.token());
            List<String> ids = List.of(req.str("flog_ids").split(","));
            for (Flog f : flogs) if (f.userId == me.id && ids.contains(String.valueOf(f.id))) store.follows(me.id).remove(Integer.parseInt(f.vodId));
            if (!flogs.removeIf(f -> f.userId == me.id && ids.contains(String.valueOf(f.id)))) throw new Api.Fail("请选择要删除的内容");
            return Api.ok("删除成功", null);
        });
    }

    private static Map<String, Object> num(int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", n);
        m.put("add_time", 0);
        m.put("content", "");
        return m;
    }
}
