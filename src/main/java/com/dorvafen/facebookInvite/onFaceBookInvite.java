/*
 * Callback that receives the recipient ids of a completed game request.
 */
package com.dorvafen.facebookInvite;

import java.util.List;

public interface onFaceBookInvite {
	void facebookInviteCallback(List<String> invite_friendsId);
}
