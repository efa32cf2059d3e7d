package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the vendor base library's fragment: inflates onSetLayoutId, makes its binding,
 * then calls initView and bindEvent once the view exists.
 */
public abstract class BaseFragment<B, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = Bindings.create(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = requireActivity();
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }
}
