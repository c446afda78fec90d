/*
 * Dialog for forwarding an education item: it shows the item's icon and title, plus a title text
 * taken from the current activity's Flux State, with send and cancel buttons. onCreate has to run
 * before anything else, because it fetches the state, inflates the layout and sizes the window
 * before initView reads them. Every click first goes through the click hook and ends by dismissing
 * the dialog. Send also stores the item's id in state.data and calls forward, which hands a
 * closure to DispatcherAspectWeave; that closure leads to forward_aroundBody0, which shows a
 * success toast and finishes the current activity.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduForwardDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ForwardEduContentDialog extends Dialog implements View.OnClickListener {
    /**
     * Static join-point descriptions for onClick and forward, built once by ajc$preClinit from the
     * static initializer and reused by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private EduInfoVo eduInfoVo;
    /** 布局 */
    private View popupView;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ForwardEduContentDialog.java", ForwardEduContentDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.ForwardEduContentDialog",
                "android.view.View", "v", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "forward", "com.elrivia.ysb.view.dialog.ForwardEduContentDialog", "", "", "",
                "void"), 101);
    }

    public  ForwardEduContentDialog(@NonNull Activity context, EduInfoVo eduInfoVo) {
        super(context);
        this.eduInfoVo = eduInfoVo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, since a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The state of whatever activity is current when the dialog is created; initView reads its
        // "title" entry, so this assignment must precede initView.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_forward_edu_list,null);
        setContentView(popupView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 87% of the screen width, truncated to an int: on a 1080 px wide screen, 1080 *
        // 0.87 = 939.6 becomes 939.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        ImageView ivView = popupView.findViewById(R.id.iv_forward_head);
        TextView tvName = popupView.findViewById(R.id.tv_forward_name);
        TextView tvText = popupView.findViewById(R.id.tv_forward_text);
        TextView tvSend = popupView.findViewById(R.id.tv_forward_send);
        TextView tvCancel = popupView.findViewById(R.id.tv_forward_cancel);
        tvSend.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ImageLoader.loadHeader(eduInfoVo.getEduIcon()).into(ivView);
        tvName.setText(eduInfoVo.getEduTitle());
        // If "title" is missing or empty, tvText keeps the text from the layout; a non-String
        // value here would fail the cast.
        String title = (String) state.data.get("title");
        if(!TextUtils.isEmpty(title)){
            tvText.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Builds a join point for this click and gives it to the click hook before any branch
        // runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_forward_send:
                // The item's id is put into the shared state before forward(), so it is already in
                // state.data when the dispatcher call starts.
                state.data.put(FieldContent.eduId, eduInfoVo.getEduId());
                forward();
                break;
            default:
                break;
        }
        // Reached for every view id, so cancel and send both close the dialog.
        dismiss();
    }

    /** 转发成功后由调度切面执行 */
    static final void forward_aroundBody0(ForwardEduContentDialog dialog, JoinPoint point) {
        ToastUtil.showToast(R.string.str_share_success);
        ContextHandler.finish();
    }

    @AopDispatcher(EduForwardDispatcher.class)
    void forward(){
        // Packs this and the join point into the closure whose run() calls forward_aroundBody0;
        // DispatcherAspectWeave receives the closure rather than a direct call.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ForwardEduContentDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
