/*
 * Shows a long-press menu for a notification row that offers only delete. It reuses the message
 * item layout, hides every other entry, sets percent to 0.16, and forwards a tap on delete to
 * MessageItemOnListener.del with the row position.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;

public class NotificationItemPopupWindow extends BasePopupWindow {
    private View popupView;

    private RelativeLayout itemTextRl, itemSendRl, itemDelRl, itemMoreRl, itemCollectionRl, itemLearningZoneRl;
    private TextView itemText, itemSend, itemDel, itemMore, itemCollection, itemLearningZone;

    private int position;

    /**
     * Receives delete taps only; the click lambda uses the constructor parameter of the same name
     * rather than this field.
     */
    private MessageItemOnListener itemOnListener;

    public interface MessageItemOnListener {
        void del(int position);
    }

    /**
     * Like the message menu, this reads popupView right after super, so the layout must already be
     * inflated by onCreatePopupView; the field has no initializer, so that assignment is kept.
     */
    public NotificationItemPopupWindow(Activity context, int position, MessageItemOnListener itemOnListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.itemOnListener = itemOnListener;
        this.position = position;
        itemTextRl = (RelativeLayout) popupView.findViewById(R.id.message_item_text_rl);
        itemSendRl = (RelativeLayout) popupView.findViewById(R.id.message_item_send_rl);
        itemDelRl = (RelativeLayout) popupView.findViewById(R.id.message_item_del_rl);
        itemMoreRl = (RelativeLayout) popupView.findViewById(R.id.message_item_more_rl);
        itemCollectionRl = (RelativeLayout) popupView.findViewById(R.id.message_item_collection_rl);
        itemLearningZoneRl = (RelativeLayout) popupView.findViewById(R.id.message_item_learning_zone_rl);

        itemText = (TextView) popupView.findViewById(R.id.message_item_text);
        itemSend = (TextView) popupView.findViewById(R.id.message_item_send);
        itemDel = (TextView) popupView.findViewById(R.id.message_item_del);
        itemMore = (TextView) popupView.findViewById(R.id.message_item_more);
        itemCollection = (TextView) popupView.findViewById(R.id.message_item_collection);
        itemLearningZone = (TextView) popupView.findViewById(R.id.message_item_learning_zone);

        itemTextRl.setVisibility(View.GONE);
        itemLearningZoneRl.setVisibility(View.GONE);
        itemCollectionRl.setVisibility(View.GONE);
        itemSendRl.setVisibility(View.GONE);
        itemMoreRl.setVisibility(View.GONE);
        percent = 0.16;

        itemDel.setText(ResourcesUtil.getString(R.string.str_delete));

        // The lambda passes the constructor's position, and the handler does not call dismiss().
        itemDelRl.setOnClickListener(view -> {
            itemOnListener.del(position);
        });

    }


    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }


    @Override
    public View onCreatePopupView() {
        // Same layout as the message menu, inflated without a parent, so its root XML layout
        // params are not applied.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_message_item, null);
        return popupView;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }


}
