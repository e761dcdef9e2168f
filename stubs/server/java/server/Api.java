// Local stand-in for the app's server: the response envelopes the app's beans read.
//   ApiResult<T>      {"code":1,"msg":"...","data":T}
//   ApiListResult<T>  {"code":1,"msg":"","list":[...],"total":N,"page":P,"pagecount":C,"limit":L}
//                     (flat, like VideoTypeBean: callers read result.list and result.total)
//   SmsBean           {"code":1,"msg":"..."}
// Failure: code 0 (199 = login expired, as BaseViewModel.login_invalid_code) with a Chinese msg.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Api {
    public static final int OK = 1, FAIL = 0, LOGIN_EXPIRED = 199;

    /** Thrown by a handler to answer with a failure envelope. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    private Api() {}

    public static Map<String, Object> ok(Object data) {
        return ok("", data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = msg(OK, msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        return fail(FAIL, msg);
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = msg(code, msg);
        m.put("data", null);
        return m;
    }

    /** A code and message only (SmsBean). */
    public static Map<String, Object> msg(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** One page (1-based) of all, as an ApiListResult. */
    public static Map<String, Object> page(List<?> all, int page, int limit) {
        page = Math.max(page, 1);
        limit = limit > 0 ? limit : 20;
        int from = Math.min((page - 1) * limit, all.size()), to = Math.min(from + limit, all.size());
        Map<String, Object> m = msg(OK, "");
        m.put("list", all.subList(from, to));
        m.put("total", all.size());
        m.put("page", page);
        m.put("pagecount", (all.size() + limit - 1) / limit);
        m.put("limit", limit);
        return m;
    }
}
