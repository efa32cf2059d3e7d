/*
 * Plays one video and shows the other items of the same collection in a two-column grid below it;
 * tapping one opens a new instance of this screen. The chosen entity and the whole collection
 * travel in the Intent, the collection as a JSON string that initView turns back into VideoEntity
 * objects with Gson. Every video is released when the screen pauses, and a back press goes to the
 * player first.
 */
package com.ixvibex.language.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.ActivityVideoShowBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.TeacherAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.waiyu.huiyxe.R;

import java.lang.reflect.Type;
import java.util.List;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {
    TeacherAdapter adapter;
    /**
     * list must be a JSON array of VideoEntity, because initView parses it back; videoEntity
     * travels as a Serializable extra under "data".
     */
    public static void start(Context context, VideoEntity videoEntity, String title, String list) {
        Intent intent = new Intent(context,VideoShowActivity.class);
        intent.putExtra("data",videoEntity);
        intent.putExtra("name",title);
        intent.putExtra("list",list);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        VideoEntity videoEntity = (VideoEntity) getIntent().getSerializableExtra("data");
        String list = getIntent().getStringExtra("list");
        // The anonymous TypeToken subclass keeps the generic List<VideoEntity> type, so Gson
        // builds VideoEntity elements instead of generic maps.
        Type type = new TypeToken<List<VideoEntity>>(){}.getType();
        List<VideoEntity> videoEntities =  new Gson().fromJson(list, type);

        binding.include2.toolbarTitle.setText(name);
        // The player gets the address returned by getProxyUrl from the App helper, while the raw
        // URL is still used for the thumbnail below.
        binding.mJC.setUp(App.getHelper(mContext).getProxyUrl(videoEntity.getVideoUrl()), 0, videoEntity.getName());

        binding.mJC.startVideo();

        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(videoEntity.getVideoUrl())
                .into(binding.mJC.thumbImageView);

        binding.text2.setText(videoEntity.getName());

        binding.videoRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.videoRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TeacherAdapter(mContext,videoEntities,R.layout.item_teacher);
        binding.videoRec.setAdapter(adapter);
        // The same title and JSON list are passed on, so the new screen shows the same grid with
        // the tapped item playing.
        adapter.setOnItemClickLitener((view, position, item) -> {
            VideoShowActivity.start(VideoShowActivity.this,adapter.getItem(position),name,list);
        });
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press stops here and the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId()==R.id.toolbar_back){
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player, so leaving the screen stops the sound and frees the player.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }
}
