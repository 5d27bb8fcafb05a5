// Stand-in for an AndroidX context class of the app's libraries: a ContextWrapper around a Context.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;

public class D_2 extends ContextWrapper {
    public D_2(Context base) {
        super(base);
    }
}
