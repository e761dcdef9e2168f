/*
 * Handles the date picked in the settings birthday dialog by writing the same "year-month-day"
 * text into the screen label and the view model's user info.
 */
package app.user.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel

class BirthdaySetListener(private val activity: UserInfoSettingActivity) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val tv_birthday = activity.findViewById<TextView>(R.id.tv_birthday)
        // DatePicker months are zero-based, so March 5, 2020 arrives as month 2 and shows as
        // "2020-3-5", with no zero padding.
        tv_birthday.text = "${year}-${month + 1}-${dayOfMonth}"

        val bean = (activity.mViewModel as UserInfoSettingViewModel).userInfo.value
        // Throws if the user info has not been loaded yet.
        bean!!.user_birthday = "${year}-${month + 1}-${dayOfMonth}"
    }
}
