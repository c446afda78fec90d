/*
 * Pairs a MessageDetailsVo with a NetEase NIM SDK IMMessage; toString prints both, each through
 * its own toString or as null.
 */
package com.elrivia.ysb.model.im;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class IMMessageVo implements Serializable {
    public MessageDetailsVo message;
    public IMMessage emMessage;

    @Override
    public String toString() {
        return "IMMessageVo{" +
                "emMessage=" + emMessage +
                ", message=" + message +
                '}';
    }
}
