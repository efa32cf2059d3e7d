/*
 * Runs a stopwatch on a Chronometer that starts in initView. The pause button toggles between
 * stopping and resuming, and the end button stops the timer and closes the screen.
 */
package com.ixvibex.language.ui.mime.time;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.ixvibex.language.databinding.ActivityTimeBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

public class TimeActivity extends BaseActivity<ActivityTimeBinding, BasePresenter> {
    long pauseOffset;
    boolean isPause;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.chronometer.start();
        CoreManager.getInstance().show(this);
    }

    @Override
    public void onClickCallback(View view) {

        if (view.getId()==R.id.tv_end){
            binding.chronometer.stop();
            finish();
        }else if (view.getId()==R.id.tv_paused){
            if(!isPause){
                binding.chronometer.stop();
                // The chronometer shows elapsedRealtime minus base, so pausing at 10000 with a
                // base of 4000 saves an offset of 6000.
                pauseOffset = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                binding.tvPaused.setText("继续计时");
            }else{
                // Moving the base resumes from the paused value. Resuming at 15000 sets the base
                // to 9000, so the display again reads 6 seconds instead of also counting the 5
                // seconds spent paused.
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
                binding.chronometer.start();
                binding.tvPaused.setText("暂停计时");

            }


            // Flipped after either branch, so the next click takes the opposite one.
            isPause=!isPause;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_time);
    }
}
