// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/** Holds a listener and calls it on its looper. */
public final class ListenerHolder<L> {
    private final Handler handler;
    private final L listener;

    public ListenerHolder(Looper looper, L listener) {
        this.handler = new Handler(looper);
        this.listener = listener;
    }

    /** Posts notifier to the looper, which hands it the listener, or tells it the listener is gone. */
    public void notifyListener(Notifier<? super L> notifier) {
        handler.post(() -> {
            // The SDK refuses a null listener and can clear it; here it does neither, so this
            // branch runs only for a holder built with null.
            L current = listener;
            if (current == null) {
                notifier.onNotifyListenerFailed();
            } else {
                notifier.notifyListener(current);
            }
        });
    }

    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }

    /** Names a registered listener by the listener and a tag. */
    public static final class ListenerKey<L> {
        private final L listener;
        private final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerKey && listener == ((ListenerKey<?>) o).listener && tag.equals(((ListenerKey<?>) o).tag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(System.identityHashCode(listener), tag);
        }
    }
}
