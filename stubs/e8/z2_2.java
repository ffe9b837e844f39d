package e8;

/** Stand-in for the DMA-consent send (tag 1): sends the stored DMA consent, with this app's info, to the bound service. */
public class z2_2 implements Runnable {
    private final i3_2 client;

    public z2_2(i3_2 client, int tag) {
        this.client = client;
    }

    @Override
    public void run() {
        client.d.T0(client.C(false), ((o1_2) client.a).h.w().b);
    }
}
