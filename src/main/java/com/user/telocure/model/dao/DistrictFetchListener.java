/*
 * Callback pair for fetching a District: success delivers it, failure a message.
 */
package com.user.telocure.model.dao;

import com.user.telocure.model.District;

public interface DistrictFetchListener {
    void onDistrictFetchSuccess(District user);
    void onDistrictFetchFailed(String message);
}
