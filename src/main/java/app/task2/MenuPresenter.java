package app.task2;

import android.view.View;

/** The app's action-menu presenter: a menu shown in a view, the open overflow popup and the posted step that opens it. */
class MenuPresenter {
    final o.o_2 menu;
    final View menuView;
    OverflowPopup overflowPopup;
    Runnable postedOpenPopup;

    MenuPresenter(o.o_2 menu, View menuView) {
        this.menu = menu;
        this.menuView = menuView;
    }
}
