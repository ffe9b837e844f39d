package app.task2;

import android.view.View;

/** The app's action-menu presenter: menu y shown in view D; O is the open overflow popup, Q the posted step that opens it. */
class m_2 {
    final o.o_2 y;
    final View D;
    h_2 O;
    Runnable Q;

    m_2(o.o_2 y, View D) {
        this.y = y;
        this.D = D;
    }
}
