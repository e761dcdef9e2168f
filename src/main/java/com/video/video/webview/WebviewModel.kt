/*
 * Empty view model that gives WebViewActivity the type its base class needs.
 */
package com.video.video.webview

import com.video.base.ui.BaseViewModel

class WebviewModel : BaseViewModel() {
}
