package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;

/**
 * Asks before a file, video or picture is sent to a continuing-education lesson: shows the lesson,
 * the kind of content and its name, which the user may change. Send hands the (trimmed) name to
 * the {@link SendEduFileClickListener}; cancel only closes.
 */
public class SendEduFileDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Told the name to send under ("" when the user cleared it).
     */
    public interface SendEduFileClickListener {
        void send(String name);
    }

    private View rootView;
    private final String path;
    private final SendEduFileClickListener listener;
    private EditText etName;

    /**
     * @param path     local path of what is sent
     * @param type     the kind shown before the name ("[文件]", "[视频]", ...)
     * @param name     the name without its extension
     * @param speechVo the lesson it goes to (its name is the title)
     */
    public SendEduFileDialog(Context context, String path, String type, String name,
                             ContinueEducationSpeechVo speechVo, SendEduFileClickListener listener) {
        super(context);
        this.path = path;
        this.listener = listener;
        initView(type, name, speechVo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_edu_file;
    }

    @Override
    public View getRootView(Context context) {
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    private void initView(String type, String name, ContinueEducationSpeechVo speechVo) {
        ImageView ivIcon = rootView.findViewById(R.id.iv_edu_icon);
        TextView tvEduTitle = rootView.findViewById(R.id.tv_edu_title);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        etName = rootView.findViewById(R.id.et_file_name);
        if (speechVo != null) {
            tvEduTitle.setText(speechVo.eduName);
        }
        if (!TextUtils.isEmpty(path) && isImage(path)) {
            ImageLoader.loadLocalImg(path).error(R.drawable.img_ic_dedu).into(ivIcon);
        } else {
            ivIcon.setImageResource(R.drawable.img_ic_dedu);
        }
        tvContent.setText((type == null ? "" : type) + (name == null ? "" : name));
        etName.setText(name);
        if (name != null) {
            etName.setSelection(name.length());
        }
        rootView.findViewById(R.id.tv_send_ok).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send_cancel).setOnClickListener(this);
    }

    private static boolean isImage(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_ok && listener != null) {
            listener.send(etName.getText() == null ? "" : etName.getText().toString().trim());
        }
        dismiss();
    }
}
