/*
 * Holds the widgets of the complaint details form, each field tagged with the id of its view;
 * ComplaintDetailsViewBundle$project$component.fillView reads the same ids, so both must change
 * together, and the public fields stay null until fillView has run.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ComplaintDetailsViewBundle {
    /**
     * Recycler View
     *
     */
    @InjectView(id = R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * 投诉内容
     *
     */
    @InjectView(id = R.id.et_content)
    public EditText etContent;

    /**
     * 字数
     *
     */
    @InjectView(id = R.id.tv_word_num)
    public TextView tvWordNum;

    /**
     * 图片数量
     *
     */
    @InjectView(id = R.id.tv_pic_num)
    public TextView tvPicNum;

    /**
     * 提交按钮
     *
     */
    @InjectView(id = R.id.btn_commit)
    public Button btnCommit;
}
