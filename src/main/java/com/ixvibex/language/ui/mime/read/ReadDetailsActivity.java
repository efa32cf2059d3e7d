/*
 * Renders one article received under the "data" intent extra. Its title goes in the toolbar, and
 * the content container is filled in reading order: one rounded header image, then one text block
 * per content entry. Every child view gets its own LayoutParams from getLayoutParams, so all share
 * a full-width layout with 18dp side margins and 16dp top and bottom margins.
 */
package com.ixvibex.language.ui.mime.read;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvibex.language.databinding.ActivityReadDetailsBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

public class ReadDetailsActivity extends BaseActivity<ActivityReadDetailsBinding, BasePresenter> {


    private TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));

        // The first argument adds 5dp of extra space between lines, while the multiplier of 1f
        // keeps the normal line height.
        textView.setLineSpacing(SizeUtils.dp2px(5), 1f);
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    private LinearLayout.LayoutParams getLayoutParams() {
        // Width fills the container and height wraps the content. A new object is returned on each
        // call, so no two views share one params instance.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(18), SizeUtils.dp2px(16), SizeUtils.dp2px(18), SizeUtils.dp2px(16));
        return layoutParams;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    public ImageView createImageView(int resource) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(resource).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));

        return imageView;
    }

    /**
     * Glide loads the image from the URL asynchronously. adjustViewBounds lets the height follow
     * the image's aspect ratio at full width, and the 16dp radius rounds the corners.
     */
    public ImageView createImageView(String imgUrl) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(imgUrl).into(imageView);
        imageView.setLayoutParams(getLayoutParams());

        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));


        return imageView;
    }

    @Override
    public void initView() {
        // Expects the extra set by ReadActivity's item click. The views below are added in reading
        // order: image first, then each content paragraph.
        ArticleBean articleBean = (ArticleBean) getIntent().getSerializableExtra("data");
        binding.include2.toolbarTitle.setText(articleBean.getTitle());
        binding.llContent.addView(createImageView(articleBean.getImgUrl()));
        for (ArticleBean.ContentDTO contentDTO : articleBean.getContent()) {
            binding.llContent.addView(createTextView(contentDTO.getCt()));
        }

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
        setDataBindingLayout(R.layout.activity_read_details);
    }
}
