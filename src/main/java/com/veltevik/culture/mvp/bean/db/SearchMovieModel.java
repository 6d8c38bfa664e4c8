package com.veltevik.culture.mvp.bean.db;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A keyword of the film search history, kept in App.sDb. Its key is the keyword's hashCode, set
 * by the caller, so inserting the same keyword again is refused and it is stored once.
 */
public class SearchMovieModel {
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String keyword;

    /**
     * For LiteOrm, which fills the fields of each row it reads back.
     */
    public SearchMovieModel() {
    }

    public SearchMovieModel(int id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
