/*
 * Wires one item_chat_link_record row into a SelectChatLinkAdapter holder. getLayoutResId returns
 * the same layout that the holder's @InjectLayout names. fillView looks up all twelve view fields
 * by id and writes them straight into the holder's package-private fields, so this class has to
 * stay in the same package. The ids and attr names repeat the holder's @InjectView annotations, so
 * a change on one side needs the same change here.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectChatLinkAdapter$project$component implements InjectLayoutConstraint<SelectChatLinkAdapter,View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SelectChatLinkAdapter bv) {return new ArrayList();}
    @Override
    public void fillViewEvent(SelectChatLinkAdapter cls, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_chat_link_record;
    }

    @Override
    public void fillView(Object context, Object target, View view) {
        SelectChatLinkAdapter cls=(SelectChatLinkAdapter)target;

        cls.subTitleTv=(TextView)view.findViewById(R.id.tv_sub_title);

        cls.driverView=view.findViewById(R.id.driverView);

        cls.driverViewBottom=view.findViewById(R.id.driverViewBottom);

        cls.sendIcon=(ImageView)view.findViewById(R.id.iv_send_icon);

        cls.linkIconIv=(ImageView)view.findViewById(R.id.iv_link_icon);

        cls.linkSenderName=(BundleTextView)view.findViewById(R.id.tv_send_name);
        // Each state-bound view gets the same three calls in this order: stateCopy with the passed
        // context, fillAttr with its attribute name, then fillValidateType. Only linkSenderName,
        // sendTimeTv and titleTv get them.
        FluxHandler.stateCopy(context,cls.linkSenderName);
        cls.linkSenderName.fillAttr("linkSenderName");
        cls.linkSenderName.fillValidateType("");

        cls.sendTimeTv=(TextView)view.findViewById(R.id.tv_send_time);
        FluxHandler.stateCopy(context,cls.sendTimeTv);
        ((IBundleView)cls.sendTimeTv).fillAttr("linkSendTime");
        ((IBundleView)cls.sendTimeTv).fillValidateType("");

        cls.titleTv=(BundleTextView)view.findViewById(R.id.tv_title);
        FluxHandler.stateCopy(context,cls.titleTv);
        cls.titleTv.fillAttr("linkTitle");
        cls.titleTv.fillValidateType("");

        cls.reportName=(TextView)view.findViewById(R.id.tv_report_name);

        cls.itemView=view.findViewById(R.id.pl_item);

        cls.scoreFl=view.findViewById(R.id.fl_score);

        cls.collectScoreTv=(TextView)view.findViewById(R.id.tv_collect_score);

    }
}
