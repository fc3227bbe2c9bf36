/*
 * Shows a screen of eight close-time radio buttons with cancel and apply actions, and stores the
 * choice in the "time" SharedPreferences. onCreate binds views, then listeners, then restores the
 * last applied option from "pre", so the group listener keeps closeTime in step with the restored
 * check. A radio button click saves its index 1 to 8 under "id" and sets changed. Apply saves
 * "pre" and the flag pair, and returns close_time as a RESULT_OK result only when changed is set.
 * Cancel saves its flags and finishes with no result.
 */
package com.belvevik.flashlight.freetool.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.android.reward.util.DevicesUtils;

import belvevik.flashlight.freetools.R;

public class TimeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RadioGroup closeTimeGroup;
    /**
     * Holds the option value, from CloseOptions.optionOf, of the checked button; apply saves and
     * returns this value.
     */
    private int closeTime;
    private TextView cancelView;
    private TextView applyView;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private RadioButton radioButton6;
    private RadioButton radioButton7;
    private RadioButton radioButton8;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Holds the value last applied under "pre". restoreChoice overwrites it with its CloseOptions.radioIdOf form
     * before checking it.
     */
    private int previousTime;
    /**
     * In-memory copies of the cancel and apply flags that onClick also writes to preferences;
     * onCreate reads the stored flags, not these.
     */
    private boolean applied = false;
    private boolean cancelled = false;
    // Checks the last applied option ("pre"), not one clicked and left, once a choice was applied or cancelled.
    private void restoreChoice(int id,boolean cancel, boolean apply){
        // This runs even when nothing is checked afterwards, so previousTime holds a radio id
        // until apply stores an option value in it again.
        previousTime = CloseOptions.radioIdOf(previousTime);
        if (cancel || apply){
            // With the stored defaults apply is true, so a first launch checks the button that
            // CloseOptions.radioIdOf gives for 8. If both flags are false, the layout's own
            // checked button stays.
            closeTimeGroup.check(previousTime);
        }
    }
    private void bindListeners(){
        // Radio buttons get click listeners as well as the group change listener: clicks record
        // the index and the changed flag, and group changes set closeTime.
        cancelView.setOnClickListener(this);
        applyView.setOnClickListener(this);
        radioButton1.setOnClickListener(this);
        radioButton2.setOnClickListener(this);
        radioButton3.setOnClickListener(this);
        radioButton4.setOnClickListener(this);
        radioButton5.setOnClickListener(this);
        radioButton6.setOnClickListener(this);
        radioButton7.setOnClickListener(this);
        radioButton8.setOnClickListener(this);
        // This also fires for programmatic check calls, such as the one in restoreChoice, whenever
        // the checked id changes.
        closeTimeGroup.setOnCheckedChangeListener(this);
    }
    private void bindViews(){
        cancelView = findViewById(R.id.time_auto_cancel);
        applyView = findViewById(R.id.time_auto_apply);
        closeTimeGroup = findViewById(R.id.rg_close_time);
        radioButton1 = findViewById(R.id.rb1);
        radioButton2 = findViewById(R.id.rb2);
        radioButton3 = findViewById(R.id.rb3);
        radioButton4 = findViewById(R.id.rb4);
        radioButton5 = findViewById(R.id.rb5);
        radioButton6 = findViewById(R.id.rb6);
        radioButton7 = findViewById(R.id.rb7);
        radioButton8 = findViewById(R.id.rb8);
        // Reads the button checked in the layout before any restore, so closeTime has a value even
        // if restoreChoice checks nothing.
        closeTime = CloseOptions.optionOf(closeTimeGroup.getCheckedRadioButtonId());
        prefs = getSharedPreferences("time", MODE_PRIVATE);
        editor = prefs.edit();
    }
    /**
     * True once any radio button was clicked in this visit. It decides whether apply sends a
     * result, not whether the option differs from before.
     */
    private boolean changed;
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        closeTime = CloseOptions.optionOf(checkedId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_auto_cancel:
                // Cancel saves the flags but leaves "pre" as it was, so the next visit restores
                // the last applied option.
                cancelled = true;
                applied = false;
                editor.putBoolean("cancel",true);
                editor.putBoolean("apply",false);
                editor.apply();
                finish();
                break;
            case R.id.time_auto_apply:
                applied = true;
                cancelled = false;
                editor.putBoolean("cancel",false);
                editor.putBoolean("apply",true);
                // "pre" is written even when changed is false, saving again whatever closeTime
                // holds, such as the restored option.
                editor.putInt("pre",closeTime);
                previousTime = closeTime;
                // Only report a result when an option was picked in this session
                if (changed){
                    Intent intent = new Intent();
                    intent.putExtra("close_time",closeTime);
                    setResult(RESULT_OK,intent);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next onCreate sees these values.
                editor.apply();
                finish();
                break;
            case R.id.rb1:
                // Indexes 1 to 8 follow rb1 to rb8 and are stored at once, before apply or cancel
                // is pressed.
                editor.putInt("id",1);
                editor.apply();
                changed = true;
                break;
            case R.id.rb2:

                editor.putInt("id",2);
                editor.apply();
                changed = true;
                break;
            case R.id.rb3:

                editor.putInt("id",3);
                editor.apply();
                changed = true;
                break;
            case R.id.rb4:

                editor.putInt("id",4);
                editor.apply();
                changed = true;
                break;
            case R.id.rb5:

                editor.putInt("id",5);
                editor.apply();
                changed = true;
                break;
            case R.id.rb6:
                editor.putInt("id",6);
                editor.apply();
                changed = true;
                break;
            case R.id.rb7:
                editor.putInt("id",7);
                editor.apply();
                changed = true;
                break;
            case R.id.rb8:
                editor.putInt("id",8);
                editor.apply();
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_close);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        DevicesUtils.fixedOrientation(this);
        // Reset on each creation so that a result is sent only for clicks in this instance.
        changed = false;
        bindViews();
        placeholderInit();
        // Listeners must be bound before restoreChoice so that the restoring check updates
        // closeTime through onCheckedChanged.
        bindListeners();
        int id = prefs.getInt("id",8);
        boolean cancel = prefs.getBoolean("cancel",false);
        boolean apply = prefs.getBoolean("apply",true);
        previousTime = prefs.getInt("pre",8);
        restoreChoice(id,cancel,apply);
    }

    private void placeholderInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
