/*
 * Serializable article: a title, an image URL and a list of content pieces, each carrying its text
 * in ct; fields have getters only.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {
    private String title;
    private String imgUrl;
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO implements Serializable {
        private String ct;

        public String getCt() {
            return ct;
        }
    }
}
