/*
 * Fetches a web page on a new background thread with Jsoup, then turns it into a chapter list or
 * chapter content using rule-driven XPath or regex selectors, and hands the result to a
 * ResultCallback. The two chapter-list fetchers differ only in how relative links are resolved.
 * The first rebuilds a base from the page URL, and the second prepends a prefix supplied by the
 * caller. The content fetchers return either text joined line by line or a list of image URLs
 * joined by a fixed separator. Callbacks run on the worker thread, and onFinish always receives
 * status 0.
 */
package cn.torvolin.main.page.main.found.book

import android.text.TextUtils
import android.util.Base64
import cn.torvolin.main.page.search.searchmanager.Book
import cn.torvolin.main.page.search.searchmanager.RuleLabelBean
import com.blankj.utilcode.util.GsonUtils
import org.jsoup.Jsoup
import org.jsoup.helper.HttpConnection
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import org.seimicrawler.xpath.JXDocument
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 获取漫画主页信息，目录和章节
 */
fun getBookChapters(
    pageAllUrl: String?,
    book: Book,
    ruleLabelBean: RuleLabelBean,
    callback: ResultCallback
) {
    // The whole request runs on a new thread, so onFinish and onError are called off the caller's
    // thread. Any exception from connecting, parsing or onFinish itself is passed to onError.
    Thread {
        try {
            val conn = Jsoup.connect(book.chapterUrl) as HttpConnection
            conn.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
            conn.timeout(30000)
            val response = conn.execute()
            // Only status 200 is parsed. Any other status that reaches this check is printed, and
            // neither callback method is called.
            if ((response as HttpConnection.Response).statusCode() == 200) {
                val doc = conn.get()
                callback.onFinish(
                    getChaptersFromHtml(
                        doc, if (TextUtils.isEmpty(pageAllUrl)) {
                            book.chapterUrl
                        } else if (pageAllUrl!!.endsWith("/")) {
                            pageAllUrl
                        } else {
                            book.chapterUrl
                        }, ruleLabelBean
                    ), 0
                )
            } else {
                println(response.statusCode())
            }
        } catch (e: Exception) {
            callback.onError(e)
            e.printStackTrace()
        }
    }.start()
}

/**
 * 获取漫画主页信息，目录和章节
 */
fun getBookChapters2(
    link_prefix: String,
    book: Book,
    ruleLabelBean: RuleLabelBean,
    callback: ResultCallback
) {
    Thread {
        try {
            val conn = Jsoup.connect(book.chapterUrl) as HttpConnection
            conn.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
            conn.timeout(30000)
            val response = conn.execute()
            if ((response as HttpConnection.Response).statusCode() == 200) {
                val doc = conn.get()
                callback.onFinish(
                    getChaptersFromHtml2(doc, link_prefix, ruleLabelBean), 0
                )
            } else {
                println(response.statusCode())
            }
        } catch (e: Exception) {
            callback.onError(e)
            e.printStackTrace()
        }
    }.start()
}

/**
 * 获取章节内容
 */
fun getChapterContent(url: String?, ruleLabel: String?, callback: ResultCallback) {
    Thread {
        try {
            val conn = Jsoup.connect(url) as HttpConnection
            conn.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
            conn.timeout(30000)
            val response = conn.execute()
            if ((response as HttpConnection.Response).statusCode() == 200) {
                val doc = conn.get()
                callback.onFinish(getContentFormHtml(doc, ruleLabel), 0)
            } else {
                println(response.statusCode())
            }
        } catch (e: Exception) {
            callback.onError(e)
            e.printStackTrace()
        }
    }.start()
}

/**
 * 获取章节内容
 */
fun getChapterContent2(url: String?, ruleLabel: String?, callback: ResultCallback) {
    Thread {
        try {
            val conn = Jsoup.connect(url) as HttpConnection
            conn.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
            conn.timeout(30000)
            val response = conn.execute()
            if ((response as HttpConnection.Response).statusCode() == 200) {
                val doc = conn.get()
                // Here ruleLabel is a JSON rule, not an XPath expression.
                callback.onFinish(getContentFormHtml2(doc, ruleLabel), 0)
            } else {
                println(response.statusCode())
            }
        } catch (e: Exception) {
            callback.onError(e)
            e.printStackTrace()
        }
    }.start()
}

