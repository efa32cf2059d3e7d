package com.viterbi.common.exception;

/**
 * Stand-in for the vendor base library: a failed request, for ResultCallback.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
