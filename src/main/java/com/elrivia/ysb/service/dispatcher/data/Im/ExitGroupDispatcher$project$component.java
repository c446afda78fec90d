/*
 * Wires ExitGroupDispatcher for the framework: autowired fills its eight DAO fields and
 * callDispatcherMethod runs function. The remaining methods tell the remote aspect that only
 * function is intercepted, under EXIT_TEAM, with errors not ignored. autowired has to run before
 * function's body, because that body calls several of these DAOs.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ConverationLinkDao;
import com.elrivia.ysb.dao.ConversationDateDao;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ExitGroupDispatcher$project$component implements InjectServiceConstraint<ExitGroupDispatcher>, InjectDispatcherMethodConstraint<ExitGroupDispatcher>, AopRemoteConstraint {
      public boolean getIntercept(String methodName) {
         boolean result;
         // A matching hash alone is not enough: the equals check decides, and a mismatch falls
         // through to default.
         switch(methodName.hashCode()) {
         case 1380938712:
            if(methodName.equals("function")) {
               result = true;
               break;
            }
         default:
            result = false;
         }
   
         return result;
      }
   
      public String getValue(String methodName) {
         // Any other name yields the empty string.
         return methodName.hashCode() != 1380938712 || !methodName.equals("function")?"":"EXIT_TEAM";
      }
   
      /**
       * Returns false for every name.
       */
      public boolean getIgnoreError(String methodName) {
         boolean result;
         switch(methodName.hashCode()) {
         case 1380938712:
            if(methodName.equals("function")) {
               result = false;
               break;
            }
         default:
            result = false;
         }
   
         return result;
      }
   
      public void callDispatcherMethod(ExitGroupDispatcher dp) {
         dp.function();
      }
   
      /**
       * Each DAO is created fresh and handed, together with the dispatcher, to
       * FluxHandler.stateCopy before the next one is built. Any instance already set on these
       * fields is replaced.
       */
      public void autowired(ExitGroupDispatcher dp) {
         dp.converationLinkDao = new ConverationLinkDao();
         FluxHandler.stateCopy(dp, dp.converationLinkDao);
         dp.conversationTxtDao = new ConversationTxtDao();
         FluxHandler.stateCopy(dp, dp.conversationTxtDao);
         dp.conversationImageDao = new ConversationImageDao();
         FluxHandler.stateCopy(dp, dp.conversationImageDao);
         dp.conversationDateDao = new ConversationDateDao();
         FluxHandler.stateCopy(dp, dp.conversationDateDao);
         dp.medchatDao = new MedchatDao();
         FluxHandler.stateCopy(dp, dp.medchatDao);
         dp.chatTeamMemberDao = new ChatTeamMemberDao();
         FluxHandler.stateCopy(dp, dp.chatTeamMemberDao);
         dp.chatTeamDao = new ChatTeamDao();
         FluxHandler.stateCopy(dp, dp.chatTeamDao);
         dp.communicationDao = new CommunicationDao();
         FluxHandler.stateCopy(dp, dp.communicationDao);
      }
   }
