/*
 * Lets the user pick, from eight radio options, the battery level at which the light shuts down,
 * and returns it to the starting screen. Every option tap stores its number under "id" in the
 * "power" preferences and sets userChanged. Apply stores selectedPower under "pre" and returns it
 * as "close_power" with RESULT_OK, but only when an option was tapped. On the next launch,
 * restoreSelection checks the radio button mapped from "pre" if the dialog was last closed by
 * apply or cancel.
 */
package com.belvevik.flashlight.freetool.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import belvevik.flashlight.freetools.R;

/*
 * 电量
 */
public class PowerActivity extends BaseActivity implements View.OnClickListener {
    //声明选择标记
    private boolean applied = false;
    private boolean cancelled = false;
    //是否点击过选项
    private boolean userChanged;
    /**
     * Holds the stored option value after onCreate, then the radio button id that restoreSelection
     * converts it to.
     */
    private int savedPower;
    private RadioButton radioOption1;
    private RadioButton radioOption2;
    private RadioButton radioOption3;
    private RadioButton radioOption4;
    private RadioButton radioOption5;
    private RadioButton radioOption6;
    private RadioButton radioOption7;
    private RadioButton radioOption8;
    private TextView applyButton;
    private TextView cancelButton;
    private RadioGroup powerGroup;
    private SharedPreferences powerPrefs;
    private SharedPreferences.Editor powerEditor;
    /**
     * Set in initViews from the layout's initially checked button. It is package-visible, so the
     * checked-change listener that receives this activity can reach it, and apply sends whatever
     * it holds.
     */
    int selectedPower;

    /**
     * 监听事件，绑定radiobtn，设置点击事件
     */
    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        radioOption1.setOnClickListener(this);
        radioOption2.setOnClickListener(this);
        radioOption3.setOnClickListener(this);
        radioOption4.setOnClickListener(this);
        radioOption5.setOnClickListener(this);
        radioOption6.setOnClickListener(this);
        radioOption7.setOnClickListener(this);
        radioOption8.setOnClickListener(this);
        // Option clicks record "id" and userChanged, while this group listener receives the
        // checked button id.
        powerGroup.setOnCheckedChangeListener(new PowerRadioListener(this));
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        cancelButton = findViewById(R.id.power_auto_cancel);
        applyButton = findViewById(R.id.power_auto_apply);
        powerGroup = (RadioGroup) findViewById(R.id.rg_close_power);
        radioOption1 = (RadioButton) findViewById(R.id.rb1);
        radioOption2 = (RadioButton) findViewById(R.id.rb2);
        radioOption3 = (RadioButton) findViewById(R.id.rb3);
        radioOption4 = (RadioButton) findViewById(R.id.rb4);
        radioOption5 = (RadioButton) findViewById(R.id.rb5);
        radioOption6 = (RadioButton) findViewById(R.id.rb6);
        radioOption7 = (RadioButton) findViewById(R.id.rb7);
        radioOption8 = (RadioButton) findViewById(R.id.rb8);
        //根据当前选中的radio获取对应的值
        selectedPower = CloseOptions.optionOf(powerGroup.getCheckedRadioButtonId());
        //状态记录文件
        powerPrefs = getSharedPreferences("power", Context.MODE_PRIVATE);
        powerEditor = powerPrefs.edit();
    }

    /**
     * 点击事件
     *
     * @param v 点击传递的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power_auto_apply: {
                //重置状态
                applied = true;
                cancelled = false;
                powerEditor.putBoolean("cancel", false);
                powerEditor.putBoolean("apply", true);
                // "pre" stores the value from CloseOptions.optionOf, while "id" stores the option number.
                // restoreSelection checks "pre" through CloseOptions.radioIdOf.
                powerEditor.putInt("pre", selectedPower);
                savedPower = selectedPower;
                //选项有变化时才返回数据
                if (userChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("close_power", selectedPower);
                    // Without this call the dialog finishes with RESULT_CANCELED, and MainActivity
                    // keeps its old threshold and low-power flag.
                    setResult(RESULT_OK, intent);
                }
                powerEditor.apply();
                PowerActivity.this.finish();
                break;
            }
            case R.id.power_auto_cancel: {
                cancelled = true;
                applied = false;
                powerEditor.putBoolean("cancel", true);
                powerEditor.putBoolean("apply", false);
                // Cancel leaves "pre" unchanged, so the next launch re-checks the last applied
                // option.
                powerEditor.apply();
                PowerActivity.this.finish();
                break;
            }
            // Each option tap is saved at once, before apply or cancel, so "id" holds the last tap
            // even if the dialog is then cancelled.
            case R.id.rb1:
                powerEditor.putInt("id", 1);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb2:
                powerEditor.putInt("id", 2);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb3:
                powerEditor.putInt("id", 3);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb4:
                powerEditor.putInt("id", 4);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb5:
                powerEditor.putInt("id", 5);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb6:
                powerEditor.putInt("id", 6);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb7:
                powerEditor.putInt("id", 7);
                powerEditor.apply();
                userChanged = true;
                break;
            case R.id.rb8:
                powerEditor.putInt("id", 8);
                powerEditor.apply();
                userChanged = true;
                break;
            default:
                userChanged = false;
                break;
        }
    }

    /**
     * 初始化页面并恢复选择状态
     *
     * @param savedInstanceState 状态集合
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_power_close);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Reset before the listeners are bound, so apply returns nothing unless a tap follows.
        userChanged = false;
        initViews();
        bindListeners();
        //从文件里获得值，取出当前的选择id，和弹窗状态
        int floorID = powerPrefs.getInt("id", 1);
        boolean cancelled = powerPrefs.getBoolean("cancel", false);
        boolean applied = powerPrefs.getBoolean("apply", false);
        savedPower = powerPrefs.getInt("pre", 1);//保存点击应用后的值
        restoreSelection(floorID, cancelled, applied);
    }

    /**
     * 根据保存的状态恢复选中项
     *
     * @param selectPowerID：选中项序号
     * @param cancelled：取消标记
     * @param applied：应用标记
     */
    private void restoreSelection(int selectPowerID, boolean cancelled, boolean applied) {
        //将savedPower转换为控件id
        savedPower = CloseOptions.radioIdOf(savedPower);
        // Applied or cancelled shows the last applied one, not an option clicked and left. Neither
        // flag keeps the layout default.
        if (applied || cancelled) {
            // When this changes the checked button, RadioGroup notifies its checked-change
            // listener as it would for a tap.
            powerGroup.check(savedPower);
        }
    }
}
