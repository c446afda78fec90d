/*
 * Shows a system notice as plain text in a chat row. The text can sit in one of two places in the
 * content JSON. For FIRST_GROUP_MESSAGE it is always read from inside custom. For any other type,
 * the content is first parsed as a map, and the text is taken from custom when that key holds a
 * value, or from the top level otherwise.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

import java.util.Map;

public class MessageSystemMessage extends BaseViewHolder {
    private TextView contentView;

    public MessageSystemMessage(State state, View itemView) {
        super(state,itemView);
    }

    @Override
    public void bindHolder( MessageDetailsVo message, int position, IMAdapter medChatAdapter) {
        contentView = (TextView) findViewById(R.id.tv_medchat_information_message);
        // messageType must be non-null here, since equals is called on it.
        if(message.messageType.equals("FIRST_GROUP_MESSAGE")){
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
            String json = GsonUtil.gsonString(imMessageContentVo.custom);
            MessageDetailsTxtVo vo = GsonUtil.gsonToBean(json, MessageDetailsTxtVo.class);
            contentView.setText(vo.getText());
        }else{
            // The raw map is only used to test for custom: content with no custom key is read
            // directly, while content of the form {"custom":{...}} goes through the nested path
            // below.
            Map map = GsonUtil.gsonToMaps(message.content);
            Object custom = map.get("custom");
            // This branch also covers a custom key that is present but explicitly null in the
            // JSON.
            if(custom == null){
                MessageDetailsTxtVo vo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);
              contentView.setText(vo.getText());
            }else{
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
                // The custom object is written back to JSON so that it can be parsed as the text
                // type.
                String json = GsonUtil.gsonString(imMessageContentVo.custom);
                MessageDetailsTxtVo vo = GsonUtil.gsonToBean(json, MessageDetailsTxtVo.class);
                contentView.setText(vo.getText());
            }
        }



    }

    @Override
    protected void itemStatus() {

    }
}
