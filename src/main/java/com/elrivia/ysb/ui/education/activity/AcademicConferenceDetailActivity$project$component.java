/*
 * Connects AcademicConferenceDetailActivity to the framework's injection contracts. It creates the
 * view bundle, binds eight clickable regions to the activity's clickView handler, reports the
 * layout resource and answers the lifecycle hooks. Of the hooks, only callConstructor does any
 * work: it invokes the activity's constructor() and returns true. The constructor step
 * dereferences target.viewBundle whenever it finds data, so fillViewBundle must have run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceDetailActivity$project$component implements InjectLayoutConstraint<AcademicConferenceDetailActivity,View>, InjectCycleConstraint<AcademicConferenceDetailActivity> {
    /**
     * 注入 viewBundle 并返回
     * @param target 处理类
     * @return 结果
     */
    @Override
    public List fillViewBundle(AcademicConferenceDetailActivity target) {
        // Returns a one-element list holding the raw bundle, while the target gets the same
        // instance wrapped in a ViewBundle, so views reached through either one are identical.
        List result = new ArrayList();
        com.elrivia.ysb.ui.education.bundle.AcademicConferenceDetailBundle resultViewBundle = new com.elrivia.ysb.ui.education.bundle.AcademicConferenceDetailBundle();
        target.viewBundle = new com.elrivia.framework.bundle.ViewBundle(resultViewBundle);
        result.add(resultViewBundle);
        return result;
    }

    /**
     * 填充 view 事件
     * @param target 处理类
     * @param root 根布局
     */
    @Override
    public void fillViewEvent(AcademicConferenceDetailActivity target,View root) {
        // These eight ids are the same ones listed in clickView's InjectDispatcher annotation, and
        // each has its own case in clickView's switch. Adding a clickable region means updating
        // all three places, and every id must exist in root's layout, or findViewById yields no
        // view to attach to.
        root.findViewById(R.id.rl_album_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_live_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_seminar_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_icon_one).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_website_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_programme_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_phone_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.rl_ticket_root).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * 获得layout
     * @return 结果
     */
    @Override
    public int getLayoutResId() {
        // Same layout as the activity's InjectLayout annotation; keep the two in step.
        return R.layout.activity_academic_conference_detail;
    }

    /**
     * 生命周期：构造函数
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callConstructor(AcademicConferenceDetailActivity target) {
        // Runs the activity's constructor step, which itself routes through the dispatcher aspect.
        // This is the only hook here that returns true.
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(AcademicConferenceDetailActivity target) {

        // Does nothing with the target and returns false, as the mount, push, refresh, render and
        // update hooks below also do.
        return false;
    }

    /**
     * 生命周期：UI加载
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callMount(AcademicConferenceDetailActivity target) {

        return false;
    }

    /**
     * 生命周期：推送
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callPush(AcademicConferenceDetailActivity target) {

        return false;
    }

    /**
     * 生命周期：刷新
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callRefresh(AcademicConferenceDetailActivity target) {

        return false;
    }

    /**
     * 生命周期：渲染
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callRender(AcademicConferenceDetailActivity target) {

        return false;
    }

    /**
     * 生命周期：更新
     * @param target 处理类
     * @return 结果
     */
    @Override
    public boolean callUpdate(AcademicConferenceDetailActivity target) {

        return false;
    }
}
