/*
 * Read-only model of the parsed catalog response: a list of nodes, each with an id, a display name
 * and an ordering number.
 */
package com.zenletix.module.enterpriseKnowledge.bean;

import java.util.List;

/**
 * Catalog nodes as the server gives them.
 */
public class ApiKnowledgeBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String catalogname;
        private int orderType;

        public String getId() {
            return id;
        }

        public String getCatalogname() {
            return catalogname;
        }

        public int getOrderType() {
            return orderType;
        }
    }
}
