package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in EES evaluator: runs an app's rule program, one "rename NAME NEW" or "create NAME NEW" per line, on an event. */
public class c0_2 {
    private final String program;
    /** Edit state of the last evaluation. */
    public State c;

    public c0_2(String program) {
        this.program = program;
    }

    /** True when a rule matched the event's name; a malformed rule is an error. */
    public boolean b(b_2 event) throws m0_2 {
        c = new State(event);
        boolean applied = false;
        for (String rule : program.split("\n")) {
            String[] w = rule.split(" ");
            if (w.length != 3) {
                throw new m0_2("Bad rule: " + rule);
            }
            if (!w[1].equals(event.a)) {
                continue;
            }
            applied = true;
            if (w[0].equals("rename")) {
                c.y = new b_2(w[2], event.b, event.c);
            } else if (w[0].equals("create")) {
                c.z.add(new b_2(w[2], event.b, event.c));
            } else {
                throw new m0_2("Bad rule: " + rule);
            }
        }
        return applied;
    }

    /** The original event x, the current (possibly edited) event y and the created events z. */
    public static final class State {
        public final b_2 x;
        public b_2 y;
        public final List<b_2> z = new ArrayList<>();

        State(b_2 event) {
            x = event;
            y = event;
        }
    }
}
