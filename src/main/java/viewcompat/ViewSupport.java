package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    private ViewSupport() {}

    /** Values kept per view, dropped with the view. */
    public static final WeakHashMap<View, Object> propertyMap = new WeakHashMap<>();
}
