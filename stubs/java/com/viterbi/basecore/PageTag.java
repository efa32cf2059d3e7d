package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK: the pages that report resumes.
 */
public enum PageTag {
    ONE_MAIN, TWO_MAIN, THREE_MAIN, MY_MAIN
}
