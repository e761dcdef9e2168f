/*
 * View model for the JF screen, with no state or methods of its own.
 */
package cn.torvolin.main.page.main.jf

import com.video.base.ui.BaseViewModel

class JFVM : BaseViewModel() {

}
