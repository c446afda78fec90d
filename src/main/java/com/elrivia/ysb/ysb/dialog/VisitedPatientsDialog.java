/*
 * A bottom-sheet dialog that lists only the patients whose diagnosisFlag is "Y", in any letter
 * case. The constructor filters the given list into its own patientVos, then init sizes and places
 * the window and calls initView, which binds that filtered list to a vertical recycler. Unlike the
 * patient detail dialog, construction does not display it; the caller must call showDialog.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.adapter.VisitedPatientAdapter;
import com.elrivia.ysb.ysb.vo.PatientVo;

import java.util.ArrayList;
import java.util.List;

public class VisitedPatientsDialog extends Dialog {
    Context context;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Created at declaration, so it exists before the constructor body fills it. It stays separate
     * from the caller's list, so later changes to that list are not shown.
     */
    List<PatientVo> patientVos = new ArrayList<>();
    Point point;
    public SetOnSelectListener listener;
    RecyclerView recyclerView_patients;
    private View rootView;

    public VisitedPatientsDialog(RecyclerLayoutViewOper recyclerLayoutViewOper, List<PatientVo> patientList, Context context) {
        super(context);
        this.context = context;
        // The device size comes from the passed context. The next line then replaces context with
        // the current activity, which initView inflates from.
        point = CommonUtil.getDeviceSize(context);
        this.context = ContextHandler.currentActivity();
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        // A null or empty input leaves patientVos empty; the dialog is still built, with an empty
        // recycler.
        if (patientList != null && patientList.size() > 0) {
            for (PatientVo patientVo : patientList) {
                // Calling equalsIgnoreCase on the literal means a null flag just skips the
                // patient.
                if ("Y".equalsIgnoreCase(patientVo.diagnosisFlag))
                    patientVos.add(patientVo);
            }
        }
        init();
    }

    public void init() {
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setBackgroundDrawableResource(android.R.color.transparent);

        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        // Same bottom sheet as the detail dialog: full width, 70% of screen height, e.g. 1920
        // gives 1344.
        lp.height = (int) (point.y * 0.7);
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.BottomPopupWindow);

        initView();
    }

    /**
     * The only way this dialog appears; init builds the views but never shows them.
     */
    public void showDialog() {
        show();
    }

    public void initView() {
        rootView = View.inflate(context, R.layout.select_visited_patients, null);
        setContentView(rootView);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        recyclerView_patients = rootView.findViewById(R.id.recyclerView_patients);
        // Binds the filtered patientVos, not the list passed to the constructor.
        recyclerLayoutViewOper.vertical(recyclerView_patients, VisitedPatientAdapter.class, patientVos);
    }

    public void setSetOnSelectShop(SetOnSelectListener listener) {
        this.listener = listener;
    }

    public interface SetOnSelectListener {
        void select(PatientVo vo);
    }


}
