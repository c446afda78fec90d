/*
 * Answers per-method lookups from the remote-aspect framework for MessageFriendDeleteViewHolder.
 * The name friendApply gets the key FRIEND_APPLY and is marked for interception. Every other name
 * gets an empty key and no interception, and no name has its errors ignored.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import com.elrivia.framework.constraint.AopRemoteConstraint;

public class MessageFriendDeleteViewHolder$project$component implements AopRemoteConstraint {
    @Override
    public String getValue(String signatureName) {
       String result;
       // The hashCode switch narrows the candidates, and equals then confirms the exact name,
       // because different strings can share a hash.
       switch(signatureName.hashCode()){
         case 1360427888: {
             if(signatureName.equals("friendApply")){
               result = "FRIEND_APPLY";
             }else {
               result = "";
             }
             break;
          }
           default:
             result = "";
             break;
         }
        return result;
    }

    @Override
    public boolean getIntercept(String signatureName) {
       boolean result;
       switch(signatureName.hashCode()){
         case 1360427888: {
             result = signatureName.equals("friendApply");
             break;
          }
           default:
             result = false;
             break;
         }
        return result;
    }

    @Override
    public boolean getIgnoreError(String signatureName) {
       boolean result;
       switch(signatureName.hashCode()){
         case 1360427888: {
             result = false;
             break;
          }
           default:
             result = false;
             break;
         }
        return result;
    }
}
