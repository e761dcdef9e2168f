package app.base.delegate

import app.media.WeakRefHolder

/** A property that holds what f gives through a WeakReference: `val x by weak { value }` reads null once it is collected. */
fun <T> weak(f: () -> T) = WeakRefHolder(f())
