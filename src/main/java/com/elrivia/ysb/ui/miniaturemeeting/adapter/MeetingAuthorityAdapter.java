/*
 * Row holder for MeetingAuthorityVo items: after its views are injected, bind shows the item's
 * title and content and shows the click icon only for items whose isClick() is true.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.MeetingAuthorityVo;

@InjectLayout(R.layout.item_meeting_authority)
public class MeetingAuthorityAdapter {
    /**
     * The whole row is the adapter click target.
     */
    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    public LinearLayout rootview;
    @InjectView(id = R.id.click_icon)
    public ImageView clickIcon;
    @InjectView(id = R.id.title)
    public TextView title;
    @InjectView(id = R.id.content)
    public TextView content;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<MeetingAuthorityVo> vo){
       // Both branches set visibility because rows are reused: an item with isClick() true shows
       // the icon, and a later item bound to that row with false hides it again, GONE also freeing
       // its space.
       if(vo.vo().isClick()){
           clickIcon.setVisibility(View.VISIBLE);
       }else {
           clickIcon.setVisibility(View.GONE);
       }
       title.setText(vo.vo().getTitle());
       content.setText(vo.vo().getContent());
    }
}
