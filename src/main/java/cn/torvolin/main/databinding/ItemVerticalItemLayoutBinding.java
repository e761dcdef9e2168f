/*
 * Implements the androidx ViewBinding interface without any fields, so each getRoot call yields
 * null, not a view.
 */
package cn.torvolin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVerticalItemLayoutBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
