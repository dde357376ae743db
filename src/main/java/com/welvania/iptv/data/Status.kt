package com.welvania.iptv.data

/** The state a Resource reports; callers switch on it and on its ordinal. */
enum class Status {
    /**
     * Callers switch on the ordinal, so reordering these constants changes what they match.
     */
    SUCCESS,
    ERROR,
    LOADING
}
