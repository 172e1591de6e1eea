/* Stand-in for the Facebook SDK's share result (the social service is not rebuilt). */
package com.facebook.share;

public interface Sharer {
    class Result {
        /**
         * There is no getPostId here, unlike the SDK's Result, so the id can't be read back.
         */
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
