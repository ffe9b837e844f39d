package i8;

import java.util.concurrent.Executor;

/** Stand-in for the Tasks API task implementation: completed once by its source (n result, m exception, o cancel). */
public class o_2 extends h_2 {
    /** Listeners waiting for completion. */
    public final n_2 b = new n_2();
    /** Cancelled. */
    public boolean d;
    private boolean done;
    private Object result;
    private Exception failure;

    @Override
    public h_2 i(Executor executor, c_2 listener) {
        b.d(new l_2(executor, listener));
        q();
        return this;
    }

    @Override
    public h_2 b(Executor executor, d_2 listener) {
        return i(executor, t -> {
            if (!d && failure == null) {
                listener.c(result);
            }
        });
    }

    @Override
    public h_2 a(Executor executor, e_2 listener) {
        return i(executor, t -> {
            if (failure != null) {
                listener.h(failure);
            }
        });
    }

    @Override
    public Object j() {
        if (failure != null) {
            throw new f_2(failure);
        }
        return result;
    }

    public void n(Object result) {
        this.result = result;
        finish();
    }

    public void m(Exception failure) {
        this.failure = failure;
        finish();
    }

    public void o() {
        d = true;
        finish();
    }

    private void finish() {
        synchronized (this) {
            done = true;
        }
        q();
    }

    /** Delivers the waiting listeners if the task is complete. */
    public void q() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        b.e(this);
    }
}
