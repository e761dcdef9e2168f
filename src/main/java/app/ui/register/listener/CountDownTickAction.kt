/*
 * Passes one countdown value straight to the given tick action.
 */
package app.ui.register.listener

//倒计时方法
fun countDownTickAction(value: Int, action: (Int) -> Unit){
    action.invoke(value)
}
