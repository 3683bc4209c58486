/*
 * Stand-in for the ERP's articles query view (com.eterea, not served by any registry).
 */
package com.eterea.data.registry.articles;

import com.inceptium.core.classtodb.mysql.INQueryView;

/**
 * The articles that a picker lists: codTot, ArticleDescription, articleSizeDes, articleColorDes.
 */
public class QArticlesRegistrySizeColor extends INQueryView {

    @Override
    public String getPersonalSQLQuery() {
        return "select codTot, ArticleDescription, articleSizeDes, articleColorDes from ArticlesRegistrySizeColor"
                + " where record_deleted=false";
    }
}
