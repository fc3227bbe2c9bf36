/*
 * Runs the flashlight's main screen. The centre switch, the SOS button and the results of three
 * settings screens all end in applyMode, which picks SOS (1), steady light (2) or a strobe at a
 * custom rate (3) by stopping and starting a SosThread or Strobe and setting the camera light.
 * sosDisabled is the shared flag that the switch and SOS handlers read to tell whether SOS is
 * running. stopAll is the shutdown path for the switch, the SOS button, the low-battery receiver,
 * the close timer and onDestroy. onCreate's order matters, because createThreads reads the seek
 * bar that initViews finds.
 */
package com.belvevik.flashlight.freetool.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.reward.ui.AboutUsActivity;
import com.android.reward.util.DevicesUtils;
import com.android.reward.util.SPUtils;
import com.belvevik.flashlight.freetool.camera.Strobe;
import com.belvevik.flashlight.freetool.camera.FlashLight;
import com.belvevik.flashlight.freetool.camera.SosThread;
import com.belvevik.flashlight.freetool.RewardActivity;
import com.belvevik.flashlight.freetool.camera.BaseCamera;
import com.belvevik.flashlight.freetool.rhttp.HttpApiService;
import com.belvevik.flashlight.freetool.view.ProgressBarView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import belvevik.flashlight.freetools.R;

