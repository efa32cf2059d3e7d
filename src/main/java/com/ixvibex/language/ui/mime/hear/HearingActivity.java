/*
 * Lists listening items: a presenter loads them and hands them back through setListenData, which
 * fills the adapter. Tapping a row opens HearDetailsActivity with that ListenBean in the Intent
 * under "data". CoreManager is also attached to the page's container and to the activity.
 */
package com.ixvibex.language.ui.mime.hear;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvibex.language.databinding.ActivityHearingBinding;
import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.List;

public class HearingActivity extends BaseActivity<ActivityHearingBinding, HearingPresenter> implements HearingView {

    HearingAdapter hearingAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }
    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("听力专项");
        // Starts empty; rows appear only when setListenData delivers the loaded list.
        hearingAdapter = new HearingAdapter(this, new ArrayList<>(), R.layout.item_read_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.dataRecycle.setAdapter(hearingAdapter);
        hearingAdapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(this, HearDetailsActivity.class);
            intent.putExtra("data", hearingAdapter.getItem(position));
            startActivity(intent);
        });

        // The presenter must exist before loadListenData is called, and the adapter is set up
        // first so the result has a place to go.
        createPresenter(new ListenPresenter(this));
        presenter.loadListenData();
        CoreManager.getInstance().attachToContainer(this, binding.container);
        CoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_hearing);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void setListenData(List<ListenBean> listenBeans) {
        hearingAdapter.addAllAndClear(listenBeans);
    }
}