/**
 * 从网页构建章节
 *
 * @param doc   网页的Document
 * @param ruleLabelBean 匹配规则
 */
private fun getChaptersFromHtml(
    doc: Document?,
    url: String,
    ruleLabelBean: RuleLabelBean
): ArrayList<Chapter> {
    val arrayList = ArrayList<Chapter>()
    val elements = doc!!.children()
    // ruleLabel selects one node per chapter. Nodes before index pos are skipped, and if there are
    // no more than pos nodes the list is empty.
    val htmlNodes = JXDocument.create(elements).selN(ruleLabelBean.ruleLabel)
    if (htmlNodes.size > ruleLabelBean.pos) {
        var i = ruleLabelBean.pos
        val size = htmlNodes.size
        var cp = 0
        while (i < size) {
            val node = htmlNodes[i]
            val chapter = Chapter()
            // Numbers start at 0 from pos and advance for every node. A skipped non-element node
            // therefore leaves a gap in the numbering.
            chapter.number = cp++
            if (node.isElement) {
                // Title and href are read by XPath relative to this single node.
                val jp = JXDocument.create(Elements(node.asElement()))
                chapter.title = jp.selNOne(ruleLabelBean.ruleTitle).asString()
                val il = jp.selNOne(ruleLabelBean.ruleHref).asString()
                // For a relative href, a base is built from url, and path segments that already
                // appear in the href are removed from it so they are not repeated.
                if (!il.startsWith("http") && !il.startsWith("https")) {
                    var baseUrl: String
                    if (url.endsWith(".html")) {
                        baseUrl = url.substring(0, url.length - 5) + "/"
                        for (splitStr in baseUrl.split("/")) {
                            if (il.contains("/$splitStr/")) {
                                baseUrl = baseUrl.replaceFirst(splitStr, "")
                            }
                        }
                    } else {
                        baseUrl = "$url/"
                        for (splitStr in baseUrl.split("/")) {
                            if (il.contains("/$splitStr/")) {
                                baseUrl = baseUrl.replaceFirst(splitStr, "")
                            }
                        }
                    }
                    //类型为1时去掉ruleType字段
                    if ("1" == ruleLabelBean.type) {
                        // Only the first occurrence of ruleType is removed, after the segment
                        // stripping.
                        baseUrl = baseUrl.replaceFirst(ruleLabelBean.ruleType, "")
                    }
                    chapter.url = baseUrl + il
                    // Each run of "/" after the host becomes one; the "//" after the scheme stays.
                    chapter.url = chapter.url.replace(Regex("(?<!:)/{2,}"), "/")
                } else {
                    // Absolute links are kept as they are.
                    chapter.url = il
                }
                arrayList.add(chapter)
            }
            i++
        }
    }
    return arrayList
}

/**
 * 从网页构建章节
 *
 * @param doc   网页的Document
 * @param ruleLabelBean 匹配规则
 */
private fun getChaptersFromHtml2(
    doc: Document?,
    url: String,
    ruleLabelBean: RuleLabelBean
): ArrayList<Chapter> {
    val arrayList = ArrayList<Chapter>()
    val elements = doc!!.children()
    val htmlNodes = JXDocument.create(elements).selN(ruleLabelBean.ruleLabel)
    if (htmlNodes.size > ruleLabelBean.pos) {
        var i = ruleLabelBean.pos
        val size = htmlNodes.size
        var cp = 0
        while (i < size) {
            val node = htmlNodes[i]
            val chapter = Chapter()
            chapter.number = cp++
            if (node.isElement) {
                val jp = JXDocument.create(Elements(node.asElement()))
                chapter.title = jp.selNOne(ruleLabelBean.ruleTitle).asString()
                val il = jp.selNOne(ruleLabelBean.ruleHref).asString()
                if (!il.startsWith("http") && !il.startsWith("https")) {
                    // This is plain concatenation: no slash is added or collapsed, so the prefix
                    // must already end where the href begins.
                    chapter.url = "$url$il"
                } else {
                    chapter.url = il
                }
                arrayList.add(chapter)
            }
            i++
        }
    }
    return arrayList
}

