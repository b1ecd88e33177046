/*
 * Receives the view that changed and its new color as an ARGB int.
 */
package core.library.com.widget.colorpalette;

import android.view.View;

/**
 * classDescription:  OnBaseDialogListener
 */
public interface OnBaseDialogListener {
    void onColorChange(View view, int color);
}
