/*
 * Each getter finds its view by id on every read and casts it to the declared class, which must
 * match the view's class in the layout.
 */
package kotlinx.android.synthetic.main.activity_user_info_setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.torvolin.main.R

/* The views of layout activity_user_info_setting, as UserInfoSettingActivity names them. */

val Activity.ll_sel_acatar: View get() = findViewById(R.id.ll_sel_acatar)
val Activity.civ_user: ImageView get() = findViewById(R.id.civ_user)
/**
 * et_name and et_info return the EditText widgets, not their text; callers read the text from
 * them.
 */
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_info: EditText get() = findViewById(R.id.et_info)
val Activity.tv_sex: TextView get() = findViewById(R.id.tv_sex)
val Activity.tv_birthday: TextView get() = findViewById(R.id.tv_birthday)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
