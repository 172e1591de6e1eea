/*
 * Callback that receives the friends-list result as a JSON string.
 */
package com.dorvafen.facebookInvite;

public interface onListFriends {
	void listFriendsCall(String fbInfo);
}
