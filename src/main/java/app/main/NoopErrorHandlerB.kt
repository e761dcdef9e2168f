package app.main

/** 安静（不提示）*/
val NoopErrorHandlerB = { e: Exception ->
}
