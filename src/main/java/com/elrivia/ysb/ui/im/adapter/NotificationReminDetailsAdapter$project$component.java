/*
 * Supplies the framework with the layout and view lookups for NotificationReminDetailsAdapter.
 * getLayoutResId gives the same layout as the adapter's @InjectLayout. fillView assigns the key,
 * value and divider views from an inflated row. The bundle and event hooks add nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 *@description: 通知信息列表 adapter 注解实现
 */
public class NotificationReminDetailsAdapter$project$component implements InjectLayoutConstraint<NotificationReminDetailsAdapter,View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId(){
        return R.layout.custom_notification_remin_details_list_item;
    }
    /**
     * adapter 创建item 的holder 把需要展示的view ：inject
     * @param injectTarget
     * @return
     */
    @Override
    public List<Integer> fillViewBundle(NotificationReminDetailsAdapter injectTarget) {
        // Returns a new empty list, so no view ids are bundled.
        return new ArrayList<>();
    }

    /**
     * @param injectCollectionTarget:RecyclerViewAdapter
     * @param injectModelTarget:NotificationReminDetailsAdapter
     * @param view:View
     */
    @Override
    public void fillView(Object injectCollectionTarget, Object injectModelTarget, View view) {
        // The ids looked up here mirror the @InjectView ids on the adapter's three fields.
        NotificationReminDetailsAdapter injectTarget = (NotificationReminDetailsAdapter) injectModelTarget;
        injectTarget.notificationReminKey = (TextView) view.findViewById(R.id.notification_remin_key);
        injectTarget.notificationReminValue = (TextView) view.findViewById(R.id.notification_remin_value);
        injectTarget.notificationReminView = view.findViewById(R.id.notification_remin_view);
    }

    /**
     * adapter中需要绑定的事件
     * @param adapterTarget
     * @param view
     */
    @Override
    public void fillViewEvent(NotificationReminDetailsAdapter adapterTarget, View view) {

    }
}
