/*
 * Confirmation dialog for cancelling an academic-space zone. Tapping tv_2 stores the row's
 * servZoneId in the current activity's Flux state and calls cancelZone, which hands a
 * CancelZoneClosure to DispatcherAspectWeave so that cancelZoneImpl runs. cancelZoneImpl reads the
 * CANCEL_ZONE result from state and, on success, removes the row from the adapter. With no adapter
 * it posts isDelete and the position back through ContextHandler.response instead. A tap on either
 * button closes the dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeletePromptPopup extends Dialog implements View.OnClickListener {
    //AspectJ 连接点静态信息
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart cancelZonePart = null;
    private View popupView;
    /**
     * May be null; cancelZoneImpl then reports back through ContextHandler.response instead of
     * editing a list.
     */
    private RecyclerViewAdapter<AcademicSpaceListVo> adapter;
    private State state;
    /**
     * Index of the row to cancel in the adapter's list.
     */
    private int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Same StaticPart setup as DeletePopup, for onClick and cancelZone.
        Factory factory = new Factory("DeletePromptPopup.java", DeletePromptPopup.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeletePromptPopup",
                "android.view.View", "v", "", "void"), 74);
        cancelZonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelZone", "com.elrivia.ysb.view.popupwindow.DeletePromptPopup", "", "",
                "", "void"), 93);
    }

    public DeletePromptPopup(RecyclerViewAdapter<AcademicSpaceListVo> adapter, int position) {
        // The dialog's context and its state both come from the activity current at construction.
        super(ContextHandler.currentActivity());
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(popupView);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        //设置dialog的宽度为屏幕宽度的0.87
        int deviceWidth = DeviceUtil.getScreenWidth(getContext());
        // For example, a 1080-pixel-wide screen gives (int) 939.6, so 939.
        lp.width =(int)( deviceWidth * 0.87); //设置宽度


        // The changed width takes effect only once the attributes are set back on the window.
        getWindow().setAttributes(lp);
        bindEvent();
    }

    /**
     * tv_1 has no case in onClick, so it only dismisses.
     */
    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_2:
                if (adapter != null) {
                    // Without an adapter nothing is stored here, and state keeps whatever
                    // servZoneId it already held.
                    state.data.put(FieldContent.servZoneId, adapter.getList().get(position).getServZoneId());
                }
                cancelZone();
                break;
        }
        // Runs for both buttons, so tv_1 acts as cancel.
        dismiss();
    }

    void cancelZoneImpl(JoinPoint joinPoint) {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE");
        // Nothing happens unless the dispatcher left a CANCEL_ZONE result with operFlag true.
        if (baseVo != null && baseVo.operFlag) {
            if (adapter != null) {
                List<AcademicSpaceListVo> academicSpaceListVos = adapter.getList();
                // Removes from the adapter's list, then passes that list and the index to
                // notifyItemRemoved, e.g. position 0 drops the first zone.
                academicSpaceListVos.remove(position);
                adapter.notifyItemRemoved(academicSpaceListVos,position);
            } else {
                // The position posted comes from state.data, not from the position field.
                state.post.put(FieldContent.isDelete, true);
                state.post.put("position", state.data.get("position"));
                ContextHandler.response(state);
            }
        }
    }

    @AopDispatcher(CancelZoneDispatcher.class)
    public void cancelZone() {
        // The JoinPoint and this go into the closure's state array, and the aspect gets the
        // closure linked to that JoinPoint.
        JoinPoint joinPoint = Factory.makeJP(cancelZonePart, this, this);
        //由切面分发执行方法体
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new CancelZoneClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public void showPopupWindow() {
        // Plain Dialog.show, offered under the name the popup classes use.
        show();
    }

}
