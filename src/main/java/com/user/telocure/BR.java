package com.user.telocure;

/**
 * Ids of the data-binding variables, as the binding classes number them.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 4;
}
