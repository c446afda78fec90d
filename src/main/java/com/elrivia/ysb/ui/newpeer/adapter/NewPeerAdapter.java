/*
 * Renders one row of the new-peer list from a QueryNewServVo held by the RecyclerViewAdapter
 * passed to bindView. The view fields are filled by the companion component class before binding.
 * bindView sets the header on the first row, picks the divider by position, shows or hides the
 * question icon, then switches on the row's status to style the action button and load the avatar.
 * Last, it puts a touch listener on the pll_view area that marks that area and the question icon
 * as selected while pressed.
 */
package com.elrivia.ysb.ui.newpeer.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryNewServVo;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_new_friend)
public class NewPeerAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.btv_desc)
    TextView                 btvDesc;
    @InjectView(id = R.id.tv_extra_mobile)
    TextView                 tvExMobile;
    @InjectView(id = R.id.tv_phone_number)
    TextView                 tvPhoneNumber;
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_view)
    View                     pllView;      //控制显示隐藏
    @InjectView(id = R.id.biv_icon)
    ImageView                bivIcon;      // 用户头像
    @InjectView(id = R.id.btv_name, attr = "servName")
    BundleTextView           btvName;      // 用户名称
    @InjectView(id = R.id.v_line_s)
    View                     lineM;        //分割线
    @InjectView(id = R.id.ll_face_invite)
    View                     faceInviteView;        //当面邀请区域
    @InjectAdapterClick
    @InjectView(id = R.id.pfl_invite)
    View                     pfl_invite;        //邀请区域
    @InjectView(id = R.id.v_line_l)
    View                     lineL;        //分割线
    @InjectView(id = R.id.headLL)
    View                     headLL;
    @InjectAdapterClick
    @InjectView(id = R.id.pfl_face_invite)
    View                     faceInviteClickView;//邀请view
    @InjectAdapterClick
    View                     qrView;
    @InjectView(id = R.id.questionIv)
    View                     questionIv;//问题view
    State                    state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryNewServVo> viewHolder) {
        // The header is hidden first and only shown again for position 0, so a reused view that
        // once held the first row does not keep the header.
        headLL.setVisibility(View.GONE);
        if (viewHolder.position == 0) {
            headLL.setVisibility(View.VISIBLE);
            // The face-invite area inside the header appears only when the logged-in user's info
            // has isHaveAuth set.
            faceInviteView.setVisibility(ServShareData.loginInfoVo().isHaveAuth?View.VISIBLE:View.GONE);
            // The phone number comes from the shared preference stored under the key "mobile".
            tvPhoneNumber.setText(SharedPreferenceUtil.getValue("mobile")); //手机号
        }
        tvExMobile.setText(viewHolder.vo().desc); //未添加，已添加，待对方同意备注
        // With 5 items, position 4 shows the long line lineL and hides lineM; positions 0 to 3 do
        // the opposite.
        if (viewHolder.position == viewHolder.getItemCount() - 1) {
            lineL.setVisibility(View.VISIBLE);
            lineM.setVisibility(View.GONE);
        } else {
            lineL.setVisibility(View.GONE);
            lineM.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a question
        // line up.
        questionIv.setVisibility(viewHolder.vo().isHaveQuestion ? View.VISIBLE : View.INVISIBLE);

        // The current activity is fetched once and used as the Context for every
        // ContextCompat.getColor call in the switch.
        AbstractActivity activity = ContextHandler.currentActivity();
        //判断医生状态显示不同的状态
        switch (viewHolder.vo().status) {
            // The status is compared as text, so a null status would throw NullPointerException.
            // Each handled case shows the action area, styles btvDesc and loads servIcon into
            // bivIcon with a fallback image. Case "1" is a clickable invite button.
            case "1":   //未添加(邀请)
                pllView.setVisibility(View.VISIBLE);  //显示布局
                btvDesc.setText(R.string.str_invite);  //邀请
                btvDesc.setBackgroundResource(R.drawable.shape_bg_radius_589ef8); //设置背景
                btvDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_white));  //设置色值
                btvDesc.setClickable(true);  //可点击
                //添加头像的加载
                ImageLoader.loadHeader(viewHolder.vo().servIcon)
                        .error(R.drawable.def_record_head)
                        .placeHolder(R.drawable.def_record_head)
                        .into(bivIcon);
                break;
            // For status "4" the button is a transparent, non-clickable label whose text and
            // colour depend on isHaveAuth: the wait-auth text in green with auth, the invited text
            // in grey without.
            case "4":   //邀请中
                pllView.setVisibility(View.VISIBLE);//显示布局
                btvDesc.setBackgroundResource(R.color.transparent);//设置背景
                if (ServShareData.loginInfoVo().isHaveAuth) {
                    btvDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_1aad19)); //设置色值
                    btvDesc.setText(R.string.str_wait_auth);
                } else {
                    btvDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_bbbbbb));
                    btvDesc.setText(R.string.str_invited);  //已邀请
                }
                btvDesc.setClickable(false);  // 不可点击
                //添加头像的加载
                ImageLoader.loadHeader(viewHolder.vo().servIcon)
                        .error(R.drawable.def_record_head)
                        .placeHolder(R.drawable.def_record_head)
                        .into(bivIcon);
                break;
            // Status "2" is a clickable agree button. It and status "3" fall back to def_head,
            // while "1" and "4" use def_record_head.
            case "2":   //未添加 (添加)
                pllView.setVisibility(View.VISIBLE);  //显示布局
                btvDesc.setText(R.string.str_agree);
                btvDesc.setBackgroundResource(R.drawable.shape_bg_radius_46c01b);  //设置背景
                btvDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
                btvDesc.setClickable(true);  //可点击
                //添加头像的加载
                ImageLoader.loadHeader(viewHolder.vo().servIcon)
                        .error(R.drawable.def_head)
                        .placeHolder(R.drawable.def_head)
                        .into(bivIcon);
                break;
            // Status "3" is a grey, non-clickable added label on a transparent background.
            case "3":  //已添加
                pllView.setVisibility(View.VISIBLE);  //显示布局
                btvDesc.setText(R.string.str_has_added);  //已添加
                btvDesc.setBackgroundResource(R.color.transparent);
                btvDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_bbbbbb));  //设置色值
                btvDesc.setClickable(false);  //已添加不可点击
                //添加头像的加载
                ImageLoader.loadHeader(viewHolder.vo().servIcon)
                        .error(R.drawable.def_head)
                        .placeHolder(R.drawable.def_head)
                        .into(bivIcon);
                break;
            // Any other status hides the action area and loads no avatar, leaving bivIcon and
            // btvDesc as they were.
            default:
                pllView.setVisibility(View.GONE);//隐藏布局
                break;
        }

        // Both views are looked up again through the holder's itemView, so viewHolder.viewHolder
        // must be a RecyclerView.ViewHolder. The local questionIv hides the field of the same name
        // inside this method.
        View rootView = ((RecyclerView.ViewHolder) viewHolder.viewHolder).itemView.findViewById(R.id.pll_view);
        ImageView questionIv = (ImageView) ((RecyclerView.ViewHolder) viewHolder.viewHolder).itemView.findViewById(R.id.questionIv);
        // setOnTouchListener replaces any earlier listener, so each bind leaves exactly one
        // listener tied to this row's two views.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Down, move and button-press count as pressed and select both views; any other
                // action, such as up or cancel, clears the selection.
                if (action == MotionEvent.ACTION_DOWN ||
                        action == MotionEvent.ACTION_MOVE ||
                        action == MotionEvent.ACTION_BUTTON_PRESS) {
                    if (!questionIv.isSelected()) {
                        questionIv.setSelected(true);
                    }
                    if (!rootView.isSelected()) {
                        rootView.setSelected(true);
                    }
                } else {
                    if (questionIv.isSelected()) {
                        questionIv.setSelected(false);
                    }
                    if (rootView.isSelected()) {
                        rootView.setSelected(false);
                    }
                }
                // Returning false leaves the event unconsumed, so the normal click and long-click
                // handling on pll_view still runs.
                return false;
            }
        });
    }
}
