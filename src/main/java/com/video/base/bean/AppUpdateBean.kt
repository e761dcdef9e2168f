/*
 * Holds the details of one app update in fields that start as empty strings or zero. The Int
 * fields have private setters, so only code inside the class can change them.
 */
package com.video.base.bean

class AppUpdateBean {
    val os: String = ""
    val version: String = ""
    val summary: String = ""
    val url: String = ""
    val url2: String = ""
    var version_code: Int = 0
        private set
    var is_required: Int = 0
        private set
    val app_package: String = ""
    val app_icon: String = ""
    val app_name: String = ""
    var is_dialog: Int = 0
        private set
    var app_version_id: Int = 0
        private set
    var type: Int = 0
        private set
    val version_name: String = ""
    var create_time: Int = 0
        private set
    var update_time: Int = 0
        private set
}
