/*
 * Supplies the module-install API with its client: buildClient creates a zaz from the context,
 * looper, client settings and both connection callbacks that the framework hands in.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

/** Builder to build clients, which represents connections to Google Play */
public final class InstallClientBuilder extends Api.AbstractClientBuilder<Api.ApiOptions.NoOptions, zaz> {
  @Override
  public final zaz buildClient(
      Context context,
      Looper looper,
      ClientSettings settings,
      Api.ApiOptions.NoOptions unusedOptions,
      ConnectionCallbacks connectionCallbacks,
      OnConnectionFailedListener connectionFailedListener) {

    // NoOptions carries no data, so the options argument is dropped and only the connection inputs
    // reach the client.
    return new zaz(context, looper, settings, connectionCallbacks, connectionFailedListener);
  }
}
