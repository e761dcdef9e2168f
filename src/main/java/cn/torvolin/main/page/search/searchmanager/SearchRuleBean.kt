/*
 * Mutable holder for a search request rule: target URL, request type, charset, user agent, cookie
 * and parameter lists, and a rule link list kept as a raw string. Every nullable field starts as
 * null.
 */
package cn.torvolin.main.page.search.searchmanager

class SearchRuleBean {
    var url: String? = null
    var reqType: String? = null
    var reqCharset: String? = null
    var userAgent: String? = null
    var ruleLinkList: String? = null
    var cookies: List<CookiesDTO>? = null
    var params: List<ParamsDTO>? = null

    class CookiesDTO {
        var vaule: String? = null
        var name: String? = null
    }

    class ParamsDTO {
        var paramsValue: String? = null
        var paramsKey: String? = null
    }

    class RuleLinkListDTO {
        var type: String? = null
        var ruleType: String? = null
        var ruleLabel: String? = null
        var pos: Int = 0
    }
}
