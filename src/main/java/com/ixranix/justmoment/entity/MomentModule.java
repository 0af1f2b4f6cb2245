/*
 * Holds one moment per DatasBean, with nested beans for its place, praises and comments. Most
 * fields have only getters. The praise and comment lists also have setters, so a screen can swap
 * in an updated list without rebuilding the moment.
 */
package com.ixranix.justmoment.entity;

import java.util.List;

/**
 * The moments feed as the server sends it: one DatasBean per moment, with its praises and comments.
 */
public class MomentModule {

    public static class DatasBean {
        private String pid;
        private String creator;
        private String fullName;
        private String imageUrl;
        private String departmentName;
        /**
         * yyyy-MM-dd HH:mm:ss.S
         */
        private String createTime;
        private String title;
        /**
         * Carries only the address text of the moment's place.
         */
        private MapDetailsBean mapDetails;
        /**
         * Image URLs.
         */
        private List<String> contents;
        private List<PraiseUsersBean> praiseUsers;
        /**
         * setCommentUsers replaces the list object itself. A MomentCommentAdapter built on the old
         * list keeps showing that old list.
         */
        private List<CommentUsersBean> commentUsers;

        public String getPid() {
            return pid;
        }

        public String getCreator() {
            return creator;
        }

        public String getFullName() {
            return fullName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public MapDetailsBean getMapDetails() {
            return mapDetails;
        }

        public List<String> getContents() {
            return contents;
        }

        public List<PraiseUsersBean> getPraiseUsers() {
            return praiseUsers;
        }

        public void setPraiseUsers(List<PraiseUsersBean> praiseUsers) {
            this.praiseUsers = praiseUsers;
        }

        public List<CommentUsersBean> getCommentUsers() {
            return commentUsers;
        }

        public void setCommentUsers(List<CommentUsersBean> commentUsers) {
            this.commentUsers = commentUsers;
        }

        public static class MapDetailsBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }

        /**
         * One user who praised the moment. Its name, user id and moment id have setters, so an
         * entry can be built in code as well as read. momentId has no getter here.
         */
        public static class PraiseUsersBean {
            private String fullName;
            private String momentId;
            private String userId;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setMomentId(String momentId) {
                this.momentId = momentId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * One comment. When targetUserName is set, the comment is a reply, and
         * MomentCommentAdapter shows it with the reply text between the two names.
         */
        public static class CommentUsersBean {
            private String momentId;
            private String commentId;
            private String targetUserId;
            private String targetUserName;
            /**
             * A user id. MomentCommentAdapter compares it with COMMON_USERID to decide whether a
             * long press may delete the comment, and it shows creatorName.
             */
            private String creator;
            private String creatorName;
            private String content;

            public String getMomentId() {
                return momentId;
            }

            public void setMomentId(String momentId) {
                this.momentId = momentId;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getTargetUserId() {
                return targetUserId;
            }

            public void setTargetUserId(String targetUserId) {
                this.targetUserId = targetUserId;
            }

            public String getTargetUserName() {
                return targetUserName;
            }

            public void setTargetUserName(String targetUserName) {
                this.targetUserName = targetUserName;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
