/*
 * An EditText that, once a Dialog is attached, handles the Back key before the input method sees
 * it and sends it to the dialog's onBackPressed. Without an attached dialog, all keys follow the
 * default path.
 */
package com.android.keyboard.newtheme;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class PreviewDialogEdit extends EditText
{
    private Dialog dialog;
    
    public PreviewDialogEdit(Context context)
    {
        super(context);
    }
    
    public PreviewDialogEdit(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public PreviewDialogEdit(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    public void setDialog(Dialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A Back press counts only as a first key-down followed by its matching, uncanceled
        // key-up. The down starts tracking and is consumed, and the up calls dialog.onBackPressed.
        // Repeated downs, and ups that were not tracked, fall through to super.
        if (dialog != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			KeyEvent.DispatcherState state = getKeyDispatcherState();
			if (state != null) {
				if (event.getAction() == KeyEvent.ACTION_DOWN && 
						event.getRepeatCount() == 0) {
					state.startTracking(event, this);
					return true;
				} else if (event.getAction() == KeyEvent.ACTION_UP 
						&& !event.isCanceled() 
						&& state.isTracking(event)) {
					dialog.onBackPressed();
					return true;
				}
			}
		}
        return super.dispatchKeyEventPreIme(event);
    }
}
