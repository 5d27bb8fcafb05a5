/*
 * Holds one value for a contract result. The value is either supplied by the caller or, from the
 * no-argument constructor, a new placeholder object.
 */
package app.activityresult;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.m_2;

public final class ReferenceHolder {
  public static ReferenceHolder instance;
  public final Object value;

  public ReferenceHolder() {
    value = new Object();
    new Handler(Looper.getMainLooper(), new m_2(this, 1));
  }

  public ReferenceHolder(Object value) {
    this.value = value;
  }
}
