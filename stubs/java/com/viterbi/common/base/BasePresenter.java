package com.viterbi.common.base;

/**
 * Stand-in for the vendor base library: marker of a screen's presenter.
 */
public interface BasePresenter {
}