/**
 * lightOn() and lightOff() below override methods declared by FlashLight.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, FlashLight {

    /**
     * Created in initCamera before anything calls lightOn or lightOff; onDestroy releases it only
     * after stopAll has turned the light off.
     */
    private BaseCamera camera;
    private SharedPreferences mainPrefs;
    private SharedPreferences.Editor mainEditor;
    private SharedPreferences frequencyPrefs;
    SharedPreferences.Editor frequencyEditor;
    //闪光灯开关状态
    private volatile boolean flashOn = false;
    /**
     * 0 until the first SOS or switch tap; after that 1 means the last request was SOS and 2 means
     * steady light, and the SOS handler branches on it.
     */
    private int sosMode;
    //添加按钮
    private TextView powerButton;
    private ImageView sosButton;
    private ImageView switchButton;
    //电量广播接收
    private BatteryReceiver batteryReceiver;
    private boolean receiverRegistered = false;
    //低电量标记
    private volatile boolean lowPowerStopped = false;
    private Handler mHandler = new Handler();
    //定时关闭
    private Timer timer;
    private SeekBar frequencySeekBar;
    private boolean normalMode = true;
    /**
     * True whenever SOS is not running; applyMode(1) is the only place that sets it false, and the
     * other modes and stopAll set it back.
     */
    private boolean sosDisabled = true;
    private boolean strobeDisabled = true;
    private SosThread sosThread;
    Strobe flashThread;
    //动画
    LottieAnimationView animationView;
    CountDownTimer countDownTimer;
    float levelScale;
    ProgressBarView batteryBar;
    private int closePower;
    AssetManager assetManager;
    MediaPlayer alarmPlayer = null;

    // 展示动画
    private void initAnimation() {
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        animationView.setOnClickListener(this);

        // "status" is the same stored value SplashActivity checks to skip its ad; at 0 or below,
        // the animation view, which opens the reward screen, is hidden.
        if((int)SPUtils.get(this, "status", 0) <= 0) {
            animationView.setVisibility(View.GONE);
        } else {
            animationView.setVisibility(View.VISIBLE);
        }
        batteryBar = findViewById(R.id.progress);
        batteryBar.setDraggingEnabled(true);
        //最大值
        batteryBar.setMax(100);
        //当前进度
        batteryBar.setProgress(100f);
        batteryBar.setViewListener(new MainCircleListener(this));
    }

    private void initViews() {
        //频率调节
        frequencySeekBar = findViewById(R.id.vsb);
        //关于我们按钮
        findViewById(R.id.tv_about_us).setOnClickListener(this);
        //定时关闭按钮
        findViewById(R.id.btn_time).setOnClickListener(this);
        //频率设置按钮
        findViewById(R.id.btn_frequency).setOnClickListener(this);
        //电量调节按钮
        powerButton = findViewById(R.id.btn_power);
        sosButton = findViewById(R.id.btn_sos);
        //中心切换按钮
        switchButton = findViewById(R.id.switch_on_off);
        // Created here so onDestroy's timer.cancel() has a timer even if no close time was ever
        // chosen.
        timer = new Timer();
        //main配置文件缓存
        mainPrefs = getSharedPreferences("main", Context.MODE_PRIVATE);
        mainEditor = mainPrefs.edit();
        //频率配置文件
        frequencyPrefs = getSharedPreferences("fre", Context.MODE_PRIVATE);
        frequencyEditor = frequencyPrefs.edit();
    }

    //初始相机
    private void initCamera() {
        camera = new BaseCamera(getApplicationContext());
    }

    /**
     * 页面返回结果：1 定时关闭，2 低电量关闭，3 自定义频率
     * @param requestCode 请求值
     * @param resultCode 结果值
     * @param data 数据集合
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:  //定时关闭设置
                if (resultCode == RESULT_OK) {
                    // The default 8 applies only if the extra is missing. The new close time is
                    // saved either way, but a countdown starts only if the light is on now.
                    int closeTime = data.getIntExtra("close_time", 8);
                    mainEditor.putInt("closeByTime", closeTime);
                    if (flashOn) {
                        long delay = CloseOptions.closeDelay(closeTime);
                        // Any earlier countdown is cancelled first so only one close task is
                        // pending, and a cancelled Timer accepts no new tasks, hence the fresh
                        // Timer.
                        Timer oldTimer = timer;
                        if (oldTimer != null) {
                            oldTimer.cancel();
                            timer = null;
                        }
                        timer = new Timer();
                        timer.schedule(new CloseTimerTask(), delay);
                    }
                    mainEditor.apply();
                }
                break;
            case 2:   //低电量关闭设置
                if (resultCode == RESULT_OK) {
                    closePower = data.getIntExtra("close_power", 8);
                    int oldv = mainPrefs.getInt("closeByPower", 8);
                    // Lowering the threshold, or picking option 8, lifts the low-power block at
                    // once; for example, old 5 and new 3 clears it. Otherwise the flag stays until
                    // the next battery broadcast decides.
                    if (closePower < oldv || closePower == 8){
                        lowPowerStopped = false;
                    }
                    // commit() writes synchronously, so the receiver's next read of "closeByPower"
                    // sees the new value.
                    mainEditor.putInt("closeByPower", closePower).commit();
                }
                break;
            case 3:   //自定义频率设置
                if (resultCode == RESULT_OK) {
                    // applyMode(3) runs first so that a Strobe exists. The returned rate then
                    // overrides the delay that Strobe was built with from the seek bar, using 1000
                    // if the extra is absent.
                    applyMode(3);
                    flashThread.setDelay(data.getIntExtra("apply_frequency", 1000));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.animation_view:
                RewardActivity.start(this);
                break;
            case R.id.btn_power:
                //电量调整弹窗
                MobclickAgent.onEvent(this,"Setting_Power");
                intent = new Intent(this, PowerActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_time:
                //定时关闭弹窗
                intent = new Intent(this, TimeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_frequency:
                //频率设置弹窗
                intent = new Intent(this, FrequencyActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_about_us:
                AboutUsActivity.launch(this);
                break;
            //sos按钮触发
            case R.id.btn_sos:
                MobclickAgent.onEvent(this,"Home_SOS");
                // sosMode 1 means SOS was the last request, and sosDisabled then tells whether it
                // is still running. A tap while it runs drops to steady light if the switch is on,
                // or stops everything if the switch is off.
                if (sosMode ==1) {
                    if (flashOn) {
                        if (sosDisabled) {
                            //sos按钮变色、播放警报、开启紧急模式
                            playAlarm(true);
                            applyMode(sosMode);
                            sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_pressed));
                        } else {
                            //sos按钮恢复原色、停止警报、切换为常亮
                            sosMode = 2;
                            playAlarm(false);
                            applyMode(sosMode);
                            sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_normal));
                        }
                    }else {
                        if (sosDisabled) {
                            //sos按钮变色、播放警报、开启紧急模式
                            playAlarm(true);
                            applyMode(sosMode);
                            sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_pressed));
                        } else {
                            //sos按钮恢复原色、停止警报、停止所有模式
                            sosMode = 2;
                            playAlarm(false);
                            sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_normal));
                            stopAll();
                        }
                    }
                } else {
                    // The first tap, or any tap after sosMode became 2, starts SOS with the alarm.
                    sosMode = 1;
                    playAlarm(true);
                    applyMode(sosMode);
                    sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_pressed));
                }
                break;
            case R.id.switch_on_off:
                MobclickAgent.onEvent(this,"Home_OnOff");
                // Set by lowPowerShutdown and cleared by the battery receiver or a new power
                // setting; while it is set the switch only shows the message.
                if (lowPowerStopped) {
                    //电量过低，提示无法启动
                    showMessage(getResources().getString(R.string.low_power));
                    break;
                }
                if (!flashOn) {
                    //打开按钮，标记为true
                    switchButton.setImageResource(R.drawable.bg_center_pressed);
                    flashOn = true;
                    // If SOS is still running, for example because it was started while the switch
                    // was off, switching on restarts SOS instead of steady light.
                    if (sosDisabled==false) {
                        sosMode = 1;
                        applyMode(sosMode);
                    } else {
                        sosMode = 2;
                        applyMode(sosMode);
                    }
                } else if (flashOn) {
                    // With SOS running, turning the switch off only clears flashOn and the icon;
                    // SOS, its alarm and its light keep going until the SOS button stops them.
                    if (sosDisabled){
                        stopAll();
                    }
                    flashOn = false;
                    switchButton.setImageResource(R.drawable.bg_center_normal);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DevicesUtils.fixedOrientation(this);
        //注册电量广播
        if (receiverRegistered == false) {
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            batteryReceiver = new BatteryReceiver();
            registerReceiver(batteryReceiver, batteryFilter);
            receiverRegistered = true;
        }
        initCamera();
        //初始动画
        initAnimation();
        //初始控件
        initViews();
        //新建线程
        createThreads();
        //绑定监听
        bindListeners();
        HttpApiService.getInstance().requestConfig(this);
    }


    @Override
    protected void onDestroy() {
        // Unregistered first so no later battery broadcast reaches this screen while it is being
        // torn down.
        if (receiverRegistered == true) {
            receiverRegistered = false;
            unregisterReceiver(batteryReceiver);
        }
        // stopAll must come before camera.release because it ends with lightOff, which uses the
        // camera.
        stopAll();
        // The close timer's thread would outlive the screen.
        timer.cancel();
        //释放相机
        camera.release();
        if (alarmPlayer != null) {
            alarmPlayer.stop();
            alarmPlayer.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }

    /**
     * 创建闪烁线程和SOS线程
     */
    private void createThreads() {
        // computeFlashDelay reads frequencySeekBar, so this must run after initViews.
        flashThread = new Strobe(computeFlashDelay(), this); //线程运行参数
        sosThread = new SosThread(this);
    }

    private void bindListeners() {
        //添加按钮绑定
        powerButton.setOnClickListener(this);
        sosButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        //频率控制
        frequencySeekBar.setOnSeekBarChangeListener(new MainSeekBarListener(this));
    }

    /**
     * 播放闹钟铃声
     * @param on  是否播放
     */
    private void playAlarm(boolean on) {
        if (assetManager == null) {
            assetManager = getResources().getAssets();
        }
        // Built once and reused, with looping set before the data source is attached.
        if (alarmPlayer == null) {
            alarmPlayer = new MediaPlayer();
            // The alarm loops until SOS stops it, so the player never ends up completed.
            alarmPlayer.setLooping(true);
            AssetFileDescriptor alarmFd =  getResources().openRawResourceFd(R.raw.alarm);
            try {
                alarmPlayer.setDataSource(alarmFd.getFileDescriptor(),alarmFd.getStartOffset(), alarmFd.getLength());
                alarmFd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            if (on) {
                // A stopped MediaPlayer must be prepared again before start, so each switch-on
                // prepares it; the isPlaying check skips this while the alarm already sounds.
                if (!alarmPlayer.isPlaying()){
                    alarmPlayer.prepare();
                    alarmPlayer.start();
                }
            }else {
                alarmPlayer.stop();
            }
        } catch (IOException e) {
            // Dropping the player on failure makes the next call build a new one from the raw
            // resource.
            alarmPlayer = null;
            e.printStackTrace();
        }
    }


    /**
     * 关闭闪光灯
     */
    @Override
    public void lightOff() {
        camera.turnOff();
    }

    /**
     * 点亮闪光灯
     */
    @Override
    public void lightOn() {
        camera.startFlash();
    }

    //常亮模式开关
    private void setNormalMode(boolean on) {
        if (on) {
            lightOn();
        } else {
            lightOff();
        }
    }

    //关闭传入页面并打开主页
    public static void restart(Activity activity) {
        // Finishes the caller before starting the main screen; SplashActivity uses this to hand
        // over.
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * 切换模式：1 SOS，2 常亮，3 自定义频率
     * @param mode 模式
     */
    private void applyMode(int mode) {
        Log.d("Asas1ds","open_flag: " +sosMode);
        switch (mode) {
            case 1:
                Log.d("Asas1ds", "sos模式-》mSoSThread==null：" + (sosThread == null));
                normalMode = true;
                strobeDisabled = true;
                sosDisabled = false;
                // Turning a thread off ends with lightOn(), which turns the light on. The setNormalMode
                // call after it decides the final state, so keep this order.
                toggleFlashThread(false);
                setNormalMode(false);
                toggleSosThread(true);
                break;
            // Both threads are turned off first, and each toggle-off ends with lightOn anyway;
            // setNormalMode(true) then keeps the light on.
            case 2:
                Log.d("Asas1ds", "常亮模式");
                //注意每个模式参数都不同
                sosDisabled = true;
                normalMode = true;
                strobeDisabled = false;
                toggleSosThread(false);
                toggleFlashThread(false);
                setNormalMode(true);
                break;
            // toggleSosThread(false) leaves the light on, so setNormalMode(false) turns it off
            // before the Strobe takes over.
            case 3:
                Log.d("Asas1ds", "自定义模式");
                strobeDisabled = true;
                sosDisabled = true;
                normalMode = false;
                toggleSosThread(false);
                setNormalMode(false);
                toggleFlashThread(true);
        }
    }

    /**
     * 自定义频率闪烁线程开关
     * @param on true开，false关
     */
    private void toggleFlashThread(boolean on) {
        if (on) {
            if (flashThread != null) {
                // An existing Strobe is stopped here and then started again as the same object.
                flashThread.stop();
            }
            // A new Strobe is built only when none exists, so a changed seek bar delay reaches it only
            // after toggling off has set flashThread to null.
            if (flashThread == null) {
                lightOff();
                flashThread = new Strobe(computeFlashDelay(),this);
            }
            flashThread.start();
        } else {
            if (flashThread != null) {
                flashThread.stop();
                flashThread = null;

            }
            // Turning off always ends with the light on, so callers that want it dark call
            // setNormalMode(false) afterwards, as applyMode does.
            lightOn();
        }
    }

    /**
     * SOS线程开关
     * @param on true开，false关
     */
    private void toggleSosThread(boolean on) {
        // The button's selected state follows the request even when no thread changes.
        sosButton.setSelected(on);
        if (on) {
            if (sosThread != null) {
                sosThread.deactivate();
            }
            // A fresh SosThread is built only after toggling off has cleared sosThread, and the
            // light is switched off first.
            if (sosThread == null) {
                lightOff();
                sosThread = new SosThread(this);
            }
            sosThread.activate();
            //线程未启动时启动
            if (!sosThread.isAlive()){
                sosThread.start();
            }
        } else {
            if (sosThread != null) {
                sosThread.deactivate();
                sosThread = null;
                // Stopping SOS also silences the alarm.
                if (alarmPlayer != null) alarmPlayer.stop();
            }
            lightOn();
        }
    }

    //停止所有模式并关闭闪光灯
    final void stopAll() {
        // Unlike toggleSosThread(false), this ends dark: the threads stop, all mode flags reset,
        // both buttons show their idle images, and lightOff runs last.
        if (sosThread != null) {
            sosThread.deactivate();
            sosThread = null;
            if (alarmPlayer != null) alarmPlayer.stop();
        }
        if (flashThread != null) {
            flashThread.stop();
            flashThread = null;
        }
        normalMode = true;
        sosDisabled = true;
        strobeDisabled = true;
        flashOn = false;
        switchButton.setImageResource(R.drawable.bg_center_normal);
        sosButton.setBackground(getResources().getDrawable(R.drawable.bg_sos_normal));
        lightOff();
    }

    /**
     * 电池电量监听
     */
    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //监听到电池电量的广播
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                //获取当前电量
                int level = intent.getIntExtra("level", 0);
                //低于设定电量时停止所有功能
                if (level < CloseOptions.powerPercent(mainPrefs.getInt("closeByPower", 8))) {
                    // Each broadcast below the threshold calls stopAll again, and one at or above
                    // it lifts the block.
                    lowPowerShutdown();
                } else {
                    lowPowerStopped = false;
                }

            }
        }
    }

    /**
     * 电池电量低，关闭功能
     */
    private void lowPowerShutdown() {
        //停止所有动作
        stopAll();
        // Set after stopAll so that the switch refuses to start until the block is lifted.
        lowPowerStopped = true;
    }

    //根据进度条计算闪烁间隔(毫秒)
    final long computeFlashDelay() {
        int progress = frequencySeekBar.getProgress();
        int max = frequencySeekBar.getMax();
        // Integer math that needs max > 0. The delay falls from 500 ms at progress 0 to 100 ms at
        // max. Example with max 100 and progress 50: (100-50)*400/100+100 = 300 ms.
        return (max-progress)*400/max+100;
    }

    /**
     * 定时关闭任务
     */
    class CloseTimerTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's own thread; stopAll goes to the UI thread, where the taps
            // change the same fields.
            runOnUiThread(MainActivity.this::stopAll);
        }
    }
}
