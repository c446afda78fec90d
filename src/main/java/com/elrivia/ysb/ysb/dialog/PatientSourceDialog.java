/*
 * Shows a bottom sheet dialog listing the system teams held in the shared State under
 * I51_SYS_TEAM_LIST. The constructor stores the visit room's createServId in state.data, sizes the
 * window and inflates the layout. showDialog then shows the dialog and binds the close button and
 * list. queryDrugs carries @AopDispatcher(QuerySystemTeamDispatcher.class) and hands a
 * PatientSourceDialog$AjcClosure1 to DispatcherAspectWeave. queryDrugsBody reads the rows and
 * binds them with SelectOfficialAdapter only when that closure runs.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.RemoteDispatcher.QuerySystemTeamDispatcher;
import com.elrivia.ysb.ysb.adapter.SelectOfficialAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PatientSourceDialog extends Dialog {

    /**
     * Set once in the static block before any instance exists; every queryDrugs call builds its
     * join point from it.
     */
    private static JoinPoint.StaticPart queryDrugsPart = null;
    /**
     * Set from the constructor argument; PatientSourceDialog$project$component's autowired can
     * also assign a new instance here.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    private View rootView;
    List<CreateListVo> offcialVos = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Field initializers run before the constructor body, so the screen size is already read when
     * init uses it.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    Context context;
    State state;

    static {
        initJoinPoints();
    }

    // Static join point describing queryDrugs for the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PatientSourceDialog.java", PatientSourceDialog.class);
        queryDrugsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryDrugs", "com.elrivia.ysb.ysb.dialog.PatientSourceDialog", "", "", "",
                        "void"), 128);
    }

    /**
     * servId is written into state.data before init, so the value is in the shared State before
     * the dialog is shown.
     */
    public PatientSourceDialog(@NonNull Context context, VisitRoomVo vo, State state, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        super(context);
        this.context = context;
        this.state = state;
        this.recyclerLayoutViewOper=recyclerLayoutViewOper;

        state.data.put("servId", vo.createServId);
        init(context);

    }

    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //思路是给window设置一个透明的背景色，背景色变了所以默认背景色就显示不出来了
        //那么就可以利用xml自己写自己的Dialog背景了
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (point.y * 0.7);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    /**
     * Each call shows the dialog and runs bindEvent, so the team list is queried again every time.
     */
    public void showDialog() {
        show();
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_select_patientsource, null);
        this.setContentView(rootView);

    }

    /**
     * recyclerView must be looked up before queryDrugs, which binds into it.
     */
    private void bindEvent() {
        if (rootView != null) {
            TextView tvClose = rootView.findViewById(R.id.iv_cancel);
            tvClose.setOnClickListener(v -> PatientSourceDialog.this.dismiss());
            recyclerView = rootView.findViewById(R.id.recyclerView);
            queryDrugs();
        }

    }

    // Body of queryDrugs, run by the dispatcher aspect through the closure
    static final void queryDrugsBody(PatientSourceDialog dialog, JoinPoint joinPoint) {
        // rows() is called directly on the operation data, so an entry must exist under
        // I51_SYS_TEAM_LIST; a null row list leaves the RecyclerView unchanged.
        dialog.offcialVos = dialog.state.getOperationData("I51_SYS_TEAM_LIST").rows();
        if (dialog.offcialVos != null) {
            dialog.recyclerLayoutViewOper.vertical(dialog.recyclerView, SelectOfficialAdapter.class, dialog.offcialVos);
        }
    }

    @AopDispatcher(QuerySystemTeamDispatcher.class)
    void queryDrugs() {
        JoinPoint joinPoint = Factory.makeJP(queryDrugsPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matches the closure's run: the dialog first, then the join point.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new PatientSourceDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
