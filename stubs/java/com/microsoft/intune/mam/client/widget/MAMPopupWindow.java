// Stand-in for the Intune App SDK's MAMPopupWindow (Intune is not served by any registry): the
// framework's PopupWindow.
package com.microsoft.intune.mam.client.widget;

import android.view.View;
import android.widget.PopupWindow;

public class MAMPopupWindow extends PopupWindow {
    public MAMPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
