/*
 * Adds nothing to BaseViewModel; it only gives the details screen its own view model type.
 */
package cn.torvolin.main.page.main.user.user_home

import com.video.base.ui.BaseViewModel

class MessageDetailsViewModel : BaseViewModel()
