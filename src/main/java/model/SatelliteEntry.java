/*
 * Plain data holder with setters for the list loader and getters for display; getLongitude derives
 * a number from the display text.
 */
package model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One row of the satellite list: name, orbital position text, number and the two range values.
 * locked is set for the half of the list that needs premium.
 */
public class SatelliteEntry {
    public String mSatName;
    public String mPosition;
    public String playerMin;
    public String playerMax;
    public String number;
    public boolean locked;

    public void setmSatName(String mSatName) {
        this.mSatName = mSatName;
    }

    public void setmPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public void setPlayerMin(String playerMin) {
        this.playerMin = playerMin;
    }

    public void setPlayerMax(String playerMax) {
        this.playerMax = playerMax;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getmSatName() {
        return mSatName;
    }

    public String getmPosition() {
        return mPosition;
    }

    /**
     * Orbital longitude in degrees East, read from the position text the row shows ("19.2° East",
     * "5° West", "-30.00"), or from the number where no position is set; West is negative.
     */
    public double getLongitude() {
        String text = mPosition != null ? mPosition : number;
        // Takes the first number only. Examples: "19.2° East" gives 19.2 and "5° West" gives -5.
        // With position and number both null, String.valueOf makes the text "null", nothing
        // matches, and the result is 0.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(String.valueOf(text));
        double longitude = matcher.find() ? Double.parseDouble(matcher.group()) : 0;
        // The West check needs the capitalised word; a lower-case "west" leaves the value
        // positive.
        return text != null && text.contains("West") ? -longitude : longitude;
    }
}
