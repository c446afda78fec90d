package com.elrivia.framework.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 框架的 Fragment 基类。三个标记由 Fragment 的生命周期切面读写：
 * SHOW 为最近一次 setUserVisibleHint 的值，LOAD 表示已经显示过，
 * INIT 表示 onActivityCreated 已执行、基础周期等到第一次显示时再执行。
 */
public abstract class AbstractFragment extends Fragment {

    /**
     * Fragment 的业务标识（如频道 id）
     */
    public String fragmentId;

    public boolean SHOW = false;

    public boolean LOAD = false;

    public boolean INIT = false;
}
