// Local stand-in for the app's server: the user/ endpoints (SMS codes, register, login, password
// reset, profile, notice) and User/turnInfo (the API host list).
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // user/send_sms (phone) -> SmsBean; the code is in msg and in "sms_code" for tests.
        routes.put("user/send_sms", req -> {
            String phone = phone(req);
            String code = store.newSmsCode(phone);
            Map<String, Object> m = Api.msg(Api.OK, "验证码已发送:" + code);
            m.put("sms_code", code);
            return m;
        });

        // user/register (user_phone, user_pwd, code, uni_code) -> ApiResult<LoginDataBean>. A
        // non-empty code must be the phone's SMS code or an existing user's invite code; "0" (what
        // the app's register screen sends) means no code.
        routes.put("user/register", req -> {
            String phone = phone(req.str("user_phone"));
            String pwd = password(req);
            if (store.userByPhone(phone) != null) throw new Api.Fail("该手机号已注册");
            String code = req.str("code");
            Store.User inviter = null;
            if (!code.isEmpty() && !code.equals("0")) {
                if (code.equals(store.smsCodes.get(phone))) {
                    store.smsCodes.remove(phone);
                } else if ((inviter = store.userByInviteCode(code)) == null) {
                    throw new Api.Fail("验证码错误");
                }
            }
            Store.User u = store.createUser(phone, pwd);
            if (inviter != null) {
                u.invitedBy = inviter.id;
                inviter.point += 10;
            }
            return Api.ok("注册成功", u.toBean(store.newToken(u)));
        });

        // user/login (user_phone, user_pwd, uni_code) -> ApiResult<LoginDataBean>
        routes.put("user/login", req -> {
            Store.User u = store.userByPhone(req.str("user_phone"));
            if (u == null || !u.pwd.equals(req.str("user_pwd"))) throw new Api.Fail("账号或密码错误");
            return Api.ok("登录成功", u.toBean(store.newToken(u)));
        });

        // user/find_pass (user_phone, user_pwd, code) -> SmsBean. The code is the phone's SMS code,
        // or "0" from the app's reset screen, which has no code field.
        routes.put("user/find_pass", req -> {
            String phone = phone(req.str("user_phone"));
            Store.User u = store.userByPhone(phone);
            if (u == null) throw new Api.Fail("该手机号未注册");
            String code = req.str("code");
            if (!code.equals("0") && (code.isEmpty() || !code.equals(store.smsCodes.get(phone)))) throw new Api.Fail("验证码错误");
            u.pwd = password(req);
            store.smsCodes.remove(phone);
            return Api.msg(Api.OK, "密码修改成功");
        });

        // user/person_info (user_id, token) -> ApiResult<LoginDataBean>. user_id 0 or absent means
        // the token's own user; a non-empty unknown token fails with 199.
        routes.put("user/person_info", req -> {
            String token = req.token();
            Store.User me = token.isEmpty() ? null : store.requireUser(token);
            int id = req.integer("user_id", 0);
            Store.User u = id > 0 ? store.users.get(id) : me;
            if (u == null) throw new Api.Fail(id > 0 ? "用户不存在" : "请先登录");
            return Api.ok(u.toBean(u == me ? token : ""));
        });

        // user/notice (uni_code) -> ApiResult<NoticeBean>; is_notice 0 = show it. With
        // "show_once": true in the seed, each uni_code sees it once.
        routes.put("user/notice", req -> {
            JsonObject n = store.data.getAsJsonObject("notice").deepCopy();
            boolean once = n.has("show_once") && n.remove("show_once").getAsBoolean();
            String uni = req.str("uni_code");
            n.addProperty("is_notice", once && !store.noticed.add(uni) ? 1 : 0);
            return Api.ok(n);
        });

        // User/turnInfo -> a JSON array of API base URLs (this server only).
        routes.put("user/turninfo", req -> List.of(store.baseUrl));
    }

    private static String phone(Req req) {
        return phone(req.str("phone"));
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Api.Fail("请输入正确的手机号");
        return phone;
    }

    private static String password(Req req) {
        String pwd = req.str("user_pwd");
        if (pwd.length() < 6 || pwd.length() > 18) throw new Api.Fail("密码长度为6-18位");
        return pwd;
    }
}
