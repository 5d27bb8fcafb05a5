// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

/** The module install API; it remembers each listener key it is asked to unregister. */
public class zay {
    public final List<ListenerHolder.ListenerKey<?>> unregisteredKeys = new ArrayList<>();
    public int methodKey;

    /**
     * Only records its arguments; the SDK call unregisters the listener and returns a Task.
     */
    public void doUnregisterEventListener(ListenerHolder.ListenerKey<?> key, int methodKey) {
        unregisteredKeys.add(key);
        this.methodKey = methodKey;
    }
}
