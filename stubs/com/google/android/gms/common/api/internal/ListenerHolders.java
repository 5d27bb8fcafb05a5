// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api.internal;

public final class ListenerHolders {
    private ListenerHolders() {}

    public static <L> ListenerHolder.ListenerKey<L> createListenerKey(L listener, String tag) {
        return new ListenerHolder.ListenerKey<>(listener, tag);
    }
}
