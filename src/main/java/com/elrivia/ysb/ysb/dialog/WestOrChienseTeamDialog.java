/*
 * Shows a bottom dialog, three quarters of the screen tall, for searching diagnosis groups,
 * ticking them and passing the ticked groups to a SelectDiagnose callback. The constructor seeds
 * the shared State with the team id, an empty keyword and the diagnosis type, then sizes the
 * window. showDialog shows it and wires the views, ending with a first query. The query goes
 * through DispatcherAspectWeave with a closure that runs queryDiagnos_aroundBody0, which reads the
 * rows from State. groupList and isAllSelect are shared by the select-all toggle, refresh and the
 * OK button.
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
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryDiagnosisGroupListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.adapter.MedicineAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WestOrChienseTeamDialog extends Dialog {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View rootView;
    RecyclerView recyclerView;
    Context context;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;
    TextView tv_select;
    String type;
    /**
     * Null until setSelectDiagnose is called. The OK button then only dismisses.
     */
    public SelectDiagnose selectDiagnose;
    /**
     * Starts empty, so the toggle and OK work on no rows until a query yields a non-null list.
     */
    List<DiagnosisGroupListCriteria> groupList = new ArrayList<>();
    /**
     * Read from the current activity when the dialog is constructed, and used by init for the
     * window height.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    boolean isAllSelect;

    static {
        ajc$preClinit();
    }

    // join point description used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("WestOrChienseTeamDialog.java", WestOrChienseTeamDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryDiagnos", "com.elrivia.ysb.ysb.dialog.WestOrChienseTeamDialog", "", "",
                "", "void"), 220);
    }

    /**
     * visitRoomVo and state must be non-null, since both are dereferenced before init.
     */
    public WestOrChienseTeamDialog(@NonNull Context context, VisitRoomVo visitRoomVo, String type, State state, RecyclerLayoutViewOper recyclerLayoutViewOper) {
        super(context);
        this.context = context;
        this.state =state;
        this.type = type;
        this.recyclerLayoutViewOper =recyclerLayoutViewOper;
        // Seeds the keys this dialog's query uses: teamId and diagnosisType, with the keyword
        // empty until a search.
        this.state.data.put("teamId",visitRoomVo.createServId);
        this.state.data.put("keyword", "");
        state.data.put("diagnosisType", type);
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
        // For example, a 2000-pixel screen height gives a dialog height of 1500 pixels. Fractions
        // are dropped by the cast.
        params.height = (int) (point.y * 0.75);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    /**
     * bindEvent runs after show, and calling this twice binds the listeners again and repeats the
     * query.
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

        // A null type fails the literal's comparison and gets the else label.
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
                    // Blank input is consumed without a query, so the previous keyword stays in
                    // state.
                    if(TextUtils.isEmpty(searchEditText.getText().toString().trim())) return true;
                    state.data.put("keyword", searchEditText.getText().toString().trim());
                    queryDiagnos();
                    return true;
                }
                return false;
            }
        });
        rootView.findViewById(R.id.iv_ok).setOnClickListener(v -> {
            // Groups whose isClick is set are copied in list order. The callback may receive an
            // empty list, and the dialog closes in every case.
            if(selectDiagnose!=null){
                List<DiagnosisGroupListCriteria> selectDrugs = new ArrayList<>();
                for(DiagnosisGroupListCriteria vo : groupList){
                    if (vo.isClick){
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
                Factory factory = new Factory("WestOrChienseTeamDialog.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.dialog.WestOrChienseTeamDialog$2",
                        "android.view.View", "v", "", "void"), 174);
            }

            @Override
            public void onClick(View view) {
                // The click hook receives a join point for this listener and the view before the
                // selection changes.
                JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // Queries leave this flag alone, so after new rows load the toggle flips from the
                // previous state until refresh recomputes it.
                isAllSelect=!isAllSelect;
                if(isAllSelect){
                    for (DiagnosisGroupListCriteria vo : groupList){
                        vo.isClick=true;
                    }
                    tv_select.setText("取消全选");
                    tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_check,0);
                }else {
                    for (DiagnosisGroupListCriteria vo : groupList){
                        vo.isClick=false;
                    }
                    tv_select.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_new_unckeck,0);
                    tv_select.setText("全选");
                }
                // The list is handed over again so the rows reflect the new isClick flags.
                recyclerLayoutViewOper.vertical(recyclerView, MedicineAdapter.class,groupList);
            }
        });
        // recyclerView is assigned before the first query because the query body passes it to
        // vertical.
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        queryDiagnos();
    }

    /**
     * Needs showDialog to have run first, since tv_select is assigned in bindEvent. For example,
     * flags true, true, false end the loop at the third group with isAllSelect false.
     */
    public void refresh(){
        // This updates the field so the next select-all tap matches the label. With no rows the
        // loop never runs and the cancel label shows.
        isAllSelect=true;
        for (DiagnosisGroupListCriteria vo : groupList){
            if(!vo.isClick){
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
     * Swaps in the rows stored under this key. When they are null the field and the list view
     * keep their old content.
     */
    static final void queryDiagnos_aroundBody0(WestOrChienseTeamDialog dialog, JoinPoint point) {
        // A non-null result becomes the list the toggle, refresh and OK button operate on.
        List<DiagnosisGroupListCriteria> groupList = dialog.state.getOperationData("G11_DIAGNOSIS_GROUP_LIST").rows();
        if (groupList != null) {
            dialog.groupList = groupList;
            dialog.recyclerLayoutViewOper.vertical(dialog.recyclerView, MedicineAdapter.class, groupList);
        }
    }

    /**
     * The dialog and join point are packed in the order the closure reads them. The body runs only
     * when the dispatcher aspect calls the closure.
     */
    @AopDispatcher(QueryDiagnosisGroupListDispatcher.class)
    void queryDiagnos() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new WestOrChienseTeamDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Unlike the query, this assigns directly and takes effect at once.
     */
    public void setSelectDiagnose(SelectDiagnose selectDiagnose) {
        this.selectDiagnose = selectDiagnose;
    }

    /**
     * The selectDia callback receives the ticked groups in list order, possibly none.
     */
    public interface SelectDiagnose{
        void selectDia(List<DiagnosisGroupListCriteria> selectDrugs);

    }
}
