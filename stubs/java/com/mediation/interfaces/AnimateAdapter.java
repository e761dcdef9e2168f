// Stand-in for an unidentified ad-mediation SDK (an ad service, not rebuilt): its popup never shows.
package com.mediation.interfaces;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public final class AnimateAdapter {
    private AnimateAdapter() {
    }

    public static void ShowDialog(Activity activity, LifecycleOwner owner) {
    }
}
