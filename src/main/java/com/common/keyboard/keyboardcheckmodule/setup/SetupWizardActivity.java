/*
 * onCreate binds the views and the one clickable label once. After that, onResume and each return
 * of window focus ask SetupActivity's two checks for the step and redraw the texts and bullets
 * from it. The step last drawn is kept in a field, and a click acts on that field rather than
 * asking the system again, so the action matches what the screen shows.
 */
package com.common.keyboard.keyboardcheckmodule.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.common.keyboard.keyboardcheckmodule.IdRes;
import com.common.keyboard.keyboardcheckmodule.LayoutRes;
import com.common.keyboard.keyboardcheckmodule.StringRes;

/**
 * The setup wizard: step 1 enables this keyboard in the system's input method settings, step 2
 * switches to it through the input method picker, step 3 tells that setup is done. The step shown
 * follows the system state each time the wizard comes back to the front.
 */
public class SetupWizardActivity extends Activity implements View.OnClickListener {
    private InputMethodManager imm;
    private TextView titleText;
    private TextView instructionText;
    private TextView actionLabel;
    private TextView[] bullets;
    /**
     * Last step passed to showStep; it is 0 until onResume first runs, which happens before the
     * label can be clicked.
     */
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.setup_wizard);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ((TextView) findViewById(IdRes.setup_title)).setText(StringRes.setup_steps_title);
        titleText = (TextView) findViewById(IdRes.setup_step_title);
        instructionText = (TextView) findViewById(IdRes.setup_step_instruction);
        actionLabel = (TextView) findViewById(IdRes.setup_step_action_label);
        bullets = new TextView[]{(TextView) findViewById(IdRes.setup_step1_bullet),
                (TextView) findViewById(IdRes.setup_step2_bullet),
                (TextView) findViewById(IdRes.setup_step3_bullet)};
        actionLabel.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showStep(currentStep());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The input method picker is a window over this one: its choice shows when focus returns.
        if (hasFocus) {
            showStep(currentStep());
        }
    }

    /**
     * Enabled is checked first, so a keyboard that is not enabled gives 1 whatever the
     * current-method setting says; enabled but not current gives 2, and both give 3. A null imm
     * counts as not enabled, so without one step 2 and its picker call are never reached.
     */
    int currentStep() {
        if (!SetupActivity.isInputMethodEnabled(this, imm)) {
            return 1;
        }
        return SetupActivity.isInputMethodCurrent(this) ? 3 : 2;
    }

    private void showStep(int step) {
        this.step = step;
        if (step == 1) {
            titleText.setText(StringRes.setup_step1_title);
            instructionText.setText(StringRes.setup_step1_instruction);
            actionLabel.setText(StringRes.setup_step1_action);
        } else if (step == 2) {
            titleText.setText(StringRes.setup_step2_title);
            instructionText.setText(StringRes.setup_step2_instruction);
            actionLabel.setText(StringRes.setup_step2_action);
        } else {
            titleText.setText(StringRes.setup_step3_title);
            instructionText.setText(StringRes.setup_step3_instruction);
            actionLabel.setText(StringRes.setup_step3_action);
        }
        // Exactly one bullet is selected: step 2 selects index 1 and clears indexes 0 and 2.
        for (int i = 0; i < bullets.length; i++) {
            bullets[i].setSelected(i == step - 1);
        }
    }

    @Override
    public void onClick(View v) {
        // Steps 1 and 2 leave the wizard open; their result shows up through onResume or
        // onWindowFocusChanged when the user comes back.
        if (step == 1) {
            Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (step == 2) {
            imm.showInputMethodPicker();
        } else {
            finish();
        }
    }
}
