package app.main;

import androidx.lifecycle.ViewModelStore;

import com.tepmex.localtts.ui.MainActivity;

/**
 * Returns one of three values held by the activity, chosen by kind: 0 its view model store, 1 its
 * default view model factory, and any other value its default creation extras.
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
                return (ViewModelStore) mainActivity.getViewModelStore();
            case 1:
                return mainActivity.getDefaultViewModelProviderFactory();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
