/*
 * Holds inviteData, the LiveData that SpreadActivity observes for invite details.
 */
package cn.torvolin.main.page.main.spread

import androidx.lifecycle.MutableLiveData
import com.video.base.bean.InviteBean
import com.video.base.ui.BaseViewModel

class SpreadViewModel : BaseViewModel() {
    var inviteData = MutableLiveData<InviteBean>()

}
