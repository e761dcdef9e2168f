package app.refresh

/**
 * 加载状态
 */
enum class LoadState {
    /** 加载中 */
    LOADING,

    /** 加载完全 */
    COMPLETED,

    /** 加载失败 */
    ERROR,

    /** 没有更多了 */
    END
}
