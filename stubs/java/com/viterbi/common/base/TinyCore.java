package com.viterbi.common.base;

/**
 * Stand-in for the vendor base library: the presenter type of screens that need none.
 */
public class TinyCore implements BasePresenter {
}
