package com.elrivia.framework.ui.view.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自定义下拉刷新组件：一个 SmartRefreshLayout 包着一个 RecyclerView。
 * 列表由 RecyclerLayoutViewOper 设置适配器（RecyclerViewAdapter），
 * 下拉刷新和上拉加载交给该适配器的 refresh / paging。
 */
public class CustomRefreshLayout extends FrameLayout {

    /**
     * 列表
     */
    public RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    public CustomRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 适配器在事件发生时才读取，之后再设置的适配器同样生效
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(refreshLayout, recyclerView);
    }
}
