package com.elrivia.ysb.service.dispatcher.data.Im;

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

/**
 * Wires the DAOs of DeleteChatDetailDispatcher and calls its dispatcher method.
 */
public class DeleteChatDetailDispatcher$project$component implements InjectServiceConstraint<DeleteChatDetailDispatcher>, InjectDispatcherMethodConstraint<DeleteChatDetailDispatcher> {


     public void autowired(DeleteChatDetailDispatcher instance){
         instance.converationLinkDao = new ConverationLinkDao();
         FluxHandler.stateCopy(instance,instance.converationLinkDao);
         instance.conversationTxtDao = new ConversationTxtDao();
         FluxHandler.stateCopy(instance,instance.conversationTxtDao);
         instance.conversationImageDao = new ConversationImageDao();
         FluxHandler.stateCopy(instance,instance.conversationImageDao);
         instance.conversationDateDao = new ConversationDateDao();
         FluxHandler.stateCopy(instance,instance.conversationDateDao);
         instance.medchatDao = new MedchatDao();
         FluxHandler.stateCopy(instance,instance.medchatDao);
         instance.chatTeamMemberDao = new ChatTeamMemberDao();
         FluxHandler.stateCopy(instance,instance.chatTeamMemberDao);
         instance.chatTeamDao = new ChatTeamDao();
         FluxHandler.stateCopy(instance,instance.chatTeamDao);
         instance.dao = new CommunicationDao();
         FluxHandler.stateCopy(instance,instance.dao);
     }

     /**
      * Runs function(). The DAO fields must already be wired by autowired().
      */
     public void callDispatcherMethod(DeleteChatDetailDispatcher instance){
         instance.function();
     }


}
