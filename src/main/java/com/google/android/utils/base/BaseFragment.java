/*
 * Lifecycle base for fragments. onAttach keeps weak references to the host, onCreate subscribes to
 * the default EventBus, onCreateView inflates the subclass layout and keeps the Unbinder, and
 * onDestroyView releases the bindings. The host must be an AppCompatActivity; any other context
 * makes the cast in onAttach throw ClassCastException.
 */
package com.google.android.utils.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds getLayoutId's views with ButterKnife, then runs the three hooks; a subclass overrides the
 * one it uses. It is on the event bus from onCreate to onDestroy.
 */
public abstract class BaseFragment extends Fragment {
  /**
   * Weak references, so the fragment holds its host without keeping it reachable; get() can return
   * null once the host is gone.
   */
  public WeakReference<AppCompatActivity> activityRef;
  public WeakReference<Context> contextRef;
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view is
   * bound.
   */
  public Unbinder unbinder;

  public abstract int getLayoutId();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    activityRef = new WeakReference<>((AppCompatActivity) context);
    contextRef = new WeakReference<>(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The hooks run in this fixed order, each after the views are bound, so setupViews can rely on
    // work done in onViewCreated(Bundle).
    onViewCreated(savedInstanceState);
    setupViews(savedInstanceState);
    initViews(savedInstanceState);
  }

  public void onViewCreated(Bundle savedInstanceState) {
  }

  public void setupViews(Bundle savedInstanceState) {
  }

  public void initViews(Bundle savedInstanceState) {
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The null check skips unbinding when no view was bound. Nulling afterwards stops a second
    // onDestroyView from unbinding twice, which a binding rejects.
    if (unbinder != null) unbinder.unbind();
    unbinder = null;
  }

  @Override public void onDestroy() {
    // Unregistered before super so no event reaches the fragment while it is being destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
