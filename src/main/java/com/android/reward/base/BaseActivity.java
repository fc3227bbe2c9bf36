/*
 * Base for app screens: onCreate records the activity with TaskManagers, joins EventBus only if
 * enabled, then runs initData and initView. setContentView wraps each subclass layout in a shared
 * toolbar layout through a ViewStub. onDestroy reverses the setup, and unconsumed touches dismiss
 * the soft keyboard.
 */
package com.android.reward.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.android.reward.R;
import com.android.reward.util.DevicesUtils;
import com.android.reward.view.LoadingView;
import com.android.reward.view.NetworkErrorView;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    public Unbinder unbinder;

    /**
     * Set to this in onCreate before initData, so the init hooks can use it.
     */
    public BaseActivity activity;

    public Toolbar toolbar;
    public TextView titleText;
    public ImageButton rightButton;
    public ImageButton leftButton;

    public NetworkErrorView networkErrorView;
    public LoadingView loadingView;

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    /**
     * The return type is inferred from the assignment target; a mismatched target fails with
     * ClassCastException at the call site.
     */
    public <M extends View> M findView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskManagers.addCreateActivity(this);
        activity = this;
        // EventBusUtil.register is called only when a subclass overrides isEventBusEnabled to return true.
        // onDestroy checks the same flag before EventBusUtil.unregister.
        if(isEventBusEnabled()) {
            EventBusUtil.register(this);
        }
        DevicesUtils.fixedOrientation(this);
        // initData runs before initView, so views can be built from data already set up.
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        TaskManagers.finishCreateActivity(this);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(isEventBusEnabled()) {
            EventBusUtil.unregister(this);
        }
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgMainThread(MessageEvent event) {
        // A null event is dropped; any other event goes to handleEvent, which does nothing unless
        // overridden.
        if (event != null){
            handleEvent(event);
        }
    }

    protected void handleEvent(MessageEvent event) {
    }

    @Override
    public void setContentView(int layoutId) {
        // layoutId is not passed to super: the base layout becomes the content view and layoutId
        // is inflated into its ViewStub below.
        super.setContentView(R.layout.base_activity);
        toolbar = findView(R.id.toolbar);
        titleText = findView(R.id.txt_toolbar_title);
        rightButton = findView(R.id.toolbar_btn_right);
        leftButton = findView(R.id.toolbar_btn_left);

        setSupportActionBar(toolbar);
        if (titleText != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // 子类布局加载到基础布局的 ViewStub 中
        ViewStub viewStub = findViewById(R.id.content_viewStub);
        viewStub.setLayoutResource(layoutId);
        viewStub.inflate();
        // Looked up after inflation, so these ids may come from the subclass layout too; each is
        // null if no view has the id.
        networkErrorView = findViewById(R.id.network_err);
        loadingView = findViewById(R.id.loading_view);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no view consumed; with a focused view the touch hides the
        // keyboard and returns that call's result instead of calling super.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }

    }

}
