/*
 * Shows a privacy notice that must be answered with agree or cancel, where the two bracketed
 * agreement titles inside the text are tappable links. Everything is built in onCreate: the window
 * is sized, the notice text is wrapped in a SpannableStringBuilder, a ClickableSpan is attached
 * over each title, and the two buttons are wired. All four outcomes go to the DialogClickListener
 * supplied at construction, and each call is skipped when that listener is null. Both buttons
 * dismiss the dialog, while tapping a link leaves it open.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

public class PrivateAgreementDialog extends Dialog {

    private View popupView;
    private DialogClickListener clickListener;
    /**
     * Kept so the link color can be looked up each time a span is drawn.
     */
    private Context context;

    public PrivateAgreementDialog(Context context, DialogClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_private_agreement, null);
        //设置布局
        setContentView(popupView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 87 percent of the screen, truncated; a 1080-pixel-wide screen gives 939
        // pixels.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        // Taps outside do not close the notice. The back key can still cancel it, because
        // cancelable keeps its default, and that path calls neither button callback.
        setCanceledOnTouchOutside(false);

        TextView tvContent = popupView.findViewById(R.id.tv_content);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        TextView tvAgree = popupView.findViewById(R.id.tv_agree);


        final String content = "本公司非常重视您的个人信息和隐私保护。为更好地保障您的个人权益，在您使用产品前，请务必审慎阅读\n" +
                "《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
                "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                "2.约定我们的限制责任、免责条款;\n" +
                "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);

        // Span positions come from searching for the opening bracket 《: the privacy title must
        // hold the first one in the text and the user title the last. Each span then covers the 6
        // characters of its title, brackets included.
        final String privateText = "《隐私政策》";
        final int privateTextStart = content.indexOf("《");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) {
                    clickListener.privateAgreement();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_005a80));
                ds.setUnderlineText(false);
            }
        }, privateTextStart, privateTextStart + privateText.length(), 0);

        final String userText = "《用户协议》";
        final int userTextStart = content.lastIndexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) {
                    clickListener.userAgreement();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_005a80));
                ds.setUnderlineText(false);
            }
        }, userTextStart, userTextStart + userText.length(), 0);


        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // titles would be colored but would not respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb, TextView.BufferType.SPANNABLE);

        // Cancel reports to the listener and then closes; nothing else here stops the app from
        // moving on, so the caller decides what declining means.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                dismiss();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.confirmClick();
                }
                dismiss();
            }
        });

    }


    public interface DialogClickListener {
        void privateAgreement();

        void userAgreement();

        void confirmClick();

        void cancelClick();
    }
}
