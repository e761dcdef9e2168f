package app.main

/** 安静（不提示）*/
val NoopErrorHandlerE = { e: Exception ->
}
