/*
 * Read-only model of one page of knowledge items. Each item carries the id, fileType and
 * knowledgeType that OpenMedia.openKnowledge takes, plus a title for display.
 */
package com.zenletix.module.enterpriseKnowledge.bean;

import java.util.List;

/**
 * A page of knowledge items as the server gives it: the items and the paging.
 */
public class EnterpriseKnowledgeBean {
    private List<DatasBean> datas;
    private PagingBean paging;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public static class DatasBean {
        private String id;
        private String title;
        private String fileType;
        private int knowledgeType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFileType() {
            return fileType;
        }

        public int getKnowledgeType() {
            return knowledgeType;
        }
    }

    public static class PagingBean {
        /**
         * The page count as the server reports it.
         */
        private int pages;

        public int getPages() {
            return pages;
        }
    }
}
