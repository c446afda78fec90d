/*
 * Builds the scholarship popup through the static createScholarshipPackageDilaog. The factory uses
 * the current activity to inflate the layout and fills the view fields of the new dialog. It sets
 * the text and visibility of each part according to vo.type and routes taps on the avatar, icon
 * and details to an OnScholarshipPackageClick. The getters and the setErrorTitle/errorShow methods
 * then work on those same fields, so they are only usable on dialogs the factory produced.
 * perfectDialog centers the window at full width.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ScholarshipDialogVo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @description 奖学金弹框 标题根据奖学金类型类型不同
 */
public class IMScholarshipPackageDialog extends Dialog {

    /**
     * These views belong to this dialog's own layout. ivIcon(), ivLing(), setErrorTitle() and
     * errorShow() act on the layout of the instance they are called on.
     */
    private ImageView ivIcon;
    private TextView tvDesc;
    private View lingRl;
    private ImageView lingIv;

    /**
     * Avatar taps go to openAvatar, icon taps to open(vo.scholarshipStatus) and details taps to
     * openDetails; the close button is handled inside the dialog by dismiss.
     */
    public interface OnScholarshipPackageClick {
        /**
         * openAvatar
         *
         * @description 头像点击
         * @return void
         */
        void openAvatar();

        /**
         * open
         *
         * @param type
         * @description 领一领
         * @return void
         */
        void open(String type);

        /**
         * openDetails
         *
         * @description 领取详情点击
         * @return void
         */
        void openDetails();
    }

    /**
     * Leaves every view field null; only the factory fills them.
     */
    public IMScholarshipPackageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param click
     * @description 奖学金弹窗
     */
    public static IMScholarshipPackageDialog createScholarshipPackageDilaog(ScholarshipDialogVo vo, final OnScholarshipPackageClick click) {
        // Both the dialog and the inflater use ContextHandler.currentActivity(), so this must be
        // called while an activity is current.
        final IMScholarshipPackageDialog dialog = new IMScholarshipPackageDialog(ContextHandler.currentActivity(), R.style.transparentFrameWindowStyle);
        View view = ContextHandler.currentActivity().getLayoutInflater().inflate(R.layout.dialog_im_scholarship_package, null);
        // The chained assignment keeps each view in a local for the switch and in the dialog's
        // field for the instance methods used later.
        final TextView tvDesc = dialog.tvDesc = view.findViewById(R.id.dialog_scholarship_desc);
        TextView chatName = view.findViewById(R.id.dialog_scholarship_chatname);
        RoundedImageView avatar = view.findViewById(R.id.dialog_scholarship_avatar);
        RelativeLayout close = view.findViewById(R.id.dialog_scholarship_close);
        TextView details = view.findViewById(R.id.dialog_scholarship_details);
        final ImageView ivIcon = dialog.ivIcon = view.findViewById(R.id.dialog_scholarship_icon);
        final ImageView lingIv = dialog.lingIv = view.findViewById(R.id.lingIv);
        final View lingRl = dialog.lingRl = view.findViewById(R.id.lingRl);
        // Details text is the normal status title followed by ">".
        details.setText(ResourcesUtil.getString(R.string.str_scholarship_status_title_normal) + ">");
        chatName.setText(vo.name);
        ImageLoader.loadHeader(vo.avatar).into(avatar);
        // Matches vo.type exactly; a type not listed leaves tvDesc unset and every visibility as
        // the layout defines it, and a null type throws a NullPointerException.
        switch (vo.type) {
            case "NORMAL_RECEIVE":
                //领取中
                tvDesc.setText(vo.title);
                details.setVisibility(View.GONE);
                lingIv.setVisibility(View.VISIBLE);
                break;
            case "NORMAL_SERV":
                //服务中
                tvDesc.setText(vo.title);
                details.setVisibility(View.VISIBLE);
                lingIv.setVisibility(View.VISIBLE);
                break;
            // The three states below replace vo.title with a fixed resource string and hide both
            // ivIcon and lingRl, so no icon is left to tap.
            case "RECEIVE_COMPLETE":
                //领取完毕
                tvDesc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_dialog_title_receive_complete));
                details.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                lingRl.setVisibility(View.GONE);
                break;
            case "PASTDUE_IS_RECEIVE":
                //过期不可领取
                tvDesc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_dialog_title_overdue));
                details.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
                lingRl.setVisibility(View.GONE);
                break;
            case "PASTDUE_IS_SERV":
                //过期可领取
                tvDesc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_dialog_title_overdue));
                details.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                lingRl.setVisibility(View.GONE);
                break;
            // Unlike the expired cases, D1 leaves ivIcon as the layout sets it and only hides
            // lingRl and details.
            case "D1":
                //本期不是大礼包
                tvDesc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_dialog_title_overdue));
                details.setVisibility(View.GONE);
                lingRl.setVisibility(View.GONE);
                break;
        }
        avatar.setOnClickListener(v -> {
            click.openAvatar();
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ivIcon.setOnClickListener(v -> {
            // Passes vo.scholarshipStatus, not vo.type, to open().
            click.open(vo.scholarshipStatus);
        });
        details.setOnClickListener(v -> {
            click.openDetails();
        });
        // Back and outside taps do not close the popup; only the close button or the caller's own
        // dismiss() can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        perfectDialog(ContextHandler.currentActivity(), dialog);
        return dialog;
    }

    /**
     * Returns this dialog's icon view, which is null unless the dialog was built by createScholarshipPackageDilaog.
     */
    public ImageView ivIcon() {
        if (ivIcon == null) {
            return null;
        }
        return ivIcon;
    }

    /**
     *
     * @description 领一领图片
     */
    public ImageView ivLing(){
        if (lingIv == null) {
            return null;
        }
        return lingIv;
    }

    /**
     * @param errorTv
     * @description 设置错误弹窗显示
     * @return void
     */
    public void setErrorTitle(String errorTv) {
        // Needs tvDesc from the factory; on an instance built with the public constructor tvDesc
        // is null and this call throws.
        tvDesc.setText(errorTv);
    }

    /**
     *
     * @description 错误弹窗不显示领一领
     * @return void
     */
    public void errorShow(){
        // Hides lingRl whatever vo.type chose; like setErrorTitle, this needs the factory-filled
        // field.
        lingRl.setVisibility(View.GONE);
    }

    /**
     * @param context
     * @param dialog
     * @description 完美弹框
     */
    public static void perfectDialog(Activity context, IMScholarshipPackageDialog dialog) {
        // Centers the window with MATCH_PARENT width and WRAP_CONTENT height; the edited params
        // are passed to the dialog's onWindowAttributesChanged.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
    }
}
