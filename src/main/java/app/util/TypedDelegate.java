/*
 * Routes many unrelated callbacks and writer calls through one class: the kind chosen at
 * construction and an untyped target object decide what each call acts on, and each method casts
 * target to the type it expects. A set of field writers passes typed values and a field number to
 * an a6_2 output, encoding signed numbers, floats, doubles and booleans first; the a6_2
 * constructor links that output back to this instance, so nested messages written through schema.b
 * reach the same writers. A kind-11 instance holds an EnumMap from v1_2 to e6.i_2, which toString
 * and fromString turn into and back from a string starting with '1'. storeEvent saves an event URI
 * and a timestamp that hasStoredEvent and isStoredEventExpired later read. The location callback i
 * corrects the last fix's altitude by an interpolated geoid height before passing it to the main
 * activity.
 */
package app.util;

import android.app.Application;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationListeners;
import com.google.android.material.navigation.NavigationView;

import e6.a2_2;
import e6.b1_2;
import e6.e1_2;
import e6.f1_2;
import e6.k1_2;
import e6.m0_2;
import e6.n0_2;
import e6.q0_2;
import e6.r3_2;
import e6.u0_2;
import e6.v1_2;
import e6.x3_2;
import e6.y_2;

import i5.m_2;

import java.io.IOException;
import java.io.Writer;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.ViewCompat;

import activity.ActivityHolder;
import activity.AddressTask;

import a.BicubicInterpolator;
import a.GeoPoint;

import geoid.GeoidModel;

import w5.s0_2;
import w5.s_2;
import w5.t0_2;

public final class TypedDelegate implements lv0, j5.d_2, j5.b_2, t0_2, l7.e_2, s0_2, i5.i_2, m_2, x3_2, q0_2, ViewUtils.OnApplyWindowInsetsListener, MenuBuilder.Callback, Continuation {
    /**
     * Role selector set once by the constructor. Only a(), b() and toString branch on it, on kinds
     * 4, 0 and 11; every other method ignores it and relies on target being of the type it casts
     * to.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so calling a method that does not match how
     * the instance was built fails with ClassCastException. The SwipeDismissBehavior constructor
     * leaves it null.
     */
    public Object target;

