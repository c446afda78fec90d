/*
 * A small scale-animated popup with a single delete action for an interested-education row. While
 * it is shown, the clicked row is tinted, and the row's normal background selector is put back on
 * dismiss. Tapping tv_1 writes the row's eduId into State data and calls delete, which routes
 * through DispatcherAspectWeave to delete_aroundBody0. On a successful BaseVo result, that body
 * removes the row at the adapter's current position and records an isDelete flag in State. Any
 * click dismisses the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteInterestedEduDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteInterestedEduPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private State state;
    private View popupView;
    private RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter;

    static {
        ajc$preClinit();
    }

    // Join point metadata used by the woven aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteInterestedEduPopupWindow.java", DeleteInterestedEduPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteInterestedEduPopupWindow",
                "android.view.View", "v", "", "void"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.view.popupwindow.DeleteInterestedEduPopupWindow",
                "", "", "", "void"), 76);
    }

    @Override
    public View getClickToDismissView() {
        // No view is returned here; dismissal on an outside touch is turned on in bindEvent
        // instead.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        // The inflated view is kept so that initAnimView and bindEvent can find child views in it.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete, null);
        return popupView;
    }


    @Override
    public View initAnimView() {
        // The view with id popup_anim is the one the default scale animation is applied to.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    public DeleteInterestedEduPopupWindow(State state, RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        super(ContextHandler.currentActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.adapter = adapter;
        // bindEvent needs adapter to be set first, because it reads adapter.clickView right away.
        bindEvent();
    }

    private void bindEvent() {
        // adapter.clickView must be non-null here; it stays tinted until the dismiss listener
        // below restores it.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        if (popupView != null) {
            TextView tv_1 = popupView.findViewById(R.id.tv_1);
            tv_1.setOnClickListener(this);
        }

        setDismissWhenTouchOuside(true);
        // Restoring the selector on dismiss clears the tint whether the popup closed by a tap on
        // tv_1 or by an outside touch.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_1:
                // The row is read from the adapter's current selection when the tap happens.
                JoinedAndInterestedEduVo itemVo = adapter.vo();
                state.data.put(FieldContent.eduId, itemVo.getEduId());
                delete();
                break;
        }
        dismiss();
    }

    @AopDispatcher(value = DeleteInterestedEduDispatcher.class)
    public void delete() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteInterestedEduPopupWindow$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody0(DeleteInterestedEduPopupWindow window, JoinPoint point) {
        BaseVo baseVo = (BaseVo) window.state.data.get("DELETE_INTERESTED_EDU");
        if (baseVo != null && baseVo.operFlag) {
            List<JoinedAndInterestedEduVo> dataList = window.adapter.getList();
            // Unlike the dialog, which copies the position when it is built, this uses
            // adapter.position as it is at the time of deletion.
            dataList.remove(window.adapter.position);
            window.adapter.notifyItemRemoved(dataList, window.adapter.position);
            // isDelete is set only after a successful removal, so State carries it only when a row
            // was actually deleted.
            window.state.data.put(FieldContent.isDelete, true);
        }
    }
}
