/*
 * Maps a ChatTeamMemberDao method name to that method's database key, entity class and result
 * description. The keys and classes agree with the @AopDatabase and @InjectDatabaseEntity
 * annotations on the DAO's methods. Callers pass the bare method name, such as "insertOne".
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.FriendVo;

//数据库约束类，提供各方法对应的数据库配置与实体类
public class ChatTeamMemberDao$project$component implements AopDatabaseConstraint {
     @Override
     public String getValue(String method) {
          // An unknown name falls through and returns the empty string. A null name throws
          // NullPointerException, as any switch on a null String does. insertAll and insertOne
          // share one key, and so do delete and deleteByMobile.
          String value = "";
          switch (method) {
          case "clearAll":value =  "CHAT_TEAM_MEMBER_CLEAR";break;
                       case "insertAll":value =  "CHAT_TEAM_MEMBER_INSERT_OR_UPDATE";break;
                       case "insertOne":value =  "CHAT_TEAM_MEMBER_INSERT_OR_UPDATE";break;
                       case "query":value =  "CHAT_TEAM_MEMBER_QUERY_ALL";break;
                       case "queryAllMember":value =  "QUERY_ALL_MEMBER";break;
                       case "querySingle":value =  "CHAT_TEAM_MEMBER_QUERY_SINGLE";break;
                       case "queryMember":value =  "QUERY_TEAM_MEMBER_SINGLE";break;
                       case "updateMemberEffect":value =  "UPDATE_TEAM_MEMBER_EFFECT";break;
                       case "updateMemberServName":value =  "UPDATE_MEMBER_SERVNAME";break;
                       case "deleteByMobile":value =  "CHAT_TEAM_MEMBER_DELETE";break;
                       case "delete":value =  "CHAT_TEAM_MEMBER_DELETE";break;
                       
          }
          return value;
     }
     @Override
     public Class getDatabaseEntityClass(String method) {
          // Only the six query and update methods map to FriendVo. clearAll, insertAll, insertOne,
          // delete, deleteByMobile and any unknown name return null.
          Class value = null;
          switch (method) {
          
                       case "query":value =  FriendVo.class;break;
                       case "queryAllMember":value =  FriendVo.class;break;
                       case "querySingle":value =  FriendVo.class;break;
                       case "queryMember":value =  FriendVo.class;break;
                       case "updateMemberEffect":value =  FriendVo.class;break;
                       case "updateMemberServName":value =  FriendVo.class;break;
                       
          }
          return value;
     }
     @Override
     public String getDatabaseResultDesc(String method) {
          // The switch has no cases, so every name yields null.
          String value = null;
          switch (method) {
          
          }
          return value;
     }
}
