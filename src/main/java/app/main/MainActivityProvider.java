package app.main;

import androidx.lifecycle.Z_2;

import com.tepmex.localtts.ui.MainActivity;

/**
 * Returns one of three values held by the activity, chosen by kind: 0 reads r, 1 calls c(), and
 * any other value calls a().
 */
public final class MainActivityProvider extends b1.h_2 implements a1.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return (Z_2) mainActivity.r.a();
            case 1:
                return mainActivity.c();
            default:
                return mainActivity.a();
        }
    }
}
