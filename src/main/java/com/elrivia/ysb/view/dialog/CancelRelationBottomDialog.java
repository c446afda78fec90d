/*
 * Shows a bottom-anchored dialog with two actions for a ContinueEducationSpeechVo: cancel the
 * relation, or close. Cancel-relation writes the item's edu id into the shared State. It then
 * routes cancelEduRelation through DispatcherAspectWeave, with the dispatcher class named in
 * @AopDispatcher, by way of the closure class. Every click passes through the click hook aspect
 * first and ends with dismiss.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelEduRelationDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelRelationBottomDialog extends Dialog implements View.OnClickListener{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private View rootView;
    State state;
    private ContinueEducationSpeechVo speechVo;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven click hook and dispatcher
    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelRelationBottomDialog.java", CancelRelationBottomDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.CancelRelationBottomDialog",
                "android.view.View", "v", "", "void"), 80);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelEduRelation", "com.elrivia.ysb.view.dialog.CancelRelationBottomDialog",
                "", "", "", "void"), 99);
    }

    /**
     * Sets up only the window and layout; state and speechVo stay null here.
     */
    public CancelRelationBottomDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * For the cancel-relation action to run, state must be non-null and carry a data map, and
     * speechVo must be non-null.
     */
    public CancelRelationBottomDialog(Context context, State state, ContinueEducationSpeechVo speechVo) {
        super(context);
        this.state = state;
        this.speechVo = speechVo;
        init(context);
    }

    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置window背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置dialog在屏幕底部
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //设置dialog动画
        window.setWindowAnimations(R.style.BottomPopupWindow);

        //dialog内容
        initView(context);
    }

    /**
     * Both listeners are attached before setContentView, and both route to onClick on this dialog.
     */
    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_cancle_relation_bottom, null);
        rootView.findViewById(R.id.tv_cancel_relation).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(rootView);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_cancel_relation:
                // Written before the dispatch call, so the edu id is already in state.data when
                // the aspect receives the join point.
                state.data.put(FieldContent.eduId,speechVo.getEduId());
                cancelEduRelation();
                break;
            case R.id.tv_cancel:
                break;
        }
        // Runs for both actions and for any other id, closing the dialog once the dispatch call
        // has returned.
        this.dismiss();
    }

    @AopDispatcher(CancelEduRelationDispatcher.class)
    private void cancelEduRelation() {
        // Instead of running a body, packs this dialog and a fresh join point into the closure and
        // passes it to the dispatcher aspect. The closure reaches cancelEduRelation_aroundBody0
        // only if the aspect invokes it.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelRelationBottomDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Has an empty body, so running the closure has no effect of its own beyond what the aspect
     * does around it.
     */
    static final void cancelEduRelation_aroundBody0(CancelRelationBottomDialog dialog, JoinPoint point) {
    }
}
