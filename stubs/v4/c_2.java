package v4;

import android.app.AlertDialog;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in with three merged roles: the Play services messenger (wraps a Messenger binder), the "updating" dialog's dismiss callback, and the analytics event interceptor type. */
public class c_2 {
    private Messenger messenger;
    private AlertDialog dialog;

    public c_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }

    /** The dismiss callback of the dialog; owner is the step that opened it. */
    public c_2(Object owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void a(Message message) throws RemoteException {
        messenger.send(message);
    }

    /** Dismisses the dialog if it is showing. */
    public void f() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
