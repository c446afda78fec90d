/*
 * Builds a full-width bottom sheet for one questionnaire, showing its cover image, title and
 * status text above a row of actions. The constructor only stores the context, questionnaire and
 * listener. onCreate runs init, which configures the window, and init then runs initView, which
 * inflates the content and wires the clicks. Every action except cancel reports to
 * OnClickItemListener with an action code and the same questionnaire, then dismisses. The
 * questionnaire and listener are dereferenced during onCreate and on clicks, so both must be
 * non-null by then.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.view.CustomClickListener;

public class QuestionBottomDialog extends Dialog {
    /**
     * Kept for onCreate, where init and initView use it to inflate the layout.
     */
    private Context context;
    private QueryQuestionnaireListVo vo;
    /**
     * Invoked for every action except cancel, always before dismiss.
     */
    private OnClickItemListener clickItemListener;

    /**
     * Receives the clicked view, the action code and the questionnaire that was passed to the
     * constructor.
     */
    public interface OnClickItemListener {
        void clickItem(View view, int type, QueryQuestionnaireListVo questionnaire);
    }


    public QuestionBottomDialog(@NonNull Context context, QueryQuestionnaireListVo vo, OnClickItemListener clickItemListener) {
        super(context);
        this.context = context;
        this.vo = vo;
        this.clickItemListener = clickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(context);
    }

    private void init(Context context) {
        Window window = getWindow();
        // Clearing the decor view padding lets the content reach both screen edges at MATCH_PARENT
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background keeps the default dialog background from showing around
        // the inflated layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The keyboard starts hidden, and if it opens the window pans rather than resizing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, wrap-content height and bottom gravity together pin the dialog to the bottom
        // of the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //动画
        window.setWindowAnimations(R.style.BottomMenuWindowStyle);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_question_bottom, null);
        TextView titleTv = inflate.findViewById(R.id.titleTv);
        TextView descTv = inflate.findViewById(R.id.descTv);
        ImageView headIv = inflate.findViewById(R.id.headIv);
        // def_head serves as both the placeholder and the error image, so a missing or failed
        // cover still shows a head picture.
        ImageLoader
                .loadPermImg(vo.questionnaireCover)
                .placeHolder(R.drawable.def_head)
                .error(R.drawable.def_head)
                .size("style/250px_style")
                .into(headIv);
        titleTv.setText(vo.questionnaireTitle);
        descTv.setText(vo.questionnaireStatusDesc);

        // One listener is shared by the six views bound below and dispatches on the view id.
        View.OnClickListener clickListener = view -> {
            // Type codes are 1 send, 2 detail, 3 edit, 4 copy, 5 delete, and 6 red packet (sent
            // from its own listener). Cancel only dismisses, never calls the listener, and leaves type at
            // 0.
            int type = 0;
            // Ids not listed here fall through to default and do nothing, and the dialog stays
            // open.
            switch (view.getId()) {
                case R.id.cancelIv:
                    // 关闭
                    dismiss();
                    break;
                case R.id.sendLL:
                    //发送
                    type = 1;
                    // The callback runs before dismiss, while the dialog is still showing.
                    clickItemListener.clickItem(view, type, vo);
                    dismiss();
                    break;
                case R.id.detailLL:
                    //详情
                    type = 2;
                    clickItemListener.clickItem(view, type, vo);
                    dismiss();
                    break;
                case R.id.editLL:
                    //编辑
                    type = 3;
                    clickItemListener.clickItem(view, type, vo);
                    dismiss();
                    break;
                case R.id.copyLL:
                    //复制
                    type = 4;
                    clickItemListener.clickItem(view, type, vo);
                    dismiss();
                    break;
                case R.id.deleteLL:
                    //删除
                    type = 5;
                    clickItemListener.clickItem(view, type, vo);
                    dismiss();
                    break;
                default:
                    break;
            }
        };
        inflate.findViewById(R.id.cancelIv).setOnClickListener(clickListener);
        inflate.findViewById(R.id.sendLL).setOnClickListener(clickListener);
        inflate.findViewById(R.id.detailLL).setOnClickListener(clickListener);
        inflate.findViewById(R.id.editLL).setOnClickListener(clickListener);
        inflate.findViewById(R.id.copyLL).setOnClickListener(clickListener);
        inflate.findViewById(R.id.deleteLL).setOnClickListener(clickListener);
        // The red packet card and its clickable row are separate views: the card's visibility is
        // toggled, and the row gets its own listener.
        View redPacketCv = inflate.findViewById(R.id.redPacketCv);
        View redPacketLL = inflate.findViewById(R.id.redPacketLL);
        // The card shows only when the questionnaire has isCanScholarship set. The row's listener
        // is attached either way.
        redPacketCv.setVisibility(vo.isCanScholarship ? View.VISIBLE : View.GONE);
        // Clicks that CustomClickListener routes to onFastClick are ignored. Only onSingleClick
        // reports code 6 and dismisses.
        redPacketLL.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                clickItemListener.clickItem(redPacketLL, 6, vo);
                dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        // Tapping outside cancels the dialog just like the cancel icon, without calling the
        // listener.
        setCanceledOnTouchOutside(true);
        // The content is set only after every view inside it has been bound.
        setContentView(inflate);
    }
}
