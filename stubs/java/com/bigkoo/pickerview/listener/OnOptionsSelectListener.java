// Stand-in for Android-PickerView 4.1.x (not served): receives the chosen rows of each wheel
// when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
