package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CreateChatRTCRoomDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateChatRTCRoomDispatcher>, InjectRemoteErrorConstraint<CreateChatRTCRoomDispatcher>, AopRemoteConstraint {


     public void callDispatcherMethod(CreateChatRTCRoomDispatcher instance){
         instance.function();
     }

     /**
      * Routes a remote error to error() only for the CREATE_CHAT_RTC_ROOM channel; other channels
      * are dropped. vo is cast to BaseVo, so it must be one.
      */
     public void callCustomRemoteErrorMethod(CreateChatRTCRoomDispatcher instance, String channel, Object vo){
        if((channel.hashCode()==-1360880867 && channel.equals("CREATE_CHAT_RTC_ROOM"))){
            instance.error((BaseVo)vo);
        }
     }

     /**
      * Only "function" maps to the channel; other names get "". hashCode only filters, equals
      * decides.
      */
     public String getValue(String methodName){
        return (methodName.hashCode() == 1380938712 && methodName.equals("function"))?"CREATE_CHAT_RTC_ROOM": "";
     }

     public boolean getIntercept(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
     }

     /**
      * False for every name.
      */
     public boolean getIgnoreError(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function")?false: false;
     }


}
