/*
 * Base for activities whose subclass supplies a layout id: onCreate sets that layout, then binds
 * the activity's views with ButterKnife.
 */
package com.google.android.utils.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
  public abstract int getLayoutId();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must exist before binding, because binding looks views up inside it.
    setContentView(getLayoutId());
    ButterKnife.bind(this);
  }
}
