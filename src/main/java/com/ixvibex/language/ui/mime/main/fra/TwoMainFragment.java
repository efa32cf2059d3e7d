/*
 * Drives the word-study tab from a plan held in SPUtils preferences: book name, total word count,
 * daily count and start time. On every resume getData reloads that plan, updates the progress bar,
 * remaining-day count and learned counter, and fills three ListFragment pages with today's words,
 * learned words and all words of the book from WordEntityDao. The day number since the start, from
 * calculateDay, sets both the offset of today's page and whether the stored daily-finished flag
 * still holds. getData uses dao, which initView assigns.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordEntityDao;
import com.ixvibex.language.databinding.FraMain02Binding;
import com.ixvibex.language.entitys.TabEntity;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.main.ListFragment;
import com.ixvibex.language.ui.mime.word.BookActivity;
import com.ixvibex.language.ui.mime.word.LearnWordActivity;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.basecore.AdsSetManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.TinyCore;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.LogUtil;
import com.waiyu.huiyxe.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, TinyCore> {
    /**
     * Order matches mFragmentList, so tab i shows page i.
     */
    private String[] mTitles = {"今日单词", "已掌握单词",
            "单词列表"};
    ListFragment oneFragment=new ListFragment();
    ListFragment twoFragment=new ListFragment();
    ListFragment threeFragment=new ListFragment();
    List<Fragment> mFragmentList=new ArrayList<>();

    /**
     * Returns early with no UI change when no book name is stored, leaving the pages and counters
     * as they were.
     */
    private void getData(){
        //单词书名称
        String bookname = SPUtils.getInstance().getString("bookname");
        String bookallcount = SPUtils.getInstance().getString("bookallcount");
        //每日单词数量
        String bookcount = SPUtils.getInstance().getString("bookcount");
        //单词学习开始日期
        long starttime = SPUtils.getInstance().getLong("starttime");

        if(TextUtils.isEmpty(bookname)){
            return;
        }
        // "todayfinish" holds only for the plan's day on which it was set.
        if ((SPUtils.getInstance().getLong("finishtime") - starttime) / TimeConstants.DAY + 1 != calculateDay(starttime)) {
            // Example: finishtime 1.5 days after the start gives 1 whole day plus 1, so day 2. If
            // today is still plan day 2 the flag stays; on any other day it is removed so the
            // start button works again.
            SPUtils.getInstance().remove("todayfinish");
        }

        binding.tvBookName.setText(bookname);
        binding.tvWordNum.setText(bookcount);
        //获取已学习单词数量
        long counts = dao.countLearned(bookname);
        // bookcount and bookallcount must hold decimal number strings, since new BigDecimal throws
        // NumberFormatException otherwise.
        BigDecimal dailyCount = new BigDecimal(bookcount);
        BigDecimal learnedCount = new BigDecimal(counts);
        BigDecimal totalCount = new BigDecimal(bookallcount);
        BigDecimal percent = BigDecimal.ZERO;
        // The guard avoids dividing by zero when the stored total is 0. The ratio is rounded to
        // two places before scaling: 37 of 120 is 0.3083, which becomes 0.31 and then 31.
        if(totalCount.compareTo(BigDecimal.ZERO)>0){
            //计算学习百分比
            percent = learnedCount.divide(totalCount,2, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
        }
        binding.progress.setProgress(percent.intValue());
        LogUtil.d("TAG","getData: "+counts);
        BigDecimal remaining = totalCount.subtract(learnedCount);
        // Rounded up so a partial day still counts: 83 words left at 20 a day is 4.15, shown as 5.
        BigDecimal days = remaining.divide(dailyCount, 0, RoundingMode.UP);
        binding.tvDayNum.setText(days.toString());
        binding.tvLearned.setText(counts+"/"+bookallcount);

        // intValue drops any fraction of the stored daily count.
        wordsForToday = getWordsForToday(bookname, starttime, dailyCount.intValue());
        oneFragment.setList(wordsForToday);

        List<WordEntity>  learnedwords=dao.queryLearned(bookname);
        LogUtil.d("TwoMain","getData: "+new Gson().toJson(learnedwords));
        twoFragment.setList(learnedwords);

        List<WordEntity>  allwords=dao.queryAll(bookname);
        LogUtil.d("TwoMain","getData: "+allwords.size());
        threeFragment.setList(allwords);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The tab listener here and the page callback in initView each update the other widget,
        // keeping the tab strip and pager in step.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                binding.viewPage.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        binding.viewPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器以避免多次调用
                binding.viewPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Day numbers start at 1. A start 50 hours ago gives 50/24 = 2 whole days, so day 3, and a
     * start less than a day ago is day 1. Division truncates toward zero, so a start up to a day
     * in the future also yields day 1.
     */
    public Integer calculateDay(Long startTimeMillis) {
        // 获取当前时间的毫秒数
        long currentTimeMillis = System.currentTimeMillis();

        // 计算相差的天数
        long daysDifference = (currentTimeMillis - startTimeMillis) / TimeConstants.DAY;

        // 由于我们使用的是Long进行计算，我们需要检查结果是否适合Integer
        if (daysDifference > Integer.MAX_VALUE || daysDifference < Integer.MIN_VALUE) {
            throw new IllegalArgumentException("计算出的天数超出Integer类型范围");
        }

        // 将long类型转换为int类型
        return (int) daysDifference+1;
    }

    /**
     * Assigned in initView; getData and getWordsForToday both read it.
     */
    WordEntityDao dao;
    // 按学习天数分页查询今日单词
    List<WordEntity> getWordsForToday(String bookName,Long date,int counts) {
        int i = calculateDay(date);
       // Passes counts and a start offset of (day - 1) * counts; day 3 at 20 a day passes 20 and
       // 40, skipping the words of days 1 and 2.
       return dao.queryPage(bookName,counts,(i-1)*counts);
    }
    /**
     * Cached by getData so the start button sends the same list the first page shows.
     */
    List<WordEntity> wordsForToday;

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntities);
        dao = DatabaseManager.getInstance(requireContext()).getWordEntityDao();
        mFragmentList.add(oneFragment);
        mFragmentList.add(twoFragment);
        mFragmentList.add(threeFragment);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 covers every page, so switching tabs does not recreate any of the three
        // list fragments.
        binding.viewPage.setOffscreenPageLimit(3);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setUserInputEnabled(false);// 设置不允许手动滑动翻页
        // 设置ViewPager页面切换监听
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
        binding.viewpager2container.setDisallowParentIntercept(true);
        MediaPlayerManager.getInstance().init();
        AdsSetManager.getInstance().showFeedAd(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.to_change_book) {
            skipAct(BookActivity.class);
        } else if (view.getId() == R.id.tv_start) {
            // isEmpty covers both null, when getData returned before setting a book, and an empty
            // query result.
            if(CollectionUtils.isEmpty(wordsForToday)){
                return;
            }
            // getData clears this flag on a later plan day, so it blocks only repeat starts within
            // the same day.
            if(SPUtils.getInstance().getBoolean("todayfinish")){
                ToastUtils.showLong("今日单词任务已学完");
                return;
            }
            Intent intent=new Intent(requireContext(),LearnWordActivity.class);
            // Words travel to LearnWordActivity as Gson JSON in the data extra.
            intent.putExtra("data",new Gson().toJson(wordsForToday));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up any change to the stored plan or learned words made while
        // another screen was in front.
        getData();
        AdsSetManager.getInstance().onPageResume(getActivity(), PageTag.TWO_MAIN);
    }
}
