/* Stand-in for the Facebook SDK's game request content (the social service is not rebuilt). */
package com.facebook.share.model;

import java.util.List;

public class GameRequestContent {
    private final String message;
    private final String title;
    private final List<String> recipients;

    private GameRequestContent(Builder builder) {
        message = builder.message;
        title = builder.title;
        recipients = builder.recipients;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getRecipients() {
        return recipients;
    }

    /**
     * The builder holds only message, title and recipients here, while the SDK's also takes data,
     * action type, object id and filters.
     */
    public static class Builder {
        private String message;
        private String title;
        private List<String> recipients;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
