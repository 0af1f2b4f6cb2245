package com.zenletix.comment.bean;

/**
 * An event of the comment bar, posted on EventBus for the screen that hosts it.
 */
public class EventComment {

    public enum Type {
        CommentDownload(1);

        private final int intType;

        Type(int intType) {
            this.intType = intType;
        }

        public int getIntType() {
            return intType;
        }
    }

    private final int type;

    public EventComment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
