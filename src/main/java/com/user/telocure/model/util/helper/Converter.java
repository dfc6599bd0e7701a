/*
 * Converts between Date and epoch-millisecond Long values, passing null through both ways, and
 * between User or District objects and JSON strings with a new Gson per call. The instance methods
 * keep no state, so any instance works.
 */
package com.user.telocure.model.util.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.telocure.model.District;
import com.user.telocure.model.User;

import java.lang.reflect.Type;
import java.util.Date;

public class Converter {
    /**
     * For example 0L gives the Date at the Unix epoch, and dateToTimestamp turns that Date back
     * into 0L.
     */
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public String stringFromUser(User user) {
        return new Gson().toJson(user);
    }
    public User getUserFromString(String string) {
        Type userType = new TypeToken<User>(){}.getType();
        return new Gson().fromJson(string, userType);
    }
    public String stringFromDistrict(District district) {
        return new Gson().toJson(district);
    }
    public District getDistrictFromString(String string) {
        Type districtType = new TypeToken<District>(){}.getType();
        return new Gson().fromJson(string, districtType);
    }
}
