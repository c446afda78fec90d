/*
 * Confirms removal of the service-zone entry at a given adapter position. Both buttons dismiss the
 * dialog, but only tv_2 writes the entry's servZoneId into the shared Flux state and calls
 * cancelZone. cancelZone hands a closure and a join point to DispatcherAspectWeave, and
 * CancelZoneDispatcher is named by the annotation. When the closure runs, _cancelZone reads the
 * "CANCEL_ZONE" result from state.data. On success it either removes the row from the adapter or,
 * when there is no adapter, posts a delete flag and position through ContextHandler.response. The
 * dialog's reads and writes all go through the one state object fetched in the constructor.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class ZoneDeleteDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Describes the execution of cancelZone; it builds the join point given to the dispatcher
     * aspect together with the closure.
     */
    private static JoinPoint.StaticPart cancelZoneStaticPart = null;

    private View bottomView;
    private RecyclerViewAdapter<AcademicSpaceListVo> adapter;
    /**
     * Index into the adapter list. It must still point to the same row when _cancelZone runs,
     * because it is used both to read the zone id and to remove the row.
     */
    private int position;
    private State state;

    static {
        initJoinPoints();
    }

    // Join points used by the click hook and dispatcher aspects
    private static void initJoinPoints() {
        Factory factory = new Factory("ZoneDeleteDialog.java", ZoneDeleteDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.ZoneDeleteDialog",
                        "android.view.View", "v", "", "void"), 81);
        cancelZoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelZone", "com.elrivia.ysb.view.dialog.ZoneDeleteDialog", "", "", "",
                        "void"), 100);
    }

    public ZoneDeleteDialog(@NonNull Context context, RecyclerViewAdapter<AcademicSpaceListVo> adapter,
                            int position) {
        super(context);
        // The state comes from ContextHandler.currentActivity(), not from the context argument.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(bottomView);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(layoutParams);

        bindEvent();
    }

    private void bindEvent() {
        if (null != bottomView) {
            ((TextView) bottomView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) bottomView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // tv_1 has no case, so a click on it only dismisses the dialog.
        switch (v.getId()) {
            case R.id.tv_2: {
                // With a null adapter no servZoneId is written, so any value already in state.data
                // stays, and cancelZone still runs.
                if (null != adapter) {
                    state.data.put(FieldContent.servZoneId, adapter.getList().get(position).getServZoneId()); //获取服务专区id
                }
                //获取服务专区ID拿去删除
                cancelZone();
            }
        }
        // Reached for every clicked view, after cancelZone has returned for tv_2.
        dismiss();
    }

    @AopDispatcher (CancelZoneDispatcher.class)
    public void cancelZone(){
        JoinPoint point = Factory.makeJP(cancelZoneStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // state[0] of the closure is this dialog, which run casts back to call _cancelZone; the
        // join point is the second argument.
        weave.aopMethodInvoke(new ZoneDeleteDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    
    void _cancelZone(){
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE");
        // When the result is missing or operFlag is false, nothing changes and no message is
        // shown.
        if(baseVo != null && baseVo.operFlag){
            if(adapter != null){
                List<AcademicSpaceListVo> list = adapter.getList();
                // For a list of three rows and position 1, the middle row is removed and the
                // adapter is notified at index 1.
                list.remove(position);
                adapter.notifyItemRemoved(list,position);
            } else {
                // No list to update: report the deletion back to the caller
                state.post.put(FieldContent.isDelete, true);
                // The posted position comes from state.data "position", not from this dialog's
                // position field.
                state.post.put("position", state.data.get("position"));
                ContextHandler.response(state);
            }
        }
    }
}
