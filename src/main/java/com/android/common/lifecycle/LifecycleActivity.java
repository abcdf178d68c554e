/*
 * Activity base that forwards create, start, resume, pause and stop to the LifecycleManager
 * singleton, each after the framework's super call; destroy is not forwarded.
 */
package com.android.common.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // getInstance keeps only the application context, so passing the activity here does not
        // keep it alive.
        LifecycleManager.getInstance(this).dispatchCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
        LifecycleManager.getInstance(this).dispatchStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
        LifecycleManager.getInstance(this).dispatchStop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
        LifecycleManager.getInstance(this).dispatchResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        LifecycleManager.getInstance(this).dispatchPause(this);
	}
}
