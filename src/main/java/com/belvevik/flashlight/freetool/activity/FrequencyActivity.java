/*
 * Shows a seek bar for the strobe frequency and hands the chosen value back to the screen that
 * started it for a result. onCreate reads the "sp" preferences (keys "pre", "current", "cancel"
 * and "apply"), and restoreProgress sets the bar from them. The apply button writes the current
 * value back and returns it as "apply_frequency" with RESULT_OK, but only when the bar was
 * dragged. initViews must run before bindListeners and the preference reads, because both use the
 * views and preferences it fills in.
 */
package com.belvevik.flashlight.freetool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.reward.util.DevicesUtils;
import com.umeng.analytics.MobclickAgent;

import belvevik.flashlight.freetools.R;

/*
 * 频率设置
 */
public class FrequencyActivity extends Activity implements View.OnClickListener {
    //定义控件变量
    private SeekBar seekBar;
    private TextView cancelView;
    private TextView applyView;
    /**
     * Package-visible, like seekBarTouched, so the seek bar listener built with this activity can
     * reach it; onCreate first fills it from "current", falling back to 1000.
     */
    int currentFrequency;
    private int previousFrequency;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    //定义默认频率
    private int defaultFrequency = 1000;
    private boolean cancelled = false;
    private boolean applied = false;
    boolean seekBarTouched = false;

    /**
     * 获取控件
     */
    private void initViews() {
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        applyView = (TextView) findViewById(R.id.tv_fre_apply);
        cancelView = (TextView) findViewById(R.id.tv_fre_cancel);
        //频率设置缓存
        preferences = getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

    /**
     * 点击监听
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fre_apply:
            {
                //设置状态
                cancelled = false;
                applied = true;
                //应用时当前频率即为pre
                previousFrequency = currentFrequency;
                editor.putBoolean("cancel",false);
                editor.putBoolean("apply",true);
                // After apply, "current" and "pre" hold the same value, so the next launch shows
                // it whichever restore branch runs.
                editor.putInt("current",currentFrequency);
                editor.putInt("pre",previousFrequency);
                Log.d("asasasasasa", ""+seekBar.getProgress());
                Log.d("FrequencyActivity123", "触摸seekbar:" + seekBarTouched);
                //只有拖动过seekbar才把频率返回给主页
                if (seekBarTouched){
                    Intent intent = new Intent();
                    intent.putExtra("apply_frequency",currentFrequency);
                    Log.d("FrequencyActivity123", "触摸seekbar:" + seekBarTouched);
                    // Without this call the activity finishes with the default RESULT_CANCELED,
                    // and the main screen's request-code-3 branch leaves the strobe untouched.
                    setResult(RESULT_OK,intent);
                }
                // apply() stores the staged keys in memory at once and writes them to disk in the
                // background, so finish() can follow straight away.
                editor.apply();
                finish();
                break;
            }
            case R.id.tv_fre_cancel:
            {
                //设置状态
                cancelled = true;
                applied = false;
                editor.putBoolean("cancel",true);
                editor.putBoolean("apply",false);
                //将频率值恢复
                previousFrequency = preferences.getInt("pre",defaultFrequency);
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化页面
     * @param savedInstanceState 状态集合
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frequency);
        DevicesUtils.fixedOrientation(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //初始控件
        initViews();
        //绑定监听
        bindListeners();
        //读取保存的pre和current，用于初始化频率
        previousFrequency = preferences.getInt("pre",defaultFrequency);
        // The defaults match a first launch: with no keys yet, cancel is false and apply is true,
        // so restoreProgress takes its first branch with 1000.
        currentFrequency = preferences.getInt("current",defaultFrequency);
        boolean cancel = preferences.getBoolean("cancel", false);
        boolean apply = preferences.getBoolean("apply", true);
        restoreProgress(previousFrequency, cancel, apply);
    }

    /**
     * 统计：离开页面
     */
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics agent can time this page.
        MobclickAgent.onPause(this);
    }

    /**
     * 统计：进入页面
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 控件显示值控制
     * @param previousFre 之前频率
     * @param cancelled 是否取消
     * @param applied 是否应用频率
     */
    private void restoreProgress(int previousFre, boolean cancelled, boolean applied) {
        // There are three cases. Applied and not cancelled shows currentFrequency, and cancelled
        // shows previousFre. Both flags false leaves the layout's own progress. Example: on a
        // first launch currentFrequency is 1000, and SeekBar clamps that to its max if the bar's
        // max is lower.
        if (!cancelled && applied) {
            seekBar.setProgress(currentFrequency);//控件显示值设置
        }else if (cancelled) {
            seekBar.setProgress(previousFre);
        }
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        applyView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        //拖动seekbar时的监听
        seekBar.setOnSeekBarChangeListener(new FrequencySeekListener(this));
    }
}
