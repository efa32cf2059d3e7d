/*
 * Lists videos and opens the tapped one in VideoShowActivity, passing along the whole shown list
 * as JSON. start supplies the title and type extras. initView sets up an empty adapter, fills it
 * according to type and attaches the click handler. adapterList mirrors what is shown so the next
 * screen receives every entry, and setVideoData feeds it when the network presenter replies.
 */
package com.ixvibex.language.ui.mime.videolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixvibex.language.databinding.ActivityVideoListBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.VideoListAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.log.LogUtil;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The video source depends on the "type" extra. "0" loads from the network, "4" copies
 * MainPresenterImpl.cachedVideoList, and any other value shows up to 8 random entries of
 * introVideos.
 */
public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, VideoListPresenter> implements VideoListView {

    VideoListAdapter adapter;

    /**
     * Entry point for other screens; type chooses the video source as described on the class.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Holds the entries sent to VideoShowActivity. Each source path appends to it as well as
     * filling the adapter.
     */
    List<VideoEntity> adapterList = new ArrayList<>();

    @Override
    public void initView() {
        adapter = new VideoListAdapter(this, new ArrayList<>(), R.layout.item_video_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        binding.includeTitle.toolbarTitle.setText(title);
        if ("0".equals(type)) {
            // Only this path creates a presenter and calls loadData; the other types fill the list
            // synchronously from static lists.
            createPresenter(new VideoListPresenterImpl(this));
            presenter.loadData();
        } else if ("4".equals(type)) {
            List<VideoEntity> videoEntities = new ArrayList<>(MainPresenterImpl.cachedVideoList);
            adapterList.addAll(videoEntities);
            adapter.addAllAndClear(videoEntities);
        } else {

            List<VideoEntity> videoEntities = new ArrayList<>(MainPresenterImpl.introVideos);
            // Shuffling a copy leaves the order of the shared static introVideos untouched.
            Collections.shuffle(videoEntities);
            // Takes at most 8. With 20 intro videos it shows 8 random ones; with 5 it shows all 5
            // in shuffled order; an empty source gives an empty list.
            List<VideoEntity> randomVideos = videoEntities.subList(0, Math.min(8, videoEntities.size()));

            adapterList.addAll(randomVideos);

            adapter.addAllAndClear(randomVideos);
            LogUtil.log("TAG", "initView: " + new Gson().toJson(MainPresenterImpl.introVideos));
        }

        adapter.setOnItemClickLitener((view, position, item) -> {
            // The clicked item is sent together with every shown entry, serialized with Gson.
            VideoShowActivity.start(this, adapter.getItem(position), title, new Gson().toJson(adapterList));
        });

        CoreManager.getInstance().showInContainer(this, binding.container);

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
        setDataBindingLayout(R.layout.activity_video_list);
    }

    @Override
    public void setVideoData(List<VideoEntity> list) {
        // VideoListPresenterImpl calls this only with a non-empty list.
        adapterList.addAll(list);
        adapter.addAllAndClear(list);
    }
}
