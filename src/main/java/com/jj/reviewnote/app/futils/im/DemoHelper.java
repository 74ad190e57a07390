/*
 * Registers one contact listener on the IM client and writes its events into the current IM user's
 * database through UserDao and InviteMessgeDao. init must run before getContactList, because both
 * rely on the application context it stores. Only added contacts and incoming requests change the
 * database; the other three callbacks do nothing.
 */
package com.jj.reviewnote.app.futils.im;

import android.content.Context;

import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.app.futils.im.db.UserDao;
import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.app.utils.MyEventButPost;

import java.util.Map;

/**
 * Keeps the IM contacts in the local database: a new contact is saved to the user table, and a
 * contact request is saved as an invite message, counted as unread and announced with
 * "Ev_UpdateImUser".
 */
public class DemoHelper {
    /**
     * Single shared helper, created on first use by getInstance.
     */
    private static DemoHelper instance;
    /**
     * Application context kept for the DAOs; it stays null until init runs.
     */
    private Context appContext;

    /**
     * Synchronized, so two threads calling first at the same time still get one object.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        // The IM client calls these methods; each one opens its DAO with the stored application
        // context, not the context passed to init.
        EMClient.getInstance().contactManager().setContactListener(new EMContactListener() {
            @Override
            public void onContactAdded(String username) {
                // The user name doubles as the nickname until something else sets one.
                EaseUser user = new EaseUser(username);
                user.setNick(username);
                // saveContact replaces any row with the same user name, so a contact added twice
                // keeps one row.
                new UserDao(appContext).saveContact(user);
            }

            @Override
            public void onContactDeleted(String username) {
            }

            @Override
            public void onContactInvited(String username, String reason) {
                InviteMessgeDao dao = new InviteMessgeDao(appContext);
                InviteMessage message = new InviteMessage();
                message.setFrom(username);
                message.setReason(reason);
                message.setTime(System.currentTimeMillis());
                message.setStatus(InviteMessage.InviteMessageStatus.BEINVITEED);
                dao.saveMessage(message);
                // The count goes up once per request even when saveMessage replaced an older row
                // from the same user: two requests from one user leave one row and a count of 2.
                dao.saveUnreadMessageCount(dao.getUnreadMessagesCount() + 1);
                // Posted only after both writes, so a listener that reloads sees the new row and
                // the new count.
                MyEventButPost.postUpdateImUserLoaclDatabase();
            }

            @Override
            public void onFriendRequestAccepted(String username) {
            }

            @Override
            public void onFriendRequestDeclined(String username) {
            }
        });
    }

    //本地保存的好友 map<userName,user>
    public Map<String, EaseUser> getContactList() {
        // Queries the database on every call and returns a new map each time.
        return new UserDao(appContext).getContactList();
    }
}
