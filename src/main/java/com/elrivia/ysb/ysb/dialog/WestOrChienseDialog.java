/*
 * Shows a bottom dialog, three quarters of the screen tall, where the user searches diagnoses,
 * ticks rows and hands the ticked rows to a SelectDiagnose callback. The constructor seeds the
 * shared State map and sizes the window. showDialog must then run to show the dialog and wire its
 * views, and the wiring ends with a first query. The query and the callback setter go through
 * DispatcherAspectWeave with a closure that runs the matching aroundBody method. diagnosisVos and
 * isAllSelect are shared by the select-all toggle, refresh and the OK button.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryDiagnosisGroupListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryDiagoseDispatcher;
import com.elrivia.ysb.ysb.adapter.SelectWestOrEastAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WestOrChienseDialog extends Dialog {
    /**
     * Built once in the static block and reused on every call to build the per-call join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private View rootView;
    RecyclerView recyclerView;
    Context context;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    TextView tv_select;
    String type;
    /**
     * Stays null until set through the aspect, and the OK button then skips the callback.
     */
    public SelectDiagnose selectDiagnose;
    /**
     * Starts empty, so the toggle or OK pressed before any rows arrive works on no rows. It is
     * replaced, not mutated, by each query.
     */
    List<DiagnosisVo> diagnosisVos = new ArrayList<>();
    /**
     * Evaluated on construction from the current activity, not from the context argument, and read
     * by init for the window height.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    boolean isAllSelect;

    static {
        ajc$preClinit();
    }

    // join point descriptions used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("WestOrChienseDialog.java", WestOrChienseDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryDrugs", "com.elrivia.ysb.ysb.dialog.WestOrChienseDialog", "", "", "",
                "void"), 208);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSelectDiagnose", "com.elrivia.ysb.ysb.dialog.WestOrChienseDialog",
                "com.elrivia.ysb.ysb.dialog.WestOrChienseDialog$SelectDiagnose", "selectDiagnose", "", "void"), 236);
    }

    /**
     * visitRoomVo and state must be non-null, since both are dereferenced before init runs.
     */
    public WestOrChienseDialog(@NonNull Context context, VisitRoomVo visitRoomVo, String type, State state, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        super(context);
        this.context = context;
        this.state =state;
        this.type = type;
        this.recyclerLayoutViewOper =recyclerLayoutViewOper;
        // Seeds the keys the query reads from the shared state. The keyword starts empty and is
        // replaced only by a non-blank search.
        this.state.data.put("servId",visitRoomVo.createServId);
        this.state.data.put("keyword", "");
        state.data.put("type", type);
        init(context);
    }

    public void init(Context context){
        Window window= this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a device height of 1281 gives 1281 * 0.75 = 960.75, which the cast
        // truncates to 960 pixels.
        params.height = (int) (point.y * 0.75);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    /**
     * Views are bound after show, and each call re-binds every listener and runs another query.
     */
    public void showDialog(){
        show();
        bindEvent();
    }

    public void initView(Context context){
        rootView = View.inflate(context, R.layout.dialog_more_west_cha,null);
        setContentView(rootView);
    }
    private void bindEvent() {
        if(rootView ==null) return;
        rootView.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        TextView tv_desc  = (TextView)rootView.findViewById(R.id.tv_desc);

        // The comparison is on the literal, so a null type falls to the else label instead of
        // throwing.
        if("A".equalsIgnoreCase(type)){
            tv_desc.setText("中医诊断");
        }else {
            tv_desc.setText("西医诊断");
        }
        SearchEditText searchEditText = (SearchEditText) rootView.findViewById(R.id.et_search);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input consumes the action without querying and
                    // leaves any earlier keyword in state.
                    if(TextUtils.isEmpty(searchEditText.getText().toString().trim())) return true;
                    state.data.put("keyword", searchEditText.getText().toString().trim());
                    queryDrugs();
                    return true;
                }
                return false;
            }
        });
        rootView.findViewById(R.id.iv_ok).setOnClickListener(v -> {
            // The ticked rows are copied in list order, so an empty selection still reaches the
            // callback as an empty list. The dialog closes whether or not a callback is set.
            if(selectDiagnose!=null){
                List<DiagnosisVo> selectDrugs = new ArrayList<>();
                for(DiagnosisVo vo : diagnosisVos){
                    if (vo.isSelect){
                        selectDrugs.add(vo);
                    }
                }
                selectDiagnose.selectDia(selectDrugs);
            }
            dismiss();
        });

        TextView tv_all = (TextView) rootView.findViewById(R.id.tv_all);
        tv_all.setText("全部诊断");
        tv_select = (TextView) rootView.findViewById(R.id.tv_select);
        tv_select.setOnClickListener(new View.OnClickListener() {
            // join point description handed to the click hook
            private final JoinPoint.StaticPart clickPart = makeClickPart();

            private JoinPoint.StaticPart makeClickPart() {
                Factory factory = new Factory("WestOrChienseDialog.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.dialog.WestOrChienseDialog$2",
                        "android.view.View", "v", "", "void"), 180);
            }

            @Override
            public void onClick(View view) {
                // The click hook gets a join point for this listener and the clicked view before
                // the toggle logic runs.
                JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // The flag flips from its last value, which queries do not reset. After new rows
                // arrive, the first tap may tick or untick relative to the old state until refresh
                // re-derives it.
                isAllSelect=!isAllSelect;
                if(isAllSelect){
                    for (DiagnosisVo vo : diagnosisVos){
                        vo.isSelect=true;
                    }
                    tv_select.setText("取消全选");
                    tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_check,0);
                }else {
                    for (DiagnosisVo vo : diagnosisVos){
                        vo.isSelect=false;
                    }
                    tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_unckeck,0);
                    tv_select.setText("全选");
                }
                // The list is passed again so the rows show the changed flags.
                recyclerLayoutViewOper.vertical(recyclerView, SelectWestOrEastAdapter.class,diagnosisVos);
            }
        });
        // recyclerView must be assigned before the first query, because the query body hands
        // dialog.recyclerView to vertical.
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        queryDrugs();
    }

    /**
     * Replaces the list with the rows stored in state under this key. A null result is treated as
     * an empty list.
     */
    static final void queryDrugs_aroundBody0(WestOrChienseDialog dialog, JoinPoint point) {
        // Each result replaces the list wholesale, so the toggle, refresh and OK button then work
        // on the new rows.
        dialog.diagnosisVos = dialog.state.getOperationData("I63_Q_SEARCH_DIANGOSE").rows();
        if (dialog.diagnosisVos == null) dialog.diagnosisVos = new ArrayList<>();
        List<DiagnosisVo> diagnosisVos = dialog.diagnosisVos;
        if (diagnosisVos != null) {
            dialog.recyclerLayoutViewOper.vertical(dialog.recyclerView, SelectWestOrEastAdapter.class, diagnosisVos);
        }
    }

    /**
     * Packs this and the join point in the order the closure reads them and hands the closure to
     * the dispatcher aspect. The body runs only when the aspect calls the closure's run.
     */
    @AopDispatcher(QueryDiagoseDispatcher.class)
    void queryDrugs() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new WestOrChienseDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Must be called after showDialog, because tv_select is only assigned in bindEvent. For
     * example, flags true, false, true stop the loop at the second row, leaving isAllSelect false
     * and the plain select label.
     */
    public void refresh(){
        // This updates the field so the toggle matches the label. An empty list counts as all
        // selected and shows the cancel label.
        isAllSelect=true;
        for (DiagnosisVo vo : diagnosisVos){
            if(!vo.isSelect){
                isAllSelect=false;
                break;
            }
        }
        if(isAllSelect){
            tv_select.setText("取消全选");
            tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_check,0);
        }else {
            tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_unckeck,0);
            tv_select.setText("全选");
        }

    }

    /**
     * The only place the callback field is assigned. It is reached through the closure, not
     * directly from the setter.
     */
    static final void setSelectDiagnose_aroundBody2(WestOrChienseDialog dialog, SelectDiagnose selectDiagnose,
            JoinPoint point) {
        dialog.selectDiagnose = selectDiagnose;
    }

    /**
     * Because the assignment happens inside the closure, selectDiagnose is set only if the
     * dispatcher aspect runs it.
     */
    @AopDispatcher(QueryDiagnosisGroupListDispatcher.class)
    public void setSelectDiagnose(SelectDiagnose selectDiagnose) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, selectDiagnose);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, selectDiagnose, point};
        weave.aopMethodInvoke(new WestOrChienseDialog$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The selectDia callback receives the ticked rows in display order. The list may be empty.
     */
    public interface SelectDiagnose{
        void selectDia(List<DiagnosisVo> selectDrugs);

    }
}
