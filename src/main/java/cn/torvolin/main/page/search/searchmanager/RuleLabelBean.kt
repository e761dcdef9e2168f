/*
 * Plain mutable holder of a rule's title, link, type, label and position.
 */
package cn.torvolin.main.page.search.searchmanager

class RuleLabelBean {
    var ruleTitle: String = ""
    var ruleHref: String = ""
    var type: String = ""
    var ruleType: String = ""
    var ruleLabel: String = ""
    var pos: Int = 0
}
