/*
 * EditText that, once given a dialog, turns a Back press into dialog.onBackPressed before the
 * input method can handle the key.
 */
package com.android.inputmethod.latin.settings.theme;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class PreviewDialogEdit extends EditText {
	private Dialog dialog;
	
	public PreviewDialogEdit(Context context) {
		super(context);
	}

	public PreviewDialogEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PreviewDialogEdit(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setDialog(Dialog dialog){
		this.dialog = dialog;
	}
	
	@Override 
	public boolean dispatchKeyEventPreIme(KeyEvent event) { 
		// Consuming both DOWN and UP here keeps Back away from the soft keyboard. Tracking starts
		// only on a first, non-repeated DOWN, and the dialog is notified only on a tracked UP that
		// was not canceled. Repeated DOWNs, other keys, a missing dialog or a null dispatcher
		// state all fall through to normal pre-IME dispatch.
		if (dialog != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			KeyEvent.DispatcherState state = getKeyDispatcherState(); 

			if (state != null) { 
				if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) { 
					state.startTracking(event, this); 
					return true; 
				} else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) 
				{   
					dialog.onBackPressed();
					return true; 
				}
            }

        }
        return super.dispatchKeyEventPreIme(event); 
	}
}
