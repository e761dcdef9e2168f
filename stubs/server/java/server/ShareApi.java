// Local stand-in for the app's server: user/share, the invite page of the logged-in user (the
// spread tab and screen). The invite code is the user's own; the link downloads the app from this
// server carrying that code; invite_num counts the users who registered with it.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class ShareApi {
    private ShareApi() {}

    /** Points an inviter gets per registration with the code (as user/register credits them). */
    static final int POINTS_PER_INVITE = 10;

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // user/share (token, uni_code) -> ApiResult<InviteBean>. Needs a login; an unknown token
        // fails with 199.
        routes.put("user/share", req -> {
            String token = req.token();
            if (token.isEmpty()) throw new Api.Fail("请先登录");
            Store.User me = store.requireUser(token);
            int invited = 0;
            for (Store.User u : store.users.values()) if (u.invitedBy == me.id) invited++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("invite_num", invited);
            m.put("invite_code", me.inviteCode);
            m.put("explain_title", "推广说明");
            m.put("explain_desc", "把链接或二维码分享给好友，好友下载注册时填写你的邀请码，你即获得" + POINTS_PER_INVITE + "积分。");
            m.put("rule", "推广规则");
            m.put("rule_desc", "每个手机号只能被邀请一次；邀请码在注册时填写，注册后不能补填。");
            m.put("question", "常见问题");
            m.put("answer", "问：好友注册后多久到账？$答：注册成功即到账，可在我的积分查看。");
            m.put("link", "http://" + store.host + "/files/app.apk?invite_code=" + me.inviteCode);
            return Api.ok(m);
        });
    }
}
