/*
 * Renders the profile tab: a switch bound to the ad manager's personalized-ads setting, plus rows
 * that open the about, feedback, terms and privacy screens. initView reads the stored flag and
 * sets the switch before attaching its listener, so showing the initial state does not write the
 * value back. bindEvent routes every layout click through onClickCallback, and onResume reports
 * the page to the ad manager each time it becomes visible.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdsSetManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.TinyCore;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingDialog;
import com.waiyu.huiyxe.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, TinyCore> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean isOpen = AdsSetManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new choice through the ad manager for the hosting
                // activity straight away, with no confirm step.
                AdsSetManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View view) {
        // Branches that build their own dialog or intent return early. Only the about and feedback
        // rows fall through to skipAct with clazz set, and an unknown view id returns without
        // navigating.
        Class<?> clazz;
        Intent intent;
        if (view.getId() == R.id.ll_yinsi_setting) {
            new PrivacySettingDialog(getActivity()).show();
            return;
        } else if (view.getId() == R.id.ll_mine_about_us) {
            clazz = AboutActivity.class;
        } else if (view.getId() == R.id.ll_mine_message) {
            clazz = FeedbackActivity.class;
        }  else if (view.getId() == R.id.ll_mine_tiaokuan) {
            // Terms and privacy share one activity. The type extra picks which page it shows, and
            // the other extras supply the names and URL it displays; privacy also passes the
            // channel.
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "外语通学习");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.ll_mine_yinsi) {
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "外语通学习");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
            return;
        } else {
            return;
        }
        skipAct(clazz);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the ad manager is told about each return to
        // this tab.
        AdsSetManager.getInstance().onPageResume(getActivity(), PageTag.MY_MAIN);

    }
}
