/*
 * Base for fragments: onCreate registers with EventBus only if enabled, and onCreateView builds
 * the layout through createView, binds ButterKnife to it and looks up shared error and loading
 * views. onActivityCreated then runs initData, so data setup sees a finished view. onDestroy
 * unbinds and unregisters. Being abstract, it leaves lazyLoad and pause from LazyLoadable to
 * concrete subclasses.
 */
package com.android.reward.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.reward.R;
import com.android.reward.view.LoadingView;
import com.android.reward.view.NetworkErrorView;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements LazyLoadable {

    public Activity activity;
    public View mView;
    public NetworkErrorView networkErrorView;
    public LoadingView loadingView;

    protected boolean loaded = false;

    protected Unbinder unbinder;

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化View
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initData can use mView and the bound views.
        initData(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
        // isEventBusEnabled must not change over the lifetime, since onDestroy tests it again
        // before EventBusUtil.unregister.
        if(isEventBusEnabled()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = createView(inflater, container);

        /**
         *  绑定Fragment
         */
        unbinder = ButterKnife.bind(BaseFragment.this, mView);
        // Either lookup yields null when the createView layout has no view with that id.
        networkErrorView = mView.findViewById(R.id.network_err);
        loadingView = mView.findViewById(R.id.loading_view);
        return mView;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(isEventBusEnabled()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();

    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgMainThread(MessageEvent event){
        if (event != null){
            handleEvent(event);
        }
    }

    protected void handleEvent(MessageEvent event) {
    }

    /**
     * 网络异常处理
     */
    public void showNetworkError() {
        // Needs a view with id network_err in the createView layout; otherwise networkErrorView is
        // null and this call throws NullPointerException.
        networkErrorView.setVisibility(View.VISIBLE);

    }
    /**
     * 根据菜单可见性显示或隐藏根视图
     *
     * @param isVisibleToUser
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // getView is null before onCreateView and after the view is destroyed, so root visibility
        // changes only while a view exists; hidden means GONE, not INVISIBLE.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }


}
