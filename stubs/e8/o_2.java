package e8;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the upload store: the SQLite database google_app_measurement.db, opened by G(), with the trigger_uris table; a is the root. */
public class o_2 extends d_2 {
    public final o1_2 a;
    private SQLiteDatabase db;

    public o_2(e4_2 u) {
        super(u);
        a = u.root;
    }

    /** Opens the database. */
    public void G() {
        db = a.a.openOrCreateDatabase("google_app_measurement.db", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT, trigger_uri TEXT, source INTEGER, timestamp_millis INTEGER)");
    }

    /** Throws unless called on the worker. */
    public void o() {
        a.j.o();
    }

    /** Throws unless set up. */
    public void p() {
        if (!b) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The database is there. */
    public boolean Z() {
        return db != null && db.isOpen();
    }

    public SQLiteDatabase k0() {
        return db;
    }
}
