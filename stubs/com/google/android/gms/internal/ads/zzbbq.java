// Stand-in for the ads SDK's internal helpers (not served): a boolean's hash and a null check.
package com.google.android.gms.internal.ads;

public final class zzbbq {
  public static int a(boolean value) {
    return Boolean.hashCode(value);
  }

  public static <T> T a(T object) {
    if (object == null) throw new NullPointerException();
    return object;
  }
}
