/*
 * Groups four message-category summaries, each a nested instance created with its MessageBean.
 */
package com.video.base.bean

class MessageBean {

    val fans = FansBaen()
    val comment = CommentBean()
    val up = UpBean()
    val notice = NoticeBean()

    /**
     * add_time and num have private setters, so other code can read them but cannot assign them.
     */
    class FansBaen {
        var add_time = 0
            private set
        var num = 0
            private set
        val content = ""
    }

    class CommentBean {
        var add_time = 0
            private set
        var num = 0
            private set
        val content = ""
        val user_nick_name = ""
    }

    class UpBean {
        var add_time = 0
            private set
        var num = 0
            private set
        val user_nick_name = ""
        val action = ""
        val type = ""
    }

    class NoticeBean {
        var add_time = 0
            private set
        val content = ""
        /**
         * Unlike the other counts, the notice count is a val fixed at 1.
         */
        val num = 1
    }

}
