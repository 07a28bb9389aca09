/*
 * Empty binding for BaseFragment: the constructor binds no views and unbind has nothing to
 * release; subclass bindings call both through super.
 */
package com.google.android.utils.base;

import android.view.View;

import butterknife.Unbinder;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
  }

  @Override public void unbind() {
  }
}
