package com.elrivia.ysb.ui.qrcode.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.qrcode.bundle.ScanErrorTipsViewBundle;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 二维码错误提示activity
 */
@InjectLayout(value = R.layout.activity_scan_error_tip)
public class ScanErrorTipActivity extends BaseActivity {

    ViewBundle<ScanErrorTipsViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // The cast assumes qrCode holds a String; the local is final so that the click listener
        // below can capture it.
        final String result = (String) state.data.get("qrCode");
        viewBundle.getThis().tvUrl.setText(result);
        Pattern pattern = Pattern.compile("(((https?|ftp|file)://)|www.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
        Matcher matcher = pattern.matcher(result);
        if (matcher.matches()) {
            viewBundle.getThis().tvUrl.setTextColor(ContextCompat.getColor(this, R.color.color_546A96));
            viewBundle.getThis().tvUrl.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    try {
                        Uri uri = null;
                        if (result.toLowerCase().startsWith("www.")) {
                            uri = Uri.parse("http://" + result);
                        } else {
                            uri = Uri.parse(result);
                        }
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        // startActivity throws when no app can handle the URI; the catch turns
                        // that, or any other exception here, into an invalid-link toast.
                        startActivity(it);
                    } catch (Exception e) {
                        ToastUtil.showToast(getString(R.string.str_invalid_connection));
                    }
                }
            });
        } else {
            // Non-links hide tv_content and get no tap listener, so only the long-press copy
            // remains.
            viewBundle.getThis().tv_content.setVisibility(View.GONE);
            viewBundle.getThis().tvUrl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.tv_web_url)
    void onLongClickCopy(View v) {
        // touchX and touchY are inherited from BaseActivity; the cast assumes the long-pressed
        // view is a TextView.
        new CopyPopupWindow(this, ((TextView) v)).showPopWindowForTouchLocation(touchX, touchY);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same exit animation as the other two screens; it must follow super.finish.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
