package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK's EMContactListener: told by the local IM store when contacts
 * and contact requests change.
 */
public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
