/*
 * Robolectric tests of TypedDelegate in each role it takes on, chosen by the constructor and
 * delegate it gets. The roles are a protobuf field writer, checked by decoding its bytes; a
 * consent string codec; an event store in shared preferences; and a window-insets padding
 * listener. It is also tested as a JSON writer, a level-based logger, and a listener that hands a
 * created map to lifecycle calls made before the map existed. Each test builds its own delegate,
 * so no state passes between tests.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.util.TypedDelegate;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.material.internal.ViewUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import e6.b1_2;
import e6.i_2;
import e6.k1_2;
import e6.m0_2;
import e6.v1_2;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {
    static class Msg extends p5_2 {}

    @Test
    public void protobufFieldsDecode() throws Exception {
        // Each tag read back is field number times 8 plus wire type: 8 is field 1 varint, 25 field
        // 3 fixed64, 34 field 4 length-delimited, and 59 and 60 the start and end of group 7.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        a6_2 out = new a6_2(bytes);
        TypedDelegate w = new TypedDelegate(out);
        // The schema writes one field, 1 = true, so the nested message is the two bytes 8, 1.
        l7_2 schema = (m, f) -> f.writeBool(1, true);
        // A NaN with payload bits; reading it back as raw fixed64 checks that writeDouble keeps
        // the exact bits.
        long nan = 0x7ff8000000000123L;
        w.writeSInt32(1, -2);
        w.writeBool(2, false);
        w.writeFixed64(3, -5L);
        w.writeBytes(4, new x5_2(new byte[]{7, 8}));
        w.writeDouble(5, Double.longBitsToDouble(nan));
        w.writeGroup(6, schema, new Msg());
        w.writeGroupField(7, schema, new Msg());
        out.a.flush();
        CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
        assertEquals(8, in.readTag());
        // Signed int32 uses zigzag encoding, so -2 becomes 3.
        assertEquals(3, in.readRawVarint32()); // zigzag(-2)
        assertEquals(16, in.readTag());
        assertFalse(in.readBool());
        assertEquals(25, in.readTag());
        assertEquals(-5L, in.readFixed64());
        assertEquals(34, in.readTag());
        assertEquals(ByteString.copyFrom(new byte[]{7, 8}), in.readBytes());
        assertEquals(41, in.readTag());
        assertEquals(nan, in.readFixed64());
        // writeGroup writes the message length-delimited as field 6, while writeGroupField wraps
        // the same content in start and end group tags for field 7.
        assertEquals(50, in.readTag());
        assertEquals(ByteString.copyFrom(new byte[]{8, 1}), in.readBytes());
        assertEquals(59, in.readTag());
        assertEquals(8, in.readTag());
        assertTrue(in.readBool());
        assertEquals(60, in.readTag());
        assertTrue(in.isAtEnd());
    }

    @Test
    public void consentStringRoundTrip() {
        TypedDelegate consent = new TypedDelegate();
        // The four consent types, set from codes, print as a five-character string that parses
        // back to an equal map.
        consent.setConsentFromCode(v1_2.AD_STORAGE, -30);
        consent.setConsentFromCode(v1_2.ANALYTICS_STORAGE, -20);
        consent.setConsentFromCode(v1_2.AD_USER_DATA, -10);
        consent.setConsentFromCode(v1_2.AD_PERSONALIZATION, 30);
        assertEquals("14312", consent.toString());
        TypedDelegate back = TypedDelegate.fromString("14312");
        assertEquals(consent.target, back.target);
        // Code 7 leaves AD_USER_DATA unset.
        back.setConsentFromCode(v1_2.AD_STORAGE, 0);
        back.setConsentFromCode(v1_2.AD_USER_DATA, 7);
        back.setConsentValue(v1_2.AD_PERSONALIZATION, i_2.TCF);
        assertEquals("13304", back.toString());
        assertEquals(i_2.UNSET, ((Map) back.target).get(v1_2.AD_USER_DATA));
        // A non-digit, a four-character string and a string starting with 2 each parse to an empty
        // map; the empty string gives a map that prints 10000.
        assertTrue(((Map) TypedDelegate.fromString("x").target).isEmpty());
        assertTrue(((Map) TypedDelegate.fromString("1234").target).isEmpty());
        assertTrue(((Map) TypedDelegate.fromString("24312").target).isEmpty());
        assertEquals("10000", TypedDelegate.fromString("").toString());
    }

    @Test
    public void eventStoreAndExpiry() {
        Context context = RuntimeEnvironment.getApplication();
        new TypedDelegate(0, new k1_2(context, "other.app")).storeEvent(bundle(), "x");
        k1_2 service = new k1_2(context, null);
        TypedDelegate store = new TypedDelegate(0, service);
        // An empty bundle stores nothing, so there is no event and none to expire.
        store.storeEvent(new Bundle(), "x");
        assertFalse(store.hasStoredEvent());
        assertFalse(store.isStoredEventExpired());
        // A null origin is stored as auto. The event is the origin, a question mark, then
        // key=value pairs, and a later store replaces it.
        store.storeEvent(bundle(), null);
        assertEquals("auto?k=v", context.getSharedPreferences("measurement.prefs", 0).getString("stored_event", null));
        assertTrue(store.hasStoredEvent());
        assertFalse(store.isStoredEventExpired());
        store.storeEvent(bundle(), "app");
        assertEquals("app?k=v", context.getSharedPreferences("measurement.prefs", 0).getString("stored_event", null));
        // With the stored time moved a day and a minute into the past, the event counts as
        // expired.
        service.A.R.b(System.currentTimeMillis() - 24 * 3600_000L - 60_000L);
        assertTrue(store.isStoredEventExpired());
    }

    private static Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        return bundle;
    }

    @Test
    public void windowInsetsPadding() {
        Context context = RuntimeEnvironment.getApplication();
        // The app must declare RTL support for setLayoutDirection to take effect.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // Insets are left 1, top 2, right 3, bottom 4 on padding start 10, top 20, end 30, bottom
        // 40. In LTR start gets left (11) and end gets right (33); in RTL start gets right (13)
        // and end gets left (31). Top stays 20 while bottom becomes 44, so only the bottom inset
        // is added.
        for (int dir : new int[]{View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL}) {
            View view = new View(context);
            view.setLayoutDirection(dir);
            view.setPaddingRelative(10, 20, 30, 40);
            ViewUtils.doOnApplyWindowInsets(view, new TypedDelegate(0, null));
            ViewCompat.dispatchApplyWindowInsets(view, insets);
            boolean rtl = dir == View.LAYOUT_DIRECTION_RTL;
            assertEquals(rtl ? 13 : 11, view.getPaddingStart());
            assertEquals(rtl ? 31 : 33, view.getPaddingEnd());
            assertEquals(20, view.getPaddingTop());
            assertEquals(44, view.getPaddingBottom());
        }
    }

    @Test
    public void jsonWriting() throws Exception {
        StringWriter out = new StringWriter();
        // A map with one boolean entry is written as compact JSON, with no spaces.
        new TypedDelegate(0, new l8.d_2(Map.of(), Map.of(), null, false)).writeTo(Map.of("b", true), out);
        assertEquals("{\"b\":true}", out.toString());
    }

    @Test
    public void measurementLogging() {
        b1_2 service = new b1_2();
        m0_2 log = service.i();
        TypedDelegate logger = new TypedDelegate(0, service);
        // Levels 1 and 2 each go to one of three logs, picked by the two flags; levels 3 to 5 have
        // one each. Arguments follow the message after a colon, joined by comma and space, yet the
        // call with four arguments logs only w. Level 0 throws NullPointerException.
        logger.log(1, "e", List.of("a"), true, false);
        logger.log(1, "e", List.of("a", "b"), false, false);
        logger.log(1, "e", List.of("a", "b", "c"), false, true);
        logger.log(2, "w", List.of(), true, true);
        logger.log(2, "w", List.of(1, 2, 3, 4), false, false);
        logger.log(2, "w", List.of(5), false, true);
        logger.log(3, "i", List.of(), false, false);
        logger.log(4, "g", List.of(), false, false);
        logger.log(5, "v", List.of(), false, false);
        assertEquals(List.of("e: a"), log.z.messages);
        assertEquals(List.of("e: a, b"), log.A.messages);
        assertEquals(List.of("e: a, b, c"), log.y.messages);
        assertEquals(List.of("w"), log.C.messages);
        assertEquals(List.of("w"), log.D.messages);
        assertEquals(List.of("w: 5"), log.B.messages);
        assertEquals(List.of("i"), log.F.messages);
        assertEquals(List.of("g"), log.G.messages);
        assertEquals(List.of("v"), log.E.messages);
        assertThrows(NullPointerException.class, () -> logger.log(0, "x", List.of(), false, false));
    }

    @Test
    public void deferredMapLifecycle() {
        List<String> calls = new ArrayList<>();
        q5.c_2 map = new q5.c_2() {
            public void onCreate(Bundle state) { calls.add("create " + state.getString("k")); }
            public void onResume() { calls.add("resume"); }
            public void onPause() {}
            public void onDestroy() {}
        };
        TypedDelegate[] listener = new TypedDelegate[1];
        q5.a_2 helper = new q5.a_2() {
            protected void createDelegate(TypedDelegate l) { listener[0] = l; }
        };
        // Both lifecycle requests are made before any map exists; createDelegate receives the
        // listener that supplies the map later.
        helper.d(bundle(), new q5.g_2(helper, bundle()));
        helper.d(null, new q5.j_2(helper, 1));
        // Handing over the map runs the waiting calls in order: create with the bundle's value v,
        // then resume.
        listener[0].onDelegateCreated(map);
        assertSame(map, helper.a);
        assertEquals(List.of("create v", "resume"), calls);
        assertTrue(helper.c.isEmpty());
        assertNull(helper.b);
    }
}
