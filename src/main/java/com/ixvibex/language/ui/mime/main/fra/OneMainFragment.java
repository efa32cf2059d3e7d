/*
 * Shows the home tab: shortcuts to reading, hearing and categorized video lists, plus a two-row
 * preview of a course list with a banner ad below. The host pushes the full VideoEntity list
 * through setData, which copies it into allTeacherList and gives only the first two entries to the
 * adapter. Tapping a previewed row opens VideoShowActivity with that row, a title and the whole
 * copied list as JSON, so the player receives more entries than the preview shows. setData writes
 * into the adapter that initView creates, so initView must have run first.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixvibex.language.databinding.FraMain01Binding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.TeacherAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.hear.HearingActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.viterbi.basecore.AdsSetManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.TinyCore;
import com.viterbi.common.utils.LogUtil;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, TinyCore> {
    /**
     * Full copy from the last setData call. It is kept so the player gets every entry while the
     * adapter holds at most two.
     */
    List<VideoEntity> allTeacherList;
    TeacherAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Starts empty; rows appear only after setData.
        adapter = new TeacherAdapter(requireContext(), new ArrayList<>(), R.layout.item_video_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The clicked item is read from the adapter by position, while the list passed along
            // is all of allTeacherList serialized by Gson.
            VideoShowActivity.start(requireContext(), adapter.getItem(position),"课程学习",new Gson().toJson(allTeacherList));
        });
        AdsSetManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View view) {
        String title;
        String type;
        // Reading and hearing open their own activities directly. The remaining ids map to a title
        // and a type string for VideoListActivity; for example, clUse gives type 2, and tv_more
        // gives type 4 with the same title the preview's player uses.
        if (view.getId() == R.id.slRead) {
            skipAct(ReadActivity.class);
            return;
        }
        if (view.getId() == R.id.slHearing) {
            skipAct(HearingActivity.class);
            return;
        }
        if (view.getId() == R.id.tv_more) {
            title = "课程学习";
            type = "4";
        } else if (view.getId() == R.id.clWorkplace) {
            title = "初入职场";
            type = "0";
        } else if (view.getId() == R.id.llBase) {
            title = "实用基础";
            type = "1";
        } else if (view.getId() == R.id.clUse) {
            title = "实用英语";
            type = "2";
        } else if (view.getId() == R.id.slOralPractice) {
            title = "口语专项";
            type = "3";
        } else {
            return;
        }
        VideoListActivity.start(requireContext(), title, type);
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        AdsSetManager.getInstance().onPageResume(getActivity(), PageTag.ONE_MAIN);
    }

    public void setData(List<VideoEntity> videoEntityList) {
        LogUtil.d("TAG","fragment onNext: "+new Gson().toJson(videoEntityList));
        // The copy means later changes to the caller's list do not reach this fragment, and the
        // subList below is a view of the copy, not of the caller's list.
        this.allTeacherList = new ArrayList<>(videoEntityList);
        // Capped with Math.min so subList never goes out of range: 5 entries give indices 0 and 1,
        // 1 entry gives index 0, and an empty list gives an empty view.
        List<VideoEntity> videosForAdapter = this.allTeacherList.subList(0, Math.min(2, this.allTeacherList.size()));
        adapter.addAllAndClear(videosForAdapter);
    }
}
