package com.zalterix.base.frame.bean;

/**
 * A knowledge's detail as the server gives it, for the comment bar.
 */
public class KnowDetailFromApi {
    private String knowledgeId;
    private String title;
    private String url;
    /** The package the knowledge is read in. */
    private String cid;
    /** The plan or position the knowledge is read in. */
    private String pid;
    private String lookType;
    /** 0: none, 1: a plan, 2: a position. */
    private int sourceType;
    private int commentCount;
    private int collectCount;
    private int praiseCount;
    private boolean collected;
    private boolean praised;

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCid() {
        return cid;
    }

    public String getPid() {
        return pid;
    }

    public String getLookType() {
        return lookType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isPraised() {
        return praised;
    }
}
