package app.main

/** 安静（不提示）*/
val NoopErrorHandlerD = { e: Exception ->
}
