/*
 * Draws one contact head in a selection strip from a FriendVo. Exactly one of three views ends up
 * visible: a loaded image, a plain text head or a record text head. The choice depends on the user
 * type, whether an icon exists and the record flag. Each of the three views reports clicks and
 * long clicks to the adapter.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BorderTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_heads)
public class ContactsImageAdapter {

    @InjectView(id = R.id.iv_select_head)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public BorderTextView iv_select_head;

    @InjectView(id = R.id.iv_select_head_record)
    @InjectAdapterClick
    @InjectAdapterLongClick
    public BorderTextView iv_select_head_record;

    @InjectView(id = R.id.iv_select_head_img)
    @InjectAdapterClick
    @InjectAdapterLongClick
    SpecialShapeImageView iv_select_head_img;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo friendVo = recyclerViewAdapter.vo();
        String status = friendVo.transStatus;
        // A null transStatus throws NullPointerException, because a switch on a String calls
        // hashCode. "0" and any unknown value give full opacity, and "1" gives half.
        switch (status){
            case "0":
            default:
                // Alpha is set only on iv_select_head, even when one of the other views is the one
                // showing.
                iv_select_head.setAlpha(1f);
                break;
            case "1":
                iv_select_head.setAlpha(0.5f);
                break;
        }
        // Address-book contacts with an icon show the image. Without an icon they show a text
        // head, the record variant when isRecord is true. Every other user type shows the image
        // through loadHeader, whether or not an icon exists.
        if ("ADDRESS_BOOK".equals(friendVo.userType)){
            if (!ImageLoader.isEmpty(friendVo.servIcon)) {
                // Each branch sets the visibility of all three views explicitly because a recycled
                // holder keeps the state of its previous item.
                iv_select_head.setVisibility(View.GONE);
                iv_select_head_record.setVisibility(View.GONE);
                iv_select_head_img.setVisibility(View.VISIBLE);
                //设置头像
                if (!friendVo.isRecord) {
                    ImageLoader.loadPermImg(friendVo.getServIcon()+"@!100px_db").error(com.elrivia.ysb.R.drawable.def_head).into(iv_select_head_img);
                } else {
                    ImageLoader.loadPermImg(friendVo.getServIcon()+"@!100px_db").error(com.elrivia.ysb.R.drawable.def_head).into(iv_select_head_img);
                }
            } else {
                iv_select_head_img.setVisibility(View.GONE);
                if (!friendVo.isRecord) {
                    iv_select_head_record.setVisibility(View.GONE);
                    iv_select_head.setVisibility(View.VISIBLE);
                    iv_select_head.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                    // The head shows, in white, the result of CommonUtil.getLastChineseCharacter
                    // on the service name.
                    iv_select_head.setText(CommonUtil.getLastChineseCharacter(recyclerViewAdapter.vo().getServName()));
                } else {
                    iv_select_head.setVisibility(View.GONE);
                    iv_select_head_record.setVisibility(View.VISIBLE);
                    iv_select_head_record.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                    iv_select_head_record.setText(CommonUtil.getLastChineseCharacter(recyclerViewAdapter.vo().getServName()));
                }
            }
        }else {
            iv_select_head.setVisibility(View.GONE);
            iv_select_head_record.setVisibility(View.GONE);
            iv_select_head_img.setVisibility(View.VISIBLE);
            // loadHeader gets the raw icon here, with no size suffix and no error drawable.
            ImageLoader.loadHeader(friendVo.getServIcon()).into(iv_select_head_img);
        }
    }
}
