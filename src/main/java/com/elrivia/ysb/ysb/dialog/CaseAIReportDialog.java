/*
 * Shows a bottom sheet for sending a case's report link to a patient, after the user optionally
 * picks one of the case's images. The constructor builds the window and wires the buttons.
 * showDialog then merges the tongue, case and prescription images into one horizontal list and
 * shows it. The file address of a tapped image is kept and appended to the link that the send
 * button hands to the registered listener.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.ysb.adapter.CaseAIReportImageApapter;

import java.util.ArrayList;
import java.util.List;

public class CaseAIReportDialog extends Dialog {

    View rootView;
    Context context;
    Point point;
    QueryCaseInfoVo caseInfoVo;
    public static String title;
    /**
     * Stays null until an image is tapped in showDialog's list; while it is null, the link carries
     * only the case id.
     */
    String selectUrl;
    /**
     * Call this before showDialog: when there are no images, showDialog sends at once, and without
     * a listener it does nothing.
     */
    public void setListener(SetOnSelectListener listener) {
        this.listener = listener;
    }

    public SetOnSelectListener listener;

    public CaseAIReportDialog(Context context, QueryCaseInfoVo caseInfoVo) {
        super(context);
        this.caseInfoVo = caseInfoVo;
        this.point = CommonUtil.getDeviceSize(context);
        this.context = context;
        init();
    }

    public void init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);

        rootView = View.inflate(context, R.layout.dialog_case_ai_report, null);
        setContentView(rootView);


        // Layout params are applied after setContentView, stretching the sheet to full width,
        // sizing it to its content and pinning it to the bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(com.elrivia.ysb.R.style.BottomPopupWindow);

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Assumes getPatientInfo() returns non-null, since the title embeds the patient's name.
        tvTitle.setText("给 " + caseInfoVo.getPatientInfo().patientName + " 发送AI报告");
        Button btnCancel = rootView.findViewById(com.elrivia.ysb.R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btnSend = rootView.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the sheet stays open.
                if (listener != null) {
                    dismiss();
                    // The image parameter is added only when selectUrl is set, so sending with no
                    // pick gives a link with just the case id.
                    String aiUrl = "http://report.example/spread/physicalReport?caseId=" + caseInfoVo.getCaseId() + (selectUrl != null ? "&tongueUrl=" + selectUrl : "");
                    listener.sendAIReport(aiUrl);
                }
            }
        });
    }

    public void showDialog() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rl_case_image_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<CaseFileVo> allList = new ArrayList<>();
        // Images are merged in a fixed order (tongue, then case, then prescription), so adapter
        // positions follow that order; each getter must return a non-null list or size() throws.
        if (caseInfoVo.getTongueList().size() > 0) {
            allList.addAll(caseInfoVo.getTongueList());
        }
        if (caseInfoVo.getCaseList().size() > 0) {
            allList.addAll(caseInfoVo.getCaseList());
        }
        if (caseInfoVo.getPrescriptionList().size() > 0) {
            allList.addAll(caseInfoVo.getPrescriptionList());
        }
        // No images to choose from: send the report right away without showing the dialog
        if (allList.size() == 0) {
            if (listener != null) {
                dismiss();
                String aiUrl = "http://report.example/spread/physicalReport?caseId=" + caseInfoVo.getCaseId() + (selectUrl != null ? "&tongueUrl=" + selectUrl : "");
                listener.sendAIReport(aiUrl);
            }
            return;
        }
        CaseAIReportImageApapter apapter = null;
        apapter = new CaseAIReportImageApapter(getContext(), allList);
        final CaseAIReportImageApapter finalApapter = apapter;
        apapter.setSetOnSelectImage(new CaseAIReportImageApapter.SetOnSelectListener() {
            @Override
            public void select(CaseFileVo caseFileVo) {
                // indexOf finds the first equal entry, so if the same file object appears in two
                // lists the highlight lands on the earlier one; the full refresh redraws both the
                // old and the new selection.
                finalApapter.selectIndex = allList.indexOf(caseFileVo);
                finalApapter.notifyDataSetChanged();
                selectUrl=caseFileVo.getFileOss();
            }
        });
        // Each call to showDialog builds a fresh list and adapter, but selectUrl from an earlier
        // pick is kept.
        recyclerView.setAdapter(apapter);
        show();
    }

    public interface SetOnSelectListener {
        void sendAIReport(String aiUrl);

        void cancel();
    }
}
