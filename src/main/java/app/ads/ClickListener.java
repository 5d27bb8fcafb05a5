/*
 * Handles a dialog button click by the int mode: mode 0 casts target to the games activity and
 * finishes it, while every other mode calls zzt.zzp() and then zzs.zzR with the field c of target
 * cast to b_2 and a fixed support URI. The target must fit the mode, or the cast throws
 * ClassCastException.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.b_2;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.brirevo.game.games;

public final class ClickListener
    implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Object target;

    public ClickListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          ((games)this.target).finish();
          return;
        default:
          zzt.zzp();
          zzs.zzR(((b_2)this.target).c, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
      }
    }
  }
