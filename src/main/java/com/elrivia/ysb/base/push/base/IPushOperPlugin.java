/*
 * Contract for push handlers: payload type, screens to refresh, and handling.
 */
package com.elrivia.ysb.base.push.base;

import com.elrivia.ysb.model.push.MessagePushVo;

public interface IPushOperPlugin<T> {

    Class getVoType();

    Class[] getRefreshLayoutArr();

    void operation(MessagePushVo<T> pushVo);

}
