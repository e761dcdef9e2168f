package app.download.callback

/**
 * 任务回调接口
 */
interface TaskCallback {
    
    /**
     * 通知任务进度
     */
    fun notifyProgress(current: Int, total: Int)
    
    /**
     * 通知任务完成
     */
    fun notifyComplete()
}
