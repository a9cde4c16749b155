// Stand-in for one measurement logger: records each message, its arguments after the format, and
// passes it to android.util.Log at its priority.
package e6;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 {
    public final int priority;
    public final List<String> messages = new ArrayList<>();

    public n0_2(int priority) {
        this.priority = priority;
    }

    public void c(String format) {
        record(format);
    }

    public void b(Object arg, String format) {
        record(format, arg);
    }

    public void a(Object arg1, Object arg2, String format) {
        record(format, arg1, arg2);
    }

    public void d(String format, Object arg1, Object arg2, Object arg3) {
        record(format, arg1, arg2, arg3);
    }

    private void record(String format, Object... args) {
        StringBuilder message = new StringBuilder(format);
        for (int i = 0; i < args.length; i++) {
            message.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        messages.add(message.toString());
        Log.println(priority, "FA", message.toString());
    }
}
