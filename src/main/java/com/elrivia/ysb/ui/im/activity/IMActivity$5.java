/*
 * Callback for an asynchronous message send that holds the message wrapper and its list position.
 * Success updates the stored message's state, ids and time, persists it through refreshDBStatus
 * and redraws its row. Failure and exception both pass the wrapper to sendMessageOnErrorRefreshDB.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.netease.nimlib.sdk.RequestCallback;

class IMActivity$5 implements RequestCallback<Void> {
    final /* synthetic */ int val$position;
    final /* synthetic */ IMMessageVo val$recordVo;
    final /* synthetic */ IMActivity this$0;

    IMActivity$5(IMActivity this$0, IMMessageVo iMMessageVo, int i) {
        this.this$0 = this$0;
        this.val$recordVo = iMMessageVo;
        this.val$position = i;
    }

    public void onSuccess(Void aVoid) {
        // Only a message still in sendState 2 is updated; in any other state, success does
        // nothing.
        if (2 == this.val$recordVo.message.sendState && this.val$recordVo.message.chatId.equals(this.val$recordVo.message.chatId) && this.val$recordVo.message.id == this.val$recordVo.message.id) {
            this.val$recordVo.message.sendState = 0;
            this.val$recordVo.message.sendState = 0;
            this.val$recordVo.message.seqNbr = this.val$recordVo.message.id;
            this.val$recordVo.message.messageId = this.val$recordVo.emMessage.getSessionId();
            this.val$recordVo.message.createDateTime = this.val$recordVo.emMessage.getTime() + "";
            this.this$0.refreshDBStatus(this.val$recordVo.message);
            // The adapter update is posted to the current activity's UI thread and redraws only
            // the row at the position captured when this callback was built.
            ContextHandler.currentActivity().runOnUiThread(() -> this.this$0.medchatViewBundle.getThis().rvImMessageData.getAdapter().notifyItemChanged(this.val$position));
        }
    }

    public void onFailed(int i) {
        this.this$0.sendMessageOnErrorRefreshDB(this.val$recordVo);
    }

    public void onException(Throwable throwable) {
        this.this$0.sendMessageOnErrorRefreshDB(this.val$recordVo);
    }
}
