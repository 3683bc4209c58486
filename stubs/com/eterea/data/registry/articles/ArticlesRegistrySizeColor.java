/*
 * Stand-in for the ERP's articles registry by size and colour (com.eterea, not served by any registry).
 */
package com.eterea.data.registry.articles;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

/**
 * An article in one size and colour; codTot is its full code.
 */
public class ArticlesRegistrySizeColor extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_ArticlesRegistrySizeColor = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String codTot = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String ArticleDescription = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String articleSizeDes = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String articleColorDes = "";

    public String getArticleFullDescription() {
        return (ArticleDescription + " " + articleSizeDes + " " + articleColorDes).trim();
    }
}
