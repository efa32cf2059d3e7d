/*
 * Main screen with four tab pages in a ViewPager2, kept in step with four radio buttons. Checking
 * a button moves the pager, and selecting a page checks its button with the listener removed, so
 * the two don't trigger each other. initView also creates the presenter and starts the video load,
 * whose result reaches the first page through toSetData. Back must be pressed twice within two
 * seconds to close the screen.
 */
package com.ixvibex.language.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvibex.language.databinding.ActivityMainBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.mime.main.fra.MyMainFragment;
import com.ixvibex.language.ui.mime.main.fra.OneMainFragment;
import com.ixvibex.language.ui.mime.main.fra.ThreeMainFragment;
import com.ixvibex.language.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {


    /**
     * Indexed like mFragmentList and like the switch below: pager position i maps to the button at
     * index i, so all three must change together.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);

        // With four pages and a limit of 3, every page is within range of every other, so no page
        // is destroyed when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pager2Adapter);
        // Swiping is turned off, so pages change only through setCurrentItem from the radio
        // listener.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Removing the listener stops setChecked from firing onCheckedChanged, which would
                // call setCurrentItem on the page that is already current.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        createPresenter(new MainPresenterImpl(this));
        // This call comes after the fragments are built, because its result is delivered to oneFra
        // through toSetData.
        presenter.loadVideos(this);

        CoreManager.getInstance().attachMainActivity(this);
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View v) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the button that became checked acts; the callback for the button losing its
            // check is ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private long firstTime = 0;
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: with firstTime at 0, a press at 5000 ms only shows the toast and stores 5000. A
        // press at 6200 ms comes 1200 ms later and finishes. A gap of more than 2000 ms starts the
        // count over.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toSetData(List<VideoEntity> list) {
        // Only the first page receives the list.
        oneFra.setData(list);
    }
}
