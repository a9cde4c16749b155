/*
 * Content observer shared by several owners; kind fixes how change notices are handled and what
 * type target must be. Kind 0, made by the adapter constructor, requeries a CursorListAdapter's
 * cursor and also accepts its own notifications. Kind 1 reacts only to the callback that carries a
 * Uri. Kinds 2 and 3 act on their target from the plain callback. Other kinds keep
 * ContentObserver's default behaviour.
 */
package cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.ads.ma1;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.Iterator;

/**
 * Content observer whose behaviour depends on {@code kind}: kind 0 requeries the
 * adapter's cursor, the other kinds forward changes to their target.
 */
public final class CursorObserver extends ContentObserver {
    public final int kind;

    public final Object target;

    public CursorObserver(Object target, int kind) {
        // With a null handler, notifications call onChange directly on the thread that delivers
        // them.
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                CursorListAdapter adapter = (CursorListAdapter) this.target;
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        // dataValid takes the requery result, so a failed requery marks the
                        // adapter's data as invalid.
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                return;
            case 2:
                ((t4_2) this.target).a.set(true);
                return;
            case 3:
                z4_2 observed = (z4_2) this.target;
                synchronized (observed.x) {
                    observed.y = null;
                    observed.v.run();
                }
                synchronized (observed) {
                    Iterator it = observed.z.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        ma1.u(next);
                        throw null;
                    }
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    public CursorObserver(CursorListAdapter adapter) {
        // The Handler is bound to the constructing thread's looper, so requeries run on that
        // thread, which must have a looper.
        super(new Handler());
        this.kind = 0;
        this.target = adapter;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((v_2) this.target).c();
                return;
            default:
                // ContentObserver's default forwards to onChange(boolean), so for kind 0 a notice
                // with a Uri still reaches the requery above.
                super.onChange(z, uri);
                return;
        }
    }
}
