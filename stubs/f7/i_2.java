package f7;

import android.os.Message;
import android.os.RemoteException;

/** Stand-in for the messenger connection's job (tag 0, the only one used): sends the waiting requests over the connected messenger. */
public class i_2 implements Runnable {
    private final k_2 client;

    public i_2(k_2 client, int tag) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client) {
            for (m_2 request; client.a == 2 && (request = client.d.poll()) != null; ) {
                client.e.put(request.a, request);
                Message message = Message.obtain();
                message.arg1 = request.a;
                message.setData(request.y);
                try {
                    client.c.a(message);
                } catch (RemoteException e) {
                    client.a(2, e.getMessage());
                }
            }
        }
    }
}
