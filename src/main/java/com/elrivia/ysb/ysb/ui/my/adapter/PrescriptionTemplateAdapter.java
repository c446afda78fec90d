/*
 * Describes one editable prescription-template row: drug name, weight field, unit, arrow, delete
 * icon and dialog opener. The weight field, unit, delete icon and dialog opener are marked for
 * adapter clicks. The view fields are set by
 * PrescriptionTemplateAdapter$project$component.fillView. bind is empty, so nothing from the
 * DrugsVo is written into the row here.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

import java.util.List;

@InjectLayout(R.layout.item_layout_prescription_template)
public class PrescriptionTemplateAdapter {
    @InjectView(id = R.id.text_name)
    public TextView name;
    @InjectAdapterClick
    @InjectView(id = R.id.desc_drugsWeight)
    public AppCompatEditText descDrugsWeight;
    @InjectAdapterClick
    @InjectView(id = R.id.desc_drugs_unit)
    public TextView descDrugsUnit;
    @InjectView(id = R.id.iv_down)
    public ImageView ivDown;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_del)
    public ImageView ivDel;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_open_dialog)
    public LinearLayout openDialog;

    /**
     * Reached only through the getter and setter below; the setter keeps the given reference as it
     * is, without copying.
     */
    List<DrugsVo> drugsVoList;
    State state;
    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<DrugsVo> data) {
    }

    public List<DrugsVo> getDrugsVoList() {
        return drugsVoList;
    }

    public void setDrugsVoList(List<DrugsVo> drugsVoList) {
        this.drugsVoList = drugsVoList;
    }
}
