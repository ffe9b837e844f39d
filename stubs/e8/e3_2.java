package e8;

/** Stand-in for the DMA-consent send with app info (tag 4): sends the stored DMA consent to the bound service. */
public class e3_2 implements Runnable {
    private final i3_2 client;
    private final m4_2 app;

    public e3_2(i3_2 client, m4_2 app, int tag) {
        this.client = client;
        this.app = app;
    }

    @Override
    public void run() {
        client.d.T0(app, ((o1_2) client.a).h.w().b);
    }
}
