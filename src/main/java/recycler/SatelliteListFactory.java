/*
 * Chains the building of SatelliteEntry rows into a raw ArrayList. Each add-and-create step
 * appends one entry and hands back a new SatelliteEntry, which the caller must pass on to the next
 * step; fill, fillPosition and fillRange only set fields and append nothing. In the set-then-add
 * steps, the entry whose fields are set and the entry appended are separate arguments, so they
 * need not be the same object.
 */
package recycler;

import java.util.ArrayList;

import model.SatelliteEntry;

/**
 * Steps of SearchDGAActivity.loadSatelliteList: each one finishes the entry it is given, appends
 * it to the list where a list is passed, and returns the next entry with its first fields set.
 */
public final class SatelliteListFactory {

    /**
     * The entry is appended as given; only the returned entry gets the new fields, with its
     * minimum set explicitly to null.
     */
    public static SatelliteEntry addAndCreate(ArrayList list, SatelliteEntry entry, String name, String position, String number) {
        list.add(entry);
        SatelliteEntry next = new SatelliteEntry();
        fill(next, name, position, number, null);
        return next;
    }

    public static SatelliteEntry setRangeAddAndCreate(SatelliteEntry entry, String min, String max, ArrayList list, SatelliteEntry listed) {
        entry.setPlayerMin(min);
        entry.setPlayerMax(max);
        list.add(listed);
        // The returned entry is blank, so every field is left to the next step.
        return new SatelliteEntry();
    }

    public static void fill(SatelliteEntry entry, String name, String position, String number, String min) {
        entry.setmSatName(name);
        entry.setmPosition(position);
        entry.setNumber(number);
        entry.setPlayerMin(min);
    }

    public static SatelliteEntry setMaxAddAndCreate(SatelliteEntry entry, String max, ArrayList list, SatelliteEntry listed, String name) {
        entry.setPlayerMax(max);
        list.add(listed);
        SatelliteEntry next = new SatelliteEntry();
        next.setmSatName(name);
        return next;
    }

    public static void fillPosition(SatelliteEntry entry, String position, String number, String min, String max) {
        entry.setmPosition(position);
        entry.setNumber(number);
        entry.setPlayerMin(min);
        entry.setPlayerMax(max);
    }

    /**
     * The parameters run max then min, the reverse of setRangeAddAndCreate, so callers must keep
     * this order.
     */
    public static SatelliteEntry addAndCreateWithRange(ArrayList list, SatelliteEntry entry, String name, String max, String min) {
        list.add(entry);
        SatelliteEntry next = new SatelliteEntry();
        next.setmSatName(name);
        next.setPlayerMax(max);
        next.setPlayerMin(min);
        return next;
    }

    public static SatelliteEntry setPositionAddAndCreate(SatelliteEntry entry, String position, ArrayList list, SatelliteEntry listed, String name) {
        entry.setmPosition(position);
        list.add(listed);
        SatelliteEntry next = new SatelliteEntry();
        next.setmSatName(name);
        return next;
    }

    public static void fillRange(SatelliteEntry entry, String max, String min, String position) {
        entry.setPlayerMax(max);
        entry.setPlayerMin(min);
        entry.setmPosition(position);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
