/*
 * Binds one contact row of an invite list: a name, a second line showing either a mobile number or
 * a service name, a head image, an action button and an alphabetic section header. The record's
 * status string picks the second line and the button's enabled state, text, color and background.
 * Its isRecord flag picks the image loader and the fallback image. Header and divider lines depend
 * on the neighbouring rows' initials, so bindView reads the adapter's whole list, not just the
 * current record.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BookIdentityListVo;

@InjectLayout(R.layout.item_ask_friend_come)
public class PhoneContractAdapter {
    /**
     * Captured when the holder is created, so some button texts and colors come from the activity
     * current at that time, while other strings read the current activity at bind time.
     */
    Context context = ContextHandler.currentActivity();
    @InjectView(id = R.id.pll_invite_letter)
    LinearLayout llLetter;
    @InjectView(id = R.id.tv_invite_letter)
    TextView tvLetter;

    @InjectView(id = R.id.tv_invite_name)
    TextView tvName;
    @InjectView(id = R.id.iv_invite_head)
    ImageView ivHead;
    @InjectView(id = R.id.tv_invite_mobile)
    TextView tvMobile;
    @InjectView(id = R.id.view_bottom_line)
    View viewLine;
    @InjectView(id = R.id.view_bottom_line_match)
    View matchLine;
    @InjectAdapterClick
    @InjectView(id = R.id.button)
    public TextView button;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<BookIdentityListVo> adapter) {
        // The record must not be null, and neither may its status, since status is dereferenced by
        // equals and by the switch below.
        BookIdentityListVo vo = adapter.vo();
        tvName.setText(TextUtils.isEmpty(vo.bookName) ? "" : vo.bookName);

        //获取当前状态2:未添加,8:等待认证,0:已邀请:未回复
        if (vo.status.equals("2")
                || vo.status.equals("8")
                || vo.status.equals("0")) {
            // Statuses 2, 8 and 0 show a mobile number; every other status, including unknown
            // ones, shows the service name instead.
            tvMobile.setText(ContextHandler.currentActivity().getString(R.string.str_mobile) +
                    (TextUtils.isEmpty(vo.mobile) ? "" : vo.mobile));
        } else {
            tvMobile.setText(ContextHandler.currentActivity().getString(R.string.str_medchat_head) +
                    (TextUtils.isEmpty(vo.servName) ? "" : vo.servName));
        }

        //本地资源默认头像
        if (vo.isRecord) {
            // A record row always goes through the image loader, with the record default image as
            // both placeholder and error image, even when servIcon is empty.
            ImageLoader
                    .loadPermImg(vo.servIcon)
                    .placeHolder(R.drawable.def_record_head)
                    .error(R.drawable.def_record_head)
                    .into(ivHead);
        } else {
            if (!TextUtils.isEmpty(vo.servIcon)) {
                ImageLoader.loadHeader(vo.servIcon).into(ivHead);
            } else {
                // A non-record row with no icon gets the plain default head directly, without a
                // load call.
                ivHead.setImageResource(R.drawable.def_head);
            }
        }

        // Every handled case sets enabled state, text, text color and background together, so a
        // reused row keeps no look from another status; an unknown status changes none of them.
        switch (vo.status) {
            case "0"://已邀请:等待回复
                button.setEnabled(false);
                // Opaque white replaces any drawable background left from statuses 2, 3, 5, 6 or 7.
                button.setBackgroundColor(Color.WHITE);
                button.setText(context.getString(R.string.str_invited));
                button.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case "1"://已添加
                button.setEnabled(false);
                button.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                button.setBackgroundColor(Color.WHITE);
                // The text comes from the record's own statusDesc rather than a resource string,
                // as in cases 3, 4 and 5.
                button.setText(adapter.vo().statusDesc);
                break;
            case "2"://未添加
                if (vo.isRecord) {
                    // White text, shown on the blue record background.
                    button.setTextColor(Color.WHITE);
                    button.setBackgroundResource(R.drawable.shape_bg_radius_589ef8);
                } else {
                    button.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    button.setBackgroundResource(R.drawable.shape_book_invite);
                }
                button.setEnabled(true);
                button.setText(ContextHandler.currentActivity().getString(R.string.str_invite));

                break;
            case "3": //已添加(需要认证)
                button.setEnabled(true);
                button.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                button.setBackgroundResource(R.drawable.shape_book_added);
                button.setText(adapter.vo().statusDesc);
                break;
            case "4": //待审核
                button.setEnabled(false);
                button.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                button.setBackgroundColor(Color.WHITE);
                button.setText(adapter.vo().statusDesc);
                break;
            case "5": //同意通讯录
                button.setEnabled(true);
                button.setTextColor(ContextCompat.getColor(context, R.color.color_1aad19_new));
                button.setBackgroundResource(R.drawable.shape_book_added);
                button.setText(adapter.vo().statusDesc);
                break;
            case "6":
                button.setEnabled(true);
                button.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                button.setBackgroundResource(R.drawable.shape_book_added);
                button.setText(ContextHandler.currentActivity().getString(R.string.str_apply));
                break;
            case "7"://不同意通讯录邀请
                button.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                button.setBackgroundResource(R.drawable.shape_book_invite);
                button.setEnabled(true);
                button.setText(ContextHandler.currentActivity().getString(R.string.str_invite));
                break;
            case "8"://等待认证
                button.setEnabled(true);
                // Unlike status 4, status 8 keeps the button enabled, with green text on white.
                button.setTextColor(ContextCompat.getColor(context, R.color.color_1aad19));
                button.setBackgroundColor(Color.WHITE);
                button.setText(context.getString(R.string.str_wait_auth));
                break;
            default:
                break;
        }

        // A row with an empty initial changes neither the header nor the divider lines, so they
        // keep whatever visibility they had.
        if (!TextUtils.isEmpty(vo.initial)) {
            if (adapter.position == 0) {  //第一个显示索引
                // The first row hides the header while still setting its letter text.
                llLetter.setVisibility(View.GONE);
                tvLetter.setText(vo.initial.toUpperCase());
            } else if (adapter.position > 0) {
                //如果索引不等于则显示
                String previousInitial = adapter.getList().get(adapter.position - 1).initial;
                if (!vo.initial.equals(previousInitial)) {
                    llLetter.setVisibility(View.VISIBLE);
                    tvLetter.setText(vo.initial.toUpperCase());
                } else {
                    llLetter.setVisibility(View.GONE);
                }
            }
            // The last row always gets the full-width line, and this check also keeps position + 1
            // below in range.
            if (adapter.position == adapter.getItemCount() - 1) {//判断最后一个，线为整行显示
                viewLine.setVisibility(View.GONE);
                matchLine.setVisibility(View.VISIBLE);
            } else {
                matchLine.setVisibility(View.GONE);
                // The inset line shows only when the next row shares this initial, so the last row
                // of a letter group has none. A null initial on the next row never equals this
                // one.
                if (vo.initial.equals(adapter.getList().get(adapter.position + 1).initial)) {
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    viewLine.setVisibility(View.GONE);
                }
            }
        }
    }
}
