/*
 * Binds one menu row of a RecyclerView from a list of `FriendVo`: head image, name, name color, a
 * top divider, and either a numeric red badge or a small tip avatar. It also attaches touch,
 * click, head-click and long-click handlers that forward to the `OnRecycleViewItemClickListener`
 * given at construction. `bindViewHolder` takes the whole list and a position because the divider
 * depends on the previous item's type. Numeric `vo.type` values steer the behaviour: 3 gets its
 * own name colors, 1/2/3/6 get tip-avatar handling and send head taps as whole-item taps, and
 * 0/7/8 handle long presses. `initRedTip` and `showTip` share the tip views and run from each
 * bind.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.CustomClickListener;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

import java.util.List;

public class TypeMenuItemViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    ImageView headIv;
    TextView nameTv;
    TextView tipRoundRedTv;
    View lineView;
    OnRecycleViewItemClickListener clickListener;
    ImageView tipIconIv;
    ImageView tipIconRedIv;
    View tipIconRl;
    ImageView questionIv;
    /**
     * The child views are looked up once here. `clickListener` may be null, and each handler
     * checks it before forwarding.
     */
    public TypeMenuItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        headIv = (ImageView) itemView.findViewById(R.id.iv_head);
        nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        tipRoundRedTv = (TextView) itemView.findViewById(R.id.tv_tip_red_round);
        lineView = itemView.findViewById(R.id.v_line_top);
        rootView = itemView.findViewById(R.id.pll_colleague);
        tipIconIv = (ImageView) itemView.findViewById(R.id.iv_tip_icon);
        tipIconRedIv = (ImageView) itemView.findViewById(R.id.iv_tip_icon_red);
        tipIconRl = itemView.findViewById(R.id.rl_tip_icon);
        questionIv = itemView.findViewById(R.id.questionIv);
        this.clickListener = clickListener;
    }

    public void bindViewHolder(List<FriendVo> datas, int position, boolean isScroll) {
        FriendVo vo = datas.get(position);
        headIv.setImageResource(vo.drawableRes);
        nameTv.setText(vo.servName);
        // All listeners are re-created on every bind, replacing those of the item this recycled
        // holder showed before. They capture this bind's `vo` and `position`.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press, move and button-press actions mark `questionIv` selected, and any other
                // action such as up or cancel clears it. Returning false leaves the event to the
                // click and long-click listeners.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:   //按下
                    case MotionEvent.ACTION_MOVE:   //移动
                    case MotionEvent.ACTION_BUTTON_PRESS://按键按下
                        questionIv.setSelected(true);
                        break;
                    default:
                        questionIv.setSelected(false);
                }
                return false;
            }
        });
        // For type 3 the name color follows a priority. A positive NEW_ADMIRE_COUNT preference
        // wins, otherwise a non-empty `tipIcon` applies, otherwise the default color is used. For
        // example, count 0 with a non-empty `tipIcon` gives `color_my_admire`.
        if (vo.type == 3) {
            int count = SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT");
            int textColor = R.color.color_333333;
            if (count > 0) {
                textColor = R.color.color_admire_me;
            } else {
                if (!TextUtils.isEmpty(vo.tipIcon)) {
                    textColor = R.color.color_my_admire;
                }
            }
            nameTv.setTextColor(ContextCompat.getColor(ContextHandler.getApplication(), textColor));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(ContextHandler.getApplication(), R.color.color_333333));
        }
        // The first row never has a divider. Other rows show it when their type equals the
        // previous row's type, and types 2, 3 and 6 always show it. Example: previous type 1,
        // current type 0 gives GONE, while current type 2 gives VISIBLE.
        if (position > 0) {
            //分割线
            FriendVo voBefore = datas.get(position - 1);
            lineView.setVisibility(vo.type == voBefore.type ? View.VISIBLE : View.GONE);
            if (vo.type == 2 || vo.type == 3 || vo.type == 6) {
                lineView.setVisibility(View.VISIBLE);
            }
        } else {
            lineView.setVisibility(View.GONE);
        }
        //头像上的红点
        initRedTip(vo);

        // Only the single-click callback forwards, passing `rootView`. The fast-click callback is
        // empty.
        rootView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if (null != clickListener) {
                    clickListener.onClickListener(rootView, vo, position);
                }
            }
        });
        headIv.setOnClickListener(v -> {
                    if (null != clickListener) {
                        // The non-short-circuit `|` gives the same boolean result as `||` here.
                        // Types 1, 2, 3 and 6 report `itemView` as the clicked view, and other
                        // types report the head image view itself.
                        if (vo.type == 1 | vo.type == 2 | vo.type == 3 | vo.type == 6) {
                            clickListener.onClickListener(itemView, vo, position);
                        } else {
                            clickListener.onClickListener(v, vo, position);
                        }

                    }
                }

        );

        rootView.setOnLongClickListener(v -> {
            boolean handled = false;
            // Only types 0, 7 and 8 consume the long press. For the others, returning false lets
            // the event continue.
            if (null != clickListener && (vo.type == 0 || vo.type == 7 || vo.type == 8)) {
                handled = true;
                clickListener.onLongClickListener(rootView, questionIv, vo, position);
            }
            return handled;
        });
    }

    /**
     * Both tip views are hidden first so a recycled holder drops the previous item's tip. A
     * non-zero count takes precedence over a tip icon, and negative counts also count as non-zero.
     */
    private void initRedTip(FriendVo vo) {
        tipRoundRedTv.setVisibility(View.GONE);
        tipIconRl.setVisibility(View.GONE);
        LogUtil.testInfo("==========adapter刷新" + getAdapterPosition() + "-红点数量" + vo.tipCount + "----" + vo.tipIcon);
        if (vo.tipCount != 0) {
            tipRoundRedTv.setVisibility(View.VISIBLE);
            tipIconRl.setVisibility(View.GONE);
            String countText = "";
            // Counts above 99 are capped in the text. For example, 150 shows "99+" and 42 shows
            // "42".
            if (vo.tipCount > 99) {
                countText += "99+";
            } else {
                countText += vo.tipCount + "";
            }
            tipRoundRedTv.setText(countText);
        } else if (!TextUtils.isEmpty(vo.tipIcon)) {
            tipRoundRedTv.setVisibility(View.GONE);
            tipIconRl.setVisibility(View.VISIBLE);
            // Types other than 1, 2, 3 and 6 show the tip container with whatever images it
            // already holds.
            switch (vo.type) {
                case 1:
                    // For type 1 the tip appears only when `ServShareData.isAuth()` is true, and
                    // then with a fixed drawable instead of the `tipIcon` value.
                    if (ServShareData.isAuth()) {
                        tipIconRedIv.setVisibility(View.VISIBLE);
                        tipIconIv.setImageResource(R.drawable.def_record_head);
                    } else {
                        tipRoundRedTv.setVisibility(View.GONE);
                        tipIconRl.setVisibility(View.GONE);
                    }
                    questionIv.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    showTip(true, vo.isHaveQuestion);
                    // The "ICON_EMPTY" value selects the default head drawable, and any other
                    // value is passed to `ImageLoader` as the image to load.
                    if (TextUtils.equals("ICON_EMPTY", vo.tipIcon)) {
                        tipIconIv.setImageResource(R.drawable.def_head);
                    } else {
                        ImageLoader.loadHeader(vo.tipIcon).into(tipIconIv);
                    }
                    break;
                case 3:
                    // For type 3 the red dot also depends on the login info's `isShowZone` flag.
                    showTip(ServShareData.loginInfoVo().isShowZone, vo.isHaveQuestion);
                    if (TextUtils.equals("ICON_EMPTY", vo.tipIcon)) {
                        tipIconIv.setImageResource(R.drawable.def_head);
                    } else {
                        ImageLoader.loadHeader(vo.tipIcon).into(tipIconIv);
                    }
                    break;
                case 6:
                    // For type 6 the red dot follows a boolean preference and is never combined
                    // with the question icon.
                    tipIconRedIv.setVisibility(SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP") ? View.VISIBLE : View.INVISIBLE);
                    if (TextUtils.equals("ICON_EMPTY", vo.tipIcon)) {
                        tipIconIv.setImageResource(R.drawable.def_head);
                    } else {
                        ImageLoader.loadHeader(vo.tipIcon).into(tipIconIv);
                    }
                    questionIv.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Both indicators are reset to INVISIBLE first, and then at most one is shown, with the
     * question icon taking precedence. For example, haveIssue=true and intoSpace=true shows only
     * `questionIv`.
     */
    private void showTip(boolean intoSpace, boolean haveIssue) {
        questionIv.setVisibility(View.INVISIBLE);
        tipIconRedIv.setVisibility(View.INVISIBLE);
        if (haveIssue) {
            questionIv.setVisibility(View.VISIBLE);
        } else if (intoSpace) {
            tipIconRedIv.setVisibility(View.VISIBLE);
        }
    }
}
