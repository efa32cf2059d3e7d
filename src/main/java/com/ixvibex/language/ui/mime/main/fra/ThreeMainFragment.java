/*
 * Shows a tab holding a banner ad and a start button that opens TimeActivity. Clicks on any other
 * view do nothing, and each resume is reported to the ad manager under the THREE_MAIN tag.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.view.View;

import com.ixvibex.language.databinding.FraMain03Binding;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.viterbi.basecore.AdsSetManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.TinyCore;
import com.waiyu.huiyxe.R;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, TinyCore> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner is placed in container5 whenever initView runs, not on resume, so returning
        // to the tab does not request it again.
        AdsSetManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_start) {
            skipAct(TimeActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsSetManager.getInstance().onPageResume(getActivity(), PageTag.THREE_MAIN);
    }
}
