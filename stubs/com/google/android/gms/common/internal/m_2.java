// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Message;

/** A Handler.Callback for owner; it handles no message itself, so the Handler's own handling runs. */
public final class m_2 implements Handler.Callback {
    public final Object owner;
    public final int mode;

    public m_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
