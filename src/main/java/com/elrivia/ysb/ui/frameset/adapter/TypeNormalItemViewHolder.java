package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.CustomClickListener;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

import java.util.List;

/**
 * Row for a regular entry. Unlike the menu row, the avatar loads from the servIcon URL.
 */
public class TypeNormalItemViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    ImageView headIv;
    TextView nameTv;
    TextView tipRedRoundTv;
    View lineView;
    OnRecycleViewItemClickListener clickListener;
    ImageView tipIconIv;
    ImageView tipIconRedIv;
    View tipIconRl;
    ImageView questionIv;

    public TypeNormalItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        headIv = (ImageView) itemView.findViewById(R.id.iv_head);
        nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        tipRedRoundTv = (TextView) itemView.findViewById(R.id.tv_tip_red_round);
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
        ImageLoader.loadHeader(vo.servIcon).into(headIv);
        nameTv.setText(vo.servName);

        // Same divider rule as the menu row: shown after a row of equal type, always for types 2,
        // 3 and 6, never on the first row.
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
        // Types 1, 2, 3 and 6 report itemView, so an avatar tap acts like a row tap. Other types
        // report the avatar view.
        headIv.setOnClickListener(v -> {
                    if (null != clickListener) {
                        if (vo.type == 1 | vo.type == 2 | vo.type == 3 | vo.type == 6) {
                            clickListener.onClickListener(itemView, vo, position);
                        } else {
                            clickListener.onClickListener(v, vo, position);
                        }

                    }
                }

        );
        // Only types 0, 7 and 8 consume a long press, and only when a listener is set.
        rootView.setOnLongClickListener(v -> {
            boolean handled = false;
            if (null != clickListener && (vo.type == 0 || vo.type == 7 || vo.type == 8)) {
                handled = true;
                clickListener.onLongClickListener(rootView, questionIv, vo, position);
            }
            return handled;
        });
    }

    /**
     * questionIv is set on every bind, before the badges. Only type 8 can show it, and only when
     * isHaveQuestion is true.
     */
    private void initRedTip(FriendVo vo) {
        tipRedRoundTv.setVisibility(View.GONE);
        tipIconRl.setVisibility(View.GONE);
        LogUtil.testInfo("==========adapter刷新" + getAdapterPosition() + "-红点数量" + vo.tipCount + "----" + vo.tipIcon);
        if (8 == vo.type) {
            questionIv.setVisibility(vo.isHaveQuestion ? View.VISIBLE : View.INVISIBLE);
        } else {
            questionIv.setVisibility(View.INVISIBLE);
        }
        // A nonzero count outranks tipIcon. Above 99 it shows "99+", so 120 gives "99+".
        if (vo.tipCount != 0) {
            tipRedRoundTv.setVisibility(View.VISIBLE);
            tipIconRl.setVisibility(View.GONE);
            String countText = "";
            if (vo.tipCount > 99) {
                countText += "99+";
            } else {
                countText += vo.tipCount + "";
            }
            tipRedRoundTv.setText(countText);
        } else if (!TextUtils.isEmpty(vo.tipIcon)) {
            tipRedRoundTv.setVisibility(View.GONE);
            tipIconRl.setVisibility(View.VISIBLE);
            // The type 3 red dot follows the login's isShowZone. The type 6 dot follows a stored
            // preference flag.
            if (vo.type == 3) {
                tipIconRedIv.setVisibility(ServShareData.loginInfoVo().isShowZone ? View.VISIBLE : View.INVISIBLE);
            }
            if (vo.type == 6) {
                tipIconRedIv.setVisibility(SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP") ? View.VISIBLE : View.INVISIBLE);
                // For type 6, "ICON_EMPTY" falls back to img_ic_dedu instead of def_head.
                if (TextUtils.equals("ICON_EMPTY", vo.tipIcon)) {
                    tipIconIv.setImageResource(R.drawable.img_ic_dedu);
                } else {
                    ImageLoader.loadHeader(vo.tipIcon).into(tipIconIv);
                }
            } else {
                if (TextUtils.equals("ICON_EMPTY", vo.tipIcon)) {
                    tipIconIv.setImageResource(R.drawable.def_head);
                } else {
                    ImageLoader.loadHeader(vo.tipIcon).into(tipIconIv);
                }
            }
        }
    }

}
