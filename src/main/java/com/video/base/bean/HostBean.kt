/*
 * Mutable data record of three required, non-null strings: domain, auth and jx.
 */
package com.video.base.bean

data class HostBean(var domain: String, var auth: String, var jx: String)
