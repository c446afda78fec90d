/*
 * Renders one dated group of a case's history. When the item's type flag is true, its fileList is
 * split into files and videos, each shown in its own nested list; when false, its casePics are
 * shown in the image list. The nested lists are built through a static recyclerLayoutViewOper
 * taken from UpdateCaseActivity if set, otherwise from AddCaseActivity, so one of the two must be
 * set before a row binds.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.ui.frameset.adapter.HistoryCaseImageAdapter;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;
import com.elrivia.ysb.ysb.vo.HisCaseVo;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.layout_history_case_type)
public class CaseHistoryTypeAdapter {
    @InjectView(id = R.id.tv_date)
    public TextView tv_date;
    @InjectView(id = R.id.recyclerView_iamge)
    public RecyclerView recyclerView_iamge;
    @InjectView(id = R.id.recyclerView_file)
    public RecyclerView recyclerView_file;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<HisCaseVo> bindvo) {
        HisCaseVo hisCaseVo = bindvo.vo();
        tv_date.setText(hisCaseVo.dateTime);
        if (hisCaseVo.type) {
            List list = new ArrayList<>();
            List videoViews = new ArrayList<>();
            // sourceType is matched ignoring case, and entries with any other source type are left
            // out. fileList must be non-null for this loop.
            for (FileInfo fileInfo : hisCaseVo.fileList) {
                if ("FILE".equalsIgnoreCase(fileInfo.sourceType)) {
                    list.add(fileInfo.convertToFileVo(fileInfo));
                }
                if ("VIDEO".equalsIgnoreCase(fileInfo.sourceType)) {
                    videoViews.add(fileInfo.convertToVideoVo(fileInfo));
                }
            }

            //隐藏所有view
            recyclerView_file.setVisibility(View.GONE);
            recyclerView_iamge.setVisibility(View.GONE);


            // Because both lists start hidden, a reused row shows only the lists this item has
            // entries for, and an empty category stays hidden.
            if (list.size() > 0) {
                recyclerView_file.setVisibility(View.VISIBLE);
                // UpdateCaseActivity is checked first, so its operator wins whenever both
                // activities have set one.
                if (UpdateCaseActivity.recyclerLayoutViewOper != null) {
                    UpdateCaseActivity.recyclerLayoutViewOper.vertical(recyclerView_file, CaseFileAdapter.class, list);
                } else {
                    AddCaseActivity.recyclerLayoutViewOper.vertical(recyclerView_file, CaseFileAdapter.class, list);
                }
            }

            if (videoViews.size() > 0) {
                recyclerView_iamge.setVisibility(View.VISIBLE);
                if (UpdateCaseActivity.recyclerLayoutViewOper != null) {
                    UpdateCaseActivity.recyclerLayoutViewOper.grid(recyclerView_iamge, CaseVideoAdapter.class, videoViews, 3);
                } else {
                    AddCaseActivity.recyclerLayoutViewOper.grid(recyclerView_iamge, CaseVideoAdapter.class, videoViews, 3);
                }
            }

        } else {
            // In this branch the file list is always hidden and the image list always shown, even
            // when casePics is empty.
            recyclerView_file.setVisibility(View.GONE);
            recyclerView_iamge.setVisibility(View.VISIBLE);
            if (UpdateCaseActivity.recyclerLayoutViewOper != null) {
                UpdateCaseActivity.recyclerLayoutViewOper.grid(recyclerView_iamge, HistoryCaseImageAdapter.class, hisCaseVo.casePics, 3);
            } else {
                AddCaseActivity.recyclerLayoutViewOper.grid(recyclerView_iamge, HistoryCaseImageAdapter.class, hisCaseVo.casePics, 3);
            }
        }
    }

}
