package f7;

import i8.c_2;
import i8.h_2;
import java.util.concurrent.CountDownLatch;

/** Stand-in for the cloud-messaging receiver's listener: counts the receiver's latch down when the ack completes. */
public class g_2 implements c_2 {
    private final CountDownLatch latch;

    public g_2(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void g(h_2 task) {
        latch.countDown();
    }
}
