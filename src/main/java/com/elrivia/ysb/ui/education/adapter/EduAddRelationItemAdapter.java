/*
 * Binds one row of a group's nested list. It loads the icon, title and name, and hides the divider
 * on the last row. The first row also shows a selection icon that reflects the state of the parent
 * group.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;

import java.util.List;

/**
 * description：继续教育：添加关联平台：继续教育父级平台列表item
 */
@InjectLayout(R.layout.item_edu_add_relation_item)
public class EduAddRelationItemAdapter {

    @InjectView(id = R.id.iv_select)
    ImageView iv_select;

    @InjectView(id = R.id.iv_edu)
    ImageView iv_edu;

    @InjectView(id = R.id.tv_edu_title)
    TextView tv_edu_title;

    @InjectView(id = R.id.tv_edu_name)
    TextView tv_edu_name;

    @InjectView(id = R.id.view_line)
    View view_line;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduInfoVo> adapter) {

        EduInfoVo eduInfoVo = adapter.vo();

        ImageLoader.loadHeader(eduInfoVo.getEduIcon()).into(iv_edu);

        //标题
        tv_edu_title.setText(eduInfoVo.getEduTitle());
        //名字
        tv_edu_name.setText(eduInfoVo.getEduName());

        //最后一条
        if (adapter.position == adapter.getItemCount() - 1)
            view_line.setVisibility(View.GONE);
        else view_line.setVisibility(View.VISIBLE);

        // Only row 0 shows the selection icon. Later rows use INVISIBLE, which keeps the icon's
        // space, so text stays aligned. For example, in a group of 3 items only row 0 shows the
        // icon.
        if (adapter.position == 0) {
            iv_select.setVisibility(View.VISIBLE);
            // This cast is unchecked. upOneLevelData must hold EduRelationGroupVo items, and
            // upOneLevelPosition must index the parent group, as
            // EduAddRelationGroupAdapter.bindView records them.
            List<EduRelationGroupVo> upOneLeveData = (List<EduRelationGroupVo>) adapter.upOneLevelData;
            // A parent group with a null or empty id gets the selected_two icon whatever isSelect
            // says. Otherwise isSelect chooses between the selecting icon and the default icon.
            if (TextUtils.isEmpty(upOneLeveData.get(adapter.upOneLevelPosition).getEduGroupId()))
                iv_select.setImageResource(R.drawable.ic_contacts_selected_two);
            else if (upOneLeveData.get(adapter.upOneLevelPosition).isSelect())
                iv_select.setImageResource(R.drawable.ic_contacts_selecting);
            else iv_select.setImageResource(R.drawable.ic_contacts_default);
        } else iv_select.setVisibility(View.INVISIBLE);

    }

}
