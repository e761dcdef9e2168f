package com.kit.shared.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property that holds the value from [init] through a WeakReference, so reading it
 * gives null once the value has been collected.
 */
fun <T> weak(init: () -> T?): ReadOnlyProperty<Any?, T?> = object : ReadOnlyProperty<Any?, T?> {
    private val ref = WeakReference(init())

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()
}
