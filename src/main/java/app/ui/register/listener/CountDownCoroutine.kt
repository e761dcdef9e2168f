/*
 * Emits countDownValue down to 0 inclusive, waiting one second after each value, e.g. 3 gives 3,
 * 2, 1, 0.
 */
package app.ui.register.listener

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun countDownFlow(countDownValue: Int): Flow<Int> {
    return flow {
        (countDownValue downTo 0).forEach { value ->
            emit(value)
            delay(1000)
        }
    }
}
