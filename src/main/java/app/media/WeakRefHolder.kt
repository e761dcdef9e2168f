/*
 * A property delegate that keeps only a weak reference to the value it wraps.
 */
package app.media

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * 弱引用持有者
 */
class WeakRefHolder<T>(value: T) {
    private var ref: WeakReference<T> = WeakReference(value)

    /**
     * Yields null once the referent has been garbage collected.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()
}
