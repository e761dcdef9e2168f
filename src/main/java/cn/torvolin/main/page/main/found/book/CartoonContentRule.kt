/*
 * Holds the fields of a rule describing how to find a cartoon's chapter list, page text, images
 * and next page, plus a browser user agent. Every property is read-only from outside the class.
 */
package cn.torvolin.main.page.main.found.book

class CartoonContentRule {
    /**
     * 是否以此前坠作为使用此规则的条件
     */
    val isDetailPrefix: String = ""
    /**
     * 详情页的前坠
     */
    val resultLinkPrefix: String = ""
    /**
     * 当前页全部文本的匹配规则
     */
    val pageAllRule: String = ""
    /**
     * 章节相关参数是否需要解码
     */
    val decode: String = ""
    /**
     * 内容匹配规则
     */
    val contentPattern: String = ""
    /**
     * 图片拼接前的前坠
     */
    val contentPrefix: String = ""
    /**
     * 下一页的拼接
     */
    val nextPageRule: String = ""
    /**
     * 获取章节列表规则
     */
    val ruleLinkList: String = ""
    /**
     * 是否按页前进
     */
    var pagePatternStart: Int = 0
        /**
         * The setter is private, and nothing in the shown class assigns these after construction.
         */
        private set
    var pagePatternEnd: Int = 0
        private set
    /**
     * 图片拼接段匹配
     */
    var contentPatternStart: Int = 0
        private set
    var contentPatternEnd: Int = 0
        private set
    /**
     * 是否往下加载阅读
     */
    var readHeader: Boolean = false
        private set
    /**
     * 浏览器代理字段
     */
    val userAgent: String = ""
}
