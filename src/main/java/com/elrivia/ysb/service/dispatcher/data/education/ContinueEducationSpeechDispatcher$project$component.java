/*
 * Maps names to behavior for the speech dispatcher. getValue and getIntercept key on the method
 * name "function" and give QUERY_CEDU_SPEECH_INFO with interception on.
 * callCustomRemoteErrorMethod keys on the remote key instead and routes a failure to the
 * dispatcher's error method. Unknown names give an empty key, no interception and no error call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ContinueEducationSpeechDispatcher$project$component implements InjectDispatcherMethodConstraint<ContinueEducationSpeechDispatcher>, InjectRemoteErrorConstraint<ContinueEducationSpeechDispatcher>, AopRemoteConstraint {
   public void callDispatcherMethod(ContinueEducationSpeechDispatcher dispatcher) {
      dispatcher.function();
   }

   /**
    * Here name is the remote key, not a method name: only "QUERY_CEDU_SPEECH_INFO" reaches error,
    * and any other key does nothing.
    */
   public void callCustomRemoteErrorMethod(ContinueEducationSpeechDispatcher dispatcher, String name, Object vo) {
      byte index;
      switch(name.hashCode()) {
      case -1939061034:
         if (name.equals("QUERY_CEDU_SPEECH_INFO")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      if (index == 0) {
         // A vo that is not a BaseVo throws ClassCastException here; null passes the cast and
         // error handles it.
         dispatcher.error((BaseVo)vo);
      }

   }

   public String getValue(String name) {
      byte index;
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index != 0 ? "" : "QUERY_CEDU_SPEECH_INFO";
   }

   public boolean getIntercept(String name) {
      boolean intercept = true;
      byte index;
      switch(name.hashCode()) {
      case 1380938712:
         if (name.equals("function")) {
            index = 0;
            break;
         }
      default:
         index = -1;
      }

      return index == 0 ? intercept : false;
   }

   /**
    * Returns false for every name; the equals call has no effect and the case falls through.
    */
   public boolean getIgnoreError(String name) {
      switch(name.hashCode()) {
      case 1380938712:
         name.equals("function");
      default:
         return false;
      }
   }
}
