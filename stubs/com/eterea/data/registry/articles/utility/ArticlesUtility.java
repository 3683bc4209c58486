/*
 * Stand-in for the ERP's articles helper (com.eterea, not served by any registry).
 */
package com.eterea.data.registry.articles.utility;

import com.eterea.data.registry.articles.ArticlesRegistrySizeColor;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.websession.INWebSession;

import java.sql.Connection;

public class ArticlesUtility {

    private final INWebSession session;

    private ArticlesUtility(INWebSession session) {
        this.session = session;
    }

    public static ArticlesUtility getNewInstance(INWebSession session) {
        return new ArticlesUtility(session);
    }

    /**
     * Description, size and colour of the article with that codTot; "" when there is none.
     */
    public String getArticleFullDescriptionFromCodTot(Connection cnn, String codTot) {
        ArticlesRegistrySizeColor article = (ArticlesRegistrySizeColor) INFactoryRecords.getNewIstance(session)
                .getSingleRecordObject(cnn, ArticlesRegistrySizeColor.class, "codTot", codTot);
        return article == null ? "" : article.getArticleFullDescription();
    }
}
