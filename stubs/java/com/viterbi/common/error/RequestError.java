package com.viterbi.common.error;

/**
 * Stand-in for the vendor base library: a failed request, for RequestCallback.
 */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
