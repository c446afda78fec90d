/*
 * Binds one MessageNotificationReminVo as a key/value row with a divider, using views the
 * companion component fills in.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MessageNotificationReminVo;

@InjectLayout(R.layout.custom_notification_remin_details_list_item)
public class NotificationReminDetailsAdapter {

    @InjectView(id = R.id.notification_remin_key)
    TextView notificationReminKey;

    @InjectView(id = R.id.notification_remin_value)
    TextView notificationReminValue;
    @InjectView(id = R.id.notification_remin_view)
    View notificationReminView;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageNotificationReminVo> adapter) {
        // Any positive showLine caps the value at two lines, whatever its number; for example,
        // showLine 5 still gives two. Zero or less sets 10000.
        if (adapter.vo().showLine >= 1) {
            notificationReminValue.setMaxLines(2);
        } else {
            notificationReminValue.setMaxLines(10000);
        }
        notificationReminKey.setText(adapter.vo().key);
        notificationReminValue.setText(adapter.vo().value);
        // The divider is hidden on the last row only.
        if (adapter.position == adapter.getList().size() - 1) {
            notificationReminView.setVisibility(View.GONE);
        } else {
            notificationReminView.setVisibility(View.VISIBLE);
        }
    }
}
