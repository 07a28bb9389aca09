// Stand-in for the ads SDK's internal list type (not served): a list of booleans that can copy
// itself with a new capacity.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzbbt extends List<Boolean> {
  zzbbt d(int capacity);
}
