/*
 * Empty binding for BaseActivity: the constructor binds no views and unbind has nothing to
 * release.
 */
package com.google.android.utils.base;

import android.view.View;

import butterknife.Unbinder;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
  }

  @Override public void unbind() {
  }
}
