/*
 * Groups the members of a group into four FriendVo lists by role, plus the viewer's admin and
 * assistant flags. The four-argument constructor fills three of the lists and the admin flag; the
 * rest keep their defaults.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryDeduJoinedInfoVo {
       public boolean isAdmin;
       /**
        * Has no accessor, so it is read and written only as a public field; toString also leaves
        * it out.
        */
       public boolean isAssistant;
       public List<FriendVo> directorServInfoArr;
       public List<FriendVo> memberServInfoArr;
       public List<FriendVo> visitorServInfoArr;
       /**
        * Has no accessor and no constructor argument, so it stays null unless assigned directly;
        * toString still prints it.
        */
       public List<FriendVo> assistantServInfoArr;

       public QueryDeduJoinedInfoVo() {
       }

       /**
        * isAssistant stays false and assistantServInfoArr stays null after this constructor.
        */
       public QueryDeduJoinedInfoVo(boolean isAdmin, List<FriendVo> directorServInfoArr, List<FriendVo> memberServInfoArr, List<FriendVo> visitorServInfoArr) {
              this.isAdmin = isAdmin;
              this.directorServInfoArr = directorServInfoArr;
              this.memberServInfoArr = memberServInfoArr;
              this.visitorServInfoArr = visitorServInfoArr;
       }

       public boolean isAdmin() {
              return isAdmin;
       }

       public void setAdmin(boolean admin) {
              isAdmin = admin;
       }

       /**
        * Returns the stored list itself, not a copy, so changes made through it show up in this
        * object.
        */
       public List<FriendVo> getDirectorServInfoArr() {
              return directorServInfoArr;
       }

       public void setDirectorServInfoArr(List<FriendVo> directorServInfoArr) {
              this.directorServInfoArr = directorServInfoArr;
       }

       public List<FriendVo> getMemberServInfoArr() {
              return memberServInfoArr;
       }

       public void setMemberServInfoArr(List<FriendVo> memberServInfoArr) {
              this.memberServInfoArr = memberServInfoArr;
       }

       public List<FriendVo> getVisitorServInfoArr() {
              return visitorServInfoArr;
       }

       public void setVisitorServInfoArr(List<FriendVo> visitorServInfoArr) {
              this.visitorServInfoArr = visitorServInfoArr;
       }

       /**
        * Prints isAdmin and all four lists; isAssistant is not included.
        */
       @Override
       public String toString() {
              return "QueryDeduJoinedInfoVo{" +
                     "isAdmin=" + isAdmin +
                     ", directorServInfoArr=" + directorServInfoArr +
                     ", memberServInfoArr=" + memberServInfoArr +
                     ", visitorServInfoArr=" + visitorServInfoArr +
                     ", assistantServInfoArr=" + assistantServInfoArr +
                     '}';
       }
}
