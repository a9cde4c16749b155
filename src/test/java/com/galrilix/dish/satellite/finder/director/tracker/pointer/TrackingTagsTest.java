/*
 * Checks that TrackingTags.tagWithPrefix holds exactly the prefixed tag string shown.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.assertEquals;

import constraint.TrackingTags;

import org.junit.Test;

public class TrackingTagsTest {
    @Test
    public void tagIsBuiltByTheLogger() {
        assertEquals("WM-ConstraintTrkngWrkr", TrackingTags.tagWithPrefix);
    }
}