    public TypedDelegate() {
        // Starts with an empty consent map, so toString prints UNSET for every v1_2 constant.
        this.kind = 11;
        this.target = new EnumMap<>(v1_2.class);
    }

    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TypedDelegate(a6_2 output) {
        this.kind = 8;
        if (output != null) {
            this.target = output;
            // Pointing output.e back here lets writeGroup and writeGroupField, which hand output.e
            // to schema.b, route the nested message's fields through these same writers.
            output.e = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TypedDelegate(LocationResult locationResult) {
        this.kind = 7;
        // May be null, in which case the callback i does nothing.
        this.target = locationResult;
    }

    public TypedDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 19;
        // The clamp keeps each distance within 0 to 1, so 0.1 and 0.6 pass through unchanged. This
        // constructor configures the behavior only and stores no target.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public TypedDelegate(EnumMap enumMap) {
        this.kind = 11;
        // Copies into a fresh map, so later puts through setConsentValue or setConsentFromCode
        // never touch the caller's map.
        this.target = new EnumMap<>(v1_2.class);
        ((EnumMap) this.target).putAll(enumMap);
    }

    /**
     * Parses the format toString writes: a leading '1', then one character per v1_2 constant in
     * declaration order. Any other input yields an empty map instead of an error.
     */
    public static TypedDelegate fromString(String string) {
        EnumMap enumMap = new EnumMap<>(v1_2.class);
        // The string needs more characters than there are v1_2 constants. With three constants,
        // "1ab" (length 3) is rejected while "1abc" is accepted, and any characters after that are
        // ignored. A null string throws on length().
        if (string.length() > v1_2.values().length && string.charAt(0) == '1') {
            v1_2[] types = v1_2.values();
            int index = 1;
            for (v1_2 type : types) {
                int nextIndex = index + 1;
                char code = string.charAt(index);
                e6.i_2[] sources = e6.i_2.values();
                int count = sources.length;
                int sourceIndex = 0;
                e6.i_2 source;
                // Linear search over the e6.i_2 constants for the first one whose t equals the
                // character. An unknown character maps to UNSET rather than failing.
                while (true) {
                    if (sourceIndex >= count) {
                        source = e6.i_2.UNSET;
                        break;
                    }
                    source = sources[sourceIndex];
                    if (source.t == code) {
                        break;
                    }
                    sourceIndex++;
                }
                enumMap.put(type, source);
                index = nextIndex;
            }
            return new TypedDelegate(enumMap);
        }
        return new TypedDelegate();
    }

    /**
     * Pairs with writeStartGroup, which passes 3 instead of 4. writeGroupField emits both calls
     * around a nested message.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((a6_2) this.target).q0(fieldNumber, 4);
    }

    /**
     * Chooses one of the service's loggers from level and the two flags, then passes the format
     * with up to three arguments.
     */
    public final void log(int level, String format, List args, boolean fromService, boolean fromClient) {
        int[] levels = e1_2.a;
        // level is a 1-based index into e1_2.a. Zero throws a NullPointerException through throw
        // null, and a value past the table length throws ArrayIndexOutOfBoundsException.
        if (level == 0) {
            throw null;
        }
        int mappedLevel = levels[level - 1];
        Object service = this.target;
        n0_2 logger;
        // Mapped values 1 and 4 ignore the flags. Values 2 and 3 choose among three loggers:
        // fromService takes priority over fromClient, and with neither flag set a third logger is
        // used. Any value other than 1 to 4 falls to logger E.
        switch (mappedLevel) {
            case 1:
                logger = ((b1_2) service).i().F;
                break;
            case 2: {
                m0_2 log = ((b1_2) service).i();
                if (fromService) {
                    logger = log.z;
                    break;
                }
                if (!fromClient) {
                    logger = log.A;
                    break;
                }
                logger = log.y;
                break;
            }
            case 3: {
                m0_2 log = ((b1_2) service).i();
                if (fromService) {
                    logger = log.C;
                    break;
                }
                if (!fromClient) {
                    logger = log.D;
                    break;
                }
                logger = log.B;
                break;
            }
            default: {
                b1_2 scion = (b1_2) service;
                switch (mappedLevel) {
                    case 4:
                        logger = scion.i().G;
                        break;
                    default:
                        logger = scion.i().E;
                        break;
                }
                break;
            }
        }
        // Only lists of one to three arguments are forwarded. An empty list, or one with more than
        // three entries, logs the format alone and drops the arguments. The two-argument call puts
        // the format last, the others put it first.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.c(format);
                    return;
                }
                logger.d(format, args.get(0), args.get(1), args.get(2));
                return;
            }
            logger.a(args.get(0), args.get(1), format);
            return;
        }
        logger.b(args.get(0), format);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((a6_2) this.target).q0(fieldNumber, 3);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((a6_2) this.target).Y(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((a6_2) this.target).k0(fieldNumber, value);
    }

    public final void writeGroup(int fieldNumber, l7_2 schema, Object object) {
        a6_2 output = (a6_2) this.target;
        b7_2 message = (b7_2) object;
        // Writes the tag with constant 2 first, then the value message.a(schema) returns, then the
        // message body through schema.b. The body therefore follows the two header values.
        output.q0(fieldNumber, 2);
        output.p0(((p5_2) message).a(schema));
        schema.b(message, output.e);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((a6_2) this.target).j0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((a6_2) this.target).Z(fieldNumber, value);
    }

    /**
     * True once storeEvent has written a timestamp to preferences R; a stored value of 0 or less
     * counts as nothing stored. Like every method here that reads the preferences, it calls k1_2.e
     * on them first.
     */
    public final boolean hasStoredEvent() {
        u0_2 preferences = ((k1_2) this.target).A;
        k1_2.e(preferences);
        return preferences.R.a() > 0L;
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((a6_2) this.target).Y(fieldNumber, value);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        // ZigZag encoding
        long sign = value >> 63;
        // value >> 63 is 0 for non-negative values and -1 (all bits set) for negative ones, so the
        // XOR flips every bit only for negatives: 0→0, -1→1, 1→2, -2→3. Small magnitudes stay
        // small, and Long.MIN_VALUE maps to -1.
        long encoded = value << 1 ^ sign;
        ((a6_2) this.target).k0(fieldNumber, encoded);
    }

    /**
     * Returns false when nothing is stored. Otherwise it compares the age of the stored timestamp
     * with the threshold from service.z.A(null, y_2.W). For example, a value stored at 1,000 ms,
     * checked at 5,000 ms against a threshold of 3,000, has age 4,000 and counts as expired. An
     * age equal to the threshold does not.
     */
    public final boolean isStoredEventExpired() {
        if (!hasStoredEvent()) {
            return false;
        }
        k1_2 service = (k1_2) this.target;
        service.G.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        u0_2 preferences = service.A;
        k1_2.e(preferences);
        return currentTimeMillis - preferences.R.a() > service.z.A(null, y_2.W);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        // ZigZag encoding
        int sign = value >> 31;
        // Same scheme as writeSInt64 with a 31-bit shift: 3→6, -3→5, and Integer.MIN_VALUE→-1.
        int encoded = value << 1 ^ sign;
        ((a6_2) this.target).t0(fieldNumber, encoded);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((a6_2) this.target).k0(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((a6_2) this.target).t0(fieldNumber, value);
    }

    @Override
    public final void W(int cause) {
        ((i5.d_2) this.target).W(cause);
    }

    @Override
    public final void Y() {
        ((i5.d_2) this.target).Y();
    }

    @Override
    public final Object a() {
        // Kind 4 expects a w5.c_2 target and wraps its field a. Any other kind expects a w5.u0_2
        // whose a() must return an Application, so a mismatched target fails with
        // ClassCastException.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                w5.c_2 provider = (w5.c_2) target;
                return new w5.d_2((w5.c_2) provider.a);
            }
            default: {
                Application application = (Application) ((w5.u0_2) target).a();
                return new s_2(application);
            }
        }
    }

    @Override
    public final void b(int fieldNumber, long value) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 treats value as a start time in milliseconds and reports the elapsed time: value
        // 1,000 with a current time of 1,250 passes 250. Every other kind writes value unchanged
        // through Z, as writeFixed64 does.
        switch (kind) {
            case 0:
                ((f_2) target).A.d(fieldNumber, System.currentTimeMillis() - value);
                return;
            default:
                ((a6_2) target).Z(fieldNumber, value);
                return;
        }
    }

    /**
     * Each call replaces the held value, so readers of the AtomicReference see only the latest
     * one.
     */
    @Override
    public final void c(w5.k_2 value) {
        ((AtomicReference) this.target).set(value);
    }

    @Override
    public final void d(String appId, String name, Bundle params) {
        // Only a null or empty appId is accepted; any other value throws IllegalStateException.
        // The accepted path logs the event with origin "auto" and the current time.
        boolean empty = TextUtils.isEmpty(appId);
        a2_2 service = (a2_2) this.target;
        if (!empty) {
            ((k1_2) service.t_3).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((n5.b_2) service.d()).getClass();
        service.M("auto", name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void e(ConnectionResult result) {
        // On failure the result is dropped when no listener is set.
        boolean success = result.getErrorCode() == ConnectionResult.SUCCESS;
        j5.e_2 client = (j5.e_2) this.target;
        // On success the client's f receives null and the result of the method p(). That method
        // call is distinct from the field p, which holds the failure listener.
        if (success) {
            client.f(null, client.p());
            return;
        }
        j5.c_2 listener = client.p;
        if (listener != null) {
            listener.f0(result);
        }
    }

    /**
     * Adds the system window insets to the padding object that is passed in and mutates it. For
     * LTR with left 10, right 4 and start 16, end 8, the padding becomes start 26, end 12. RTL
     * swaps which inset goes to start. Each call adds on top of the values already there.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        boolean rtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        int start = padding.start += rtl ? right : left;
        int end = padding.end += rtl ? left : right;
        ViewCompat.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns true whenever a listener is registered, whatever selectMenuItem does. The
        // listener must be a MainDGDGActivity, or the cast fails.
        NavigationView.OnNavigationItemSelectedListener listener = NavigationListeners.get((NavigationView) this.target);
        boolean handled;
        if (listener != null) {
            ((MainDGDGActivity) listener).selectMenuItem(item);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void h(String url, int status, Throwable error, byte[] body, Map headers) {
        ((r3_2) this.target).J(url, status, error, body, headers);
    }

    /**
     * Location callback. It takes the last entry of the stored result, replaces its altitude with
     * altitude minus the geoid height at that point, and notifies the activity only when latitude
     * or longitude changed.
     */
    @Override
    public final void i(Object object) {
        ActivityHolder callback = (ActivityHolder) object;
        LocationResult result = (LocationResult) this.target;
        if (result != null) {
            List locations = result.getLocations();
            int size = locations.size();
            Location location;
            // An empty location list leaves location null, so nothing is updated.
            if (size == 0) {
                location = null;
            } else {
                size--;
                location = (Location) locations.get(size);
            }
            if (location != null) {
                double altitude = location.getAltitude();
                GeoPoint position = new GeoPoint(location.getLatitude(), location.getLongitude());
                double latitude = position.latitude;
                double longitude = position.longitude;
                double geoidHeight;
                // A point lying exactly on the 0.25-degree grid reads the grid value directly with
                // no interpolation.
                if (GeoidModel.isGridLatitude(latitude) && GeoidModel.isGridLongitude(longitude)) {
                    geoidHeight = GeoidModel.height(latitude, longitude);
                } else {
                    // Interpolate the geoid height from the surrounding grid points
                    GeoPoint[][] points = new GeoPoint[4][4];
                    // Snaps down to the grid: latitude 10.3 becomes floor(41.2)·0.25 = 10.25, and
                    // longitude -0.1 becomes floor(-0.4)·0.25 = -0.25.
                    double flooredLatitude = Math.floor(latitude / 0.25) * 0.25;
                    double flooredLongitude = Math.floor(longitude / 0.25) * 0.25;
                    GeoPoint floored = new GeoPoint(flooredLatitude, flooredLongitude);
                    double gridLatitude = floored.latitude;
                    // Near the poles the row is chosen from the raw latitude instead: from 89.74
                    // up to 90 it uses 89.74, below -89.74 it uses -90, and between -89.74 and
                    // -89.5 it uses -89.74.
                    if (latitude >= 89.74 && latitude < 90.0) {
                        gridLatitude = 89.74;
                    } else if (latitude < -89.74) {
                        gridLatitude = -90.0;
                    } else if (latitude < -89.5) {
                        gridLatitude = -89.74;
                    }
                    // The points at [1][1], [1][2], [2][1] and [2][2] form the cell around the
                    // position. The second index advances through GeoidModel.north and the first
                    // through GeoidModel.east.
                    points[1][1] = new GeoPoint(gridLatitude, floored.longitude);
                    points[1][2] = GeoidModel.north(points[1][1]);
                    points[2][1] = GeoidModel.east(points[1][1]);
                    points[2][2] = GeoidModel.north(points[2][1]);
                    GeoPoint corner = points[1][1];
                    double cornerLatitude = corner.latitude;
                    // A full 4×4 stencil is used only when the cell's rows lie within ±89.74.
                    // Otherwise the bilinear branch below uses just the four cell corners.
                    if (cornerLatitude >= -89.74 && points[1][2].latitude <= 89.74) {
                        double cornerLongitude = corner.longitude;
                        // Fills the outer ring starting one 0.25 step west of the corner, then
                        // walks north, east and back south so that all 16 points are set before
                        // the heights are read.
                        points[0][1] = new GeoPoint(cornerLatitude, cornerLongitude - 0.25);
                        points[0][2] = GeoidModel.north(points[0][1]);
                        points[0][3] = GeoidModel.north(points[0][2]);
                        points[1][3] = GeoidModel.east(points[0][3]);
                        points[2][3] = GeoidModel.east(points[1][3]);
                        points[3][3] = GeoidModel.east(points[2][3]);
                        GeoPoint firstPoint = points[0][1];
                        double firstLatitude = firstPoint.latitude;
                        double firstLongitude = firstPoint.longitude;
                        // Steps one row south of the first stencil point and follows the same
                        // irregular polar rows, for example 89.74 goes to 89.5 and -89.5 goes to
                        // -89.74, instead of subtracting 0.25.
                        double previousLatitude = firstLatitude == -89.74 ? -90.0
                                : firstLatitude == -89.5 ? -89.74
                                : firstLatitude == 90.0 ? 89.74
                                : firstLatitude == 89.74 ? 89.5 : firstLatitude - 0.25;
                        points[0][0] = new GeoPoint(previousLatitude, firstLongitude);
                        points[1][0] = GeoidModel.east(points[0][0]);
                        points[2][0] = GeoidModel.east(points[1][0]);
                        points[3][0] = GeoidModel.east(points[2][0]);
                        points[3][1] = GeoidModel.north(points[3][0]);
                        points[3][2] = GeoidModel.north(points[3][1]);
                        // Reads 16 grid heights, one per stencil point. The first index follows
                        // the east steps and the second the north steps, matching points.
                        double[][] heights = new double[4][4];
                        for (int row = 0; row < 4; row++) {
                            for (int column = 0; column < 4; column++) {
                                GeoPoint gridPoint = points[row][column];
                                heights[row][column] = GeoidModel.height(gridPoint.latitude, gridPoint.longitude);
                            }
                        }
                        GeoPoint origin = points[1][1];
                        double originLatitude = origin.latitude;
                        double originLongitude = origin.longitude;
                        // Offsets are measured from one grid step before the origin: with the
                        // origin at latitude 10.25, latitude 10.3 gives x ≈ 0.3.
                        double x = position.latitude - originLatitude + 0.25;
                        double y = position.longitude - originLongitude + 0.25;
                        BicubicInterpolator interpolator = new BicubicInterpolator(heights);
                        double[] first = interpolator.cubic;
                        // Evaluates constant(y) + x·linear(y) + x²·quadratic(y) + x³·cubic(y) in
                        // nested form. Each bracket is a cubic in y evaluated the same way.
                        double term1 = (((first[0] * y + first[1]) * y + first[2]) * y + first[3]) * x;
                        double[] second = interpolator.quadratic;
                        double term2 = (((second[0] * y + second[1]) * y + second[2]) * y + second[3] + term1) * x;
                        double[] third = interpolator.linear;
                        double term3 = (((third[0] * y + third[1]) * y + third[2]) * y + third[3] + term2) * x;
                        double[] fourth = interpolator.constant;
                        geoidHeight = ((fourth[0] * y + fourth[1]) * y + fourth[2]) * y + fourth[3] + term3;
                    } else {
                        // Near the poles fall back to bilinear interpolation
                        GeoPoint upper = points[1][2];
                        GeoPoint nextLower = points[2][1];
                        GeoPoint nextUpper = points[2][2];
                        // Heights at the four cell corners, taken from the points built above.
                        double heightLower = GeoidModel.height(cornerLatitude, corner.longitude);
                        double heightUpper = GeoidModel.height(upper.latitude, upper.longitude);
                        double heightNextLower = GeoidModel.height(nextLower.latitude, nextLower.longitude);
                        double heightNextUpper = GeoidModel.height(nextUpper.latitude, nextUpper.longitude);
                        double longitudeStart = corner.longitude;
                        double longitudeEnd = nextUpper.longitude;
                        double latitudeEnd = corner.latitude;
                        double latitudeStart = nextUpper.latitude;
                        // Across the 359.75→0 seam the east edge is moved to 360, so the cell
                        // spans 0.25 degrees instead of -359.75. A point at 359.9 then gets
                        // longitude weights of 0.15 toward 359.75 and 0.1 toward 360.
                        if (longitudeStart == 359.75 && longitudeEnd == 0.0) {
                            longitudeEnd = 360.0;
                        }
                        double pointLongitude = position.longitude;
                        double pointLatitude = position.latitude;
                        double toLongitudeEnd = longitudeEnd - pointLongitude;
                        double toLatitudeStart = latitudeStart - pointLatitude;
                        double fromLatitudeEnd = pointLatitude - latitudeEnd;
                        double fromLongitudeStart = pointLongitude - longitudeStart;
                        // Standard bilinear blend: each corner is weighted by the area of the
                        // opposite sub-rectangle, divided by the cell area. A point at the exact
                        // centre gives every corner weight 1/4.
                        geoidHeight = (heightLower * toLongitudeEnd * toLatitudeStart
                                + heightUpper * toLongitudeEnd * fromLatitudeEnd
                                + heightNextLower * fromLongitudeStart * toLatitudeStart
                                + fromLongitudeStart * heightNextUpper * fromLatitudeEnd)
                                / ((latitudeStart - latitudeEnd) * (longitudeEnd - longitudeStart));
                    }
                }
                // Convert the ellipsoidal altitude to height above the geoid
                location.setAltitude(altitude - geoidHeight);
                MainDGDGActivity activity = callback.activity;
                // lastLocation is replaced, applyLastLocation runs and a new AddressTask starts
                // only for a first fix or a changed position. An altitude change alone triggers
                // none of these.
                if (activity.lastLocation == null || location.getLatitude() != activity.lastLocation.getLatitude()
                        || location.getLongitude() != activity.lastLocation.getLongitude()) {
                    activity.lastLocation = location;
                    activity.applyLastLocation();
                    new AddressTask(activity, 0).execute(new String[]{""});
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    @Override
    public final void k(j5.j_2 clientObject, Object object) throws RemoteException {
        // Builds the call's parcel: a presence flag of 1 with the request, the binder wrapping
        // resultCallback, which holds taskSource, then a null string. It sends the parcel through
        // d4 with code 63.
        z5.c_2 request = (z5.c_2) this.target;
        j5.e_2 client = (x5.l_2) clientObject;
        TaskCompletionSource taskSource = (TaskCompletionSource) object;
        x5.f_2 resultCallback = new x5.f_2(1, taskSource);
        client.j();
        // A null request throws IllegalArgumentException here, before any parcel is obtained.
        com.google.android.gms.common.internal.Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null nor empty.");
        x5.k_2 binder = new x5.k_2(resultCallback);
        vc service = (x5.e_2) client.q();
        Parcel parcel = service.L1();
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
        }
        parcel.writeStrongBinder(binder);
        parcel.writeString(null);
        service.d4(parcel, 63);
    }

    @Override
    public final void l() {}

    /**
     * Creates a fresh l8.e_2 on every call from the writer and four settings of the l8.d_2 target,
     * so calls share no state. h and then j run before the context's b is flushed, and this method
     * never closes the writer.
     */
    public final void writeTo(Object object, Writer writer) throws IOException {
        l8.d_2 config = (l8.d_2) this.target;
        l8.e_2 context = new l8.e_2(writer, config.t, config.u, config.v, config.w);
        context.h(object);
        context.j();
        context.b.flush();
    }

    /**
     * Stores the delegate before running the queued actions, so those actions can read helper.a.
     * The actions run in queue order, then the queue is emptied and helper.b is cleared, so each
     * action runs once.
     */
    public final void onDelegateCreated(q5.c_2 delegate) {
        q5.a_2 helper = (q5.a_2) this.target;
        helper.a = delegate;
        for (q5.k_2 action : (LinkedList<q5.k_2>) helper.c) {
            q5.c_2 current = helper.a;
            action.a();
        }
        helper.c.clear();
        helper.b = null;
    }

    @Override
    public final void p(int code, long startTimeMillis, String message) {
        ((f_2) this.target).A.e(code, System.currentTimeMillis() - startTimeMillis, null, null, message);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {}

    public final void writeDouble(int fieldNumber, double value) {
        a6_2 output = (a6_2) this.target;
        // The raw conversion keeps NaN payload bits as they are instead of collapsing them to one
        // canonical NaN. The bits then go through Z, as in writeFixed64.
        long bits = Double.doubleToRawLongBits(value);
        output.Z(fieldNumber, bits);
    }

    public final void writeFloat(int fieldNumber, float value) {
        a6_2 output = (a6_2) this.target;
        // As in writeDouble, the raw 32-bit pattern is written through Y, the same call
        // writeFixed32 uses.
        int bits = Float.floatToRawIntBits(value);
        output.Y(fieldNumber, bits);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((a6_2) this.target).j0(fieldNumber, value);
    }

    @Override
    public final String toString() {
        // Only kind 11 serializes the consent map; every other kind uses the default Object form.
        switch (this.kind) {
            case 11: {
                StringBuilder builder = new StringBuilder("1");
                for (v1_2 type : v1_2.values()) {
                    e6.i_2 source = (e6.i_2) ((EnumMap) this.target).get(type);
                    // Absent entries print as UNSET, so the result always has one more character
                    // than there are v1_2 constants, which is exactly the length fromString
                    // requires.
                    if (source == null) {
                        source = e6.i_2.UNSET;
                    }
                    builder.append(source.t);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public final void writeBytes(int fieldNumber, x5_2 bytes) {
        a6_2 output = (a6_2) this.target;
        // Writes the tag with constant 2, then the bytes through b0, with no separate size call
        // here.
        output.q0(fieldNumber, 2);
        output.b0(bytes);
    }

    public final void writeGroupField(int fieldNumber, l7_2 schema, Object object) {
        a6_2 output = (a6_2) this.target;
        b7_2 message = (b7_2) object;
        // Encloses the nested body between tags with constants 3 and 4. Unlike writeGroup, it
        // writes no size first.
        output.q0(fieldNumber, 3);
        schema.b(message, output.e);
        output.q0(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        a6_2 output = (a6_2) this.target;
        output.q0(fieldNumber, 0);
        // Writes a single byte after the tag: 1 for true, 0 for false.
        output.W((byte) (value ? 1 : 0));
    }

    public final void storeEvent(Bundle bundle, String origin) {
        k1_2 service = (k1_2) this.target;
        f1_2 scheduler = service.C;
        k1_2.f(scheduler);
        // Calls k1_2.f on the scheduler and then r() before checking service.g(); when g() returns
        // true, nothing is stored.
        scheduler.r();
        if (!service.g()) {
            String eventUri;
            // An empty bundle yields no URI, so the stored event and timestamp stay as they were.
            if (bundle.isEmpty()) {
                eventUri = null;
            } else {
                // A null or empty origin becomes "auto". A bundle {a="1"} with no origin builds
                // "auto?a=1", with keys in the bundle's keySet order.
                String path = origin == null || origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                eventUri = builder.build().toString();
            }
            // The URI and the current time are written together, which is what hasStoredEvent and
            // isStoredEventExpired read back through R.
            if (!TextUtils.isEmpty(eventUri)) {
                u0_2 preferences = service.A;
                k1_2.e(preferences);
                preferences.Q.g(eventUri);
                u0_2 timestampPreferences = service.A;
                k1_2.e(timestampPreferences);
                service.G.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                timestampPreferences.R.b(currentTimeMillis);
            }
        }
    }

    /**
     * Maps the numeric code to an e6.i_2 source. Both -20 and 0 give API, and any code not listed
     * stores UNSET rather than being rejected.
     */
    public final void setConsentFromCode(v1_2 type, int code) {
        e6.i_2 source = e6.i_2.UNSET;
        switch (code) {
            case -30:
                source = e6.i_2.TCF;
                break;
            case -20:
                source = e6.i_2.API;
                break;
            case -10:
                source = e6.i_2.MANIFEST;
                break;
            case 0:
                source = e6.i_2.API;
                break;
            case 30:
                source = e6.i_2.INITIALIZATION;
                break;
            default:
                break;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * A null source is stored as given, and toString later prints it as UNSET.
     */
    public final void setConsentValue(v1_2 type, e6.i_2 source) {
        ((EnumMap) this.target).put(type, source);
    }
}
