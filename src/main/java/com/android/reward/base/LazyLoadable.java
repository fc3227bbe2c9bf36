package com.android.reward.base;

/**
 * Fragment 懒加载接口
 */

public interface LazyLoadable {
    /**
     * 懒加载机制
     */
    void lazyLoad();
    /**
     * BaseFragment leaves lazyLoad and pause abstract, so every concrete fragment must implement
     * both.
     */
    void pause();

}
