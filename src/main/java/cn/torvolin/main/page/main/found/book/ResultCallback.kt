/*
 * Callback receiving a finished result with a status, or an exception.
 */
package cn.torvolin.main.page.main.found.book

interface ResultCallback {
    //获取的结果
    abstract fun onFinish(response: Any?, status: Int)

    abstract fun onError(e: Exception?)
}
