/*
 * Contract through which the read presenter pushes a loaded article list into its screen.
 */
package com.ixvibex.language.ui.mime.read;

import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ReadDataView extends BaseView {
    void setArticleData(List<ArticleBean> list);
}
