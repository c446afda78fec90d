/*
 * Edit/delete popup for a tapped education-record row. The constructor tints the tapped row
 * (adapter.clickView) and wires the two buttons, and dismissing the popup restores the row
 * background. Edit passes the row's value object to AddEducationActivity through state.post.
 * Delete puts the record id into state.data and sends deleteServEducation through the dispatcher
 * aspect. Its closure ends in deleteServEducationAction, which removes the row at adapter.position
 * and redraws the list.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.DeleteServEducationDispatcher;
import com.elrivia.ysb.ui.introduce.activity.AddEducationActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 教育信息删除编辑
 */
public class EditAndDeletePopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Static join-point descriptions built once in the static block; every onClick and
     * deleteServEducation call builds its own join point from them.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart deleteServEducationStaticPart = null;
    /**
     * Adapter of the list the popup was opened from. Its clickView, vo() and position identify the
     * tapped row, so they must refer to that row before the popup is constructed.
     */
    private RecyclerViewAdapter<QueryServEducationListVo> adapter;
    private View popupView;
    /**
     * Shared flux state: edit writes into post for the next screen, and delete writes the record
     * id into data.
     */
    private State state;

    static {
        initStaticParts();
    }

    /**
     * AspectJ 连接点静态信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EditAndDeletePopup.java", EditAndDeletePopup.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.EditAndDeletePopup",
                "android.view.View", "v", "", "void"), 66);
        deleteServEducationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteServEducation", "com.elrivia.ysb.view.popupwindow.EditAndDeletePopup",
                "", "", "", "void"), 106);
    }

    /**
     * popup弹窗
     */
    public EditAndDeletePopup(Activity activity, State state, RecyclerViewAdapter adapter) {
        super(activity, -2, -2);
        this.state = state;
        this.adapter = adapter;
        bindEvent();

    }

    /**
     * 事件绑定
     *
     */
    private void bindEvent() {
        // Highlights the tapped row while the popup is shown; the dismiss listener below sets it
        // back.
        adapter.clickView.setBackgroundResource(R.color.color_d9d9d9);
        // Buttons get listeners only if popupView is already inflated when the constructor runs;
        // in popup_edite_delete, tv_1 is edit and tv_2 is delete.
        if (popupView != null) {
            TextView tv_edit = popupView.findViewById(R.id.tv_1);
            tv_edit.setOnClickListener(this);
            TextView tv_delete = popupView.findViewById(R.id.tv_2);
            tv_delete.setOnClickListener(this);
        }

        //点击外部关闭
        setDismissWhenTouchOuside(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {//恢复背景
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_education_bg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Builds the join point for this click and runs the hook aspect's before-advice ahead of
        // handling the button.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1://编辑
                // The next screen receives the row's value object under TYPE, with CREATE_INFO set
                // to false.
                state.post.put("TYPE", adapter.vo());
                state.post.put("CREATE_INFO", false);
                ContextHandler.goForward(AddEducationActivity.class,state,false);
                break;
            case R.id.tv_2://删除
                // The record id is placed in state.data before deleteServEducation runs, since
                // that method takes no arguments.
                state.data.put("servEducationId",adapter.vo().servEducationId);
                deleteServEducation();
                break;
        }
        // Both buttons close the popup, which also restores the row background through the dismiss
        // listener.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_edite_delete, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // The show animation targets R.id.popup_anim inside the inflated layout, so popupView must
        // already be inflated.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }


    @Override
    public View getClickToDismissView() {
        return null;
    }

    @AopDispatcher(DeleteServEducationDispatcher.class)
    private void deleteServEducation() {
        // Packs this popup and the join point as the closure state. The linked closure is then
        // handed to the dispatcher aspect instead of the row being removed here.
        JoinPoint joinPoint = Factory.makeJP(deleteServEducationStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteServEducationClosure(state).linkClosureAndJoinPoint(69648));
    }
    static final void deleteServEducationAction(EditAndDeletePopup editAndDeletePopup, JoinPoint joinPoint) {
        // Removes the row at adapter.position and redraws the whole list; adapter.position must
        // still point at the tapped row when this runs.
        editAndDeletePopup.adapter.getList().remove(editAndDeletePopup.adapter.position);
        editAndDeletePopup.adapter.notifyDataSetChanged();
        ToastUtil.showToast(R.string.str_delete_success);
    }
}
