// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    private Api() {}

    /** Builds the client C of an API that takes options O. */
    public abstract static class AbstractClientBuilder<O extends ApiOptions, C> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener);
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
