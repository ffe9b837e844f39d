package ta;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the sqflite-like plugin's open database handle. */
public class d_2 {
    public final SQLiteDatabase a;

    public d_2(SQLiteDatabase a) {
        this.a = a;
    }
}