/**
 * Each matched text node, or the text of each matched element, goes on its own line indented by
 * four spaces, so non-empty output starts with a newline. No matches yield an empty string.
 */
private fun getContentFormHtml(doc: Document, ruleLabel: String?): String {
    var content = ""
    val htmlNodes =
        JXDocument.create(Elements(doc)).selN(ruleLabel)
    for (contentNode in htmlNodes) {
        if (contentNode.isString) {
            content = "%s\n    %s".format(content, contentNode.asString())
        } else if (contentNode.isElement) {
            content = "%s\n    %s".format(
                content,
                contentNode.asElement().text()
            )
        }
    }
    return content
}

//java正则提取出来的网址使用\转义过，网址没有\，java多个\代表一个\
private fun getContentFormHtml2(doc: Document, ruleLabel: String?): String {
    var result = ""
    val pageUrls: MutableList<String> = ArrayList()
    // ruleLabel is parsed as JSON into the rule that drives every regex step below.
    val rule = GsonUtils.fromJson(ruleLabel, CartoonContentRule::class.java)

    //获取网页源码
    val s = doc.html()
    val p: Pattern = Pattern.compile(rule.pageAllRule, Pattern.UNIX_LINES)
    val m: Matcher = p.matcher(s)
    // Only the first match of pageAllRule in the page source is used. Without a match, the result
    // is an empty string.
    if (m.find()) {
        var pageAll = m.group()
        //如果是动态参数需要解码
        val divNum = if (!TextUtils.isEmpty(rule.decode)) 1 else 0
        // With decode set, the match is cut at its first space and its last character is dropped
        // before Base64 decoding. Example: the match data=XYZ; rest with pagePatternStart 5
        // becomes data=XYZ; and then XYZ.
        if (!TextUtils.isEmpty(rule.decode)) {
            pageAll = pageAll.split(" ").toTypedArray()[0]
        }
        pageAll = pageAll.substring(rule.pagePatternStart, pageAll.length - divNum)

        if (!TextUtils.isEmpty(rule.decode)) {
            // Flag 0 is Base64.DEFAULT, and Kotlin's String constructor reads the decoded bytes as
            // UTF-8.
            pageAll = String(Base64.decode(pageAll.toByteArray(Charsets.UTF_8), 0))
        }

        val urlStart = rule.contentPatternStart
        val urlEnd = rule.contentPatternEnd
        val imgPattern: Pattern = Pattern.compile(rule.contentPattern, Pattern.MULTILINE)
        val imgMatcher: Matcher = imgPattern.matcher(pageAll)
        while (imgMatcher.find()) {

            var imgUrl = imgMatcher.group()
            // The prefix is added before trimming, so contentPatternStart must count its
            // characters too.
            if (rule.readHeader) {
                imgUrl = "%s%s".format(rule.resultLinkPrefix, imgUrl)
            }
            // Cuts contentPatternStart characters from the front and contentPatternEnd characters
            // from the back of each match.
            imgUrl = imgUrl.substring(urlStart, imgUrl.length - urlEnd).trim { it <= ' ' }
            imgUrl = imgUrl.replace("\\r", "")
            imgUrl = imgUrl.replace("\\", "")
            pageUrls.add(imgUrl.trim { it <= ' ' })
        }
    }

    // URLs are joined in match order with the separator jh_jh and no leading separator. A single
    // URL is returned alone.
    for (i in pageUrls.indices) {
        result = if (TextUtils.isEmpty(result)) {
            pageUrls[i]
        } else {
            "%sjh_jh%s".format(result, pageUrls[i])
        }
    }
    return result
}
