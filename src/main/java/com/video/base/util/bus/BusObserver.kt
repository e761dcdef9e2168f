/*
 * Implements the lifecycle Observer interface for any value type T.
 */
package com.video.base.util.bus

import androidx.lifecycle.Observer

class BusObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        throw NullPointerException()
    }
}
