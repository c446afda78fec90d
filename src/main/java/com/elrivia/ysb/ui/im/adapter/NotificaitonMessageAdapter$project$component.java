/*
 * Fills in a NotificaitonMessageAdapter for the framework. autowired creates its dao. fillView
 * looks up each view of an inflated item and assigns it to the matching adapter field.
 * getPagingEntity supplies no paging. The ids looked up here mirror the @InjectView ids on the
 * adapter fields.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.dao.NotificationMessageDao;

/**
 *@description: 通知信息列表 adapter 注解实现
 */
public class NotificaitonMessageAdapter$project$component implements InjectServiceConstraint<NotificaitonMessageAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    /**
     * The dao is assigned to the field before the call below because that call reads it back from
     * the field as its second argument.
     */
    @Override
    public void autowired(NotificaitonMessageAdapter injectAdapterTarget) {
        injectAdapterTarget.notificationMessageDao = new NotificationMessageDao();
        FluxHandler.stateCopy(injectAdapterTarget, injectAdapterTarget.notificationMessageDao);
    }

    /**
     * @param injectCollectionTarget:RecyclerViewAdapter
     * @param injectModelTarget:NotificaitonMessageAdapter
     * @param view:View
     */
    @Override
    public void fillView(Object injectCollectionTarget, Object injectModelTarget, View view) {
        // Each lookup assigns one field; findViewById yields null when the layout chosen for this
        // item lacks that id, which bindView checks for the time header.
        NotificaitonMessageAdapter injectTarget = (NotificaitonMessageAdapter) injectModelTarget;
        injectTarget.timeMessageRl = (PercentRelativeLayout) view.findViewById(R.id.rl_medchat_time_message);
        injectTarget.timeMessageTv = (TextView) view.findViewById(R.id.tv_medchat_time_message);
        injectTarget.messageLogo = (ImageView) view.findViewById(R.id.message_logo);
        injectTarget.messageTitle = (TextView) view.findViewById(R.id.message_title);
        // The content field is bound to the message_amount view.
        injectTarget.messageContent = (TextView) view.findViewById(R.id.message_amount);
        injectTarget.messagetypeDesc = (TextView) view.findViewById(R.id.message_type_desc);
        injectTarget.messageDetails = (RelativeLayout) view.findViewById(R.id.message_details);
        injectTarget.messageLinearlayout = (LinearLayout) view.findViewById(R.id.message_linearlayout);
        injectTarget.bubble = (PercentRelativeLayout) view.findViewById(R.id.bubble);
        injectTarget.remindClick= (RelativeLayout) view.findViewById(R.id.message_remind_click);
    }

    @Override
    public PagingEntity getPagingEntity(String collection) {
        // No collection name has a case, so every call returns null.
        switch (collection) {
        }
        return null;
    }


}
