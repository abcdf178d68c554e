/*
 * Runs on the UI thread each tick: it shows remainingSeconds, then decrements it, so a start of 4
 * shows 4, 3, 2, 1, 0, and the zero tick cancels the task and ends the splash.
 */
package com.android.inputmethod.latin.settings.theme;

class CountdownUpdater implements Runnable {
    final CountdownTask task;

    CountdownUpdater(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.countdownView.setText(task.owner.remainingSeconds + "");
        if (task.owner.remainingSeconds == 0) {
            task.cancel();
            task.owner.finishSplash();
        }
        task.owner.remainingSeconds--;
    }
}
