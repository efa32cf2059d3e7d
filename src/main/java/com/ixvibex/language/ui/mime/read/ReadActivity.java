/*
 * Lists reading articles and opens the tapped one in ReadDetailsActivity. initView first builds an
 * empty adapter and its click handler. It then creates ReadPresenterImpl and starts the load,
 * whose result comes back later through setArticleData. The toolbar back button closes the screen.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvibex.language.databinding.ActivityReadBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseActivity<ActivityReadBinding, ReadPresenter> implements ReadDataView {

    ReadListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("阅读专项");
        // Starts empty, so rows stay blank until the presenter delivers data.
        adapter = new ReadListAdapter(this, new ArrayList<>(), R.layout.item_read_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);

        // The tapped ArticleBean travels under the "data" key, which ReadDetailsActivity reads
        // back with getSerializableExtra, so both sides must keep that key.
        adapter.setOnItemClickLitener((view, position, item) -> {

            Intent intent = new Intent(this, ReadDetailsActivity.class);
            intent.putExtra("data", adapter.getItem(position));
            startActivity(intent);
        });
        // The adapter must exist before loadData runs, because setArticleData writes into it.
        createPresenter(new ReadPresenterImpl(this));
        presenter.loadData();
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().show(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_read);
    }

    @Override
    public void setArticleData(List<ArticleBean> list) {
        // ReadPresenterImpl calls this only with a non-empty list, so an empty or failed load
        // leaves the current rows in place.
        adapter.addAllAndClear(list);
    }
}
