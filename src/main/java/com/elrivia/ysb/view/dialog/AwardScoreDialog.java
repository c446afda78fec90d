/*
 * Shows a dialog without a title that lists award score entries in a vertical RecyclerView, closed
 * by its close text. All views and the adapter are built in the constructor, so
 * setAwardScoreListInfo can pass the list to the adapter before or after the dialog is shown.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.ui.learning.adapter.AwardScoreListAdapter;

import java.util.List;

/**
 * 积分弹窗view
 */


public class AwardScoreDialog extends Dialog {
    private TextView colseTv;//关闭按钮
    private RecyclerView recyclerView;
    private View dialogView;
    private AwardScoreListAdapter adapter;

    public AwardScoreDialog(@NonNull Context context) {
        super(context);

        initDialogView();
    }

    private void initDialogView() {
        // The window feature has to be requested before setContentView adds content, so this comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_adward_score_list, null);
        this.setContentView(dialogView);

        colseTv = (TextView) dialogView.findViewById(R.id.tv_close);
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        colseTv.setOnClickListener(v -> dismiss());
        // The layout manager is built with the current activity from ContextHandler, not the
        // dialog's own context.
        LinearLayoutManager llm = new LinearLayoutManager(ContextHandler.currentActivity());
        recyclerView.setLayoutManager(llm);
        adapter = new AwardScoreListAdapter();
        recyclerView.setAdapter(adapter);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only forwards the list to AwardScoreListAdapter.setScoreListVos; any refresh of the rows is
     * left to that adapter.
     */
    public void setAwardScoreListInfo(List<QueryAwardScoreListVo> scoreListVos) {
        adapter.setScoreListVos(scoreListVos);
    }
}
