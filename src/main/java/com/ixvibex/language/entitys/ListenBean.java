/*
 * Serializable listening item: title, image URL, a record string and a list of content lines, each
 * holding its text; fields have getters only, so nothing here sets them.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;
import java.util.List;

public class ListenBean implements Serializable {
    private String title;
    private String imgUrl;
    private String record;
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRecord() {
        return record;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
