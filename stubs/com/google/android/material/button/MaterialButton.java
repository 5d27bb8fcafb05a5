// Stand-in for the Material Components MaterialButton: a plain Button whose background MaterialButtonHelper sets.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        // Reads no Material style attributes, unlike the library's button.
        super(context, attrs);
    }

    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
